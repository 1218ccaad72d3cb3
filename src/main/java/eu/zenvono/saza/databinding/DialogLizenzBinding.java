/*
 * Gives typed access to the dialog_lizenz layout: an OK button, the container layoutLizenz, a
 * plain View line, three radio buttons, the RadioGroup rgLizenz, the LinearLayout setLizenzLayout
 * and one TextView. inflate builds the tree and passes its root to bind. bind checks the nine ids
 * in order and constructs the binding only then, so no instance has a null field. The first absent
 * id stops binding with a NullPointerException carrying its resource name.
 */
package eu.zenvono.saza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.zenvono.saza.R;

/**
 * getRoot hands out the root LinearLayout stored at construction, typed more narrowly than
 * ViewBinding's View.
 */
public final class DialogLizenzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOKLizenz;

  @NonNull
  public final LinearLayout layoutLizenz;

  @NonNull
  public final View lineLizenzDialog;

  /**
   * Each radio option is a required field of its own. bind checks these three in declaration
   * order, and rgLizenz only after them.
   */
  @NonNull
  public final RadioButton radioFreeLiz;

  @NonNull
  public final RadioButton radioLiz1m2e;

  @NonNull
  public final RadioButton radioLiz3m3e;

  @NonNull
  public final RadioGroup rgLizenz;

  @NonNull
  public final LinearLayout setLizenzLayout;

  @NonNull
  public final TextView textViewH1Lizenz;

  /**
   * Reachable only from bind. It stores the views as given, so its parameter order must match
   * bind's call.
   */
  private DialogLizenzBinding(@NonNull LinearLayout rootView, @NonNull Button buttonOKLizenz,
      @NonNull LinearLayout layoutLizenz, @NonNull View lineLizenzDialog,
      @NonNull RadioButton radioFreeLiz, @NonNull RadioButton radioLiz1m2e,
      @NonNull RadioButton radioLiz3m3e, @NonNull RadioGroup rgLizenz,
      @NonNull LinearLayout setLizenzLayout, @NonNull TextView textViewH1Lizenz) {
    this.rootView = rootView;
    this.buttonOKLizenz = buttonOKLizenz;
    this.layoutLizenz = layoutLizenz;
    this.lineLizenzDialog = lineLizenzDialog;
    this.radioFreeLiz = radioFreeLiz;
    this.radioLiz1m2e = radioLiz1m2e;
    this.radioLiz3m3e = radioLiz3m3e;
    this.rgLizenz = rgLizenz;
    this.setLizenzLayout = setLizenzLayout;
    this.textViewH1Lizenz = textViewH1Lizenz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLizenzBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root has no container LayoutParams until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLizenzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the dialog root that bind expects rather
    // than parent.
    View root = inflater.inflate(R.layout.dialog_lizenz, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose subtree, or the view itself, carries all nine ids.
   */
  @NonNull
  public static DialogLizenzBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one ends the block and is reported.
    int id;
    // A break from any lookup leaves id set to the failing resource id, which the code after the
    // block reports.
    missingId: {
      id = R.id.buttonOKLizenz;
      Button buttonOKLizenz = rootView.findViewById(id);
      if (buttonOKLizenz == null) {
        break missingId;
      }

      id = R.id.layoutLizenz;
      LinearLayout layoutLizenz = rootView.findViewById(id);
      if (layoutLizenz == null) {
        break missingId;
      }

      id = R.id.lineLizenzDialog;
      View lineLizenzDialog = rootView.findViewById(id);
      if (lineLizenzDialog == null) {
        break missingId;
      }

      id = R.id.radioFreeLiz;
      RadioButton radioFreeLiz = rootView.findViewById(id);
      if (radioFreeLiz == null) {
        break missingId;
      }

      id = R.id.radioLiz1m2e;
      RadioButton radioLiz1m2e = rootView.findViewById(id);
      if (radioLiz1m2e == null) {
        break missingId;
      }

      id = R.id.radioLiz3m3e;
      RadioButton radioLiz3m3e = rootView.findViewById(id);
      if (radioLiz3m3e == null) {
        break missingId;
      }

      id = R.id.rgLizenz;
      RadioGroup rgLizenz = rootView.findViewById(id);
      if (rgLizenz == null) {
        break missingId;
      }

      id = R.id.setLizenzLayout;
      LinearLayout setLizenzLayout = rootView.findViewById(id);
      if (setLizenzLayout == null) {
        break missingId;
      }

      id = R.id.textViewH1Lizenz;
      TextView textViewH1Lizenz = rootView.findViewById(id);
      if (textViewH1Lizenz == null) {
        break missingId;
      }

      // The cast comes last, so a missing view is reported before a wrong root type would raise
      // ClassCastException.
      return new DialogLizenzBinding((LinearLayout) rootView, buttonOKLizenz, layoutLizenz,
          lineLizenzDialog, radioFreeLiz, radioLiz1m2e, radioLiz3m3e, rgLizenz, setLizenzLayout,
          textViewH1Lizenz);
    }
    // getResourceName yields "package:id/entry", for example a name ending in ":id/buttonOKLizenz"
    // when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
