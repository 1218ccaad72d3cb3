/*
 * Holds typed references to the views of the menu_userdata layout: three buttons, several
 * LinearLayout rows, one plain View and a set of TextViews, all under a LinearLayout root. Callers
 * obtain an instance only through inflate or bind, since the constructor is private; inflate
 * builds the tree and delegates to bind. bind looks up each child by ID in a fixed order and
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * ID it could not find, so a returned binding never holds a null view.
 */
package eu.zenvono.saza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.zenvono.saza.R;

public final class MenuUserdataBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, typed as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so a binding always points at the
   * views of one inflated tree; re-inflating needs a new binding.
   */
  @NonNull
  public final Button buttonCancelUserData;

  @NonNull
  public final Button buttonReloadUserData;

  @NonNull
  public final Button buttonSpeichernUserData;

  @NonNull
  public final LinearLayout cancelOKMenuUserData;

  /**
   * Typed as plain View, so the layout may use any view class for this ID and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View lineMenuUserData;

  @NonNull
  public final LinearLayout menuUserDataGehenLayout;

  @NonNull
  public final LinearLayout menuUserDataPauseLayout;

  @NonNull
  public final LinearLayout menuUserDataStartWorkLayout;

  @NonNull
  public final LinearLayout menuUserDataWebAdID2Layout;

  @NonNull
  public final LinearLayout menuUserDataWebAdIDLayout;

  @NonNull
  public final LinearLayout menuUserGPSLayout;

  @NonNull
  public final TextView textViewDefGehen;

  @NonNull
  public final TextView textViewDefKommen;

  @NonNull
  public final TextView textViewDefPauseMin;

  @NonNull
  public final TextView textViewHDefGehen;

  @NonNull
  public final TextView textViewHDefKommen;

  @NonNull
  public final TextView textViewHDefPause;

  @NonNull
  public final TextView textViewHWebAdID;

  @NonNull
  public final TextView textViewHWebAdID2;

  @NonNull
  public final TextView textViewWebAdID;

  @NonNull
  public final TextView textViewWebAdID2;

  /**
   * Private; instances come only from bind, which has already checked that none of the arguments
   * is null.
   */
  private MenuUserdataBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancelUserData, @NonNull Button buttonReloadUserData,
      @NonNull Button buttonSpeichernUserData, @NonNull LinearLayout cancelOKMenuUserData,
      @NonNull View lineMenuUserData, @NonNull LinearLayout menuUserDataGehenLayout,
      @NonNull LinearLayout menuUserDataPauseLayout,
      @NonNull LinearLayout menuUserDataStartWorkLayout,
      @NonNull LinearLayout menuUserDataWebAdID2Layout,
      @NonNull LinearLayout menuUserDataWebAdIDLayout, @NonNull LinearLayout menuUserGPSLayout,
      @NonNull TextView textViewDefGehen, @NonNull TextView textViewDefKommen,
      @NonNull TextView textViewDefPauseMin, @NonNull TextView textViewHDefGehen,
      @NonNull TextView textViewHDefKommen, @NonNull TextView textViewHDefPause,
      @NonNull TextView textViewHWebAdID, @NonNull TextView textViewHWebAdID2,
      @NonNull TextView textViewWebAdID, @NonNull TextView textViewWebAdID2) {
    this.rootView = rootView;
    this.buttonCancelUserData = buttonCancelUserData;
    this.buttonReloadUserData = buttonReloadUserData;
    this.buttonSpeichernUserData = buttonSpeichernUserData;
    this.cancelOKMenuUserData = cancelOKMenuUserData;
    this.lineMenuUserData = lineMenuUserData;
    this.menuUserDataGehenLayout = menuUserDataGehenLayout;
    this.menuUserDataPauseLayout = menuUserDataPauseLayout;
    this.menuUserDataStartWorkLayout = menuUserDataStartWorkLayout;
    this.menuUserDataWebAdID2Layout = menuUserDataWebAdID2Layout;
    this.menuUserDataWebAdIDLayout = menuUserDataWebAdIDLayout;
    this.menuUserGPSLayout = menuUserGPSLayout;
    this.textViewDefGehen = textViewDefGehen;
    this.textViewDefKommen = textViewDefKommen;
    this.textViewDefPauseMin = textViewDefPauseMin;
    this.textViewHDefGehen = textViewHDefGehen;
    this.textViewHDefKommen = textViewHDefKommen;
    this.textViewHDefPause = textViewHDefPause;
    this.textViewHWebAdID = textViewHWebAdID;
    this.textViewHWebAdID2 = textViewHWebAdID2;
    this.textViewWebAdID = textViewWebAdID;
    this.textViewWebAdID2 = textViewWebAdID2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuUserdataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the returned root is not attached anywhere and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuUserdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the inflater can build matching layout params;
    // attaching is done separately below, so attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.menu_userdata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static MenuUserdataBinding bind(@NonNull View rootView) {
    // Records the ID of the first missing view and leaves the block to report it.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so a view nested inside one of the row
      // layouts is still found.
      Button buttonCancelUserData = rootView.findViewById(R.id.buttonCancelUserData);
      if (buttonCancelUserData == null) {
        id = R.id.buttonCancelUserData;
        break missingId;
      }
      // Lookups follow a fixed order; when several IDs are missing only the earliest is reported,
      // e.g. if both buttonReloadUserData and buttonSpeichernUserData are absent, the message
      // names buttonReloadUserData.
      Button buttonReloadUserData = rootView.findViewById(R.id.buttonReloadUserData);
      if (buttonReloadUserData == null) {
        id = R.id.buttonReloadUserData;
        break missingId;
      }
      Button buttonSpeichernUserData = rootView.findViewById(R.id.buttonSpeichernUserData);
      if (buttonSpeichernUserData == null) {
        id = R.id.buttonSpeichernUserData;
        break missingId;
      }
      LinearLayout cancelOKMenuUserData = rootView.findViewById(R.id.cancelOKMenuUserData);
      if (cancelOKMenuUserData == null) {
        id = R.id.cancelOKMenuUserData;
        break missingId;
      }
      // Any view type passes this check because the local is declared as View; only absence stops
      // binding.
      View lineMenuUserData = rootView.findViewById(R.id.lineMenuUserData);
      if (lineMenuUserData == null) {
        id = R.id.lineMenuUserData;
        break missingId;
      }
      // The typed locals take findViewById's generic result, so a view with the right ID but a
      // different class throws ClassCastException here rather than the NullPointerException below.
      LinearLayout menuUserDataGehenLayout = rootView.findViewById(R.id.menuUserDataGehenLayout);
      if (menuUserDataGehenLayout == null) {
        id = R.id.menuUserDataGehenLayout;
        break missingId;
      }
      LinearLayout menuUserDataPauseLayout = rootView.findViewById(R.id.menuUserDataPauseLayout);
      if (menuUserDataPauseLayout == null) {
        id = R.id.menuUserDataPauseLayout;
        break missingId;
      }
      LinearLayout menuUserDataStartWorkLayout = rootView.findViewById(R.id.menuUserDataStartWorkLayout);
      if (menuUserDataStartWorkLayout == null) {
        id = R.id.menuUserDataStartWorkLayout;
        break missingId;
      }
      LinearLayout menuUserDataWebAdID2Layout = rootView.findViewById(R.id.menuUserDataWebAdID2Layout);
      if (menuUserDataWebAdID2Layout == null) {
        id = R.id.menuUserDataWebAdID2Layout;
        break missingId;
      }
      LinearLayout menuUserDataWebAdIDLayout = rootView.findViewById(R.id.menuUserDataWebAdIDLayout);
      if (menuUserDataWebAdIDLayout == null) {
        id = R.id.menuUserDataWebAdIDLayout;
        break missingId;
      }
      LinearLayout menuUserGPSLayout = rootView.findViewById(R.id.menuUserGPSLayout);
      if (menuUserGPSLayout == null) {
        id = R.id.menuUserGPSLayout;
        break missingId;
      }
      // Text views are matched by ID only; their contents are neither read nor changed during
      // binding.
      TextView textViewDefGehen = rootView.findViewById(R.id.textViewDefGehen);
      if (textViewDefGehen == null) {
        id = R.id.textViewDefGehen;
        break missingId;
      }
      TextView textViewDefKommen = rootView.findViewById(R.id.textViewDefKommen);
      if (textViewDefKommen == null) {
        id = R.id.textViewDefKommen;
        break missingId;
      }
      TextView textViewDefPauseMin = rootView.findViewById(R.id.textViewDefPauseMin);
      if (textViewDefPauseMin == null) {
        id = R.id.textViewDefPauseMin;
        break missingId;
      }
      TextView textViewHDefGehen = rootView.findViewById(R.id.textViewHDefGehen);
      if (textViewHDefGehen == null) {
        id = R.id.textViewHDefGehen;
        break missingId;
      }
      TextView textViewHDefKommen = rootView.findViewById(R.id.textViewHDefKommen);
      if (textViewHDefKommen == null) {
        id = R.id.textViewHDefKommen;
        break missingId;
      }
      TextView textViewHDefPause = rootView.findViewById(R.id.textViewHDefPause);
      if (textViewHDefPause == null) {
        id = R.id.textViewHDefPause;
        break missingId;
      }
      TextView textViewHWebAdID = rootView.findViewById(R.id.textViewHWebAdID);
      if (textViewHWebAdID == null) {
        id = R.id.textViewHWebAdID;
        break missingId;
      }
      TextView textViewHWebAdID2 = rootView.findViewById(R.id.textViewHWebAdID2);
      if (textViewHWebAdID2 == null) {
        id = R.id.textViewHWebAdID2;
        break missingId;
      }
      TextView textViewWebAdID = rootView.findViewById(R.id.textViewWebAdID);
      if (textViewWebAdID == null) {
        id = R.id.textViewWebAdID;
        break missingId;
      }
      TextView textViewWebAdID2 = rootView.findViewById(R.id.textViewWebAdID2);
      if (textViewWebAdID2 == null) {
        id = R.id.textViewWebAdID2;
        break missingId;
      }
      // Reached only when all 21 lookups succeeded; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new MenuUserdataBinding((LinearLayout) rootView, buttonCancelUserData,
          buttonReloadUserData, buttonSpeichernUserData, cancelOKMenuUserData, lineMenuUserData,
          menuUserDataGehenLayout, menuUserDataPauseLayout, menuUserDataStartWorkLayout,
          menuUserDataWebAdID2Layout, menuUserDataWebAdIDLayout, menuUserGPSLayout,
          textViewDefGehen, textViewDefKommen, textViewDefPauseMin, textViewHDefGehen,
          textViewHDefKommen, textViewHDefPause, textViewHWebAdID, textViewHWebAdID2,
          textViewWebAdID, textViewWebAdID2);
    }
    // The String local reuses the label's name, which Java allows because labels and variables
    // live in separate namespaces; getResourceName yields the full package:type/entry form of the
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than a resource exception, so callers catching by type
    // should expect that class for a layout lacking a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
