/*
 * Wraps the dialog_kommen layout so callers reach its buttons, edit field, spinner, table rows,
 * containers and text views through typed fields instead of repeated lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind finds each child by id in a fixed
 * order and calls the private constructor only after all 37 lookups succeed, so an instance exists
 * only when every listed view is present. The fields are final and set once, so a binding keeps
 * pointing at the same views for its whole life. A missing view ends binding with a
 * NullPointerException that names its id.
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
 * Implements ViewBinding, so code written against that interface can get the dialog's root through
 * getRoot() without knowing this concrete type.
 */
public final class DialogKommenBinding implements ViewBinding {
  /**
   * Holds the same view that bind received and cast; it is exposed only through getRoot, which
   * returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancelKommen;

  @NonNull
  public final Button buttonDatumMinusKommen;

  @NonNull
  public final Button buttonDatumPlusKommen;

  @NonNull
  public final Button buttonGPSKommen;

  @NonNull
  public final Button buttonJetztKommen;

  @NonNull
  public final Button buttonLastKommen;

  @NonNull
  public final Button buttonPauseMinusKommen;

  @NonNull
  public final Button buttonPausePlusKommen;

  @NonNull
  public final Button buttonResetKommen;

  @NonNull
  public final Button buttonSetDateKommen;

  @NonNull
  public final Button buttonSetPauseKommen;

  @NonNull
  public final Button buttonSetTimeKommen;

  @NonNull
  public final Button buttonSpeichernKommen;

  @NonNull
  public final EditText editTextKommen;

  @NonNull
  public final LinearLayout layout0Button;

  @NonNull
  public final LinearLayout layoutDatumPMKommen;

  @NonNull
  public final LinearLayout layoutEditTextKommenlayout;

  @NonNull
  public final LinearLayout layoutGPSKommen;

  @NonNull
  public final LinearLayout layoutJButtonKommen;

  @NonNull
  public final LinearLayout layoutKommenProjekt;

  /**
   * Declared as plain View, so bind accepts whatever widget type carries this id; a caller needing
   * more than View methods must cast it.
   */
  @NonNull
  public final View lineKommenDialog;

  @NonNull
  public final LinearLayout setKommenLayout;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final TableRow tableRow1Begin;

  @NonNull
  public final TableRow tableRow2Kommen;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TableRow tableRowKommentarKommen;

  @NonNull
  public final TextView textViewGPS0Kommen;

  @NonNull
  public final TextView textViewGPS1Kommen;

  @NonNull
  public final TextView textViewGPS2Kommen;

  @NonNull
  public final TextView textViewGPS3Kommen;

  @NonNull
  public final TextView textViewHInfoKommen;

  @NonNull
  public final TextView textViewHKommen;

  @NonNull
  public final TextView textViewHPauseKommen;

  @NonNull
  public final TextView textViewHSpinnerKommenDialog;

  @NonNull
  public final TextView textViewTimeKommentarKommen;

  @NonNull
  public final TextView textViewWTagKommen;

  /**
   * Private, so bind (directly or through inflate) is the only way to get an instance, and it
   * passes non-null views found in one tree. The constructor stores references and checks nothing.
   * The argument order must therefore match bind's call exactly: swapping two arguments of the
   * same type would compile and bind the wrong views.
   */
  private DialogKommenBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancelKommen,
      @NonNull Button buttonDatumMinusKommen, @NonNull Button buttonDatumPlusKommen,
      @NonNull Button buttonGPSKommen, @NonNull Button buttonJetztKommen,
      @NonNull Button buttonLastKommen, @NonNull Button buttonPauseMinusKommen,
      @NonNull Button buttonPausePlusKommen, @NonNull Button buttonResetKommen,
      @NonNull Button buttonSetDateKommen, @NonNull Button buttonSetPauseKommen,
      @NonNull Button buttonSetTimeKommen, @NonNull Button buttonSpeichernKommen,
      @NonNull EditText editTextKommen, @NonNull LinearLayout layout0Button,
      @NonNull LinearLayout layoutDatumPMKommen, @NonNull LinearLayout layoutEditTextKommenlayout,
      @NonNull LinearLayout layoutGPSKommen, @NonNull LinearLayout layoutJButtonKommen,
      @NonNull LinearLayout layoutKommenProjekt, @NonNull View lineKommenDialog,
      @NonNull LinearLayout setKommenLayout, @NonNull Spinner spinner1,
      @NonNull TableRow tableRow1Begin, @NonNull TableRow tableRow2Kommen, @NonNull TableRow tableRow3,
      @NonNull TableRow tableRowKommentarKommen, @NonNull TextView textViewGPS0Kommen,
      @NonNull TextView textViewGPS1Kommen, @NonNull TextView textViewGPS2Kommen,
      @NonNull TextView textViewGPS3Kommen, @NonNull TextView textViewHInfoKommen,
      @NonNull TextView textViewHKommen, @NonNull TextView textViewHPauseKommen,
      @NonNull TextView textViewHSpinnerKommenDialog, @NonNull TextView textViewTimeKommentarKommen,
      @NonNull TextView textViewWTagKommen) {
    this.rootView = rootView;
    this.buttonCancelKommen = buttonCancelKommen;
    this.buttonDatumMinusKommen = buttonDatumMinusKommen;
    this.buttonDatumPlusKommen = buttonDatumPlusKommen;
    this.buttonGPSKommen = buttonGPSKommen;
    this.buttonJetztKommen = buttonJetztKommen;
    this.buttonLastKommen = buttonLastKommen;
    this.buttonPauseMinusKommen = buttonPauseMinusKommen;
    this.buttonPausePlusKommen = buttonPausePlusKommen;
    this.buttonResetKommen = buttonResetKommen;
    this.buttonSetDateKommen = buttonSetDateKommen;
    this.buttonSetPauseKommen = buttonSetPauseKommen;
    this.buttonSetTimeKommen = buttonSetTimeKommen;
    this.buttonSpeichernKommen = buttonSpeichernKommen;
    this.editTextKommen = editTextKommen;
    this.layout0Button = layout0Button;
    this.layoutDatumPMKommen = layoutDatumPMKommen;
    this.layoutEditTextKommenlayout = layoutEditTextKommenlayout;
    this.layoutGPSKommen = layoutGPSKommen;
    this.layoutJButtonKommen = layoutJButtonKommen;
    this.layoutKommenProjekt = layoutKommenProjekt;
    this.lineKommenDialog = lineKommenDialog;
    this.setKommenLayout = setKommenLayout;
    this.spinner1 = spinner1;
    this.tableRow1Begin = tableRow1Begin;
    this.tableRow2Kommen = tableRow2Kommen;
    this.tableRow3 = tableRow3;
    this.tableRowKommentarKommen = tableRowKommentarKommen;
    this.textViewGPS0Kommen = textViewGPS0Kommen;
    this.textViewGPS1Kommen = textViewGPS1Kommen;
    this.textViewGPS2Kommen = textViewGPS2Kommen;
    this.textViewGPS3Kommen = textViewGPS3Kommen;
    this.textViewHInfoKommen = textViewHInfoKommen;
    this.textViewHKommen = textViewHKommen;
    this.textViewHPauseKommen = textViewHPauseKommen;
    this.textViewHSpinnerKommenDialog = textViewHSpinnerKommenDialog;
    this.textViewTimeKommentarKommen = textViewTimeKommentarKommen;
    this.textViewWTagKommen = textViewWTagKommen;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no LayoutParams from a container and is
   * attached nowhere; the caller must add getRoot() to a window or view itself.
   */
  @NonNull
  public static DialogKommenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates dialog_kommen, attaches the root to parent when asked, and binds the result.
   */
  @NonNull
  public static DialogKommenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its type turn the root's layout_ attributes into LayoutParams. Attaching
    // is always false here, so inflate returns the layout root itself rather than parent, which is
    // the view bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_kommen, parent, false);
    // With attachToParent true and parent null, control reaches parent.addView and throws a
    // NullPointerException, so that combination needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment. If a required view is missing, the root may already sit
    // inside parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere. rootView must be a LinearLayout, and each of the 37
   * ids must resolve through findViewById, which searches the view itself and its descendants.
   */
  @NonNull
  public static DialogKommenBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one ends the block and is reported.
    int id;
    // id is declared outside the labeled block and reassigned before every lookup, so after a
    // break it still holds the id that failed. The view locals declared inside the block are out
    // of scope once it ends, so the error path can use only id.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in the
      // sequence is named. For example, if both buttonCancelKommen and textViewWTagKommen are
      // absent, the message names buttonCancelKommen.
      id = R.id.buttonCancelKommen;
      // findViewById takes its type from this variable. A view with this id that is not a Button
      // makes the implicit cast at this assignment throw ClassCastException before the null check
      // runs.
      Button buttonCancelKommen = rootView.findViewById(id);
      if (buttonCancelKommen == null) {
        break missingId;
      }

      id = R.id.buttonDatumMinusKommen;
      Button buttonDatumMinusKommen = rootView.findViewById(id);
      if (buttonDatumMinusKommen == null) {
        break missingId;
      }

      id = R.id.buttonDatumPlusKommen;
      Button buttonDatumPlusKommen = rootView.findViewById(id);
      if (buttonDatumPlusKommen == null) {
        break missingId;
      }

      id = R.id.buttonGPSKommen;
      Button buttonGPSKommen = rootView.findViewById(id);
      if (buttonGPSKommen == null) {
        break missingId;
      }

      id = R.id.buttonJetztKommen;
      Button buttonJetztKommen = rootView.findViewById(id);
      if (buttonJetztKommen == null) {
        break missingId;
      }

      id = R.id.buttonLastKommen;
      Button buttonLastKommen = rootView.findViewById(id);
      if (buttonLastKommen == null) {
        break missingId;
      }

      id = R.id.buttonPauseMinusKommen;
      Button buttonPauseMinusKommen = rootView.findViewById(id);
      if (buttonPauseMinusKommen == null) {
        break missingId;
      }

      id = R.id.buttonPausePlusKommen;
      Button buttonPausePlusKommen = rootView.findViewById(id);
      if (buttonPausePlusKommen == null) {
        break missingId;
      }

      id = R.id.buttonResetKommen;
      Button buttonResetKommen = rootView.findViewById(id);
      if (buttonResetKommen == null) {
        break missingId;
      }

      id = R.id.buttonSetDateKommen;
      Button buttonSetDateKommen = rootView.findViewById(id);
      if (buttonSetDateKommen == null) {
        break missingId;
      }

      id = R.id.buttonSetPauseKommen;
      Button buttonSetPauseKommen = rootView.findViewById(id);
      if (buttonSetPauseKommen == null) {
        break missingId;
      }

      id = R.id.buttonSetTimeKommen;
      Button buttonSetTimeKommen = rootView.findViewById(id);
      if (buttonSetTimeKommen == null) {
        break missingId;
      }

      id = R.id.buttonSpeichernKommen;
      Button buttonSpeichernKommen = rootView.findViewById(id);
      if (buttonSpeichernKommen == null) {
        break missingId;
      }

      id = R.id.editTextKommen;
      EditText editTextKommen = rootView.findViewById(id);
      if (editTextKommen == null) {
        break missingId;
      }

      // Containers are looked up like leaf widgets. Finding a container does not prove its
      // children exist, so each child id is checked on its own.
      id = R.id.layout0Button;
      LinearLayout layout0Button = rootView.findViewById(id);
      if (layout0Button == null) {
        break missingId;
      }

      id = R.id.layoutDatumPMKommen;
      LinearLayout layoutDatumPMKommen = rootView.findViewById(id);
      if (layoutDatumPMKommen == null) {
        break missingId;
      }

      id = R.id.layoutEditTextKommenlayout;
      LinearLayout layoutEditTextKommenlayout = rootView.findViewById(id);
      if (layoutEditTextKommenlayout == null) {
        break missingId;
      }

      id = R.id.layoutGPSKommen;
      LinearLayout layoutGPSKommen = rootView.findViewById(id);
      if (layoutGPSKommen == null) {
        break missingId;
      }

      id = R.id.layoutJButtonKommen;
      LinearLayout layoutJButtonKommen = rootView.findViewById(id);
      if (layoutJButtonKommen == null) {
        break missingId;
      }

      id = R.id.layoutKommenProjekt;
      LinearLayout layoutKommenProjekt = rootView.findViewById(id);
      if (layoutKommenProjekt == null) {
        break missingId;
      }

      id = R.id.lineKommenDialog;
      View lineKommenDialog = rootView.findViewById(id);
      if (lineKommenDialog == null) {
        break missingId;
      }

      id = R.id.setKommenLayout;
      LinearLayout setKommenLayout = rootView.findViewById(id);
      if (setKommenLayout == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = rootView.findViewById(id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.tableRow1Begin;
      TableRow tableRow1Begin = rootView.findViewById(id);
      if (tableRow1Begin == null) {
        break missingId;
      }

      id = R.id.tableRow2Kommen;
      TableRow tableRow2Kommen = rootView.findViewById(id);
      if (tableRow2Kommen == null) {
        break missingId;
      }

      id = R.id.tableRow3;
      TableRow tableRow3 = rootView.findViewById(id);
      if (tableRow3 == null) {
        break missingId;
      }

      id = R.id.tableRowKommentarKommen;
      TableRow tableRowKommentarKommen = rootView.findViewById(id);
      if (tableRowKommentarKommen == null) {
        break missingId;
      }

      id = R.id.textViewGPS0Kommen;
      TextView textViewGPS0Kommen = rootView.findViewById(id);
      if (textViewGPS0Kommen == null) {
        break missingId;
      }

      id = R.id.textViewGPS1Kommen;
      TextView textViewGPS1Kommen = rootView.findViewById(id);
      if (textViewGPS1Kommen == null) {
        break missingId;
      }

      id = R.id.textViewGPS2Kommen;
      TextView textViewGPS2Kommen = rootView.findViewById(id);
      if (textViewGPS2Kommen == null) {
        break missingId;
      }

      id = R.id.textViewGPS3Kommen;
      TextView textViewGPS3Kommen = rootView.findViewById(id);
      if (textViewGPS3Kommen == null) {
        break missingId;
      }

      id = R.id.textViewHInfoKommen;
      TextView textViewHInfoKommen = rootView.findViewById(id);
      if (textViewHInfoKommen == null) {
        break missingId;
      }

      id = R.id.textViewHKommen;
      TextView textViewHKommen = rootView.findViewById(id);
      if (textViewHKommen == null) {
        break missingId;
      }

      id = R.id.textViewHPauseKommen;
      TextView textViewHPauseKommen = rootView.findViewById(id);
      if (textViewHPauseKommen == null) {
        break missingId;
      }

      id = R.id.textViewHSpinnerKommenDialog;
      TextView textViewHSpinnerKommenDialog = rootView.findViewById(id);
      if (textViewHSpinnerKommenDialog == null) {
        break missingId;
      }

      id = R.id.textViewTimeKommentarKommen;
      TextView textViewTimeKommentarKommen = rootView.findViewById(id);
      if (textViewTimeKommentarKommen == null) {
        break missingId;
      }

      // Last lookup; control reaches the constructor call only after it succeeds.
      id = R.id.textViewWTagKommen;
      TextView textViewWTagKommen = rootView.findViewById(id);
      if (textViewWTagKommen == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups. A root of another type that lacks a
      // required child therefore fails with the NullPointerException first. A root of another type
      // that has every child present fails here with ClassCastException.
      return new DialogKommenBinding((LinearLayout) rootView, buttonCancelKommen,
          buttonDatumMinusKommen, buttonDatumPlusKommen, buttonGPSKommen, buttonJetztKommen,
          buttonLastKommen, buttonPauseMinusKommen, buttonPausePlusKommen, buttonResetKommen,
          buttonSetDateKommen, buttonSetPauseKommen, buttonSetTimeKommen, buttonSpeichernKommen,
          editTextKommen, layout0Button, layoutDatumPMKommen, layoutEditTextKommenlayout,
          layoutGPSKommen, layoutJButtonKommen, layoutKommenProjekt, lineKommenDialog,
          setKommenLayout, spinner1, tableRow1Begin, tableRow2Kommen, tableRow3,
          tableRowKommentarKommen, textViewGPS0Kommen, textViewGPS1Kommen, textViewGPS2Kommen,
          textViewGPS3Kommen, textViewHInfoKommen, textViewHKommen, textViewHPauseKommen,
          textViewHSpinnerKommenDialog, textViewTimeKommentarKommen, textViewWTagKommen);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:type/entry" name, for example one ending in ":id/buttonGPSKommen" when that lookup
    // failed, so the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers of bind and inflate never receive a
    // binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
