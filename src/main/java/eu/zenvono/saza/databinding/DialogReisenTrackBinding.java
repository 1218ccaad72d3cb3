/*
 * Binds the views of the dialog_reisen_track layout to typed final fields, so callers reach its
 * buttons, text field, layouts, rows and labels without looking them up. An instance comes from
 * inflate, which builds the view tree from the layout resource, or from bind, which takes a tree
 * that already exists. Both paths end in bind, the only place the 30 view IDs are looked up. The
 * private constructor only stores references, so an instance exists only after every lookup has
 * succeeded and the root has been cast to LinearLayout.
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

public final class DialogReisenTrackBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final, is set once by the constructor and holds the view bind found under
   * rootView for the ID of the same name, so none is null once an instance exists.
   */
  @NonNull
  public final Button buttonCancelTrack;

  @NonNull
  public final Button buttonGPSTrack;

  @NonNull
  public final Button buttonResetTrack;

  @NonNull
  public final Button buttonSetTimeTrack;

  @NonNull
  public final Button buttonSpeichernTrack;

  @NonNull
  public final Button buttonTrackJetzt;

  @NonNull
  public final EditText editTextTrack;

  @NonNull
  public final LinearLayout layoutDefaultTrack;

  @NonNull
  public final LinearLayout layoutTrackEdit;

  @NonNull
  public final LinearLayout layoutTrackGPS;

  @NonNull
  public final LinearLayout layoutTrackProjekt;

  /**
   * Typed as a plain View, so bind accepts any view class with this ID, and only View members can
   * be used without a cast.
   */
  @NonNull
  public final View lineTrack;

  @NonNull
  public final LinearLayout setTrackLayout;

  @NonNull
  public final TableRow tableTrackRow0;

  @NonNull
  public final TableRow tableTrackRow3;

  @NonNull
  public final TableRow tableTrackRow4;

  @NonNull
  public final TextView textViewDateStartTrack;

  @NonNull
  public final TextView textViewHInfoTrack;

  @NonNull
  public final TextView textViewHProjektTrack;

  @NonNull
  public final TextView textViewHSaldoTrack;

  @NonNull
  public final TextView textViewHStartTrack;

  @NonNull
  public final TextView textViewHTrack;

  @NonNull
  public final TextView textViewProjektTrack;

  @NonNull
  public final TextView textViewSaldoTrack;

  @NonNull
  public final TextView textViewSaldoTrack3;

  @NonNull
  public final TextView textViewTimeStartTrack;

  @NonNull
  public final TextView textViewTrackGPS0;

  @NonNull
  public final TextView textViewTrackGPS1;

  @NonNull
  public final TextView textViewTrackGPS2;

  @NonNull
  public final TextView textViewTrackGPS3;

  /**
   * Private, so bind is the only caller and every argument has already been null-checked there.
   * Many parameters share a type, so a swapped argument would still compile but would wire the
   * wrong view to a field; the order here must match the call in bind.
   */
  private DialogReisenTrackBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancelTrack,
      @NonNull Button buttonGPSTrack, @NonNull Button buttonResetTrack,
      @NonNull Button buttonSetTimeTrack, @NonNull Button buttonSpeichernTrack,
      @NonNull Button buttonTrackJetzt, @NonNull EditText editTextTrack,
      @NonNull LinearLayout layoutDefaultTrack, @NonNull LinearLayout layoutTrackEdit,
      @NonNull LinearLayout layoutTrackGPS, @NonNull LinearLayout layoutTrackProjekt,
      @NonNull View lineTrack, @NonNull LinearLayout setTrackLayout,
      @NonNull TableRow tableTrackRow0, @NonNull TableRow tableTrackRow3,
      @NonNull TableRow tableTrackRow4, @NonNull TextView textViewDateStartTrack,
      @NonNull TextView textViewHInfoTrack, @NonNull TextView textViewHProjektTrack,
      @NonNull TextView textViewHSaldoTrack, @NonNull TextView textViewHStartTrack,
      @NonNull TextView textViewHTrack, @NonNull TextView textViewProjektTrack,
      @NonNull TextView textViewSaldoTrack, @NonNull TextView textViewSaldoTrack3,
      @NonNull TextView textViewTimeStartTrack, @NonNull TextView textViewTrackGPS0,
      @NonNull TextView textViewTrackGPS1, @NonNull TextView textViewTrackGPS2,
      @NonNull TextView textViewTrackGPS3) {
    this.rootView = rootView;
    this.buttonCancelTrack = buttonCancelTrack;
    this.buttonGPSTrack = buttonGPSTrack;
    this.buttonResetTrack = buttonResetTrack;
    this.buttonSetTimeTrack = buttonSetTimeTrack;
    this.buttonSpeichernTrack = buttonSpeichernTrack;
    this.buttonTrackJetzt = buttonTrackJetzt;
    this.editTextTrack = editTextTrack;
    this.layoutDefaultTrack = layoutDefaultTrack;
    this.layoutTrackEdit = layoutTrackEdit;
    this.layoutTrackGPS = layoutTrackGPS;
    this.layoutTrackProjekt = layoutTrackProjekt;
    this.lineTrack = lineTrack;
    this.setTrackLayout = setTrackLayout;
    this.tableTrackRow0 = tableTrackRow0;
    this.tableTrackRow3 = tableTrackRow3;
    this.tableTrackRow4 = tableTrackRow4;
    this.textViewDateStartTrack = textViewDateStartTrack;
    this.textViewHInfoTrack = textViewHInfoTrack;
    this.textViewHProjektTrack = textViewHProjektTrack;
    this.textViewHSaldoTrack = textViewHSaldoTrack;
    this.textViewHStartTrack = textViewHStartTrack;
    this.textViewHTrack = textViewHTrack;
    this.textViewProjektTrack = textViewProjektTrack;
    this.textViewSaldoTrack = textViewSaldoTrack;
    this.textViewSaldoTrack3 = textViewSaldoTrack3;
    this.textViewTimeStartTrack = textViewTimeStartTrack;
    this.textViewTrackGPS0 = textViewTrackGPS0;
    this.textViewTrackGPS1 = textViewTrackGPS1;
    this.textViewTrackGPS2 = textViewTrackGPS2;
    this.textViewTrackGPS3 = textViewTrackGPS3;
  }

  /**
   * Returns the same LinearLayout that was handed to bind, not a copy or a new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree gets no parent, so the caller must add
   * getRoot() to a parent or window itself.
   */
  @NonNull
  public static DialogReisenTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to LayoutInflater only so the root's layout attributes can become
   * LayoutParams for that parent. Attaching is done by hand below. When attachToParent is true,
   * parent must be non-null, or parent.addView throws NullPointerException before any view is
   * bound.
   */
  @NonNull
  public static DialogReisenTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new root rather than the parent;
    // bind needs that root. Passing attachToParent through would, when true, hand the parent to
    // bind instead.
    View root = inflater.inflate(R.layout.dialog_reisen_track, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if an ID is missing the new view is already in parent
      // when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 30 IDs under rootView in a fixed order and builds the binding only after all of
   * them are found. rootView must be a LinearLayout; otherwise the cast in the constructor call
   * throws ClassCastException, even though every lookup passed.
   */
  @NonNull
  public static DialogReisenTrackBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // The block can only be left by a break, since its last statement returns. Example: if
    // buttonCancelTrack is found but buttonGPSTrack is not, the break runs while id holds
    // R.id.buttonGPSTrack, and no later ID is looked up.
    missingId: {
      id = R.id.buttonCancelTrack;
      Button buttonCancelTrack = rootView.findViewById(id);
      if (buttonCancelTrack == null) {
        break missingId;
      }

      id = R.id.buttonGPSTrack;
      Button buttonGPSTrack = rootView.findViewById(id);
      if (buttonGPSTrack == null) {
        break missingId;
      }

      id = R.id.buttonResetTrack;
      Button buttonResetTrack = rootView.findViewById(id);
      if (buttonResetTrack == null) {
        break missingId;
      }

      id = R.id.buttonSetTimeTrack;
      Button buttonSetTimeTrack = rootView.findViewById(id);
      if (buttonSetTimeTrack == null) {
        break missingId;
      }

      id = R.id.buttonSpeichernTrack;
      Button buttonSpeichernTrack = rootView.findViewById(id);
      if (buttonSpeichernTrack == null) {
        break missingId;
      }

      id = R.id.buttonTrackJetzt;
      Button buttonTrackJetzt = rootView.findViewById(id);
      if (buttonTrackJetzt == null) {
        break missingId;
      }

      id = R.id.editTextTrack;
      EditText editTextTrack = rootView.findViewById(id);
      if (editTextTrack == null) {
        break missingId;
      }

      id = R.id.layoutDefaultTrack;
      LinearLayout layoutDefaultTrack = rootView.findViewById(id);
      if (layoutDefaultTrack == null) {
        break missingId;
      }

      id = R.id.layoutTrackEdit;
      LinearLayout layoutTrackEdit = rootView.findViewById(id);
      if (layoutTrackEdit == null) {
        break missingId;
      }

      id = R.id.layoutTrackGPS;
      LinearLayout layoutTrackGPS = rootView.findViewById(id);
      if (layoutTrackGPS == null) {
        break missingId;
      }

      id = R.id.layoutTrackProjekt;
      LinearLayout layoutTrackProjekt = rootView.findViewById(id);
      if (layoutTrackProjekt == null) {
        break missingId;
      }

      // The lookup does not check the view's class, so whatever view carries this ID is accepted.
      id = R.id.lineTrack;
      View lineTrack = rootView.findViewById(id);
      if (lineTrack == null) {
        break missingId;
      }

      id = R.id.setTrackLayout;
      LinearLayout setTrackLayout = rootView.findViewById(id);
      if (setTrackLayout == null) {
        break missingId;
      }

      // Only the rows with these three IDs are bound. bind checks that each ID exists somewhere
      // under rootView, not how the views are nested.
      id = R.id.tableTrackRow0;
      TableRow tableTrackRow0 = rootView.findViewById(id);
      if (tableTrackRow0 == null) {
        break missingId;
      }

      id = R.id.tableTrackRow3;
      TableRow tableTrackRow3 = rootView.findViewById(id);
      if (tableTrackRow3 == null) {
        break missingId;
      }

      id = R.id.tableTrackRow4;
      TableRow tableTrackRow4 = rootView.findViewById(id);
      if (tableTrackRow4 == null) {
        break missingId;
      }

      id = R.id.textViewDateStartTrack;
      TextView textViewDateStartTrack = rootView.findViewById(id);
      if (textViewDateStartTrack == null) {
        break missingId;
      }

      id = R.id.textViewHInfoTrack;
      TextView textViewHInfoTrack = rootView.findViewById(id);
      if (textViewHInfoTrack == null) {
        break missingId;
      }

      id = R.id.textViewHProjektTrack;
      TextView textViewHProjektTrack = rootView.findViewById(id);
      if (textViewHProjektTrack == null) {
        break missingId;
      }

      id = R.id.textViewHSaldoTrack;
      TextView textViewHSaldoTrack = rootView.findViewById(id);
      if (textViewHSaldoTrack == null) {
        break missingId;
      }

      id = R.id.textViewHStartTrack;
      TextView textViewHStartTrack = rootView.findViewById(id);
      if (textViewHStartTrack == null) {
        break missingId;
      }

      id = R.id.textViewHTrack;
      TextView textViewHTrack = rootView.findViewById(id);
      if (textViewHTrack == null) {
        break missingId;
      }

      id = R.id.textViewProjektTrack;
      TextView textViewProjektTrack = rootView.findViewById(id);
      if (textViewProjektTrack == null) {
        break missingId;
      }

      id = R.id.textViewSaldoTrack;
      TextView textViewSaldoTrack = rootView.findViewById(id);
      if (textViewSaldoTrack == null) {
        break missingId;
      }

      id = R.id.textViewSaldoTrack3;
      TextView textViewSaldoTrack3 = rootView.findViewById(id);
      if (textViewSaldoTrack3 == null) {
        break missingId;
      }

      id = R.id.textViewTimeStartTrack;
      TextView textViewTimeStartTrack = rootView.findViewById(id);
      if (textViewTimeStartTrack == null) {
        break missingId;
      }

      id = R.id.textViewTrackGPS0;
      TextView textViewTrackGPS0 = rootView.findViewById(id);
      if (textViewTrackGPS0 == null) {
        break missingId;
      }

      id = R.id.textViewTrackGPS1;
      TextView textViewTrackGPS1 = rootView.findViewById(id);
      if (textViewTrackGPS1 == null) {
        break missingId;
      }

      id = R.id.textViewTrackGPS2;
      TextView textViewTrackGPS2 = rootView.findViewById(id);
      if (textViewTrackGPS2 == null) {
        break missingId;
      }

      // This is the last lookup; if it succeeds, all 30 views exist and no break has run.
      id = R.id.textViewTrackGPS3;
      TextView textViewTrackGPS3 = rootView.findViewById(id);
      if (textViewTrackGPS3 == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter list exactly, because many
      // arguments share a type.
      return new DialogReisenTrackBinding((LinearLayout) rootView, buttonCancelTrack, buttonGPSTrack,
          buttonResetTrack, buttonSetTimeTrack, buttonSpeichernTrack, buttonTrackJetzt,
          editTextTrack, layoutDefaultTrack, layoutTrackEdit, layoutTrackGPS, layoutTrackProjekt,
          lineTrack, setTrackLayout, tableTrackRow0, tableTrackRow3, tableTrackRow4,
          textViewDateStartTrack, textViewHInfoTrack, textViewHProjektTrack, textViewHSaldoTrack,
          textViewHStartTrack, textViewHTrack, textViewProjektTrack, textViewSaldoTrack,
          textViewSaldoTrack3, textViewTimeStartTrack, textViewTrackGPS0, textViewTrackGPS1,
          textViewTrackGPS2, textViewTrackGPS3);
    }
    // getResourceName turns the int ID into the form package:type/entry, so a missing
    // buttonGPSTrack is reported by its name rather than by a number. It throws
    // Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
