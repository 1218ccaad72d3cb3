/*
 * Binds the menu_web_view layout to typed fields: the root LinearLayout and its single WebView
 * child. inflate creates the view tree from the layout resource and hands it to bind, and bind can
 * also be used alone on a view tree inflated elsewhere.
 */
package eu.zenvono.saza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.zenvono.saza.R;

/**
 * Represents the menu_web_view.xml
 * layout file for displaying the webpage layout.
 */
public final class MenuWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A WebView widget for displaying the webpage.
   */
  @NonNull
  public final WebView textViewWebView;

  private MenuWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView textViewWebView) {
    this.rootView = rootView;
    this.textViewWebView = textViewWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_web_view, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuWebViewBinding bind(@NonNull View rootView) {
    // Records the ID of the first missing view and leaves the block to report it.
    int id;
    missingId: {
      WebView textViewWebView = rootView.findViewById(R.id.textViewWebView);
      if (textViewWebView == null) {
        id = R.id.textViewWebView;
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MenuWebViewBinding((LinearLayout) rootView, textViewWebView);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
