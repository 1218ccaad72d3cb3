/*
 * Gives typed access to the views of the menu_dev_register_show layout, which holds three buttons,
 * several row layouts, two divider views and a set of text views. inflate inflates the layout,
 * optionally adds it to a parent, and then calls bind. bind resolves each required id against the
 * tree one by one and stores the results in final public fields through the private constructor. A
 * lookup that returns null stops binding, and the absent view's resource name is reported in a
 * NullPointerException. The instance keeps no other state and performs no later lookups.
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

public final class MenuDevRegisterShowBinding implements ViewBinding {
  /**
   * This is the tree root given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once in the constructor and never reassigned. bind guarantees it is non-null, so
   * callers can use it without checks.
   */
  @NonNull
  public final Button buttonCancelDevUnreg;

  @NonNull
  public final Button buttonEmailUpdate;

  @NonNull
  public final Button buttonOKDevUnreg;

  @NonNull
  public final LinearLayout cancelOKMenuDevUnreg;

  @NonNull
  public final LinearLayout layoutDevUnregAnID;

  @NonNull
  public final LinearLayout layoutEmailDevUnreg;

  @NonNull
  public final LinearLayout layoutLizenz;

  @NonNull
  public final LinearLayout layoutPaidDate;

  @NonNull
  public final LinearLayout layoutRegDate;

  @NonNull
  public final LinearLayout layoutWebUnreg;

  @NonNull
  public final View line1DevUnreg;

  @NonNull
  public final View lineMenuDevUnreg;

  @NonNull
  public final TextView textView1DevUnreg;

  @NonNull
  public final TextView textViewDevUnregAdID;

  @NonNull
  public final TextView textViewDevUnregHAdID;

  @NonNull
  public final TextView textViewHEmailDevUnreg;

  @NonNull
  public final TextView textViewHLizenz;

  @NonNull
  public final TextView textViewHPaidDate;

  @NonNull
  public final TextView textViewHRegDate;

  @NonNull
  public final TextView textViewHWebUnreg;

  /**
   * Looked up by its own id, independent of textViewHLizenz; both must be present for binding to
   * succeed.
   */
  @NonNull
  public final TextView textViewLizenz;

  @NonNull
  public final TextView textViewPaidDate;

  @NonNull
  public final TextView textViewRegDate;

  @NonNull
  public final TextView textViewWebUnreg;

  /**
   * Only bind calls this constructor, after confirming that no argument is null. Parameter order
   * matches the lookup order in bind, which the return statement there relies on.
   */
  private MenuDevRegisterShowBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancelDevUnreg, @NonNull Button buttonEmailUpdate,
      @NonNull Button buttonOKDevUnreg, @NonNull LinearLayout cancelOKMenuDevUnreg,
      @NonNull LinearLayout layoutDevUnregAnID, @NonNull LinearLayout layoutEmailDevUnreg,
      @NonNull LinearLayout layoutLizenz, @NonNull LinearLayout layoutPaidDate,
      @NonNull LinearLayout layoutRegDate, @NonNull LinearLayout layoutWebUnreg,
      @NonNull View line1DevUnreg, @NonNull View lineMenuDevUnreg,
      @NonNull TextView textView1DevUnreg, @NonNull TextView textViewDevUnregAdID,
      @NonNull TextView textViewDevUnregHAdID, @NonNull TextView textViewHEmailDevUnreg,
      @NonNull TextView textViewHLizenz, @NonNull TextView textViewHPaidDate,
      @NonNull TextView textViewHRegDate, @NonNull TextView textViewHWebUnreg,
      @NonNull TextView textViewLizenz, @NonNull TextView textViewPaidDate,
      @NonNull TextView textViewRegDate, @NonNull TextView textViewWebUnreg) {
    this.rootView = rootView;
    this.buttonCancelDevUnreg = buttonCancelDevUnreg;
    this.buttonEmailUpdate = buttonEmailUpdate;
    this.buttonOKDevUnreg = buttonOKDevUnreg;
    this.cancelOKMenuDevUnreg = cancelOKMenuDevUnreg;
    this.layoutDevUnregAnID = layoutDevUnregAnID;
    this.layoutEmailDevUnreg = layoutEmailDevUnreg;
    this.layoutLizenz = layoutLizenz;
    this.layoutPaidDate = layoutPaidDate;
    this.layoutRegDate = layoutRegDate;
    this.layoutWebUnreg = layoutWebUnreg;
    this.line1DevUnreg = line1DevUnreg;
    this.lineMenuDevUnreg = lineMenuDevUnreg;
    this.textView1DevUnreg = textView1DevUnreg;
    this.textViewDevUnregAdID = textViewDevUnregAdID;
    this.textViewDevUnregHAdID = textViewDevUnregHAdID;
    this.textViewHEmailDevUnreg = textViewHEmailDevUnreg;
    this.textViewHLizenz = textViewHLizenz;
    this.textViewHPaidDate = textViewHPaidDate;
    this.textViewHRegDate = textViewHRegDate;
    this.textViewHWebUnreg = textViewHWebUnreg;
    this.textViewLizenz = textViewLizenz;
    this.textViewPaidDate = textViewPaidDate;
    this.textViewRegDate = textViewRegDate;
    this.textViewWebUnreg = textViewWebUnreg;
  }

  /**
   * Returns the LinearLayout root, which after inflate is the inflated view, never the optional
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The returned root is left
   * detached for the caller to place.
   */
  @NonNull
  public static MenuDevRegisterShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, the addView call below fails with a
   * NullPointerException before any binding takes place.
   */
  @NonNull
  public static MenuDevRegisterShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater derive layout parameters from it. Attaching stays false
    // so that inflate returns the layout root itself, which is what bind expects to search and
    // cast.
    View root = inflater.inflate(R.layout.menu_dev_register_show, parent, false);
    if (attachToParent) {
      // The view is attached manually, so the returned binding's root is the new view whether or
      // not it was added to parent.
      parent.addView(root);
    }
    // Any required view absent from the layout makes this call throw, so a layout and binding that
    // disagree fail as soon as they are inflated.
    return bind(root);
  }

  @NonNull
  public static MenuDevRegisterShowBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    // Leaving this labeled block by break is the only way to reach the error code after it;
    // success returns from within.
    missingId: {
      // Because id is updated before each search, it names the view that failed. For instance, if
      // buttonCancelDevUnreg is found but buttonEmailUpdate is not, id equals
      // R.id.buttonEmailUpdate at the break.
      id = R.id.buttonCancelDevUnreg;
      // The lookup covers rootView and all its descendants. Assigning the result to a Button casts
      // it, so an id attached to a view of another class raises ClassCastException here.
      Button buttonCancelDevUnreg = rootView.findViewById(id);
      if (buttonCancelDevUnreg == null) {
        break missingId;
      }

      // The search stops at the first null, so later views are never looked up once one is missing
      // and only that first id is reported.
      id = R.id.buttonEmailUpdate;
      Button buttonEmailUpdate = rootView.findViewById(id);
      if (buttonEmailUpdate == null) {
        break missingId;
      }

      id = R.id.buttonOKDevUnreg;
      Button buttonOKDevUnreg = rootView.findViewById(id);
      if (buttonOKDevUnreg == null) {
        break missingId;
      }

      id = R.id.cancelOKMenuDevUnreg;
      LinearLayout cancelOKMenuDevUnreg = rootView.findViewById(id);
      if (cancelOKMenuDevUnreg == null) {
        break missingId;
      }

      id = R.id.layoutDevUnregAnID;
      LinearLayout layoutDevUnregAnID = rootView.findViewById(id);
      if (layoutDevUnregAnID == null) {
        break missingId;
      }

      id = R.id.layoutEmailDevUnreg;
      LinearLayout layoutEmailDevUnreg = rootView.findViewById(id);
      if (layoutEmailDevUnreg == null) {
        break missingId;
      }

      id = R.id.layoutLizenz;
      LinearLayout layoutLizenz = rootView.findViewById(id);
      if (layoutLizenz == null) {
        break missingId;
      }

      id = R.id.layoutPaidDate;
      LinearLayout layoutPaidDate = rootView.findViewById(id);
      if (layoutPaidDate == null) {
        break missingId;
      }

      id = R.id.layoutRegDate;
      LinearLayout layoutRegDate = rootView.findViewById(id);
      if (layoutRegDate == null) {
        break missingId;
      }

      id = R.id.layoutWebUnreg;
      LinearLayout layoutWebUnreg = rootView.findViewById(id);
      if (layoutWebUnreg == null) {
        break missingId;
      }

      id = R.id.line1DevUnreg;
      View line1DevUnreg = rootView.findViewById(id);
      if (line1DevUnreg == null) {
        break missingId;
      }

      id = R.id.lineMenuDevUnreg;
      View lineMenuDevUnreg = rootView.findViewById(id);
      if (lineMenuDevUnreg == null) {
        break missingId;
      }

      id = R.id.textView1DevUnreg;
      TextView textView1DevUnreg = rootView.findViewById(id);
      if (textView1DevUnreg == null) {
        break missingId;
      }

      id = R.id.textViewDevUnregAdID;
      TextView textViewDevUnregAdID = rootView.findViewById(id);
      if (textViewDevUnregAdID == null) {
        break missingId;
      }

      id = R.id.textViewDevUnregHAdID;
      TextView textViewDevUnregHAdID = rootView.findViewById(id);
      if (textViewDevUnregHAdID == null) {
        break missingId;
      }

      id = R.id.textViewHEmailDevUnreg;
      TextView textViewHEmailDevUnreg = rootView.findViewById(id);
      if (textViewHEmailDevUnreg == null) {
        break missingId;
      }

      id = R.id.textViewHLizenz;
      TextView textViewHLizenz = rootView.findViewById(id);
      if (textViewHLizenz == null) {
        break missingId;
      }

      id = R.id.textViewHPaidDate;
      TextView textViewHPaidDate = rootView.findViewById(id);
      if (textViewHPaidDate == null) {
        break missingId;
      }

      id = R.id.textViewHRegDate;
      TextView textViewHRegDate = rootView.findViewById(id);
      if (textViewHRegDate == null) {
        break missingId;
      }

      id = R.id.textViewHWebUnreg;
      TextView textViewHWebUnreg = rootView.findViewById(id);
      if (textViewHWebUnreg == null) {
        break missingId;
      }

      id = R.id.textViewLizenz;
      TextView textViewLizenz = rootView.findViewById(id);
      if (textViewLizenz == null) {
        break missingId;
      }

      id = R.id.textViewPaidDate;
      TextView textViewPaidDate = rootView.findViewById(id);
      if (textViewPaidDate == null) {
        break missingId;
      }

      id = R.id.textViewRegDate;
      TextView textViewRegDate = rootView.findViewById(id);
      if (textViewRegDate == null) {
        break missingId;
      }

      id = R.id.textViewWebUnreg;
      TextView textViewWebUnreg = rootView.findViewById(id);
      if (textViewWebUnreg == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The root must still be a LinearLayout, or the cast
      // raises ClassCastException.
      return new MenuDevRegisterShowBinding((LinearLayout) rootView, buttonCancelDevUnreg, buttonEmailUpdate, buttonOKDevUnreg, cancelOKMenuDevUnreg, layoutDevUnregAnID, layoutEmailDevUnreg, layoutLizenz, layoutPaidDate, layoutRegDate, layoutWebUnreg, line1DevUnreg, lineMenuDevUnreg, textView1DevUnreg, textViewDevUnregAdID, textViewDevUnregHAdID, textViewHEmailDevUnreg, textViewHLizenz, textViewHPaidDate, textViewHRegDate, textViewHWebUnreg, textViewLizenz, textViewPaidDate, textViewRegDate, textViewWebUnreg);
    }
    // Converts the kept id to its full resource name, such as one ending in id/buttonEmailUpdate
    // in the example above. getResourceName throws Resources.NotFoundException if the id is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view with the fixed message prefix followed by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
