/*
 * Holds typed references to the 34 views of the dialog_reisen_start layout plus its LinearLayout
 * root, so callers can reach them without calling findViewById themselves. Control runs one way:
 * either inflate overload builds the view tree and hands its root to bind. bind looks up each ID
 * under that root, stops at the first one that is absent, and otherwise passes every view to the
 * private constructor. Because that constructor is only reached after every lookup has succeeded,
 * each public field is non-null and fixed for the life of the object.
 */
package eu.zenvono.saza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.zenvono.saza.R;

/**
 * {@link ViewBinding} for {@code dialog_reisen_start.xml}
 */
public final class DialogReisenStartBinding implements ViewBinding {
  /**
   * The layout's own top view, returned by getRoot; bind gets it by casting the view it was given,
   * so it is the same object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields are set once in the constructor and hold the views found in the tree, not
   * copies, so changes made through them show on screen directly.
   */
  @NonNull
  public final Button buttonCancelStart;

  @NonNull
  public final Button buttonGEndStartDialog;

  @NonNull
  public final Button buttonGPSStart;

  @NonNull
  public final Button buttonJetztStartDialog;

  @NonNull
  public final Button buttonPauseMinusStart;

  @NonNull
  public final Button buttonPausePlusStart;

  @NonNull
  public final Button buttonREndStartDialog;

  @NonNull
  public final Button buttonResetStart;

  @NonNull
  public final Button buttonSetDateStartDialog;

  @NonNull
  public final Button buttonSetPauseStart;

  @NonNull
  public final Button buttonSetTimeStartDialog;

  @NonNull
  public final Button buttonSpeichernStart;

  @NonNull
  public final LinearLayout buttonsStartLayout;

  /**
   * Typed as EditText, so bind fails with a ClassCastException if the view carrying this ID is
   * some other kind of view.
   */
  @NonNull
  public final EditText editTextStart;

  @NonNull
  public final LinearLayout layout0Button;

  @NonNull
  public final LinearLayout layoutGPS01Start;

  @NonNull
  public final LinearLayout layoutPauseStart;

  @NonNull
  public final LinearLayout layoutStart;

  @NonNull
  public final LinearLayout layoutStartDefaultButton;

  @NonNull
  public final LinearLayout layoutStartProjekt;

  /**
   * Declared as plain View, so any kind of view with this ID is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View lineGPSDialog;

  /**
   * Callers reach the Spinner's adapter and selection through this reference; nothing here fills
   * it.
   */
  @NonNull
  public final Spinner spinnerStart;

  @NonNull
  public final TableRow tableRow1Start;

  @NonNull
  public final TableRow tableRow2Start;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TextView textViewGPS0Start;

  @NonNull
  public final TextView textViewGPS1Start;

  @NonNull
  public final TextView textViewGPS2Start;

  @NonNull
  public final TextView textViewGPS3Start;

  @NonNull
  public final TextView textViewH2PauseStart;

  @NonNull
  public final TextView textViewHInfoStart;

  @NonNull
  public final TextView textViewHPauseStart;

  @NonNull
  public final TextView textViewHSpinnerStart;

  @NonNull
  public final TextView textViewWTagStart;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter;
   * the order of arguments must match the order of the parameters exactly, since most share a type
   * and a swap would still compile.
   */
  private DialogReisenStartBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancelStart,
      @NonNull Button buttonGEndStartDialog, @NonNull Button buttonGPSStart,
      @NonNull Button buttonJetztStartDialog, @NonNull Button buttonPauseMinusStart,
      @NonNull Button buttonPausePlusStart, @NonNull Button buttonREndStartDialog,
      @NonNull Button buttonResetStart, @NonNull Button buttonSetDateStartDialog,
      @NonNull Button buttonSetPauseStart, @NonNull Button buttonSetTimeStartDialog,
      @NonNull Button buttonSpeichernStart, @NonNull LinearLayout buttonsStartLayout,
      @NonNull EditText editTextStart, @NonNull LinearLayout layout0Button,
      @NonNull LinearLayout layoutGPS01Start, @NonNull LinearLayout layoutPauseStart,
      @NonNull LinearLayout layoutStart, @NonNull LinearLayout layoutStartDefaultButton,
      @NonNull LinearLayout layoutStartProjekt, @NonNull View lineGPSDialog,
      @NonNull Spinner spinnerStart, @NonNull TableRow tableRow1Start,
      @NonNull TableRow tableRow2Start, @NonNull TableRow tableRow3,
      @NonNull TextView textViewGPS0Start, @NonNull TextView textViewGPS1Start,
      @NonNull TextView textViewGPS2Start, @NonNull TextView textViewGPS3Start,
      @NonNull TextView textViewH2PauseStart, @NonNull TextView textViewHInfoStart,
      @NonNull TextView textViewHPauseStart, @NonNull TextView textViewHSpinnerStart,
      @NonNull TextView textViewWTagStart) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, not from this
    // constructor.
    this.rootView = rootView;
    this.buttonCancelStart = buttonCancelStart;
    this.buttonGEndStartDialog = buttonGEndStartDialog;
    this.buttonGPSStart = buttonGPSStart;
    this.buttonJetztStartDialog = buttonJetztStartDialog;
    this.buttonPauseMinusStart = buttonPauseMinusStart;
    this.buttonPausePlusStart = buttonPausePlusStart;
    this.buttonREndStartDialog = buttonREndStartDialog;
    this.buttonResetStart = buttonResetStart;
    this.buttonSetDateStartDialog = buttonSetDateStartDialog;
    this.buttonSetPauseStart = buttonSetPauseStart;
    this.buttonSetTimeStartDialog = buttonSetTimeStartDialog;
    this.buttonSpeichernStart = buttonSpeichernStart;
    this.buttonsStartLayout = buttonsStartLayout;
    this.editTextStart = editTextStart;
    this.layout0Button = layout0Button;
    this.layoutGPS01Start = layoutGPS01Start;
    this.layoutPauseStart = layoutPauseStart;
    this.layoutStart = layoutStart;
    this.layoutStartDefaultButton = layoutStartDefaultButton;
    this.layoutStartProjekt = layoutStartProjekt;
    this.lineGPSDialog = lineGPSDialog;
    this.spinnerStart = spinnerStart;
    this.tableRow1Start = tableRow1Start;
    this.tableRow2Start = tableRow2Start;
    this.tableRow3 = tableRow3;
    this.textViewGPS0Start = textViewGPS0Start;
    this.textViewGPS1Start = textViewGPS1Start;
    this.textViewGPS2Start = textViewGPS2Start;
    this.textViewGPS3Start = textViewGPS3Start;
    this.textViewH2PauseStart = textViewH2PauseStart;
    this.textViewHInfoStart = textViewHInfoStart;
    this.textViewHPauseStart = textViewHPauseStart;
    this.textViewHSpinnerStart = textViewHSpinnerStart;
    this.textViewWTagStart = textViewWTagStart;
  }

  /**
   * Satisfies ViewBinding by returning the root that the layout was inflated into or that bind was
   * given, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes get no LayoutParams
   * from a parent, which suits a dialog that sets the view as its content.
   */
  @NonNull
  public static DialogReisenStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the root is then added to it
   * directly.
   */
  @NonNull
  public static DialogReisenStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, inflate would return the parent instead of the
    // layout root, and bind would search and cast the wrong view; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_reisen_start, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view in the freshly inflated layout surfaces here as the exception thrown by
    // bind.
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root; lookups search it and its descendants, so a
   * tree holding the same IDs inside another root can still pass every check and then fail at the
   * cast below.
   */
  @NonNull
  public static DialogReisenStartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each break leaves this block at once, so lookups after a failing one are skipped; if
    // spinnerStart and tableRow3 are both absent, only spinnerStart is reported and tableRow3 is
    // never searched.
    missingId: {
      id = R.id.buttonCancelStart;
      // findViewById is generic, so the cast to Button happens at this assignment; a view of
      // another type with this ID throws ClassCastException here rather than being reported as
      // missing.
      Button buttonCancelStart = rootView.findViewById(id);
      if (buttonCancelStart == null) {
        break missingId;
      }

      id = R.id.buttonGEndStartDialog;
      Button buttonGEndStartDialog = rootView.findViewById(id);
      if (buttonGEndStartDialog == null) {
        break missingId;
      }

      id = R.id.buttonGPSStart;
      Button buttonGPSStart = rootView.findViewById(id);
      if (buttonGPSStart == null) {
        break missingId;
      }

      id = R.id.buttonJetztStartDialog;
      Button buttonJetztStartDialog = rootView.findViewById(id);
      if (buttonJetztStartDialog == null) {
        break missingId;
      }

      id = R.id.buttonPauseMinusStart;
      Button buttonPauseMinusStart = rootView.findViewById(id);
      if (buttonPauseMinusStart == null) {
        break missingId;
      }

      id = R.id.buttonPausePlusStart;
      Button buttonPausePlusStart = rootView.findViewById(id);
      if (buttonPausePlusStart == null) {
        break missingId;
      }

      id = R.id.buttonREndStartDialog;
      Button buttonREndStartDialog = rootView.findViewById(id);
      if (buttonREndStartDialog == null) {
        break missingId;
      }

      id = R.id.buttonResetStart;
      Button buttonResetStart = rootView.findViewById(id);
      if (buttonResetStart == null) {
        break missingId;
      }

      id = R.id.buttonSetDateStartDialog;
      Button buttonSetDateStartDialog = rootView.findViewById(id);
      if (buttonSetDateStartDialog == null) {
        break missingId;
      }

      id = R.id.buttonSetPauseStart;
      Button buttonSetPauseStart = rootView.findViewById(id);
      if (buttonSetPauseStart == null) {
        break missingId;
      }

      id = R.id.buttonSetTimeStartDialog;
      Button buttonSetTimeStartDialog = rootView.findViewById(id);
      if (buttonSetTimeStartDialog == null) {
        break missingId;
      }

      id = R.id.buttonSpeichernStart;
      Button buttonSpeichernStart = rootView.findViewById(id);
      if (buttonSpeichernStart == null) {
        break missingId;
      }

      id = R.id.buttonsStartLayout;
      // Container layouts are checked the same way as leaf views; a missing container counts as a
      // missing view even when its children are present elsewhere.
      LinearLayout buttonsStartLayout = rootView.findViewById(id);
      if (buttonsStartLayout == null) {
        break missingId;
      }

      id = R.id.editTextStart;
      EditText editTextStart = rootView.findViewById(id);
      if (editTextStart == null) {
        break missingId;
      }

      id = R.id.layout0Button;
      LinearLayout layout0Button = rootView.findViewById(id);
      if (layout0Button == null) {
        break missingId;
      }

      id = R.id.layoutGPS01Start;
      LinearLayout layoutGPS01Start = rootView.findViewById(id);
      if (layoutGPS01Start == null) {
        break missingId;
      }

      id = R.id.layoutPauseStart;
      LinearLayout layoutPauseStart = rootView.findViewById(id);
      if (layoutPauseStart == null) {
        break missingId;
      }

      id = R.id.layoutStart;
      LinearLayout layoutStart = rootView.findViewById(id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.layoutStartDefaultButton;
      LinearLayout layoutStartDefaultButton = rootView.findViewById(id);
      if (layoutStartDefaultButton == null) {
        break missingId;
      }

      id = R.id.layoutStartProjekt;
      LinearLayout layoutStartProjekt = rootView.findViewById(id);
      if (layoutStartProjekt == null) {
        break missingId;
      }

      id = R.id.lineGPSDialog;
      // A View-typed lookup cannot fail on type, only on absence.
      View lineGPSDialog = rootView.findViewById(id);
      if (lineGPSDialog == null) {
        break missingId;
      }

      id = R.id.spinnerStart;
      Spinner spinnerStart = rootView.findViewById(id);
      if (spinnerStart == null) {
        break missingId;
      }

      id = R.id.tableRow1Start;
      // TableRow lookups need the ID's view to be a TableRow or a subclass of it; a view of any
      // other type fails at this assignment.
      TableRow tableRow1Start = rootView.findViewById(id);
      if (tableRow1Start == null) {
        break missingId;
      }

      id = R.id.tableRow2Start;
      TableRow tableRow2Start = rootView.findViewById(id);
      if (tableRow2Start == null) {
        break missingId;
      }

      id = R.id.tableRow3;
      TableRow tableRow3 = rootView.findViewById(id);
      if (tableRow3 == null) {
        break missingId;
      }

      id = R.id.textViewGPS0Start;
      TextView textViewGPS0Start = rootView.findViewById(id);
      if (textViewGPS0Start == null) {
        break missingId;
      }

      id = R.id.textViewGPS1Start;
      TextView textViewGPS1Start = rootView.findViewById(id);
      if (textViewGPS1Start == null) {
        break missingId;
      }

      id = R.id.textViewGPS2Start;
      TextView textViewGPS2Start = rootView.findViewById(id);
      if (textViewGPS2Start == null) {
        break missingId;
      }

      id = R.id.textViewGPS3Start;
      TextView textViewGPS3Start = rootView.findViewById(id);
      if (textViewGPS3Start == null) {
        break missingId;
      }

      id = R.id.textViewH2PauseStart;
      TextView textViewH2PauseStart = rootView.findViewById(id);
      if (textViewH2PauseStart == null) {
        break missingId;
      }

      id = R.id.textViewHInfoStart;
      TextView textViewHInfoStart = rootView.findViewById(id);
      if (textViewHInfoStart == null) {
        break missingId;
      }

      id = R.id.textViewHPauseStart;
      TextView textViewHPauseStart = rootView.findViewById(id);
      if (textViewHPauseStart == null) {
        break missingId;
      }

      id = R.id.textViewHSpinnerStart;
      TextView textViewHSpinnerStart = rootView.findViewById(id);
      if (textViewHSpinnerStart == null) {
        break missingId;
      }

      // This is the last of the 34 lookups; passing its check means every local is non-null when
      // the constructor runs.
      id = R.id.textViewWTagStart;
      TextView textViewWTagStart = rootView.findViewById(id);
      if (textViewWTagStart == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-view exception.
      return new DialogReisenStartBinding((LinearLayout) rootView, buttonCancelStart,
          buttonGEndStartDialog, buttonGPSStart, buttonJetztStartDialog, buttonPauseMinusStart,
          buttonPausePlusStart, buttonREndStartDialog, buttonResetStart, buttonSetDateStartDialog,
          buttonSetPauseStart, buttonSetTimeStartDialog, buttonSpeichernStart, buttonsStartLayout,
          editTextStart, layout0Button, layoutGPS01Start, layoutPauseStart, layoutStart,
          layoutStartDefaultButton, layoutStartProjekt, lineGPSDialog, spinnerStart,
          tableRow1Start, tableRow2Start, tableRow3, textViewGPS0Start, textViewGPS1Start,
          textViewGPS2Start, textViewGPS3Start, textViewH2PauseStart, textViewHInfoStart,
          textViewHPauseStart, textViewHSpinnerStart, textViewWTagStart);
    }
    // Reached only when a lookup left the block above. At that point id still holds the first ID
    // that was not found, in the order the lookups are listed. Resource names take the form
    // package:type/entry, so a missing spinner gives "Missing required view with ID:
    // eu.zenvono.saza:id/spinnerStart".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need not declare it; it
    // leaves no partly built binding behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
