/*
 * Binds the views of the dialog_tagbuch layout to typed final fields: buttons, a checkbox, three
 * radio buttons and their group, a spinner, layouts and labels. inflate builds the tree from the
 * layout resource and always ends in bind, which looks up all 17 IDs before the private
 * constructor stores them. No instance exists unless every ID is found and the root is a
 * LinearLayout.
 */
package eu.zenvono.saza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.zenvono.saza.R;

public final class DialogTagbuchBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final, is set only by the constructor and holds the view bind found for
   * the ID of the same name, so none is null on an existing instance.
   */
  @NonNull
  public final Button buttonCancelTagbuchDialog;

  @NonNull
  public final Button buttonSetDateTagbuchDialog;

  @NonNull
  public final Button buttonSpeichernTagbuchDialog;

  @NonNull
  public final CheckBox checkBoxTagbuchAZeit;

  @NonNull
  public final LinearLayout checkboxTagbuchLayout;

  @NonNull
  public final LinearLayout layoutSpinnerTagbuchLayout;

  @NonNull
  public final LinearLayout layoutTagbuchLayout;

  @NonNull
  public final View line2TagbuchungDialog;

  /**
   * The three RadioButtons and rgTagbuch are bound as separate fields. bind checks only that each
   * ID exists under rootView, not that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton radioATag;

  @NonNull
  public final RadioButton radioKrank;

  @NonNull
  public final RadioButton radioUrlaub;

  @NonNull
  public final RadioGroup rgTagbuch;

  @NonNull
  public final LinearLayout setTagbuchLayout;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final TextView textViewHSpinnerTagbuchDialog;

  @NonNull
  public final TextView textViewHTZeitTagbuch;

  @NonNull
  public final TextView textViewWTagTagbuch;

  /**
   * Private, so only bind creates instances, after it has checked each argument for null. The
   * parameter order must match the call in bind, since several arguments share a type and a swap
   * would still compile.
   */
  private DialogTagbuchBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancelTagbuchDialog, @NonNull Button buttonSetDateTagbuchDialog,
      @NonNull Button buttonSpeichernTagbuchDialog, @NonNull CheckBox checkBoxTagbuchAZeit,
      @NonNull LinearLayout checkboxTagbuchLayout, @NonNull LinearLayout layoutSpinnerTagbuchLayout,
      @NonNull LinearLayout layoutTagbuchLayout, @NonNull View line2TagbuchungDialog,
      @NonNull RadioButton radioATag, @NonNull RadioButton radioKrank,
      @NonNull RadioButton radioUrlaub, @NonNull RadioGroup rgTagbuch,
      @NonNull LinearLayout setTagbuchLayout, @NonNull Spinner spinner2,
      @NonNull TextView textViewHSpinnerTagbuchDialog, @NonNull TextView textViewHTZeitTagbuch,
      @NonNull TextView textViewWTagTagbuch) {
    this.rootView = rootView;
    this.buttonCancelTagbuchDialog = buttonCancelTagbuchDialog;
    this.buttonSetDateTagbuchDialog = buttonSetDateTagbuchDialog;
    this.buttonSpeichernTagbuchDialog = buttonSpeichernTagbuchDialog;
    this.checkBoxTagbuchAZeit = checkBoxTagbuchAZeit;
    this.checkboxTagbuchLayout = checkboxTagbuchLayout;
    this.layoutSpinnerTagbuchLayout = layoutSpinnerTagbuchLayout;
    this.layoutTagbuchLayout = layoutTagbuchLayout;
    this.line2TagbuchungDialog = line2TagbuchungDialog;
    this.radioATag = radioATag;
    this.radioKrank = radioKrank;
    this.radioUrlaub = radioUrlaub;
    this.rgTagbuch = rgTagbuch;
    this.setTagbuchLayout = setTagbuchLayout;
    this.spinner2 = spinner2;
    this.textViewHSpinnerTagbuchDialog = textViewHSpinnerTagbuchDialog;
    this.textViewHTZeitTagbuch = textViewHTZeitTagbuch;
    this.textViewWTagTagbuch = textViewWTagTagbuch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the new tree is not attached anywhere, so the caller
   * must place getRoot() itself.
   */
  @NonNull
  public static DialogTagbuchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so the root's layout attributes become
   * LayoutParams for it. attachToParent true needs a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static DialogTagbuchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns the new root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_tagbuch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 17 IDs in a fixed order. rootView must be a LinearLayout, or the cast at the
   * constructor call throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static DialogTagbuchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Example: if buttonCancelTagbuchDialog is found but buttonSetDateTagbuchDialog is not, the
    // break runs while id holds R.id.buttonSetDateTagbuchDialog, and no later ID is looked up.
    missingId: {
      id = R.id.buttonCancelTagbuchDialog;
      Button buttonCancelTagbuchDialog = rootView.findViewById(id);
      if (buttonCancelTagbuchDialog == null) {
        break missingId;
      }

      id = R.id.buttonSetDateTagbuchDialog;
      Button buttonSetDateTagbuchDialog = rootView.findViewById(id);
      if (buttonSetDateTagbuchDialog == null) {
        break missingId;
      }

      id = R.id.buttonSpeichernTagbuchDialog;
      Button buttonSpeichernTagbuchDialog = rootView.findViewById(id);
      if (buttonSpeichernTagbuchDialog == null) {
        break missingId;
      }

      id = R.id.checkBoxTagbuchAZeit;
      CheckBox checkBoxTagbuchAZeit = rootView.findViewById(id);
      if (checkBoxTagbuchAZeit == null) {
        break missingId;
      }

      id = R.id.checkboxTagbuchLayout;
      LinearLayout checkboxTagbuchLayout = rootView.findViewById(id);
      if (checkboxTagbuchLayout == null) {
        break missingId;
      }

      id = R.id.layoutSpinnerTagbuchLayout;
      LinearLayout layoutSpinnerTagbuchLayout = rootView.findViewById(id);
      if (layoutSpinnerTagbuchLayout == null) {
        break missingId;
      }

      id = R.id.layoutTagbuchLayout;
      LinearLayout layoutTagbuchLayout = rootView.findViewById(id);
      if (layoutTagbuchLayout == null) {
        break missingId;
      }

      id = R.id.line2TagbuchungDialog;
      View line2TagbuchungDialog = rootView.findViewById(id);
      if (line2TagbuchungDialog == null) {
        break missingId;
      }

      id = R.id.radioATag;
      RadioButton radioATag = rootView.findViewById(id);
      if (radioATag == null) {
        break missingId;
      }

      id = R.id.radioKrank;
      RadioButton radioKrank = rootView.findViewById(id);
      if (radioKrank == null) {
        break missingId;
      }

      id = R.id.radioUrlaub;
      RadioButton radioUrlaub = rootView.findViewById(id);
      if (radioUrlaub == null) {
        break missingId;
      }

      id = R.id.rgTagbuch;
      RadioGroup rgTagbuch = rootView.findViewById(id);
      if (rgTagbuch == null) {
        break missingId;
      }

      id = R.id.setTagbuchLayout;
      LinearLayout setTagbuchLayout = rootView.findViewById(id);
      if (setTagbuchLayout == null) {
        break missingId;
      }

      // The spinner is checked only for existence; bind does not look at its adapter or selection.
      id = R.id.spinner2;
      Spinner spinner2 = rootView.findViewById(id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.textViewHSpinnerTagbuchDialog;
      TextView textViewHSpinnerTagbuchDialog = rootView.findViewById(id);
      if (textViewHSpinnerTagbuchDialog == null) {
        break missingId;
      }

      id = R.id.textViewHTZeitTagbuch;
      TextView textViewHTZeitTagbuch = rootView.findViewById(id);
      if (textViewHTZeitTagbuch == null) {
        break missingId;
      }

      id = R.id.textViewWTagTagbuch;
      TextView textViewWTagTagbuch = rootView.findViewById(id);
      if (textViewWTagTagbuch == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new DialogTagbuchBinding((LinearLayout) rootView, buttonCancelTagbuchDialog,
          buttonSetDateTagbuchDialog, buttonSpeichernTagbuchDialog, checkBoxTagbuchAZeit,
          checkboxTagbuchLayout, layoutSpinnerTagbuchLayout, layoutTagbuchLayout,
          line2TagbuchungDialog, radioATag, radioKrank, radioUrlaub, rgTagbuch, setTagbuchLayout,
          spinner2, textViewHSpinnerTagbuchDialog, textViewHTZeitTagbuch, textViewWTagTagbuch);
    }
    // getResourceName turns the int ID into package:type/entry form for the message. It throws
    // Resources.NotFoundException if the ID is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
