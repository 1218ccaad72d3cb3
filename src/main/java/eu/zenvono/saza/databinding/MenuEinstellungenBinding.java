/*
 * Inflates or binds the settings menu layout and hands the caller one object holding typed
 * references to its buttons, check boxes, text fields, table rows and labels. Both inflate methods
 * turn R.layout.menu_einstellungen into a view tree and then go through bind. bind looks up each
 * required ID under the given root in a fixed order and fails at the first one that is absent.
 * Because the constructor is private and only bind calls it, every reference held by an instance
 * was found in the tree and is non-null.
 */
package eu.zenvono.saza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.zenvono.saza.R;

public final class MenuEinstellungenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view passed to bind, cast to
   * LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The widget fields are final and are set once by the constructor. They point at the live views
   * in the inflated tree, so reading text or checked state means calling the widget each time.
   */
  @NonNull
  public final Button buttonCancelEinstellungen;

  @NonNull
  public final Button buttonDefaultEinstellungen;

  @NonNull
  public final Button buttonGPSAlarm;

  @NonNull
  public final Button buttonSpeichernEinstellungen;

  @NonNull
  public final LinearLayout cancelOKMenuDevReg;

  @NonNull
  public final CheckBox checkBoxGPS;

  @NonNull
  public final CheckBox checkBoxGPSAlarm;

  @NonNull
  public final CheckBox checkBoxGehenAlarm;

  @NonNull
  public final CheckBox checkBoxKommenAlarm;

  @NonNull
  public final CheckBox checkBoxNetwork;

  @NonNull
  public final EditText editTextAddress0Alarm;

  @NonNull
  public final EditText editTextAddress1Alarm;

  @NonNull
  public final EditText editTextFrequenzGPS;

  @NonNull
  public final EditText editTextFrequenzNet;

  @NonNull
  public final EditText editTextRadiusAlarm;

  @NonNull
  public final EditText editTextRadiusGPS;

  @NonNull
  public final EditText editTextRadiusNet;

  @NonNull
  public final LinearLayout layoutEditTextGPSAdd0layout;

  @NonNull
  public final LinearLayout layoutEditTextGPSAdd1layout;

  /**
   * These three are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View lineMenuEinstellungen1;

  @NonNull
  public final View lineMenuEinstellungen2;

  @NonNull
  public final View lineMenuEinstellungen9;

  @NonNull
  public final LinearLayout menuEinstellungenLayout2;

  @NonNull
  public final LinearLayout menuEinstellungenLayoutGPS;

  @NonNull
  public final TableRow tableGPSSettingsRow0;

  @NonNull
  public final TableRow tableGPSSettingsRow1;

  @NonNull
  public final TableRow tableSettingsNet;

  @NonNull
  public final TableRow tableSettingsRow1;

  @NonNull
  public final TableRow tableSettingsRow3;

  @NonNull
  public final TextView textViewFrequenzGPSEinheit;

  @NonNull
  public final TextView textViewFrequenzNetEinheit;

  @NonNull
  public final TextView textViewGPS0Alarm;

  @NonNull
  public final TextView textViewHAlarm;

  @NonNull
  public final TextView textViewHFrequenz;

  @NonNull
  public final TextView textViewHProvider;

  @NonNull
  public final TextView textViewHRadius;

  @NonNull
  public final TextView textViewHStadt;

  @NonNull
  public final TextView textViewHStandort;

  @NonNull
  public final TextView textViewHStrasse;

  @NonNull
  public final TextView textViewRadiusGPSEinheit;

  @NonNull
  public final TextView textViewRadiusNetEinheit;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The parameter
   * order must match the argument order of the call in bind, because neighbouring parameters share
   * a type and a swap would still compile.
   */
  private MenuEinstellungenBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancelEinstellungen, @NonNull Button buttonDefaultEinstellungen,
      @NonNull Button buttonGPSAlarm, @NonNull Button buttonSpeichernEinstellungen,
      @NonNull LinearLayout cancelOKMenuDevReg, @NonNull CheckBox checkBoxGPS,
      @NonNull CheckBox checkBoxGPSAlarm, @NonNull CheckBox checkBoxGehenAlarm,
      @NonNull CheckBox checkBoxKommenAlarm, @NonNull CheckBox checkBoxNetwork,
      @NonNull EditText editTextAddress0Alarm, @NonNull EditText editTextAddress1Alarm,
      @NonNull EditText editTextFrequenzGPS, @NonNull EditText editTextFrequenzNet,
      @NonNull EditText editTextRadiusAlarm, @NonNull EditText editTextRadiusGPS,
      @NonNull EditText editTextRadiusNet, @NonNull LinearLayout layoutEditTextGPSAdd0layout,
      @NonNull LinearLayout layoutEditTextGPSAdd1layout, @NonNull View lineMenuEinstellungen1,
      @NonNull View lineMenuEinstellungen2, @NonNull View lineMenuEinstellungen9,
      @NonNull LinearLayout menuEinstellungenLayout2,
      @NonNull LinearLayout menuEinstellungenLayoutGPS, @NonNull TableRow tableGPSSettingsRow0,
      @NonNull TableRow tableGPSSettingsRow1, @NonNull TableRow tableSettingsNet,
      @NonNull TableRow tableSettingsRow1, @NonNull TableRow tableSettingsRow3,
      @NonNull TextView textViewFrequenzGPSEinheit, @NonNull TextView textViewFrequenzNetEinheit,
      @NonNull TextView textViewGPS0Alarm, @NonNull TextView textViewHAlarm,
      @NonNull TextView textViewHFrequenz, @NonNull TextView textViewHProvider,
      @NonNull TextView textViewHRadius, @NonNull TextView textViewHStadt,
      @NonNull TextView textViewHStandort, @NonNull TextView textViewHStrasse,
      @NonNull TextView textViewRadiusGPSEinheit, @NonNull TextView textViewRadiusNetEinheit) {
    this.rootView = rootView;
    this.buttonCancelEinstellungen = buttonCancelEinstellungen;
    this.buttonDefaultEinstellungen = buttonDefaultEinstellungen;
    this.buttonGPSAlarm = buttonGPSAlarm;
    this.buttonSpeichernEinstellungen = buttonSpeichernEinstellungen;
    this.cancelOKMenuDevReg = cancelOKMenuDevReg;
    this.checkBoxGPS = checkBoxGPS;
    this.checkBoxGPSAlarm = checkBoxGPSAlarm;
    this.checkBoxGehenAlarm = checkBoxGehenAlarm;
    this.checkBoxKommenAlarm = checkBoxKommenAlarm;
    this.checkBoxNetwork = checkBoxNetwork;
    this.editTextAddress0Alarm = editTextAddress0Alarm;
    this.editTextAddress1Alarm = editTextAddress1Alarm;
    this.editTextFrequenzGPS = editTextFrequenzGPS;
    this.editTextFrequenzNet = editTextFrequenzNet;
    this.editTextRadiusAlarm = editTextRadiusAlarm;
    this.editTextRadiusGPS = editTextRadiusGPS;
    this.editTextRadiusNet = editTextRadiusNet;
    this.layoutEditTextGPSAdd0layout = layoutEditTextGPSAdd0layout;
    this.layoutEditTextGPSAdd1layout = layoutEditTextGPSAdd1layout;
    this.lineMenuEinstellungen1 = lineMenuEinstellungen1;
    this.lineMenuEinstellungen2 = lineMenuEinstellungen2;
    this.lineMenuEinstellungen9 = lineMenuEinstellungen9;
    this.menuEinstellungenLayout2 = menuEinstellungenLayout2;
    this.menuEinstellungenLayoutGPS = menuEinstellungenLayoutGPS;
    this.tableGPSSettingsRow0 = tableGPSSettingsRow0;
    this.tableGPSSettingsRow1 = tableGPSSettingsRow1;
    this.tableSettingsNet = tableSettingsNet;
    this.tableSettingsRow1 = tableSettingsRow1;
    this.tableSettingsRow3 = tableSettingsRow3;
    this.textViewFrequenzGPSEinheit = textViewFrequenzGPSEinheit;
    this.textViewFrequenzNetEinheit = textViewFrequenzNetEinheit;
    this.textViewGPS0Alarm = textViewGPS0Alarm;
    this.textViewHAlarm = textViewHAlarm;
    this.textViewHFrequenz = textViewHFrequenz;
    this.textViewHProvider = textViewHProvider;
    this.textViewHRadius = textViewHRadius;
    this.textViewHStadt = textViewHStadt;
    this.textViewHStandort = textViewHStandort;
    this.textViewHStrasse = textViewHStrasse;
    this.textViewRadiusGPSEinheit = textViewRadiusGPSEinheit;
    this.textViewRadiusNetEinheit = textViewRadiusNetEinheit;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container, and the caller must
   * attach the view wherever it is shown.
   */
  @NonNull
  public static MenuEinstellungenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides only whether the new root is added to parent. The parent is still
   * handed to the inflater so the root's layout attributes can be resolved against it.
   */
  @NonNull
  public static MenuEinstellungenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachRoot false makes LayoutInflater return the layout's own root rather
    // than parent. bind therefore searches and casts the menu's LinearLayout and not the
    // container.
    View root = inflater.inflate(R.layout.menu_einstellungen, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException. Callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing ID throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required ID. The root itself must be a
   * LinearLayout, or the cast at construction throws ClassCastException, but only after all
   * lookups pass.
   */
  @NonNull
  public static MenuEinstellungenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The lookups run in this fixed order, and the exception names only the first gap. If both
      // checkBoxGPS and textViewHStrasse were absent, the message would name checkBoxGPS, because
      // it is checked earlier.
      id = R.id.buttonCancelEinstellungen;
      // findViewById is generic, and the result is cast to the declared type. A view that exists
      // with this ID but is not a Button throws ClassCastException here instead of taking the
      // missing-view path.
      Button buttonCancelEinstellungen = rootView.findViewById(id);
      if (buttonCancelEinstellungen == null) {
        break missingId;
      }

      id = R.id.buttonDefaultEinstellungen;
      Button buttonDefaultEinstellungen = rootView.findViewById(id);
      if (buttonDefaultEinstellungen == null) {
        break missingId;
      }

      id = R.id.buttonGPSAlarm;
      Button buttonGPSAlarm = rootView.findViewById(id);
      if (buttonGPSAlarm == null) {
        break missingId;
      }

      id = R.id.buttonSpeichernEinstellungen;
      Button buttonSpeichernEinstellungen = rootView.findViewById(id);
      if (buttonSpeichernEinstellungen == null) {
        break missingId;
      }

      id = R.id.cancelOKMenuDevReg;
      LinearLayout cancelOKMenuDevReg = rootView.findViewById(id);
      if (cancelOKMenuDevReg == null) {
        break missingId;
      }

      id = R.id.checkBoxGPS;
      CheckBox checkBoxGPS = rootView.findViewById(id);
      if (checkBoxGPS == null) {
        break missingId;
      }

      id = R.id.checkBoxGPSAlarm;
      CheckBox checkBoxGPSAlarm = rootView.findViewById(id);
      if (checkBoxGPSAlarm == null) {
        break missingId;
      }

      id = R.id.checkBoxGehenAlarm;
      CheckBox checkBoxGehenAlarm = rootView.findViewById(id);
      if (checkBoxGehenAlarm == null) {
        break missingId;
      }

      id = R.id.checkBoxKommenAlarm;
      CheckBox checkBoxKommenAlarm = rootView.findViewById(id);
      if (checkBoxKommenAlarm == null) {
        break missingId;
      }

      // The check boxes are read the same way, and any mismatch in their widget type fails at
      // assignment.
      id = R.id.checkBoxNetwork;
      CheckBox checkBoxNetwork = rootView.findViewById(id);
      if (checkBoxNetwork == null) {
        break missingId;
      }

      id = R.id.editTextAddress0Alarm;
      EditText editTextAddress0Alarm = rootView.findViewById(id);
      if (editTextAddress0Alarm == null) {
        break missingId;
      }

      id = R.id.editTextAddress1Alarm;
      EditText editTextAddress1Alarm = rootView.findViewById(id);
      if (editTextAddress1Alarm == null) {
        break missingId;
      }

      id = R.id.editTextFrequenzGPS;
      EditText editTextFrequenzGPS = rootView.findViewById(id);
      if (editTextFrequenzGPS == null) {
        break missingId;
      }

      id = R.id.editTextFrequenzNet;
      EditText editTextFrequenzNet = rootView.findViewById(id);
      if (editTextFrequenzNet == null) {
        break missingId;
      }

      id = R.id.editTextRadiusAlarm;
      EditText editTextRadiusAlarm = rootView.findViewById(id);
      if (editTextRadiusAlarm == null) {
        break missingId;
      }

      id = R.id.editTextRadiusGPS;
      EditText editTextRadiusGPS = rootView.findViewById(id);
      if (editTextRadiusGPS == null) {
        break missingId;
      }

      id = R.id.editTextRadiusNet;
      EditText editTextRadiusNet = rootView.findViewById(id);
      if (editTextRadiusNet == null) {
        break missingId;
      }

      id = R.id.layoutEditTextGPSAdd0layout;
      LinearLayout layoutEditTextGPSAdd0layout = rootView.findViewById(id);
      if (layoutEditTextGPSAdd0layout == null) {
        break missingId;
      }

      id = R.id.layoutEditTextGPSAdd1layout;
      LinearLayout layoutEditTextGPSAdd1layout = rootView.findViewById(id);
      if (layoutEditTextGPSAdd1layout == null) {
        break missingId;
      }

      // Declared as View, so any widget type under this ID is accepted. Only a wholly absent ID
      // stops the binding here.
      id = R.id.lineMenuEinstellungen1;
      View lineMenuEinstellungen1 = rootView.findViewById(id);
      if (lineMenuEinstellungen1 == null) {
        break missingId;
      }

      id = R.id.lineMenuEinstellungen2;
      View lineMenuEinstellungen2 = rootView.findViewById(id);
      if (lineMenuEinstellungen2 == null) {
        break missingId;
      }

      id = R.id.lineMenuEinstellungen9;
      View lineMenuEinstellungen9 = rootView.findViewById(id);
      if (lineMenuEinstellungen9 == null) {
        break missingId;
      }

      id = R.id.menuEinstellungenLayout2;
      LinearLayout menuEinstellungenLayout2 = rootView.findViewById(id);
      if (menuEinstellungenLayout2 == null) {
        break missingId;
      }

      id = R.id.menuEinstellungenLayoutGPS;
      LinearLayout menuEinstellungenLayoutGPS = rootView.findViewById(id);
      if (menuEinstellungenLayoutGPS == null) {
        break missingId;
      }

      // TableRow lookups need the found view to be a TableRow, not just any layout.
      id = R.id.tableGPSSettingsRow0;
      TableRow tableGPSSettingsRow0 = rootView.findViewById(id);
      if (tableGPSSettingsRow0 == null) {
        break missingId;
      }

      id = R.id.tableGPSSettingsRow1;
      TableRow tableGPSSettingsRow1 = rootView.findViewById(id);
      if (tableGPSSettingsRow1 == null) {
        break missingId;
      }

      id = R.id.tableSettingsNet;
      TableRow tableSettingsNet = rootView.findViewById(id);
      if (tableSettingsNet == null) {
        break missingId;
      }

      id = R.id.tableSettingsRow1;
      TableRow tableSettingsRow1 = rootView.findViewById(id);
      if (tableSettingsRow1 == null) {
        break missingId;
      }

      id = R.id.tableSettingsRow3;
      TableRow tableSettingsRow3 = rootView.findViewById(id);
      if (tableSettingsRow3 == null) {
        break missingId;
      }

      id = R.id.textViewFrequenzGPSEinheit;
      TextView textViewFrequenzGPSEinheit = rootView.findViewById(id);
      if (textViewFrequenzGPSEinheit == null) {
        break missingId;
      }

      id = R.id.textViewFrequenzNetEinheit;
      TextView textViewFrequenzNetEinheit = rootView.findViewById(id);
      if (textViewFrequenzNetEinheit == null) {
        break missingId;
      }

      id = R.id.textViewGPS0Alarm;
      TextView textViewGPS0Alarm = rootView.findViewById(id);
      if (textViewGPS0Alarm == null) {
        break missingId;
      }

      id = R.id.textViewHAlarm;
      TextView textViewHAlarm = rootView.findViewById(id);
      if (textViewHAlarm == null) {
        break missingId;
      }

      id = R.id.textViewHFrequenz;
      TextView textViewHFrequenz = rootView.findViewById(id);
      if (textViewHFrequenz == null) {
        break missingId;
      }

      id = R.id.textViewHProvider;
      TextView textViewHProvider = rootView.findViewById(id);
      if (textViewHProvider == null) {
        break missingId;
      }

      id = R.id.textViewHRadius;
      TextView textViewHRadius = rootView.findViewById(id);
      if (textViewHRadius == null) {
        break missingId;
      }

      id = R.id.textViewHStadt;
      TextView textViewHStadt = rootView.findViewById(id);
      if (textViewHStadt == null) {
        break missingId;
      }

      id = R.id.textViewHStandort;
      TextView textViewHStandort = rootView.findViewById(id);
      if (textViewHStandort == null) {
        break missingId;
      }

      id = R.id.textViewHStrasse;
      TextView textViewHStrasse = rootView.findViewById(id);
      if (textViewHStrasse == null) {
        break missingId;
      }

      id = R.id.textViewRadiusGPSEinheit;
      TextView textViewRadiusGPSEinheit = rootView.findViewById(id);
      if (textViewRadiusGPSEinheit == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means every required view exists with a compatible
      // type.
      id = R.id.textViewRadiusNetEinheit;
      TextView textViewRadiusNetEinheit = rootView.findViewById(id);
      if (textViewRadiusNetEinheit == null) {
        break missingId;
      }

      // This is reached only when no break fired, so every argument is non-null. The cast is the
      // last point at which binding can fail.
      return new MenuEinstellungenBinding((LinearLayout) rootView, buttonCancelEinstellungen,
          buttonDefaultEinstellungen, buttonGPSAlarm, buttonSpeichernEinstellungen,
          cancelOKMenuDevReg, checkBoxGPS, checkBoxGPSAlarm, checkBoxGehenAlarm,
          checkBoxKommenAlarm, checkBoxNetwork, editTextAddress0Alarm, editTextAddress1Alarm,
          editTextFrequenzGPS, editTextFrequenzNet, editTextRadiusAlarm, editTextRadiusGPS,
          editTextRadiusNet, layoutEditTextGPSAdd0layout, layoutEditTextGPSAdd1layout,
          lineMenuEinstellungen1, lineMenuEinstellungen2, lineMenuEinstellungen9,
          menuEinstellungenLayout2, menuEinstellungenLayoutGPS, tableGPSSettingsRow0,
          tableGPSSettingsRow1, tableSettingsNet, tableSettingsRow1, tableSettingsRow3,
          textViewFrequenzGPSEinheit, textViewFrequenzNetEinheit, textViewGPS0Alarm,
          textViewHAlarm, textViewHFrequenz, textViewHProvider, textViewHRadius, textViewHStadt,
          textViewHStandort, textViewHStrasse, textViewRadiusGPSEinheit, textViewRadiusNetEinheit);
    }
    // Reached only by a break, with id holding the first ID whose lookup returned null.
    // getResourceName turns the number into readable package:id/entry form, such as
    // <package>:id/checkBoxGPS.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
