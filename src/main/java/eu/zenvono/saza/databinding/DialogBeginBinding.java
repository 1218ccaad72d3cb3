/*
 * Wraps the dialog_begin layout in typed, non-null references to its root LinearLayout and
 * thirty-seven child views: buttons, an edit text, a spinner, table rows, text views and nested
 * linear layouts. Either inflate overload builds the view tree from the layout and passes it to
 * bind; bind can also take a tree inflated elsewhere. bind looks up every child by id, in
 * alphabetical order of field name, and either returns a fully populated binding or throws naming
 * the first id it could not find. Nothing in the class changes after construction, so a binding
 * always points into the tree it was built from.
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
 * Every field is final and set once in the private constructor, so a re-inflated layout needs a
 * new binding; the old one keeps pointing at the old views.
 */
public final class DialogBeginBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; typed LinearLayout because bind casts the given
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is the view found under the id of the same name inside the root's
   * tree, and bind guarantees none is null.
   */
  @NonNull
  public final Button buttonCancelBegin;

  @NonNull
  public final Button buttonDatumMinusBegin;

  @NonNull
  public final Button buttonDatumPlusBegin;

  @NonNull
  public final Button buttonGPSBegin;

  @NonNull
  public final Button buttonJetztBegin;

  @NonNull
  public final Button buttonLastBegin;

  @NonNull
  public final Button buttonPauseMinusBegin;

  @NonNull
  public final Button buttonPausePlusBegin;

  @NonNull
  public final Button buttonResetBegin;

  @NonNull
  public final Button buttonSetDateBegin;

  @NonNull
  public final Button buttonSetPauseBegin;

  @NonNull
  public final Button buttonSetTimeBegin;

  @NonNull
  public final Button buttonSpeichernBegin;

  /**
   * Declared as EditText, so the view under this id must be an EditText or a subclass of it for
   * bind to succeed.
   */
  @NonNull
  public final EditText editTextBegin;

  @NonNull
  public final LinearLayout layoutDatumPMBegin;

  @NonNull
  public final LinearLayout layoutEditTextBegin;

  @NonNull
  public final LinearLayout layoutGPSBegin;

  @NonNull
  public final LinearLayout layoutJButtonAufgabe;

  @NonNull
  public final LinearLayout layoutPMButtonBegin;

  @NonNull
  public final LinearLayout layoutProjektBegin;

  /**
   * Declared as plain View, so its lookup accepts any view class under that id, while every other
   * field needs its declared type or a subclass.
   */
  @NonNull
  public final View lineDialogBegin;

  @NonNull
  public final LinearLayout setLayoutBegin;

  /**
   * Declared as Spinner, so the lookup in bind fails with ClassCastException if another view class
   * sits under this id.
   */
  @NonNull
  public final Spinner spinnerBegin;

  @NonNull
  public final TableRow tableRow1Begin;

  @NonNull
  public final TableRow tableRow2Begin;

  @NonNull
  public final TableRow tableRow3Begin;

  @NonNull
  public final TableRow tableRowKommentarBegin;

  @NonNull
  public final TextView textViewGPS0Begin;

  @NonNull
  public final TextView textViewGPS1Begin;

  @NonNull
  public final TextView textViewGPS2Begin;

  @NonNull
  public final TextView textViewGPS3Begin;

  @NonNull
  public final TextView textViewHInfoBegin;

  @NonNull
  public final TextView textViewHPauseBegin;

  @NonNull
  public final TextView textViewHSpinnerBegin;

  @NonNull
  public final TextView textViewHStart;

  @NonNull
  public final TextView textViewTimeKommentarBegin;

  @NonNull
  public final TextView textViewWTagBegin;

  /**
   * Does no checks of its own; bind is the only caller and passes its locals in exactly this
   * parameter order, so adding or removing a view means changing the field, this signature and the
   * bind call together.
   */
  private DialogBeginBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancelBegin,
      @NonNull Button buttonDatumMinusBegin, @NonNull Button buttonDatumPlusBegin,
      @NonNull Button buttonGPSBegin, @NonNull Button buttonJetztBegin,
      @NonNull Button buttonLastBegin, @NonNull Button buttonPauseMinusBegin,
      @NonNull Button buttonPausePlusBegin, @NonNull Button buttonResetBegin,
      @NonNull Button buttonSetDateBegin, @NonNull Button buttonSetPauseBegin,
      @NonNull Button buttonSetTimeBegin, @NonNull Button buttonSpeichernBegin,
      @NonNull EditText editTextBegin, @NonNull LinearLayout layoutDatumPMBegin,
      @NonNull LinearLayout layoutEditTextBegin, @NonNull LinearLayout layoutGPSBegin,
      @NonNull LinearLayout layoutJButtonAufgabe, @NonNull LinearLayout layoutPMButtonBegin,
      @NonNull LinearLayout layoutProjektBegin, @NonNull View lineDialogBegin,
      @NonNull LinearLayout setLayoutBegin, @NonNull Spinner spinnerBegin,
      @NonNull TableRow tableRow1Begin, @NonNull TableRow tableRow2Begin,
      @NonNull TableRow tableRow3Begin, @NonNull TableRow tableRowKommentarBegin,
      @NonNull TextView textViewGPS0Begin, @NonNull TextView textViewGPS1Begin,
      @NonNull TextView textViewGPS2Begin, @NonNull TextView textViewGPS3Begin,
      @NonNull TextView textViewHInfoBegin, @NonNull TextView textViewHPauseBegin,
      @NonNull TextView textViewHSpinnerBegin, @NonNull TextView textViewHStart,
      @NonNull TextView textViewTimeKommentarBegin, @NonNull TextView textViewWTagBegin) {
    this.rootView = rootView;
    this.buttonCancelBegin = buttonCancelBegin;
    this.buttonDatumMinusBegin = buttonDatumMinusBegin;
    this.buttonDatumPlusBegin = buttonDatumPlusBegin;
    this.buttonGPSBegin = buttonGPSBegin;
    this.buttonJetztBegin = buttonJetztBegin;
    this.buttonLastBegin = buttonLastBegin;
    this.buttonPauseMinusBegin = buttonPauseMinusBegin;
    this.buttonPausePlusBegin = buttonPausePlusBegin;
    this.buttonResetBegin = buttonResetBegin;
    this.buttonSetDateBegin = buttonSetDateBegin;
    this.buttonSetPauseBegin = buttonSetPauseBegin;
    this.buttonSetTimeBegin = buttonSetTimeBegin;
    this.buttonSpeichernBegin = buttonSpeichernBegin;
    this.editTextBegin = editTextBegin;
    this.layoutDatumPMBegin = layoutDatumPMBegin;
    this.layoutEditTextBegin = layoutEditTextBegin;
    this.layoutGPSBegin = layoutGPSBegin;
    this.layoutJButtonAufgabe = layoutJButtonAufgabe;
    this.layoutPMButtonBegin = layoutPMButtonBegin;
    this.layoutProjektBegin = layoutProjektBegin;
    this.lineDialogBegin = lineDialogBegin;
    this.setLayoutBegin = setLayoutBegin;
    this.spinnerBegin = spinnerBegin;
    this.tableRow1Begin = tableRow1Begin;
    this.tableRow2Begin = tableRow2Begin;
    this.tableRow3Begin = tableRow3Begin;
    this.tableRowKommentarBegin = tableRowKommentarBegin;
    this.textViewGPS0Begin = textViewGPS0Begin;
    this.textViewGPS1Begin = textViewGPS1Begin;
    this.textViewGPS2Begin = textViewGPS2Begin;
    this.textViewGPS3Begin = textViewGPS3Begin;
    this.textViewHInfoBegin = textViewHInfoBegin;
    this.textViewHPauseBegin = textViewHPauseBegin;
    this.textViewHSpinnerBegin = textViewHSpinnerBegin;
    this.textViewHStart = textViewHStart;
    this.textViewTimeKommentarBegin = textViewTimeKommentarBegin;
    this.textViewWTagBegin = textViewWTagBegin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received; every public field lies inside its tree.
    return rootView;
  }

  @NonNull
  public static DialogBeginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container and leaves it unattached,
    // so the caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards makes the returned view this layout's
    // root rather than the parent, while a given parent still supplies layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.dialog_begin, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then fails here with
      // NullPointerException instead of the missing-view exception.
      parent.addView(root);
    }
    // All lookups and the root cast happen in bind, so both inflate overloads fail the same way on
    // a layout missing a required id.
    return bind(root);
  }

  @NonNull
  public static DialogBeginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so any break out of this block leaves it holding the
    // id that was not found; the code after the block relies on that.
    missingId: {
      id = R.id.buttonCancelBegin;
      // findViewById is generic in its return type, so a view of an unrelated class under this id
      // fails with ClassCastException at this assignment, not with the missing-view exception
      // below.
      Button buttonCancelBegin = rootView.findViewById(id);
      if (buttonCancelBegin == null) {
        break missingId;
      }

      id = R.id.buttonDatumMinusBegin;
      Button buttonDatumMinusBegin = rootView.findViewById(id);
      if (buttonDatumMinusBegin == null) {
        break missingId;
      }

      id = R.id.buttonDatumPlusBegin;
      Button buttonDatumPlusBegin = rootView.findViewById(id);
      if (buttonDatumPlusBegin == null) {
        break missingId;
      }

      id = R.id.buttonGPSBegin;
      Button buttonGPSBegin = rootView.findViewById(id);
      if (buttonGPSBegin == null) {
        break missingId;
      }

      id = R.id.buttonJetztBegin;
      Button buttonJetztBegin = rootView.findViewById(id);
      if (buttonJetztBegin == null) {
        break missingId;
      }

      id = R.id.buttonLastBegin;
      Button buttonLastBegin = rootView.findViewById(id);
      if (buttonLastBegin == null) {
        break missingId;
      }

      id = R.id.buttonPauseMinusBegin;
      Button buttonPauseMinusBegin = rootView.findViewById(id);
      if (buttonPauseMinusBegin == null) {
        break missingId;
      }

      id = R.id.buttonPausePlusBegin;
      Button buttonPausePlusBegin = rootView.findViewById(id);
      if (buttonPausePlusBegin == null) {
        break missingId;
      }

      id = R.id.buttonResetBegin;
      Button buttonResetBegin = rootView.findViewById(id);
      if (buttonResetBegin == null) {
        break missingId;
      }

      id = R.id.buttonSetDateBegin;
      Button buttonSetDateBegin = rootView.findViewById(id);
      if (buttonSetDateBegin == null) {
        break missingId;
      }

      id = R.id.buttonSetPauseBegin;
      Button buttonSetPauseBegin = rootView.findViewById(id);
      if (buttonSetPauseBegin == null) {
        break missingId;
      }

      id = R.id.buttonSetTimeBegin;
      Button buttonSetTimeBegin = rootView.findViewById(id);
      if (buttonSetTimeBegin == null) {
        break missingId;
      }

      id = R.id.buttonSpeichernBegin;
      Button buttonSpeichernBegin = rootView.findViewById(id);
      if (buttonSpeichernBegin == null) {
        break missingId;
      }

      // From here the lookups move past the thirteen buttons; each still uses the same
      // check-and-break pattern, and any one failing skips all later lookups.
      id = R.id.editTextBegin;
      EditText editTextBegin = rootView.findViewById(id);
      if (editTextBegin == null) {
        break missingId;
      }

      id = R.id.layoutDatumPMBegin;
      LinearLayout layoutDatumPMBegin = rootView.findViewById(id);
      if (layoutDatumPMBegin == null) {
        break missingId;
      }

      id = R.id.layoutEditTextBegin;
      LinearLayout layoutEditTextBegin = rootView.findViewById(id);
      if (layoutEditTextBegin == null) {
        break missingId;
      }

      id = R.id.layoutGPSBegin;
      LinearLayout layoutGPSBegin = rootView.findViewById(id);
      if (layoutGPSBegin == null) {
        break missingId;
      }

      id = R.id.layoutJButtonAufgabe;
      LinearLayout layoutJButtonAufgabe = rootView.findViewById(id);
      if (layoutJButtonAufgabe == null) {
        break missingId;
      }

      id = R.id.layoutPMButtonBegin;
      LinearLayout layoutPMButtonBegin = rootView.findViewById(id);
      if (layoutPMButtonBegin == null) {
        break missingId;
      }

      id = R.id.layoutProjektBegin;
      LinearLayout layoutProjektBegin = rootView.findViewById(id);
      if (layoutProjektBegin == null) {
        break missingId;
      }

      // Unlike its neighbours this lookup never fails on view class, because the local is typed
      // View; only an absent id breaks out.
      id = R.id.lineDialogBegin;
      View lineDialogBegin = rootView.findViewById(id);
      if (lineDialogBegin == null) {
        break missingId;
      }

      id = R.id.setLayoutBegin;
      LinearLayout setLayoutBegin = rootView.findViewById(id);
      if (setLayoutBegin == null) {
        break missingId;
      }

      id = R.id.spinnerBegin;
      Spinner spinnerBegin = rootView.findViewById(id);
      if (spinnerBegin == null) {
        break missingId;
      }

      // Each table row is looked up on its own id, so missing tableRow2Begin breaks out even when
      // tableRow1Begin and tableRow3Begin are present.
      id = R.id.tableRow1Begin;
      TableRow tableRow1Begin = rootView.findViewById(id);
      if (tableRow1Begin == null) {
        break missingId;
      }

      id = R.id.tableRow2Begin;
      TableRow tableRow2Begin = rootView.findViewById(id);
      if (tableRow2Begin == null) {
        break missingId;
      }

      id = R.id.tableRow3Begin;
      TableRow tableRow3Begin = rootView.findViewById(id);
      if (tableRow3Begin == null) {
        break missingId;
      }

      id = R.id.tableRowKommentarBegin;
      TableRow tableRowKommentarBegin = rootView.findViewById(id);
      if (tableRowKommentarBegin == null) {
        break missingId;
      }

      // The four numbered GPS text views are checked in numeric order, 0 through 3, matching the
      // alphabetical order of all lookups.
      id = R.id.textViewGPS0Begin;
      TextView textViewGPS0Begin = rootView.findViewById(id);
      if (textViewGPS0Begin == null) {
        break missingId;
      }

      id = R.id.textViewGPS1Begin;
      TextView textViewGPS1Begin = rootView.findViewById(id);
      if (textViewGPS1Begin == null) {
        break missingId;
      }

      id = R.id.textViewGPS2Begin;
      TextView textViewGPS2Begin = rootView.findViewById(id);
      if (textViewGPS2Begin == null) {
        break missingId;
      }

      id = R.id.textViewGPS3Begin;
      TextView textViewGPS3Begin = rootView.findViewById(id);
      if (textViewGPS3Begin == null) {
        break missingId;
      }

      id = R.id.textViewHInfoBegin;
      TextView textViewHInfoBegin = rootView.findViewById(id);
      if (textViewHInfoBegin == null) {
        break missingId;
      }

      id = R.id.textViewHPauseBegin;
      TextView textViewHPauseBegin = rootView.findViewById(id);
      if (textViewHPauseBegin == null) {
        break missingId;
      }

      id = R.id.textViewHSpinnerBegin;
      TextView textViewHSpinnerBegin = rootView.findViewById(id);
      if (textViewHSpinnerBegin == null) {
        break missingId;
      }

      id = R.id.textViewHStart;
      TextView textViewHStart = rootView.findViewById(id);
      if (textViewHStart == null) {
        break missingId;
      }

      id = R.id.textViewTimeKommentarBegin;
      TextView textViewTimeKommentarBegin = rootView.findViewById(id);
      if (textViewTimeKommentarBegin == null) {
        break missingId;
      }

      // Last lookup: if this one passes, every child of the layout has been found and only the
      // root cast remains.
      id = R.id.textViewWTagBegin;
      TextView textViewWTagBegin = rootView.findViewById(id);
      if (textViewWTagBegin == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException even though every child was found.
      return new DialogBeginBinding((LinearLayout) rootView, buttonCancelBegin,
          buttonDatumMinusBegin, buttonDatumPlusBegin, buttonGPSBegin, buttonJetztBegin,
          buttonLastBegin, buttonPauseMinusBegin, buttonPausePlusBegin, buttonResetBegin,
          buttonSetDateBegin, buttonSetPauseBegin, buttonSetTimeBegin, buttonSpeichernBegin,
          editTextBegin, layoutDatumPMBegin, layoutEditTextBegin, layoutGPSBegin,
          layoutJButtonAufgabe, layoutPMButtonBegin, layoutProjektBegin, lineDialogBegin,
          setLayoutBegin, spinnerBegin, tableRow1Begin, tableRow2Begin, tableRow3Begin,
          tableRowKommentarBegin, textViewGPS0Begin, textViewGPS1Begin, textViewGPS2Begin,
          textViewGPS3Begin, textViewHInfoBegin, textViewHPauseBegin, textViewHSpinnerBegin,
          textViewHStart, textViewTimeKommentarBegin, textViewWTagBegin);
    }
    // getResourceName turns the saved id into a string of the form package:id/entry; for example,
    // if buttonResetBegin and spinnerBegin are both missing, only buttonResetBegin is named,
    // because its lookup comes first and breaks out before the spinner is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
