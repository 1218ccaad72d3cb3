/*
 * Binds the dialog_last_edit layout to fourteen typed fields: three buttons, two plain View lines,
 * seven radio buttons radioLast0 to radioLast6, the RadioGroup rgLast and the LinearLayout
 * setEditLayout. inflate creates the tree and passes its root to bind, which resolves each id in
 * order before calling the private constructor. An instance is produced only when all fourteen
 * lookups succeed; otherwise bind throws a NullPointerException naming the first missing id.
 */
package eu.zenvono.saza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.zenvono.saza.R;

/**
 * Implements ViewBinding, so getRoot returns the LinearLayout that bind was given.
 */
public final class DialogLastEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancelEdit;

  @NonNull
  public final Button buttonLoeschenEdit;

  @NonNull
  public final Button buttonOKEdit;

  /**
   * Both line fields are typed as plain View, so bind accepts any widget type under these ids.
   */
  @NonNull
  public final View lineEditHHistory;

  @NonNull
  public final View lineGehenDialog;

  /**
   * The seven radio buttons are separate fields; bind requires each one, and any grouping among
   * them comes only from the layout.
   */
  @NonNull
  public final RadioButton radioLast0;

  @NonNull
  public final RadioButton radioLast1;

  @NonNull
  public final RadioButton radioLast2;

  @NonNull
  public final RadioButton radioLast3;

  @NonNull
  public final RadioButton radioLast4;

  @NonNull
  public final RadioButton radioLast5;

  @NonNull
  public final RadioButton radioLast6;

  @NonNull
  public final RadioGroup rgLast;

  @NonNull
  public final LinearLayout setEditLayout;

  /**
   * Private and without checks. It relies on bind passing views in exactly this parameter order,
   * and many parameters share a type, so a reordering would still compile.
   */
  private DialogLastEditBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancelEdit,
      @NonNull Button buttonLoeschenEdit, @NonNull Button buttonOKEdit,
      @NonNull View lineEditHHistory, @NonNull View lineGehenDialog,
      @NonNull RadioButton radioLast0, @NonNull RadioButton radioLast1,
      @NonNull RadioButton radioLast2, @NonNull RadioButton radioLast3,
      @NonNull RadioButton radioLast4, @NonNull RadioButton radioLast5,
      @NonNull RadioButton radioLast6, @NonNull RadioGroup rgLast,
      @NonNull LinearLayout setEditLayout) {
    this.rootView = rootView;
    this.buttonCancelEdit = buttonCancelEdit;
    this.buttonLoeschenEdit = buttonLoeschenEdit;
    this.buttonOKEdit = buttonOKEdit;
    this.lineEditHHistory = lineEditHHistory;
    this.lineGehenDialog = lineGehenDialog;
    this.radioLast0 = radioLast0;
    this.radioLast1 = radioLast1;
    this.radioLast2 = radioLast2;
    this.radioLast3 = radioLast3;
    this.radioLast4 = radioLast4;
    this.radioLast5 = radioLast5;
    this.radioLast6 = radioLast6;
    this.rgLast = rgLast;
    this.setEditLayout = setEditLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLastEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLastEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root; parent only supplies
    // LayoutParams here.
    View root = inflater.inflate(R.layout.dialog_last_edit, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static DialogLastEditBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one ends the block and is reported.
    int id;
    // id is reassigned before each lookup and survives the block, so after a break it holds the id
    // that failed.
    missingId: {
      id = R.id.buttonCancelEdit;
      Button buttonCancelEdit = rootView.findViewById(id);
      if (buttonCancelEdit == null) {
        break missingId;
      }

      id = R.id.buttonLoeschenEdit;
      Button buttonLoeschenEdit = rootView.findViewById(id);
      if (buttonLoeschenEdit == null) {
        break missingId;
      }

      id = R.id.buttonOKEdit;
      Button buttonOKEdit = rootView.findViewById(id);
      if (buttonOKEdit == null) {
        break missingId;
      }

      id = R.id.lineEditHHistory;
      View lineEditHHistory = rootView.findViewById(id);
      if (lineEditHHistory == null) {
        break missingId;
      }

      id = R.id.lineGehenDialog;
      View lineGehenDialog = rootView.findViewById(id);
      if (lineGehenDialog == null) {
        break missingId;
      }

      id = R.id.radioLast0;
      RadioButton radioLast0 = rootView.findViewById(id);
      if (radioLast0 == null) {
        break missingId;
      }

      id = R.id.radioLast1;
      RadioButton radioLast1 = rootView.findViewById(id);
      if (radioLast1 == null) {
        break missingId;
      }

      id = R.id.radioLast2;
      RadioButton radioLast2 = rootView.findViewById(id);
      if (radioLast2 == null) {
        break missingId;
      }

      id = R.id.radioLast3;
      RadioButton radioLast3 = rootView.findViewById(id);
      if (radioLast3 == null) {
        break missingId;
      }

      id = R.id.radioLast4;
      RadioButton radioLast4 = rootView.findViewById(id);
      if (radioLast4 == null) {
        break missingId;
      }

      id = R.id.radioLast5;
      RadioButton radioLast5 = rootView.findViewById(id);
      if (radioLast5 == null) {
        break missingId;
      }

      id = R.id.radioLast6;
      RadioButton radioLast6 = rootView.findViewById(id);
      if (radioLast6 == null) {
        break missingId;
      }

      // rgLast is looked up after its radio buttons. If a radio button and rgLast are both
      // missing, the radio button is the one reported.
      id = R.id.rgLast;
      RadioGroup rgLast = rootView.findViewById(id);
      if (rgLast == null) {
        break missingId;
      }

      id = R.id.setEditLayout;
      LinearLayout setEditLayout = rootView.findViewById(id);
      if (setEditLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups; a non-LinearLayout root that has
      // every id fails here with ClassCastException.
      return new DialogLastEditBinding((LinearLayout) rootView, buttonCancelEdit, buttonLoeschenEdit,
          buttonOKEdit, lineEditHHistory, lineGehenDialog, radioLast0, radioLast1, radioLast2,
          radioLast3, radioLast4, radioLast5, radioLast6, rgLast, setEditLayout);
    }
    // Converts the failing id to its "package:id/name" resource name, so the message reads, for
    // example, "Missing required view with ID: …:id/rgLast".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
