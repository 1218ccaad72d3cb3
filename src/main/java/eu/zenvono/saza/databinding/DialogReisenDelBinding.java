/*
 * Wraps an already-inflated dialog layout so its buttons, seven check-box rows, header texts and
 * divider lines can be used as typed fields instead of repeated lookups. Callers either call
 * inflate, which inflates R.layout.dialog_reisen_del and hands the root to bind, or call bind
 * directly on a root they already have. bind looks up every required ID below the root and only
 * constructs the object once all of them are found, so every public field is non-null from the
 * moment an instance exists. Instances hold no other state; each field simply points into the view
 * tree passed to bind.
 */
package eu.zenvono.saza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.zenvono.saza.R;

/**
 * View binding for {@code layout/dialog_reisen_del.xml}.
 */
public final class DialogReisenDelBinding implements ViewBinding {
  /**
   * The same view object passed to bind, kept as a LinearLayout because bind casts it; getRoot is
   * the only way to reach it from outside.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancelLoeschen;

  @NonNull
  public final Button buttonOKLoschen;

  /**
   * The seven check boxes are numbered R0 to R6 and pair by suffix with textViewLoeschenLastR0 to
   * R6, so code handling one row by index has to touch both fields with the same number.
   */
  @NonNull
  public final CheckBox checkBoxLoeschenLastR0;

  @NonNull
  public final CheckBox checkBoxLoeschenLastR1;

  @NonNull
  public final CheckBox checkBoxLoeschenLastR2;

  @NonNull
  public final CheckBox checkBoxLoeschenLastR3;

  @NonNull
  public final CheckBox checkBoxLoeschenLastR4;

  @NonNull
  public final CheckBox checkBoxLoeschenLastR5;

  @NonNull
  public final CheckBox checkBoxLoeschenLastR6;

  @NonNull
  public final LinearLayout layoutLoeschenHeader1;

  @NonNull
  public final LinearLayout layoutLoeschenHeader2;

  /**
   * Unlike its six siblings, this row layout is named Last0 without the R, and bind looks it up by
   * R.id.layoutLoeschenLast0, so any loop or rename that assumes a LastR0 name will not find it.
   */
  @NonNull
  public final LinearLayout layoutLoeschenLast0;

  @NonNull
  public final LinearLayout layoutLoeschenLastR1;

  @NonNull
  public final LinearLayout layoutLoeschenLastR2;

  @NonNull
  public final LinearLayout layoutLoeschenLastR3;

  @NonNull
  public final LinearLayout layoutLoeschenLastR4;

  @NonNull
  public final LinearLayout layoutLoeschenLastR5;

  @NonNull
  public final LinearLayout layoutLoeschenLastR6;

  /**
   * The four line views are held as plain View, so only View methods such as visibility changes
   * apply to them without a cast.
   */
  @NonNull
  public final View lineGehenDialog;

  @NonNull
  public final View lineLoeschenEndHistory;

  @NonNull
  public final View lineLoeschenHAktuell;

  @NonNull
  public final View lineLoeschenHHistory;

  @NonNull
  public final LinearLayout setGehenLayout;

  /**
   * Two header text pairs, left and right, apparently one per header layout; bind checks all four
   * and none may be absent from the layout.
   */
  @NonNull
  public final TextView textViewHeaderLeft;

  @NonNull
  public final TextView textViewHeaderLeft2;

  @NonNull
  public final TextView textViewHeaderRight;

  @NonNull
  public final TextView textViewHeaderRight2;

  @NonNull
  public final TextView textViewLoeschenLastR0;

  @NonNull
  public final TextView textViewLoeschenLastR1;

  @NonNull
  public final TextView textViewLoeschenLastR2;

  @NonNull
  public final TextView textViewLoeschenLastR3;

  @NonNull
  public final TextView textViewLoeschenLastR4;

  @NonNull
  public final TextView textViewLoeschenLastR5;

  @NonNull
  public final TextView textViewLoeschenLastR6;

  /**
   * Private, so bind is the only path to an instance, and bind calls it only after all thirty-four
   * child lookups have returned non-null views.
   */
  private DialogReisenDelBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancelLoeschen, @NonNull Button buttonOKLoschen,
      @NonNull CheckBox checkBoxLoeschenLastR0, @NonNull CheckBox checkBoxLoeschenLastR1,
      @NonNull CheckBox checkBoxLoeschenLastR2, @NonNull CheckBox checkBoxLoeschenLastR3,
      @NonNull CheckBox checkBoxLoeschenLastR4, @NonNull CheckBox checkBoxLoeschenLastR5,
      @NonNull CheckBox checkBoxLoeschenLastR6, @NonNull LinearLayout layoutLoeschenHeader1,
      @NonNull LinearLayout layoutLoeschenHeader2, @NonNull LinearLayout layoutLoeschenLast0,
      @NonNull LinearLayout layoutLoeschenLastR1, @NonNull LinearLayout layoutLoeschenLastR2,
      @NonNull LinearLayout layoutLoeschenLastR3, @NonNull LinearLayout layoutLoeschenLastR4,
      @NonNull LinearLayout layoutLoeschenLastR5, @NonNull LinearLayout layoutLoeschenLastR6,
      @NonNull View lineGehenDialog, @NonNull View lineLoeschenEndHistory,
      @NonNull View lineLoeschenHAktuell, @NonNull View lineLoeschenHHistory,
      @NonNull LinearLayout setGehenLayout, @NonNull TextView textViewHeaderLeft,
      @NonNull TextView textViewHeaderLeft2, @NonNull TextView textViewHeaderRight,
      @NonNull TextView textViewHeaderRight2, @NonNull TextView textViewLoeschenLastR0,
      @NonNull TextView textViewLoeschenLastR1, @NonNull TextView textViewLoeschenLastR2,
      @NonNull TextView textViewLoeschenLastR3, @NonNull TextView textViewLoeschenLastR4,
      @NonNull TextView textViewLoeschenLastR5, @NonNull TextView textViewLoeschenLastR6) {
    this.rootView = rootView;
    this.buttonCancelLoeschen = buttonCancelLoeschen;
    this.buttonOKLoschen = buttonOKLoschen;
    this.checkBoxLoeschenLastR0 = checkBoxLoeschenLastR0;
    this.checkBoxLoeschenLastR1 = checkBoxLoeschenLastR1;
    this.checkBoxLoeschenLastR2 = checkBoxLoeschenLastR2;
    this.checkBoxLoeschenLastR3 = checkBoxLoeschenLastR3;
    this.checkBoxLoeschenLastR4 = checkBoxLoeschenLastR4;
    this.checkBoxLoeschenLastR5 = checkBoxLoeschenLastR5;
    this.checkBoxLoeschenLastR6 = checkBoxLoeschenLastR6;
    this.layoutLoeschenHeader1 = layoutLoeschenHeader1;
    this.layoutLoeschenHeader2 = layoutLoeschenHeader2;
    this.layoutLoeschenLast0 = layoutLoeschenLast0;
    this.layoutLoeschenLastR1 = layoutLoeschenLastR1;
    this.layoutLoeschenLastR2 = layoutLoeschenLastR2;
    this.layoutLoeschenLastR3 = layoutLoeschenLastR3;
    this.layoutLoeschenLastR4 = layoutLoeschenLastR4;
    this.layoutLoeschenLastR5 = layoutLoeschenLastR5;
    this.layoutLoeschenLastR6 = layoutLoeschenLastR6;
    this.lineGehenDialog = lineGehenDialog;
    this.lineLoeschenEndHistory = lineLoeschenEndHistory;
    this.lineLoeschenHAktuell = lineLoeschenHAktuell;
    this.lineLoeschenHHistory = lineLoeschenHHistory;
    this.setGehenLayout = setGehenLayout;
    this.textViewHeaderLeft = textViewHeaderLeft;
    this.textViewHeaderLeft2 = textViewHeaderLeft2;
    this.textViewHeaderRight = textViewHeaderRight;
    this.textViewHeaderRight2 = textViewHeaderRight2;
    this.textViewLoeschenLastR0 = textViewLoeschenLastR0;
    this.textViewLoeschenLastR1 = textViewLoeschenLastR1;
    this.textViewLoeschenLastR2 = textViewLoeschenLastR2;
    this.textViewLoeschenLastR3 = textViewLoeschenLastR3;
    this.textViewLoeschenLastR4 = textViewLoeschenLastR4;
    this.textViewLoeschenLastR5 = textViewLoeschenLastR5;
    this.textViewLoeschenLastR6 = textViewLoeschenLastR6;
  }

  /**
   * Returns the layout root that callers hand to a dialog or container; it is the same object bind
   * received, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the returned root has no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static DialogReisenDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when parent is given, its layout parameters shape the root
   * even if attachToParent is false.
   */
  @NonNull
  public static DialogReisenDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that the inflater returns the layout's own root rather than
    // the parent; attaching is then done by hand below, which keeps bind working on the right view
    // in both cases.
    View root = inflater.inflate(R.layout.dialog_reisen_del, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the whole subtree of rootView for each required ID in a fixed order, and either
   * returns a complete binding or throws for the first ID that is not found; it does not check any
   * view's type beyond the assignment.
   */
  @NonNull
  public static DialogReisenDelBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break it still names the view that
    // was missing.
    int id;
    // Every break in this labeled block jumps past the return straight to the throw below;
    // reaching the end of the block normally is impossible because it ends in a return.
    missingId: {
      // Lookup order fixes which ID is reported: if both buttons are missing, buttonCancelLoeschen
      // is named and the search stops before buttonOKLoschen is tried.
      id = R.id.buttonCancelLoeschen;
      Button buttonCancelLoeschen = rootView.findViewById(id);
      if (buttonCancelLoeschen == null) {
        break missingId;
      }

      id = R.id.buttonOKLoschen;
      Button buttonOKLoschen = rootView.findViewById(id);
      if (buttonOKLoschen == null) {
        break missingId;
      }

      id = R.id.checkBoxLoeschenLastR0;
      CheckBox checkBoxLoeschenLastR0 = rootView.findViewById(id);
      if (checkBoxLoeschenLastR0 == null) {
        break missingId;
      }

      id = R.id.checkBoxLoeschenLastR1;
      CheckBox checkBoxLoeschenLastR1 = rootView.findViewById(id);
      if (checkBoxLoeschenLastR1 == null) {
        break missingId;
      }

      id = R.id.checkBoxLoeschenLastR2;
      CheckBox checkBoxLoeschenLastR2 = rootView.findViewById(id);
      if (checkBoxLoeschenLastR2 == null) {
        break missingId;
      }

      id = R.id.checkBoxLoeschenLastR3;
      CheckBox checkBoxLoeschenLastR3 = rootView.findViewById(id);
      if (checkBoxLoeschenLastR3 == null) {
        break missingId;
      }

      id = R.id.checkBoxLoeschenLastR4;
      CheckBox checkBoxLoeschenLastR4 = rootView.findViewById(id);
      if (checkBoxLoeschenLastR4 == null) {
        break missingId;
      }

      id = R.id.checkBoxLoeschenLastR5;
      CheckBox checkBoxLoeschenLastR5 = rootView.findViewById(id);
      if (checkBoxLoeschenLastR5 == null) {
        break missingId;
      }

      id = R.id.checkBoxLoeschenLastR6;
      CheckBox checkBoxLoeschenLastR6 = rootView.findViewById(id);
      if (checkBoxLoeschenLastR6 == null) {
        break missingId;
      }

      // Header and row layouts are checked after the check boxes, so a layout lacking both a check
      // box and a header row reports the check box.
      id = R.id.layoutLoeschenHeader1;
      LinearLayout layoutLoeschenHeader1 = rootView.findViewById(id);
      if (layoutLoeschenHeader1 == null) {
        break missingId;
      }

      id = R.id.layoutLoeschenHeader2;
      LinearLayout layoutLoeschenHeader2 = rootView.findViewById(id);
      if (layoutLoeschenHeader2 == null) {
        break missingId;
      }

      id = R.id.layoutLoeschenLast0;
      LinearLayout layoutLoeschenLast0 = rootView.findViewById(id);
      if (layoutLoeschenLast0 == null) {
        break missingId;
      }

      id = R.id.layoutLoeschenLastR1;
      LinearLayout layoutLoeschenLastR1 = rootView.findViewById(id);
      if (layoutLoeschenLastR1 == null) {
        break missingId;
      }

      id = R.id.layoutLoeschenLastR2;
      LinearLayout layoutLoeschenLastR2 = rootView.findViewById(id);
      if (layoutLoeschenLastR2 == null) {
        break missingId;
      }

      id = R.id.layoutLoeschenLastR3;
      LinearLayout layoutLoeschenLastR3 = rootView.findViewById(id);
      if (layoutLoeschenLastR3 == null) {
        break missingId;
      }

      id = R.id.layoutLoeschenLastR4;
      LinearLayout layoutLoeschenLastR4 = rootView.findViewById(id);
      if (layoutLoeschenLastR4 == null) {
        break missingId;
      }

      id = R.id.layoutLoeschenLastR5;
      LinearLayout layoutLoeschenLastR5 = rootView.findViewById(id);
      if (layoutLoeschenLastR5 == null) {
        break missingId;
      }

      id = R.id.layoutLoeschenLastR6;
      LinearLayout layoutLoeschenLastR6 = rootView.findViewById(id);
      if (layoutLoeschenLastR6 == null) {
        break missingId;
      }

      // Divider views are looked up as View, so any view type carrying these IDs satisfies the
      // check.
      id = R.id.lineGehenDialog;
      View lineGehenDialog = rootView.findViewById(id);
      if (lineGehenDialog == null) {
        break missingId;
      }

      id = R.id.lineLoeschenEndHistory;
      View lineLoeschenEndHistory = rootView.findViewById(id);
      if (lineLoeschenEndHistory == null) {
        break missingId;
      }

      id = R.id.lineLoeschenHAktuell;
      View lineLoeschenHAktuell = rootView.findViewById(id);
      if (lineLoeschenHAktuell == null) {
        break missingId;
      }

      id = R.id.lineLoeschenHHistory;
      View lineLoeschenHHistory = rootView.findViewById(id);
      if (lineLoeschenHHistory == null) {
        break missingId;
      }

      // Apparently a container named after a different dialog, yet still required here; removing
      // it from the XML makes bind throw.
      id = R.id.setGehenLayout;
      LinearLayout setGehenLayout = rootView.findViewById(id);
      if (setGehenLayout == null) {
        break missingId;
      }

      id = R.id.textViewHeaderLeft;
      TextView textViewHeaderLeft = rootView.findViewById(id);
      if (textViewHeaderLeft == null) {
        break missingId;
      }

      id = R.id.textViewHeaderLeft2;
      TextView textViewHeaderLeft2 = rootView.findViewById(id);
      if (textViewHeaderLeft2 == null) {
        break missingId;
      }

      id = R.id.textViewHeaderRight;
      TextView textViewHeaderRight = rootView.findViewById(id);
      if (textViewHeaderRight == null) {
        break missingId;
      }

      id = R.id.textViewHeaderRight2;
      TextView textViewHeaderRight2 = rootView.findViewById(id);
      if (textViewHeaderRight2 == null) {
        break missingId;
      }

      id = R.id.textViewLoeschenLastR0;
      TextView textViewLoeschenLastR0 = rootView.findViewById(id);
      if (textViewLoeschenLastR0 == null) {
        break missingId;
      }

      id = R.id.textViewLoeschenLastR1;
      TextView textViewLoeschenLastR1 = rootView.findViewById(id);
      if (textViewLoeschenLastR1 == null) {
        break missingId;
      }

      id = R.id.textViewLoeschenLastR2;
      TextView textViewLoeschenLastR2 = rootView.findViewById(id);
      if (textViewLoeschenLastR2 == null) {
        break missingId;
      }

      id = R.id.textViewLoeschenLastR3;
      TextView textViewLoeschenLastR3 = rootView.findViewById(id);
      if (textViewLoeschenLastR3 == null) {
        break missingId;
      }

      id = R.id.textViewLoeschenLastR4;
      TextView textViewLoeschenLastR4 = rootView.findViewById(id);
      if (textViewLoeschenLastR4 == null) {
        break missingId;
      }

      id = R.id.textViewLoeschenLastR5;
      TextView textViewLoeschenLastR5 = rootView.findViewById(id);
      if (textViewLoeschenLastR5 == null) {
        break missingId;
      }

      id = R.id.textViewLoeschenLastR6;
      TextView textViewLoeschenLastR6 = rootView.findViewById(id);
      if (textViewLoeschenLastR6 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a prior check, so a root of another type fails
      // here with a ClassCastException rather than the missing-view exception.
      return new DialogReisenDelBinding((LinearLayout) rootView, buttonCancelLoeschen,
          buttonOKLoschen, checkBoxLoeschenLastR0, checkBoxLoeschenLastR1, checkBoxLoeschenLastR2,
          checkBoxLoeschenLastR3, checkBoxLoeschenLastR4, checkBoxLoeschenLastR5,
          checkBoxLoeschenLastR6, layoutLoeschenHeader1, layoutLoeschenHeader2,
          layoutLoeschenLast0, layoutLoeschenLastR1, layoutLoeschenLastR2, layoutLoeschenLastR3,
          layoutLoeschenLastR4, layoutLoeschenLastR5, layoutLoeschenLastR6, lineGehenDialog,
          lineLoeschenEndHistory, lineLoeschenHAktuell, lineLoeschenHHistory, setGehenLayout,
          textViewHeaderLeft, textViewHeaderLeft2, textViewHeaderRight, textViewHeaderRight2,
          textViewLoeschenLastR0, textViewLoeschenLastR1, textViewLoeschenLastR2,
          textViewLoeschenLastR3, textViewLoeschenLastR4, textViewLoeschenLastR5,
          textViewLoeschenLastR6);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, for example
    // "eu.zenvono.saza:id/buttonOKLoschen", so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
