/*
 * Gives typed, direct access to the widgets of the dialog_reisen_halt layout, so calling code can
 * read and change them without its own findViewById calls. Both inflate overloads end in bind.
 * bind looks up every child view by its R.id constant under the given root, then passes them all,
 * with the root, to the private constructor. The resulting object holds only references and keeps
 * no state of its own. Either a complete binding comes back or bind throws, so callers never see a
 * binding with a null field.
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
 * Implements ViewBinding, whose getRoot this class narrows to return LinearLayout. Instances are
 * immutable: every field is final and is assigned once in the constructor.
 */
public final class DialogReisenHaltBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. bind casts the root it receives to
   * LinearLayout, so a layout whose root is another type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancelHalt;

  @NonNull
  public final Button buttonGPSHalt;

  @NonNull
  public final Button buttonJetztHalt;

  @NonNull
  public final Button buttonPauseMinusHalt;

  @NonNull
  public final Button buttonPausePlusHalt;

  @NonNull
  public final Button buttonResetHalt;

  @NonNull
  public final Button buttonSetPauseHalt;

  @NonNull
  public final Button buttonSetTimeHalt;

  @NonNull
  public final Button buttonSpeichernHalt;

  /**
   * The single EditText of the binding. Its getText returns an Editable that callers can read or
   * change in place.
   */
  @NonNull
  public final EditText editTextHalt;

  @NonNull
  public final LinearLayout layoutDefaultHalt;

  @NonNull
  public final LinearLayout layoutEditTextHaltlayout;

  @NonNull
  public final LinearLayout layoutGPSHalt;

  @NonNull
  public final LinearLayout layoutHaltProjekt;

  @NonNull
  public final LinearLayout layoutPMButtonHalt;

  /**
   * Declared as plain View, so only View methods are available through this field. Any narrower
   * type in the layout would need a cast by the caller.
   */
  @NonNull
  public final View lineButtonSHDialog;

  @NonNull
  public final LinearLayout setHaltLayout;

  /**
   * Rows are held as whole TableRow objects, so a caller can change a row, for example its
   * visibility, without touching each cell in it.
   */
  @NonNull
  public final TableRow tableHaltRow0;

  @NonNull
  public final TableRow tableHaltRow1;

  @NonNull
  public final TableRow tableHaltRow2;

  @NonNull
  public final TableRow tableHaltRow4;

  @NonNull
  public final TableRow tableTrackRow3;

  /**
   * The TextView fields from here on only display text. This class sets no text itself; callers
   * fill them with setText.
   */
  @NonNull
  public final TextView textViewDateStartHalt;

  @NonNull
  public final TextView textViewDiffHalt;

  @NonNull
  public final TextView textViewEPause0Halt;

  @NonNull
  public final TextView textViewGPS0Halt;

  @NonNull
  public final TextView textViewGPS1Halt;

  @NonNull
  public final TextView textViewGPS2Halt;

  @NonNull
  public final TextView textViewGPS3Halt;

  @NonNull
  public final TextView textViewHInfoHalt;

  @NonNull
  public final TextView textViewHPause0Halt;

  @NonNull
  public final TextView textViewHPauseHalt;

  @NonNull
  public final TextView textViewHProjektHalt;

  @NonNull
  public final TextView textViewHSaldoHalt;

  @NonNull
  public final TextView textViewHStartHalt;

  @NonNull
  public final TextView textViewHTimeTrack;

  @NonNull
  public final TextView textViewLeerHalt;

  @NonNull
  public final TextView textViewPause0Halt;

  @NonNull
  public final TextView textViewProjektHalt;

  @NonNull
  public final TextView textViewSaldoHalt;

  @NonNull
  public final TextView textViewTimeStartHalt;

  /**
   * Private, so instances come only from bind, which guarantees that every argument was found
   * under the same root and that none is null. The argument order must match the call in bind
   * exactly: many parameters share a type, so a swap would still compile and silently wire the
   * wrong widget.
   */
  private DialogReisenHaltBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancelHalt,
      @NonNull Button buttonGPSHalt, @NonNull Button buttonJetztHalt,
      @NonNull Button buttonPauseMinusHalt, @NonNull Button buttonPausePlusHalt,
      @NonNull Button buttonResetHalt, @NonNull Button buttonSetPauseHalt,
      @NonNull Button buttonSetTimeHalt, @NonNull Button buttonSpeichernHalt,
      @NonNull EditText editTextHalt, @NonNull LinearLayout layoutDefaultHalt,
      @NonNull LinearLayout layoutEditTextHaltlayout, @NonNull LinearLayout layoutGPSHalt,
      @NonNull LinearLayout layoutHaltProjekt, @NonNull LinearLayout layoutPMButtonHalt,
      @NonNull View lineButtonSHDialog, @NonNull LinearLayout setHaltLayout,
      @NonNull TableRow tableHaltRow0, @NonNull TableRow tableHaltRow1,
      @NonNull TableRow tableHaltRow2, @NonNull TableRow tableHaltRow4,
      @NonNull TableRow tableTrackRow3, @NonNull TextView textViewDateStartHalt,
      @NonNull TextView textViewDiffHalt, @NonNull TextView textViewEPause0Halt,
      @NonNull TextView textViewGPS0Halt, @NonNull TextView textViewGPS1Halt,
      @NonNull TextView textViewGPS2Halt, @NonNull TextView textViewGPS3Halt,
      @NonNull TextView textViewHInfoHalt, @NonNull TextView textViewHPause0Halt,
      @NonNull TextView textViewHPauseHalt, @NonNull TextView textViewHProjektHalt,
      @NonNull TextView textViewHSaldoHalt, @NonNull TextView textViewHStartHalt,
      @NonNull TextView textViewHTimeTrack, @NonNull TextView textViewLeerHalt,
      @NonNull TextView textViewPause0Halt, @NonNull TextView textViewProjektHalt,
      @NonNull TextView textViewSaldoHalt, @NonNull TextView textViewTimeStartHalt) {
    // Only references are stored, so changing a widget through a field changes the view in the
    // live hierarchy itself.
    this.rootView = rootView;
    this.buttonCancelHalt = buttonCancelHalt;
    this.buttonGPSHalt = buttonGPSHalt;
    this.buttonJetztHalt = buttonJetztHalt;
    this.buttonPauseMinusHalt = buttonPauseMinusHalt;
    this.buttonPausePlusHalt = buttonPausePlusHalt;
    this.buttonResetHalt = buttonResetHalt;
    this.buttonSetPauseHalt = buttonSetPauseHalt;
    this.buttonSetTimeHalt = buttonSetTimeHalt;
    this.buttonSpeichernHalt = buttonSpeichernHalt;
    this.editTextHalt = editTextHalt;
    this.layoutDefaultHalt = layoutDefaultHalt;
    this.layoutEditTextHaltlayout = layoutEditTextHaltlayout;
    this.layoutGPSHalt = layoutGPSHalt;
    this.layoutHaltProjekt = layoutHaltProjekt;
    this.layoutPMButtonHalt = layoutPMButtonHalt;
    this.lineButtonSHDialog = lineButtonSHDialog;
    this.setHaltLayout = setHaltLayout;
    this.tableHaltRow0 = tableHaltRow0;
    this.tableHaltRow1 = tableHaltRow1;
    this.tableHaltRow2 = tableHaltRow2;
    this.tableHaltRow4 = tableHaltRow4;
    this.tableTrackRow3 = tableTrackRow3;
    this.textViewDateStartHalt = textViewDateStartHalt;
    this.textViewDiffHalt = textViewDiffHalt;
    this.textViewEPause0Halt = textViewEPause0Halt;
    this.textViewGPS0Halt = textViewGPS0Halt;
    this.textViewGPS1Halt = textViewGPS1Halt;
    this.textViewGPS2Halt = textViewGPS2Halt;
    this.textViewGPS3Halt = textViewGPS3Halt;
    this.textViewHInfoHalt = textViewHInfoHalt;
    this.textViewHPause0Halt = textViewHPause0Halt;
    this.textViewHPauseHalt = textViewHPauseHalt;
    this.textViewHProjektHalt = textViewHProjektHalt;
    this.textViewHSaldoHalt = textViewHSaldoHalt;
    this.textViewHStartHalt = textViewHStartHalt;
    this.textViewHTimeTrack = textViewHTimeTrack;
    this.textViewLeerHalt = textViewLeerHalt;
    this.textViewPause0Halt = textViewPause0Halt;
    this.textViewProjektHalt = textViewProjektHalt;
    this.textViewSaldoHalt = textViewSaldoHalt;
    this.textViewTimeStartHalt = textViewTimeStartHalt;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to LinearLayout, which Java allows
   * for overrides. Each call returns the same object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. With a null parent, LayoutInflater
   * does not apply the layout width and height attributes of the XML root. A caller that later
   * adds the root to a container must supply layout params itself.
   */
  @NonNull
  public static DialogReisenHaltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. Setting attachToParent to true requires a
   * non-null parent, because the view is added with parent.addView. With false, parent only
   * supplies layout params and may be null.
   */
  @NonNull
  public static DialogReisenHaltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root view.
    // Passing true would make LayoutInflater return the parent instead, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.dialog_reisen_halt, parent, false);
    // Attaching by hand after inflation gives the same end state as attachToRoot set to true,
    // while root keeps pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw, so a layout that only partly matches fails here, at
    // inflation time, rather than later at first use of a field.
    return bind(root);
  }

  @NonNull
  public static DialogReisenHaltBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    // The labeled block is the single exit for all failed lookups. break missingId jumps past the
    // return to the code after the block, with id still holding the ID that was being looked up.
    // Only a full pass through every lookup reaches the return inside the block.
    missingId: {
      // id is assigned before each lookup, never after, because the error path after the block
      // reads it. Moving an assignment below its findViewById would report the previous view's ID.
      id = R.id.buttonCancelHalt;
      // findViewById searches the root and all its descendants. The declared type of the local
      // adds an implicit cast, so a view of another class under this ID throws ClassCastException
      // here rather than the missing-view error.
      Button buttonCancelHalt = rootView.findViewById(id);
      if (buttonCancelHalt == null) {
        break missingId;
      }

      id = R.id.buttonGPSHalt;
      Button buttonGPSHalt = rootView.findViewById(id);
      if (buttonGPSHalt == null) {
        break missingId;
      }

      id = R.id.buttonJetztHalt;
      Button buttonJetztHalt = rootView.findViewById(id);
      if (buttonJetztHalt == null) {
        break missingId;
      }

      id = R.id.buttonPauseMinusHalt;
      Button buttonPauseMinusHalt = rootView.findViewById(id);
      if (buttonPauseMinusHalt == null) {
        break missingId;
      }

      id = R.id.buttonPausePlusHalt;
      Button buttonPausePlusHalt = rootView.findViewById(id);
      if (buttonPausePlusHalt == null) {
        break missingId;
      }

      id = R.id.buttonResetHalt;
      Button buttonResetHalt = rootView.findViewById(id);
      if (buttonResetHalt == null) {
        break missingId;
      }

      id = R.id.buttonSetPauseHalt;
      Button buttonSetPauseHalt = rootView.findViewById(id);
      if (buttonSetPauseHalt == null) {
        break missingId;
      }

      id = R.id.buttonSetTimeHalt;
      Button buttonSetTimeHalt = rootView.findViewById(id);
      if (buttonSetTimeHalt == null) {
        break missingId;
      }

      id = R.id.buttonSpeichernHalt;
      Button buttonSpeichernHalt = rootView.findViewById(id);
      if (buttonSpeichernHalt == null) {
        break missingId;
      }

      id = R.id.editTextHalt;
      EditText editTextHalt = rootView.findViewById(id);
      if (editTextHalt == null) {
        break missingId;
      }

      id = R.id.layoutDefaultHalt;
      LinearLayout layoutDefaultHalt = rootView.findViewById(id);
      if (layoutDefaultHalt == null) {
        break missingId;
      }

      id = R.id.layoutEditTextHaltlayout;
      LinearLayout layoutEditTextHaltlayout = rootView.findViewById(id);
      if (layoutEditTextHaltlayout == null) {
        break missingId;
      }

      id = R.id.layoutGPSHalt;
      LinearLayout layoutGPSHalt = rootView.findViewById(id);
      if (layoutGPSHalt == null) {
        break missingId;
      }

      id = R.id.layoutHaltProjekt;
      LinearLayout layoutHaltProjekt = rootView.findViewById(id);
      if (layoutHaltProjekt == null) {
        break missingId;
      }

      id = R.id.layoutPMButtonHalt;
      LinearLayout layoutPMButtonHalt = rootView.findViewById(id);
      if (layoutPMButtonHalt == null) {
        break missingId;
      }

      // Looked up as plain View, so any widget class with this ID is accepted and no cast can fail
      // at this step.
      id = R.id.lineButtonSHDialog;
      View lineButtonSHDialog = rootView.findViewById(id);
      if (lineButtonSHDialog == null) {
        break missingId;
      }

      id = R.id.setHaltLayout;
      LinearLayout setHaltLayout = rootView.findViewById(id);
      if (setHaltLayout == null) {
        break missingId;
      }

      id = R.id.tableHaltRow0;
      TableRow tableHaltRow0 = rootView.findViewById(id);
      if (tableHaltRow0 == null) {
        break missingId;
      }

      id = R.id.tableHaltRow1;
      TableRow tableHaltRow1 = rootView.findViewById(id);
      if (tableHaltRow1 == null) {
        break missingId;
      }

      id = R.id.tableHaltRow2;
      TableRow tableHaltRow2 = rootView.findViewById(id);
      if (tableHaltRow2 == null) {
        break missingId;
      }

      id = R.id.tableHaltRow4;
      TableRow tableHaltRow4 = rootView.findViewById(id);
      if (tableHaltRow4 == null) {
        break missingId;
      }

      id = R.id.tableTrackRow3;
      TableRow tableTrackRow3 = rootView.findViewById(id);
      if (tableTrackRow3 == null) {
        break missingId;
      }

      id = R.id.textViewDateStartHalt;
      TextView textViewDateStartHalt = rootView.findViewById(id);
      if (textViewDateStartHalt == null) {
        break missingId;
      }

      id = R.id.textViewDiffHalt;
      TextView textViewDiffHalt = rootView.findViewById(id);
      if (textViewDiffHalt == null) {
        break missingId;
      }

      id = R.id.textViewEPause0Halt;
      TextView textViewEPause0Halt = rootView.findViewById(id);
      if (textViewEPause0Halt == null) {
        break missingId;
      }

      id = R.id.textViewGPS0Halt;
      TextView textViewGPS0Halt = rootView.findViewById(id);
      if (textViewGPS0Halt == null) {
        break missingId;
      }

      id = R.id.textViewGPS1Halt;
      TextView textViewGPS1Halt = rootView.findViewById(id);
      if (textViewGPS1Halt == null) {
        break missingId;
      }

      id = R.id.textViewGPS2Halt;
      TextView textViewGPS2Halt = rootView.findViewById(id);
      if (textViewGPS2Halt == null) {
        break missingId;
      }

      id = R.id.textViewGPS3Halt;
      TextView textViewGPS3Halt = rootView.findViewById(id);
      if (textViewGPS3Halt == null) {
        break missingId;
      }

      id = R.id.textViewHInfoHalt;
      TextView textViewHInfoHalt = rootView.findViewById(id);
      if (textViewHInfoHalt == null) {
        break missingId;
      }

      id = R.id.textViewHPause0Halt;
      TextView textViewHPause0Halt = rootView.findViewById(id);
      if (textViewHPause0Halt == null) {
        break missingId;
      }

      id = R.id.textViewHPauseHalt;
      TextView textViewHPauseHalt = rootView.findViewById(id);
      if (textViewHPauseHalt == null) {
        break missingId;
      }

      id = R.id.textViewHProjektHalt;
      TextView textViewHProjektHalt = rootView.findViewById(id);
      if (textViewHProjektHalt == null) {
        break missingId;
      }

      id = R.id.textViewHSaldoHalt;
      TextView textViewHSaldoHalt = rootView.findViewById(id);
      if (textViewHSaldoHalt == null) {
        break missingId;
      }

      id = R.id.textViewHStartHalt;
      TextView textViewHStartHalt = rootView.findViewById(id);
      if (textViewHStartHalt == null) {
        break missingId;
      }

      id = R.id.textViewHTimeTrack;
      TextView textViewHTimeTrack = rootView.findViewById(id);
      if (textViewHTimeTrack == null) {
        break missingId;
      }

      id = R.id.textViewLeerHalt;
      TextView textViewLeerHalt = rootView.findViewById(id);
      if (textViewLeerHalt == null) {
        break missingId;
      }

      id = R.id.textViewPause0Halt;
      TextView textViewPause0Halt = rootView.findViewById(id);
      if (textViewPause0Halt == null) {
        break missingId;
      }

      id = R.id.textViewProjektHalt;
      TextView textViewProjektHalt = rootView.findViewById(id);
      if (textViewProjektHalt == null) {
        break missingId;
      }

      id = R.id.textViewSaldoHalt;
      TextView textViewSaldoHalt = rootView.findViewById(id);
      if (textViewSaldoHalt == null) {
        break missingId;
      }

      id = R.id.textViewTimeStartHalt;
      TextView textViewTimeStartHalt = rootView.findViewById(id);
      if (textViewTimeStartHalt == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded. The cast of rootView to LinearLayout comes
      // last, so a root of another type passes all lookups and then throws ClassCastException
      // here.
      return new DialogReisenHaltBinding((LinearLayout) rootView, buttonCancelHalt, buttonGPSHalt,
          buttonJetztHalt, buttonPauseMinusHalt, buttonPausePlusHalt, buttonResetHalt,
          buttonSetPauseHalt, buttonSetTimeHalt, buttonSpeichernHalt, editTextHalt,
          layoutDefaultHalt, layoutEditTextHaltlayout, layoutGPSHalt, layoutHaltProjekt,
          layoutPMButtonHalt, lineButtonSHDialog, setHaltLayout, tableHaltRow0, tableHaltRow1,
          tableHaltRow2, tableHaltRow4, tableTrackRow3, textViewDateStartHalt, textViewDiffHalt,
          textViewEPause0Halt, textViewGPS0Halt, textViewGPS1Halt, textViewGPS2Halt,
          textViewGPS3Halt, textViewHInfoHalt, textViewHPause0Halt, textViewHPauseHalt,
          textViewHProjektHalt, textViewHSaldoHalt, textViewHStartHalt, textViewHTimeTrack,
          textViewLeerHalt, textViewPause0Halt, textViewProjektHalt, textViewSaldoHalt,
          textViewTimeStartHalt);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name in the
    // form package:type/entry. For example, if buttonJetztHalt was the first view not found, the
    // name ends in id/buttonJetztHalt.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, matching the null that the failed lookup returned. A caller
    // catching it can read the missing ID's name from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
