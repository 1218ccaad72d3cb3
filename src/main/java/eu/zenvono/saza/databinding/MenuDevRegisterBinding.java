/*
 * Holds typed references to the views of the menu_dev_register layout, so callers reach them
 * through fields instead of repeated lookups. A caller gets an instance only through inflate,
 * which inflates the layout and hands its root to bind, or through bind on a view tree it already
 * has. bind searches the tree for each required id in a fixed order. If every lookup succeeds, it
 * passes the results with the root to the private constructor. The first id it cannot find ends
 * the process with an exception naming that id. Once built, the object only stores and exposes the
 * references and never queries the tree again.
 */
package eu.zenvono.saza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.zenvono.saza.R;

public final class MenuDevRegisterBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to LinearLayout; getRoot hands it back as the ViewBinding
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, it is final and set once by the constructor. The non-null
   * annotation holds because bind never constructs an instance while any lookup result is null.
   */
  @NonNull
  public final Button buttonCancelDevReg;

  @NonNull
  public final Button buttonRegisterDevReg;

  @NonNull
  public final LinearLayout cancelOKMenuDevReg;

  @NonNull
  public final EditText editTextDevRegEmail;

  @NonNull
  public final EditText editTextDevRegEmail2;

  @NonNull
  public final EditText editTextDevRegPassword;

  @NonNull
  public final LinearLayout layoutEditTextEMail2;

  @NonNull
  public final LinearLayout layoutEditTextEMaillayout;

  @NonNull
  public final LinearLayout layoutpassword;

  @NonNull
  public final View line1DevReg;

  @NonNull
  public final View line3DevReg;

  @NonNull
  public final View lineMenuRegWeb;

  @NonNull
  public final LinearLayout menuDevRegbAdIDLayout;

  @NonNull
  public final RadioButton radioDev1;

  @NonNull
  public final RadioButton radioDev2;

  /**
   * The group is found by its own id, separately from radioDev1 and radioDev2. Nothing in this
   * class checks that those buttons sit inside it.
   */
  @NonNull
  public final RadioGroup rgReg;

  @NonNull
  public final TextView textView1DevReg;

  @NonNull
  public final TextView textView2DevReg;

  @NonNull
  public final TextView textViewDevRegAdID;

  @NonNull
  public final TextView textViewDevRegHAdID;

  @NonNull
  public final TextView textViewHEmail2;

  @NonNull
  public final TextView textViewHEmailDevReg;

  @NonNull
  public final TextView textViewHPassword;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument. Arguments follow the same order as the lookups in bind.
   */
  private MenuDevRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancelDevReg,
      @NonNull Button buttonRegisterDevReg, @NonNull LinearLayout cancelOKMenuDevReg,
      @NonNull EditText editTextDevRegEmail, @NonNull EditText editTextDevRegEmail2,
      @NonNull EditText editTextDevRegPassword, @NonNull LinearLayout layoutEditTextEMail2,
      @NonNull LinearLayout layoutEditTextEMaillayout, @NonNull LinearLayout layoutpassword,
      @NonNull View line1DevReg, @NonNull View line3DevReg, @NonNull View lineMenuRegWeb,
      @NonNull LinearLayout menuDevRegbAdIDLayout, @NonNull RadioButton radioDev1,
      @NonNull RadioButton radioDev2, @NonNull RadioGroup rgReg, @NonNull TextView textView1DevReg,
      @NonNull TextView textView2DevReg, @NonNull TextView textViewDevRegAdID,
      @NonNull TextView textViewDevRegHAdID, @NonNull TextView textViewHEmail2,
      @NonNull TextView textViewHEmailDevReg, @NonNull TextView textViewHPassword) {
    this.rootView = rootView;
    this.buttonCancelDevReg = buttonCancelDevReg;
    this.buttonRegisterDevReg = buttonRegisterDevReg;
    this.cancelOKMenuDevReg = cancelOKMenuDevReg;
    this.editTextDevRegEmail = editTextDevRegEmail;
    this.editTextDevRegEmail2 = editTextDevRegEmail2;
    this.editTextDevRegPassword = editTextDevRegPassword;
    this.layoutEditTextEMail2 = layoutEditTextEMail2;
    this.layoutEditTextEMaillayout = layoutEditTextEMaillayout;
    this.layoutpassword = layoutpassword;
    this.line1DevReg = line1DevReg;
    this.line3DevReg = line3DevReg;
    this.lineMenuRegWeb = lineMenuRegWeb;
    this.menuDevRegbAdIDLayout = menuDevRegbAdIDLayout;
    this.radioDev1 = radioDev1;
    this.radioDev2 = radioDev2;
    this.rgReg = rgReg;
    this.textView1DevReg = textView1DevReg;
    this.textView2DevReg = textView2DevReg;
    this.textViewDevRegAdID = textViewDevRegAdID;
    this.textViewDevRegHAdID = textViewDevRegHAdID;
    this.textViewHEmail2 = textViewHEmail2;
    this.textViewHEmailDevReg = textViewHEmailDevReg;
    this.textViewHPassword = textViewHPassword;
  }

  /**
   * After inflate, this is the freshly inflated layout root, not the parent it may have been added
   * to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the root element are not resolved against any
   * container. The caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static MenuDevRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * then called on it directly.
   */
  @NonNull
  public static MenuDevRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters that suit it, but always passes
    // false for attaching. With true, the inflater would return the parent instead of the layout
    // root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.menu_dev_register, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflation, keeps root as the value handed to bind while still
      // placing it in parent when asked.
      parent.addView(root);
    }
    // Any required id absent from the layout makes bind throw, so a mismatch between layout and
    // class surfaces at inflate time.
    return bind(root);
  }

  @NonNull
  public static MenuDevRegisterBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    // A successful run returns from inside this labeled block, so reaching the code after it means
    // some lookup failed.
    missingId: {
      // id is set before each lookup so it always equals the id being searched. For example, if
      // the first three views are found but editTextDevRegEmail is not, id holds
      // R.id.editTextDevRegEmail when the break runs.
      id = R.id.buttonCancelDevReg;
      // findViewById searches rootView and its descendants. Its result is cast to the declared
      // type, so a view with this id but another class raises ClassCastException, not the
      // missing-view error.
      Button buttonCancelDevReg = rootView.findViewById(id);
      if (buttonCancelDevReg == null) {
        break missingId;
      }

      // Checks run in order, so if several views are absent only the first one is reported.
      id = R.id.buttonRegisterDevReg;
      Button buttonRegisterDevReg = rootView.findViewById(id);
      if (buttonRegisterDevReg == null) {
        break missingId;
      }

      id = R.id.cancelOKMenuDevReg;
      LinearLayout cancelOKMenuDevReg = rootView.findViewById(id);
      if (cancelOKMenuDevReg == null) {
        break missingId;
      }

      id = R.id.editTextDevRegEmail;
      EditText editTextDevRegEmail = rootView.findViewById(id);
      if (editTextDevRegEmail == null) {
        break missingId;
      }

      id = R.id.editTextDevRegEmail2;
      EditText editTextDevRegEmail2 = rootView.findViewById(id);
      if (editTextDevRegEmail2 == null) {
        break missingId;
      }

      id = R.id.editTextDevRegPassword;
      EditText editTextDevRegPassword = rootView.findViewById(id);
      if (editTextDevRegPassword == null) {
        break missingId;
      }

      id = R.id.layoutEditTextEMail2;
      LinearLayout layoutEditTextEMail2 = rootView.findViewById(id);
      if (layoutEditTextEMail2 == null) {
        break missingId;
      }

      id = R.id.layoutEditTextEMaillayout;
      LinearLayout layoutEditTextEMaillayout = rootView.findViewById(id);
      if (layoutEditTextEMaillayout == null) {
        break missingId;
      }

      id = R.id.layoutpassword;
      LinearLayout layoutpassword = rootView.findViewById(id);
      if (layoutpassword == null) {
        break missingId;
      }

      id = R.id.line1DevReg;
      View line1DevReg = rootView.findViewById(id);
      if (line1DevReg == null) {
        break missingId;
      }

      id = R.id.line3DevReg;
      View line3DevReg = rootView.findViewById(id);
      if (line3DevReg == null) {
        break missingId;
      }

      id = R.id.lineMenuRegWeb;
      View lineMenuRegWeb = rootView.findViewById(id);
      if (lineMenuRegWeb == null) {
        break missingId;
      }

      id = R.id.menuDevRegbAdIDLayout;
      LinearLayout menuDevRegbAdIDLayout = rootView.findViewById(id);
      if (menuDevRegbAdIDLayout == null) {
        break missingId;
      }

      id = R.id.radioDev1;
      RadioButton radioDev1 = rootView.findViewById(id);
      if (radioDev1 == null) {
        break missingId;
      }

      id = R.id.radioDev2;
      RadioButton radioDev2 = rootView.findViewById(id);
      if (radioDev2 == null) {
        break missingId;
      }

      id = R.id.rgReg;
      RadioGroup rgReg = rootView.findViewById(id);
      if (rgReg == null) {
        break missingId;
      }

      id = R.id.textView1DevReg;
      TextView textView1DevReg = rootView.findViewById(id);
      if (textView1DevReg == null) {
        break missingId;
      }

      id = R.id.textView2DevReg;
      TextView textView2DevReg = rootView.findViewById(id);
      if (textView2DevReg == null) {
        break missingId;
      }

      id = R.id.textViewDevRegAdID;
      TextView textViewDevRegAdID = rootView.findViewById(id);
      if (textViewDevRegAdID == null) {
        break missingId;
      }

      id = R.id.textViewDevRegHAdID;
      TextView textViewDevRegHAdID = rootView.findViewById(id);
      if (textViewDevRegHAdID == null) {
        break missingId;
      }

      id = R.id.textViewHEmail2;
      TextView textViewHEmail2 = rootView.findViewById(id);
      if (textViewHEmail2 == null) {
        break missingId;
      }

      id = R.id.textViewHEmailDevReg;
      TextView textViewHEmailDevReg = rootView.findViewById(id);
      if (textViewHEmailDevReg == null) {
        break missingId;
      }

      id = R.id.textViewHPassword;
      TextView textViewHPassword = rootView.findViewById(id);
      if (textViewHPassword == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast still requires the root to be a
      // LinearLayout and raises ClassCastException otherwise.
      return new MenuDevRegisterBinding((LinearLayout) rootView, buttonCancelDevReg,
          buttonRegisterDevReg, cancelOKMenuDevReg, editTextDevRegEmail, editTextDevRegEmail2,
          editTextDevRegPassword, layoutEditTextEMail2, layoutEditTextEMaillayout, layoutpassword,
          line1DevReg, line3DevReg, lineMenuRegWeb, menuDevRegbAdIDLayout, radioDev1, radioDev2,
          rgReg, textView1DevReg, textView2DevReg, textViewDevRegAdID, textViewDevRegHAdID,
          textViewHEmail2, textViewHEmailDevReg, textViewHPassword);
    }
    // getResourceName turns the kept id into its full name of the form package:id/entry, so the
    // editTextDevRegEmail example ends in id/editTextDevRegEmail. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
