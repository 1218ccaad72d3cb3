/*
 * Wraps the menu_pdf_view layout, a LinearLayout root holding one WebView, in a ViewBinding so
 * callers reach the WebView through a field instead of repeated lookups. Both inflate overloads
 * end in bind, which looks the WebView up once and either builds the binding or throws naming the
 * missing ID.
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

public final class MenuPdfViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView textViewWebView;

  private MenuPdfViewBinding(@NonNull LinearLayout rootView,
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
  public static MenuPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.menu_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuPdfViewBinding bind(@NonNull View rootView) {
    // Records the ID of the first missing view and leaves the block to report it.
    int id;
    missingId: {
      WebView textViewWebView = rootView.findViewById(R.id.textViewWebView);
      if (textViewWebView == null) {
        id = R.id.textViewWebView;
        break missingId;
      }
      return new MenuPdfViewBinding((LinearLayout) rootView, textViewWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
