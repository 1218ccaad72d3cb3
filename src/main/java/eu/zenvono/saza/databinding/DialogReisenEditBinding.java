/*
 * Binds the edit dialog layout R.layout.dialog_reisen_edit: three buttons, a radio group with
 * seven radio buttons R0 to R6, two divider lines and a container layout become typed fields.
 * inflate inflates the layout and passes the root to bind, which finds each required ID or throws
 * naming the first one absent, and only then builds the object. An instance therefore always holds
 * non-null references into the one view tree it was bound to, and nothing else.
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
 * View binding for {@code layout/dialog_reisen_edit.xml}.
 */
public final class DialogReisenEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancelEditR;

  @NonNull
  public final Button buttonLoeschenEditR;

  @NonNull
  public final Button buttonOKEditR;

  @NonNull
  public final View lineEditHHistory;

  @NonNull
  public final View lineReiseEditDialog;

  /**
   * Numbered R0 to R6; the caller maps a choice to a row by comparing against these fields or
   * their IDs.
   */
  @NonNull
  public final RadioButton radioLastR0;

  @NonNull
  public final RadioButton radioLastR1;

  @NonNull
  public final RadioButton radioLastR2;

  @NonNull
  public final RadioButton radioLastR3;

  @NonNull
  public final RadioButton radioLastR4;

  @NonNull
  public final RadioButton radioLastR5;

  @NonNull
  public final RadioButton radioLastR6;

  /**
   * The group is looked up independently of its radio buttons; bind only checks that each ID
   * exists below the root, not that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rgLastR;

  @NonNull
  public final LinearLayout setEditRLayout;

  /**
   * Private; bind calls it only after all fourteen child lookups succeed, which is what makes the
   * non-null annotations hold.
   */
  private DialogReisenEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancelEditR, @NonNull Button buttonLoeschenEditR,
      @NonNull Button buttonOKEditR, @NonNull View lineEditHHistory,
      @NonNull View lineReiseEditDialog, @NonNull RadioButton radioLastR0,
      @NonNull RadioButton radioLastR1, @NonNull RadioButton radioLastR2,
      @NonNull RadioButton radioLastR3, @NonNull RadioButton radioLastR4,
      @NonNull RadioButton radioLastR5, @NonNull RadioButton radioLastR6,
      @NonNull RadioGroup rgLastR, @NonNull LinearLayout setEditRLayout) {
    this.rootView = rootView;
    this.buttonCancelEditR = buttonCancelEditR;
    this.buttonLoeschenEditR = buttonLoeschenEditR;
    this.buttonOKEditR = buttonOKEditR;
    this.lineEditHHistory = lineEditHHistory;
    this.lineReiseEditDialog = lineReiseEditDialog;
    this.radioLastR0 = radioLastR0;
    this.radioLastR1 = radioLastR1;
    this.radioLastR2 = radioLastR2;
    this.radioLastR3 = radioLastR3;
    this.radioLastR4 = radioLastR4;
    this.radioLastR5 = radioLastR5;
    this.radioLastR6 = radioLastR6;
    this.rgLastR = rgLastR;
    this.setEditRLayout = setEditRLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReisenEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static DialogReisenEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout parameters and return the
    // layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_reisen_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks IDs in field order, so if both rgLastR and setEditRLayout are missing, rgLastR is the
   * one reported.
   */
  @NonNull
  public static DialogReisenEditBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to that lookup's ID, skipping
    // the return.
    missingId: {
      id = R.id.buttonCancelEditR;
      Button buttonCancelEditR = rootView.findViewById(id);
      if (buttonCancelEditR == null) {
        break missingId;
      }

      id = R.id.buttonLoeschenEditR;
      Button buttonLoeschenEditR = rootView.findViewById(id);
      if (buttonLoeschenEditR == null) {
        break missingId;
      }

      id = R.id.buttonOKEditR;
      Button buttonOKEditR = rootView.findViewById(id);
      if (buttonOKEditR == null) {
        break missingId;
      }

      id = R.id.lineEditHHistory;
      View lineEditHHistory = rootView.findViewById(id);
      if (lineEditHHistory == null) {
        break missingId;
      }

      id = R.id.lineReiseEditDialog;
      View lineReiseEditDialog = rootView.findViewById(id);
      if (lineReiseEditDialog == null) {
        break missingId;
      }

      id = R.id.radioLastR0;
      RadioButton radioLastR0 = rootView.findViewById(id);
      if (radioLastR0 == null) {
        break missingId;
      }

      id = R.id.radioLastR1;
      RadioButton radioLastR1 = rootView.findViewById(id);
      if (radioLastR1 == null) {
        break missingId;
      }

      id = R.id.radioLastR2;
      RadioButton radioLastR2 = rootView.findViewById(id);
      if (radioLastR2 == null) {
        break missingId;
      }

      id = R.id.radioLastR3;
      RadioButton radioLastR3 = rootView.findViewById(id);
      if (radioLastR3 == null) {
        break missingId;
      }

      id = R.id.radioLastR4;
      RadioButton radioLastR4 = rootView.findViewById(id);
      if (radioLastR4 == null) {
        break missingId;
      }

      id = R.id.radioLastR5;
      RadioButton radioLastR5 = rootView.findViewById(id);
      if (radioLastR5 == null) {
        break missingId;
      }

      id = R.id.radioLastR6;
      RadioButton radioLastR6 = rootView.findViewById(id);
      if (radioLastR6 == null) {
        break missingId;
      }

      id = R.id.rgLastR;
      RadioGroup rgLastR = rootView.findViewById(id);
      if (rgLastR == null) {
        break missingId;
      }

      id = R.id.setEditRLayout;
      LinearLayout setEditRLayout = rootView.findViewById(id);
      if (setEditRLayout == null) {
        break missingId;
      }

      // Casting without a check means a root that is not a LinearLayout throws ClassCastException
      // here.
      return new DialogReisenEditBinding((LinearLayout) rootView, buttonCancelEditR,
          buttonLoeschenEditR, buttonOKEditR, lineEditHHistory, lineReiseEditDialog, radioLastR0,
          radioLastR1, radioLastR2, radioLastR3, radioLastR4, radioLastR5, radioLastR6, rgLastR,
          setEditRLayout);
    }
    // The message carries the full resource name, such as "eu.zenvono.saza:id/rgLastR", instead of
    // the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
