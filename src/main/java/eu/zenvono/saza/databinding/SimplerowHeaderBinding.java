/*
 * Gives typed access to the simplerow_header layout, a single TextView that is both the root and
 * the only bound view; inflate creates it and bind wraps an existing one.
 */
package eu.zenvono.saza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.zenvono.saza.R;

public final class SimplerowHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView rowTextView;

  private SimplerowHeaderBinding(@NonNull TextView rootView, @NonNull TextView rowTextView) {
    this.rootView = rootView;
    this.rowTextView = rowTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplerowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplerowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simplerow_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplerowHeaderBinding bind(@NonNull View rootView) {
    // Throws with the message rootView before the cast, since casting null would succeed and leave
    // both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView rowTextView = (TextView) rootView;

    // Passes the same object twice, so getRoot and rowTextView return one view and changes through
    // either are visible through the other.
    return new SimplerowHeaderBinding(rowTextView, rowTextView);
  }
}
