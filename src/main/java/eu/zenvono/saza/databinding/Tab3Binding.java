/*
 * Holds typed references to the widgets of the tab3 layout, so callers reach each one through a
 * field rather than a lookup by id. An instance comes only from inflate or bind. Both inflate
 * methods build the tree from R.layout.tab3 and pass its root to bind. bind looks up every
 * required id under that root and forwards the results to the private constructor. If any lookup
 * comes back null, bind throws instead of returning, so a returned object never carries a null
 * field, and its fields are never reassigned afterwards.
 */
package eu.zenvono.saza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.zenvono.saza.R;

/**
 * Final class with a private constructor, so the static inflate and bind methods are the only
 * entry points; getRoot satisfies the ViewBinding interface.
 */
public final class Tab3Binding implements ViewBinding {
  /**
   * The root is private and read through getRoot. bind casts whatever view it receives to
   * LinearLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ten LinearLayout fields are containers inside the tree. Showing, hiding or filling one
   * affects only this binding's copy of the layout.
   */
  @NonNull
  public final LinearLayout LayaoutTab3Alarmtage;

  @NonNull
  public final LinearLayout LayaoutTab3Provider;

  @NonNull
  public final LinearLayout LayaoutWebAddr;

  @NonNull
  public final LinearLayout StandortLayout;

  @NonNull
  public final LinearLayout VoreinstellungenLayout;

  @NonNull
  public final LinearLayout WebLayout;

  @NonNull
  public final LinearLayout layoutTab3AdID;

  @NonNull
  public final LinearLayout layoutTab3Email;

  @NonNull
  public final LinearLayout layoutTab3FEmail;

  @NonNull
  public final LinearLayout layoutTab3Projekt;

  /**
   * Declared as plain View, so any widget class in the layout satisfies this lookup; bind checks
   * only that something with this id exists.
   */
  @NonNull
  public final View lineMenuUserData;

  @NonNull
  public final View lineWebTab3;

  /**
   * Nothing in this class sets an adapter on this list; it arrives in whatever state the layout
   * inflation left it.
   */
  @NonNull
  public final ListView listViewTab3;

  /**
   * Declared as a TextView, so the element with this id in tab3 must be a TextView or a subclass
   * of one; any other widget type makes bind fail with a cast error.
   */
  @NonNull
  public final TextView listViewTab3H;

  @NonNull
  public final TextView textViewH2WebAddr;

  @NonNull
  public final TextView textViewHAppEinstellungen;

  @NonNull
  public final TextView textViewHDefaults;

  @NonNull
  public final TextView textViewHWeb;

  @NonNull
  public final TextView textViewHWebAddr;

  @NonNull
  public final TextView textViewHWebEinstellungen;

  @NonNull
  public final TextView textViewTab3AdID;

  @NonNull
  public final TextView textViewTab3Alarmtage;

  @NonNull
  public final TextView textViewTab3Email;

  @NonNull
  public final TextView textViewTab3FEmail;

  @NonNull
  public final TextView textViewTab3HAdID;

  @NonNull
  public final TextView textViewTab3HAlarmtage;

  @NonNull
  public final TextView textViewTab3HEmail;

  @NonNull
  public final TextView textViewTab3HFEmail;

  @NonNull
  public final TextView textViewTab3HProjekte;

  @NonNull
  public final TextView textViewTab3HProvider;

  @NonNull
  public final TextView textViewTab3Projekte;

  @NonNull
  public final TextView textViewTab3Provider;

  @NonNull
  public final TextView textViewWebAddr;

  /**
   * Stores its arguments and does nothing more; the non-null guarantee comes entirely from bind,
   * which is the only caller.
   */
  private Tab3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LayaoutTab3Alarmtage, @NonNull LinearLayout LayaoutTab3Provider,
      @NonNull LinearLayout LayaoutWebAddr, @NonNull LinearLayout StandortLayout,
      @NonNull LinearLayout VoreinstellungenLayout, @NonNull LinearLayout WebLayout,
      @NonNull LinearLayout layoutTab3AdID, @NonNull LinearLayout layoutTab3Email,
      @NonNull LinearLayout layoutTab3FEmail, @NonNull LinearLayout layoutTab3Projekt,
      @NonNull View lineMenuUserData, @NonNull View lineWebTab3, @NonNull ListView listViewTab3,
      @NonNull TextView listViewTab3H, @NonNull TextView textViewH2WebAddr,
      @NonNull TextView textViewHAppEinstellungen, @NonNull TextView textViewHDefaults,
      @NonNull TextView textViewHWeb, @NonNull TextView textViewHWebAddr,
      @NonNull TextView textViewHWebEinstellungen, @NonNull TextView textViewTab3AdID,
      @NonNull TextView textViewTab3Alarmtage, @NonNull TextView textViewTab3Email,
      @NonNull TextView textViewTab3FEmail, @NonNull TextView textViewTab3HAdID,
      @NonNull TextView textViewTab3HAlarmtage, @NonNull TextView textViewTab3HEmail,
      @NonNull TextView textViewTab3HFEmail, @NonNull TextView textViewTab3HProjekte,
      @NonNull TextView textViewTab3HProvider, @NonNull TextView textViewTab3Projekte,
      @NonNull TextView textViewTab3Provider, @NonNull TextView textViewWebAddr) {
    this.rootView = rootView;
    this.LayaoutTab3Alarmtage = LayaoutTab3Alarmtage;
    this.LayaoutTab3Provider = LayaoutTab3Provider;
    this.LayaoutWebAddr = LayaoutWebAddr;
    this.StandortLayout = StandortLayout;
    this.VoreinstellungenLayout = VoreinstellungenLayout;
    this.WebLayout = WebLayout;
    this.layoutTab3AdID = layoutTab3AdID;
    this.layoutTab3Email = layoutTab3Email;
    this.layoutTab3FEmail = layoutTab3FEmail;
    this.layoutTab3Projekt = layoutTab3Projekt;
    this.lineMenuUserData = lineMenuUserData;
    this.lineWebTab3 = lineWebTab3;
    this.listViewTab3 = listViewTab3;
    this.listViewTab3H = listViewTab3H;
    this.textViewH2WebAddr = textViewH2WebAddr;
    this.textViewHAppEinstellungen = textViewHAppEinstellungen;
    this.textViewHDefaults = textViewHDefaults;
    this.textViewHWeb = textViewHWeb;
    this.textViewHWebAddr = textViewHWebAddr;
    this.textViewHWebEinstellungen = textViewHWebEinstellungen;
    this.textViewTab3AdID = textViewTab3AdID;
    this.textViewTab3Alarmtage = textViewTab3Alarmtage;
    this.textViewTab3Email = textViewTab3Email;
    this.textViewTab3FEmail = textViewTab3FEmail;
    this.textViewTab3HAdID = textViewTab3HAdID;
    this.textViewTab3HAlarmtage = textViewTab3HAlarmtage;
    this.textViewTab3HEmail = textViewTab3HEmail;
    this.textViewTab3HFEmail = textViewTab3HFEmail;
    this.textViewTab3HProjekte = textViewTab3HProjekte;
    this.textViewTab3HProvider = textViewTab3HProvider;
    this.textViewTab3Projekte = textViewTab3Projekte;
    this.textViewTab3Provider = textViewTab3Provider;
    this.textViewWebAddr = textViewWebAddr;
  }

  /**
   * Returns the same LinearLayout each time; every public field refers to a view inside this root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not converted into LayoutParams
   * until the view is added to a container later.
   */
  @NonNull
  public static Tab3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns tab3's own root and not the parent;
    // the parent still serves to build LayoutParams of a matching type for that root.
    View root = inflater.inflate(R.layout.tab3, parent, false);
    // Manual attachment keeps the returned root the same in both branches. When attachToParent is
    // true a null parent leads to a NullPointerException on addView, so callers must pass one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root that is already inflated, for example one produced elsewhere from tab3, and
   * succeeds only if all 33 ids below are found beneath it, searched in the order written.
   */
  @NonNull
  public static Tab3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first, so a break out of this block leaves id holding the value that
    // was not found. Lookups after the first failure are never run, so the message names one
    // missing view even if more are absent.
    missingId: {
      id = R.id.LayaoutTab3Alarmtage;
      // findViewById takes its type from the local, so a view that exists under this id but is not
      // a LinearLayout throws ClassCastException here instead of producing null.
      LinearLayout LayaoutTab3Alarmtage = rootView.findViewById(id);
      if (LayaoutTab3Alarmtage == null) {
        break missingId;
      }

      id = R.id.LayaoutTab3Provider;
      LinearLayout LayaoutTab3Provider = rootView.findViewById(id);
      if (LayaoutTab3Provider == null) {
        break missingId;
      }

      id = R.id.LayaoutWebAddr;
      LinearLayout LayaoutWebAddr = rootView.findViewById(id);
      if (LayaoutWebAddr == null) {
        break missingId;
      }

      id = R.id.StandortLayout;
      LinearLayout StandortLayout = rootView.findViewById(id);
      if (StandortLayout == null) {
        break missingId;
      }

      id = R.id.VoreinstellungenLayout;
      LinearLayout VoreinstellungenLayout = rootView.findViewById(id);
      if (VoreinstellungenLayout == null) {
        break missingId;
      }

      id = R.id.WebLayout;
      LinearLayout WebLayout = rootView.findViewById(id);
      if (WebLayout == null) {
        break missingId;
      }

      id = R.id.layoutTab3AdID;
      LinearLayout layoutTab3AdID = rootView.findViewById(id);
      if (layoutTab3AdID == null) {
        break missingId;
      }

      id = R.id.layoutTab3Email;
      LinearLayout layoutTab3Email = rootView.findViewById(id);
      if (layoutTab3Email == null) {
        break missingId;
      }

      id = R.id.layoutTab3FEmail;
      LinearLayout layoutTab3FEmail = rootView.findViewById(id);
      if (layoutTab3FEmail == null) {
        break missingId;
      }

      id = R.id.layoutTab3Projekt;
      LinearLayout layoutTab3Projekt = rootView.findViewById(id);
      if (layoutTab3Projekt == null) {
        break missingId;
      }

      // Unlike the layouts above, this lookup cannot fail on type, since every view is a View;
      // only a missing id ends the search.
      id = R.id.lineMenuUserData;
      View lineMenuUserData = rootView.findViewById(id);
      if (lineMenuUserData == null) {
        break missingId;
      }

      id = R.id.lineWebTab3;
      View lineWebTab3 = rootView.findViewById(id);
      if (lineWebTab3 == null) {
        break missingId;
      }

      id = R.id.listViewTab3;
      ListView listViewTab3 = rootView.findViewById(id);
      if (listViewTab3 == null) {
        break missingId;
      }

      // A view of any non-TextView class under this id fails on the assignment rather than at the
      // null check.
      id = R.id.listViewTab3H;
      TextView listViewTab3H = rootView.findViewById(id);
      if (listViewTab3H == null) {
        break missingId;
      }

      id = R.id.textViewH2WebAddr;
      TextView textViewH2WebAddr = rootView.findViewById(id);
      if (textViewH2WebAddr == null) {
        break missingId;
      }

      id = R.id.textViewHAppEinstellungen;
      TextView textViewHAppEinstellungen = rootView.findViewById(id);
      if (textViewHAppEinstellungen == null) {
        break missingId;
      }

      id = R.id.textViewHDefaults;
      TextView textViewHDefaults = rootView.findViewById(id);
      if (textViewHDefaults == null) {
        break missingId;
      }

      id = R.id.textViewHWeb;
      TextView textViewHWeb = rootView.findViewById(id);
      if (textViewHWeb == null) {
        break missingId;
      }

      id = R.id.textViewHWebAddr;
      TextView textViewHWebAddr = rootView.findViewById(id);
      if (textViewHWebAddr == null) {
        break missingId;
      }

      id = R.id.textViewHWebEinstellungen;
      TextView textViewHWebEinstellungen = rootView.findViewById(id);
      if (textViewHWebEinstellungen == null) {
        break missingId;
      }

      id = R.id.textViewTab3AdID;
      TextView textViewTab3AdID = rootView.findViewById(id);
      if (textViewTab3AdID == null) {
        break missingId;
      }

      id = R.id.textViewTab3Alarmtage;
      TextView textViewTab3Alarmtage = rootView.findViewById(id);
      if (textViewTab3Alarmtage == null) {
        break missingId;
      }

      id = R.id.textViewTab3Email;
      TextView textViewTab3Email = rootView.findViewById(id);
      if (textViewTab3Email == null) {
        break missingId;
      }

      id = R.id.textViewTab3FEmail;
      TextView textViewTab3FEmail = rootView.findViewById(id);
      if (textViewTab3FEmail == null) {
        break missingId;
      }

      id = R.id.textViewTab3HAdID;
      TextView textViewTab3HAdID = rootView.findViewById(id);
      if (textViewTab3HAdID == null) {
        break missingId;
      }

      id = R.id.textViewTab3HAlarmtage;
      TextView textViewTab3HAlarmtage = rootView.findViewById(id);
      if (textViewTab3HAlarmtage == null) {
        break missingId;
      }

      id = R.id.textViewTab3HEmail;
      TextView textViewTab3HEmail = rootView.findViewById(id);
      if (textViewTab3HEmail == null) {
        break missingId;
      }

      id = R.id.textViewTab3HFEmail;
      TextView textViewTab3HFEmail = rootView.findViewById(id);
      if (textViewTab3HFEmail == null) {
        break missingId;
      }

      id = R.id.textViewTab3HProjekte;
      TextView textViewTab3HProjekte = rootView.findViewById(id);
      if (textViewTab3HProjekte == null) {
        break missingId;
      }

      id = R.id.textViewTab3HProvider;
      TextView textViewTab3HProvider = rootView.findViewById(id);
      if (textViewTab3HProvider == null) {
        break missingId;
      }

      id = R.id.textViewTab3Projekte;
      TextView textViewTab3Projekte = rootView.findViewById(id);
      if (textViewTab3Projekte == null) {
        break missingId;
      }

      id = R.id.textViewTab3Provider;
      TextView textViewTab3Provider = rootView.findViewById(id);
      if (textViewTab3Provider == null) {
        break missingId;
      }

      id = R.id.textViewWebAddr;
      TextView textViewWebAddr = rootView.findViewById(id);
      if (textViewWebAddr == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast of rootView throws ClassCastException
      // when the view passed to bind is not a LinearLayout, so binding a root from another layout
      // fails here if all the ids matched.
      return new Tab3Binding((LinearLayout) rootView, LayaoutTab3Alarmtage, LayaoutTab3Provider,
          LayaoutWebAddr, StandortLayout, VoreinstellungenLayout, WebLayout, layoutTab3AdID,
          layoutTab3Email, layoutTab3FEmail, layoutTab3Projekt, lineMenuUserData, lineWebTab3,
          listViewTab3, listViewTab3H, textViewH2WebAddr, textViewHAppEinstellungen,
          textViewHDefaults, textViewHWeb, textViewHWebAddr, textViewHWebEinstellungen,
          textViewTab3AdID, textViewTab3Alarmtage, textViewTab3Email, textViewTab3FEmail,
          textViewTab3HAdID, textViewTab3HAlarmtage, textViewTab3HEmail, textViewTab3HFEmail,
          textViewTab3HProjekte, textViewTab3HProvider, textViewTab3Projekte, textViewTab3Provider,
          textViewWebAddr);
    }
    // The resource name, for instance a full package:id/entry string, replaces the raw integer so
    // the error tells a maintainer which element the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null makes a layout that lacks a required
    // view fail at bind time, before any field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
