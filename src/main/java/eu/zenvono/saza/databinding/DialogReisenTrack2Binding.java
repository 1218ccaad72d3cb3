/*
 * Ties the views of the dialog_reisen_track2 layout to typed, final fields, so callers reach its
 * buttons, edit text, layouts, table rows and text views without doing their own lookups. Callers
 * get an instance from either inflate overload, which inflates the layout and hands its root to
 * bind, or by calling bind directly on a view already inflated from that layout. bind looks up
 * each required ID in a fixed order and calls the private constructor only when every lookup
 * succeeds, so a finished instance never holds a null view. If any view is absent, no instance is
 * produced and an exception names the first missing ID.
 */
package eu.zenvono.saza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.zenvono.saza.R;

/**
 * Instances are immutable holders: every field is final and assigned once, and bind is the only
 * place that builds one, after it has checked every view.
 */
public final class DialogReisenTrack2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; it is the same object
   * bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancelTrack2;

  @NonNull
  public final Button buttonGPSTrack2;

  @NonNull
  public final Button buttonResetTrack2;

  @NonNull
  public final Button buttonSetTimeTrack2;

  @NonNull
  public final Button buttonSpeichernTrack2;

  @NonNull
  public final Button buttonTrack2Jetzt;

  @NonNull
  public final EditText editTextTrack2;

  @NonNull
  public final LinearLayout layoutDefaultTrack2;

  @NonNull
  public final LinearLayout layoutTrack2Edit;

  @NonNull
  public final LinearLayout layoutTrack2GPS;

  @NonNull
  public final LinearLayout layoutTrack2Projekt;

  /**
   * Declared as plain View rather than a subclass, so any view type carrying this ID satisfies the
   * lookup in bind.
   */
  @NonNull
  public final View lineTrack2;

  @NonNull
  public final LinearLayout setTrack2Layout;

  @NonNull
  public final TableRow tableTrack2Row0;

  @NonNull
  public final TableRow tableTrack2Row3;

  @NonNull
  public final TableRow tableTrack2Row4;

  @NonNull
  public final TableRow tableTrackRow2;

  @NonNull
  public final TextView textViewDateStartTrack2;

  @NonNull
  public final TextView textViewDiffTrack2;

  @NonNull
  public final TextView textViewET1Track;

  @NonNull
  public final TextView textViewHInfoTrack2;

  @NonNull
  public final TextView textViewHProjektTrack2;

  @NonNull
  public final TextView textViewHSaldoTrack2;

  @NonNull
  public final TextView textViewHStartTrack2;

  @NonNull
  public final TextView textViewHT1Track2;

  @NonNull
  public final TextView textViewHTrack2;

  @NonNull
  public final TextView textViewProjektTrack2;

  @NonNull
  public final TextView textViewSaldoTrack2;

  @NonNull
  public final TextView textViewT1Track2;

  @NonNull
  public final TextView textViewTimeStartTrack2;

  @NonNull
  public final TextView textViewTrack2GPS0;

  @NonNull
  public final TextView textViewTrack2GPS1;

  @NonNull
  public final TextView textViewTrack2GPS2;

  @NonNull
  public final TextView textViewTrack2GPS3;

  /**
   * Private so that no instance can exist with unchecked views; it only copies each argument into
   * its field and does no validation of its own, relying on bind to have rejected nulls.
   */
  private DialogReisenTrack2Binding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancelTrack2, @NonNull Button buttonGPSTrack2,
      @NonNull Button buttonResetTrack2, @NonNull Button buttonSetTimeTrack2,
      @NonNull Button buttonSpeichernTrack2, @NonNull Button buttonTrack2Jetzt,
      @NonNull EditText editTextTrack2, @NonNull LinearLayout layoutDefaultTrack2,
      @NonNull LinearLayout layoutTrack2Edit, @NonNull LinearLayout layoutTrack2GPS,
      @NonNull LinearLayout layoutTrack2Projekt, @NonNull View lineTrack2,
      @NonNull LinearLayout setTrack2Layout, @NonNull TableRow tableTrack2Row0,
      @NonNull TableRow tableTrack2Row3, @NonNull TableRow tableTrack2Row4,
      @NonNull TableRow tableTrackRow2, @NonNull TextView textViewDateStartTrack2,
      @NonNull TextView textViewDiffTrack2, @NonNull TextView textViewET1Track,
      @NonNull TextView textViewHInfoTrack2, @NonNull TextView textViewHProjektTrack2,
      @NonNull TextView textViewHSaldoTrack2, @NonNull TextView textViewHStartTrack2,
      @NonNull TextView textViewHT1Track2, @NonNull TextView textViewHTrack2,
      @NonNull TextView textViewProjektTrack2, @NonNull TextView textViewSaldoTrack2,
      @NonNull TextView textViewT1Track2, @NonNull TextView textViewTimeStartTrack2,
      @NonNull TextView textViewTrack2GPS0, @NonNull TextView textViewTrack2GPS1,
      @NonNull TextView textViewTrack2GPS2, @NonNull TextView textViewTrack2GPS3) {
    this.rootView = rootView;
    this.buttonCancelTrack2 = buttonCancelTrack2;
    this.buttonGPSTrack2 = buttonGPSTrack2;
    this.buttonResetTrack2 = buttonResetTrack2;
    this.buttonSetTimeTrack2 = buttonSetTimeTrack2;
    this.buttonSpeichernTrack2 = buttonSpeichernTrack2;
    this.buttonTrack2Jetzt = buttonTrack2Jetzt;
    this.editTextTrack2 = editTextTrack2;
    this.layoutDefaultTrack2 = layoutDefaultTrack2;
    this.layoutTrack2Edit = layoutTrack2Edit;
    this.layoutTrack2GPS = layoutTrack2GPS;
    this.layoutTrack2Projekt = layoutTrack2Projekt;
    this.lineTrack2 = lineTrack2;
    this.setTrack2Layout = setTrack2Layout;
    this.tableTrack2Row0 = tableTrack2Row0;
    this.tableTrack2Row3 = tableTrack2Row3;
    this.tableTrack2Row4 = tableTrack2Row4;
    this.tableTrackRow2 = tableTrackRow2;
    this.textViewDateStartTrack2 = textViewDateStartTrack2;
    this.textViewDiffTrack2 = textViewDiffTrack2;
    this.textViewET1Track = textViewET1Track;
    this.textViewHInfoTrack2 = textViewHInfoTrack2;
    this.textViewHProjektTrack2 = textViewHProjektTrack2;
    this.textViewHSaldoTrack2 = textViewHSaldoTrack2;
    this.textViewHStartTrack2 = textViewHStartTrack2;
    this.textViewHT1Track2 = textViewHT1Track2;
    this.textViewHTrack2 = textViewHTrack2;
    this.textViewProjektTrack2 = textViewProjektTrack2;
    this.textViewSaldoTrack2 = textViewSaldoTrack2;
    this.textViewT1Track2 = textViewT1Track2;
    this.textViewTimeStartTrack2 = textViewTimeStartTrack2;
    this.textViewTrack2GPS0 = textViewTrack2GPS0;
    this.textViewTrack2GPS1 = textViewTrack2GPS1;
    this.textViewTrack2GPS2 = textViewTrack2GPS2;
    this.textViewTrack2GPS3 = textViewTrack2GPS3;
  }

  /**
   * Returns the same LinearLayout object that bind received, so every view held in the fields was
   * found within this root's hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the returned root has no parent and no
   * container layout params until the caller adds it somewhere.
   */
  @NonNull
  public static DialogReisenTrack2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because this method calls parent.addView
   * itself; a null parent with true throws a NullPointerException before bind runs.
   */
  @NonNull
  public static DialogReisenTrack2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here whatever attachToParent says, because LayoutInflater returns the parent
    // instead of the inflated view when asked to attach, and bind needs the layout's own root; a
    // non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_reisen_track2, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same attached result while keeping root pointing
      // at the layout's top view.
      parent.addView(root);
    }
    // A lookup failure in bind surfaces here as an exception; if attachToParent was true, the root
    // has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds all the required IDs; findViewById searches the given
   * view and its descendants, so the IDs may sit at any depth.
   */
  @NonNull
  public static DialogReisenTrack2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed and can be named in the exception.
    int id;
    // Each lookup below follows one pattern: set id, search, and on null break out of this block,
    // skipping the constructor call and falling through to the throw.
    missingId: {
      // Lookups run in field declaration order, which decides the reported ID when several are
      // absent: only the first missing one is named.
      id = R.id.buttonCancelTrack2;
      // The generic findViewById result is cast to the local's type on assignment, so a view with
      // this ID but of another class fails with ClassCastException rather than yielding null.
      Button buttonCancelTrack2 = rootView.findViewById(id);
      if (buttonCancelTrack2 == null) {
        break missingId;
      }

      id = R.id.buttonGPSTrack2;
      Button buttonGPSTrack2 = rootView.findViewById(id);
      if (buttonGPSTrack2 == null) {
        break missingId;
      }

      id = R.id.buttonResetTrack2;
      Button buttonResetTrack2 = rootView.findViewById(id);
      if (buttonResetTrack2 == null) {
        break missingId;
      }

      id = R.id.buttonSetTimeTrack2;
      Button buttonSetTimeTrack2 = rootView.findViewById(id);
      if (buttonSetTimeTrack2 == null) {
        break missingId;
      }

      id = R.id.buttonSpeichernTrack2;
      Button buttonSpeichernTrack2 = rootView.findViewById(id);
      if (buttonSpeichernTrack2 == null) {
        break missingId;
      }

      id = R.id.buttonTrack2Jetzt;
      Button buttonTrack2Jetzt = rootView.findViewById(id);
      if (buttonTrack2Jetzt == null) {
        break missingId;
      }

      // Worked case of the break path: if every button above is found but editTextTrack2 is
      // absent, id stays at R.id.editTextTrack2, no later lookups run, and the exception names
      // that ID.
      id = R.id.editTextTrack2;
      EditText editTextTrack2 = rootView.findViewById(id);
      if (editTextTrack2 == null) {
        break missingId;
      }

      id = R.id.layoutDefaultTrack2;
      LinearLayout layoutDefaultTrack2 = rootView.findViewById(id);
      if (layoutDefaultTrack2 == null) {
        break missingId;
      }

      id = R.id.layoutTrack2Edit;
      LinearLayout layoutTrack2Edit = rootView.findViewById(id);
      if (layoutTrack2Edit == null) {
        break missingId;
      }

      id = R.id.layoutTrack2GPS;
      LinearLayout layoutTrack2GPS = rootView.findViewById(id);
      if (layoutTrack2GPS == null) {
        break missingId;
      }

      id = R.id.layoutTrack2Projekt;
      LinearLayout layoutTrack2Projekt = rootView.findViewById(id);
      if (layoutTrack2Projekt == null) {
        break missingId;
      }

      id = R.id.lineTrack2;
      View lineTrack2 = rootView.findViewById(id);
      if (lineTrack2 == null) {
        break missingId;
      }

      id = R.id.setTrack2Layout;
      LinearLayout setTrack2Layout = rootView.findViewById(id);
      if (setTrack2Layout == null) {
        break missingId;
      }

      id = R.id.tableTrack2Row0;
      TableRow tableTrack2Row0 = rootView.findViewById(id);
      if (tableTrack2Row0 == null) {
        break missingId;
      }

      id = R.id.tableTrack2Row3;
      TableRow tableTrack2Row3 = rootView.findViewById(id);
      if (tableTrack2Row3 == null) {
        break missingId;
      }

      id = R.id.tableTrack2Row4;
      TableRow tableTrack2Row4 = rootView.findViewById(id);
      if (tableTrack2Row4 == null) {
        break missingId;
      }

      id = R.id.tableTrackRow2;
      TableRow tableTrackRow2 = rootView.findViewById(id);
      if (tableTrackRow2 == null) {
        break missingId;
      }

      id = R.id.textViewDateStartTrack2;
      TextView textViewDateStartTrack2 = rootView.findViewById(id);
      if (textViewDateStartTrack2 == null) {
        break missingId;
      }

      id = R.id.textViewDiffTrack2;
      TextView textViewDiffTrack2 = rootView.findViewById(id);
      if (textViewDiffTrack2 == null) {
        break missingId;
      }

      id = R.id.textViewET1Track;
      TextView textViewET1Track = rootView.findViewById(id);
      if (textViewET1Track == null) {
        break missingId;
      }

      id = R.id.textViewHInfoTrack2;
      TextView textViewHInfoTrack2 = rootView.findViewById(id);
      if (textViewHInfoTrack2 == null) {
        break missingId;
      }

      id = R.id.textViewHProjektTrack2;
      TextView textViewHProjektTrack2 = rootView.findViewById(id);
      if (textViewHProjektTrack2 == null) {
        break missingId;
      }

      id = R.id.textViewHSaldoTrack2;
      TextView textViewHSaldoTrack2 = rootView.findViewById(id);
      if (textViewHSaldoTrack2 == null) {
        break missingId;
      }

      id = R.id.textViewHStartTrack2;
      TextView textViewHStartTrack2 = rootView.findViewById(id);
      if (textViewHStartTrack2 == null) {
        break missingId;
      }

      id = R.id.textViewHT1Track2;
      TextView textViewHT1Track2 = rootView.findViewById(id);
      if (textViewHT1Track2 == null) {
        break missingId;
      }

      id = R.id.textViewHTrack2;
      TextView textViewHTrack2 = rootView.findViewById(id);
      if (textViewHTrack2 == null) {
        break missingId;
      }

      id = R.id.textViewProjektTrack2;
      TextView textViewProjektTrack2 = rootView.findViewById(id);
      if (textViewProjektTrack2 == null) {
        break missingId;
      }

      id = R.id.textViewSaldoTrack2;
      TextView textViewSaldoTrack2 = rootView.findViewById(id);
      if (textViewSaldoTrack2 == null) {
        break missingId;
      }

      id = R.id.textViewT1Track2;
      TextView textViewT1Track2 = rootView.findViewById(id);
      if (textViewT1Track2 == null) {
        break missingId;
      }

      id = R.id.textViewTimeStartTrack2;
      TextView textViewTimeStartTrack2 = rootView.findViewById(id);
      if (textViewTimeStartTrack2 == null) {
        break missingId;
      }

      id = R.id.textViewTrack2GPS0;
      TextView textViewTrack2GPS0 = rootView.findViewById(id);
      if (textViewTrack2GPS0 == null) {
        break missingId;
      }

      id = R.id.textViewTrack2GPS1;
      TextView textViewTrack2GPS1 = rootView.findViewById(id);
      if (textViewTrack2GPS1 == null) {
        break missingId;
      }

      id = R.id.textViewTrack2GPS2;
      TextView textViewTrack2GPS2 = rootView.findViewById(id);
      if (textViewTrack2GPS2 == null) {
        break missingId;
      }

      id = R.id.textViewTrack2GPS3;
      TextView textViewTrack2GPS3 = rootView.findViewById(id);
      if (textViewTrack2GPS3 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast requires the root itself to be
      // a LinearLayout; any other root type throws ClassCastException here even though every child
      // view was found.
      return new DialogReisenTrack2Binding((LinearLayout) rootView, buttonCancelTrack2,
          buttonGPSTrack2, buttonResetTrack2, buttonSetTimeTrack2, buttonSpeichernTrack2,
          buttonTrack2Jetzt, editTextTrack2, layoutDefaultTrack2, layoutTrack2Edit,
          layoutTrack2GPS, layoutTrack2Projekt, lineTrack2, setTrack2Layout, tableTrack2Row0,
          tableTrack2Row3, tableTrack2Row4, tableTrackRow2, textViewDateStartTrack2,
          textViewDiffTrack2, textViewET1Track, textViewHInfoTrack2, textViewHProjektTrack2,
          textViewHSaldoTrack2, textViewHStartTrack2, textViewHT1Track2, textViewHTrack2,
          textViewProjektTrack2, textViewSaldoTrack2, textViewT1Track2, textViewTimeStartTrack2,
          textViewTrack2GPS0, textViewTrack2GPS1, textViewTrack2GPS2, textViewTrack2GPS3);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, for example one
    // ending in id/editTextTrack2, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of this method and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
