/*
 * Inflates or binds the help menu layout and returns an object that holds typed references to its
 * OK button, containers, scroll view and help text labels. The inflate methods build the tree from
 * R.layout.menu_help and pass its root to bind. bind checks each required ID in a fixed order and
 * throws at the first one missing, so any instance holds only non-null views.
 */
package eu.zenvono.saza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.zenvono.saza.R;

public final class MenuHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOKHelp;

  @NonNull
  public final LinearLayout cancelOKMenuHelp;

  @NonNull
  public final LinearLayout menuHelpLayout2;

  /**
   * The text labels are found anywhere under the root, inside this scroller or not, because
   * findViewById searches the whole subtree.
   */
  @NonNull
  public final ScrollView textAreaScroller;

  @NonNull
  public final TextView textViewHelpText1;

  @NonNull
  public final TextView textViewHelpText2;

  @NonNull
  public final TextView textViewHelpText30;

  @NonNull
  public final TextView textViewHelpText31;

  @NonNull
  public final TextView textViewHelpText40;

  @NonNull
  public final TextView textViewHelpText41;

  @NonNull
  public final TextView textViewHelpText42;

  @NonNull
  public final TextView textViewHelpText5;

  @NonNull
  public final TextView textViewHelpText51;

  @NonNull
  public final TextView textViewHelpText6;

  @NonNull
  public final TextView textViewHelpText7;

  /**
   * Only bind calls this, after every lookup has succeeded. The argument order in bind must follow
   * this parameter list.
   */
  private MenuHelpBinding(@NonNull LinearLayout rootView, @NonNull Button buttonOKHelp,
      @NonNull LinearLayout cancelOKMenuHelp, @NonNull LinearLayout menuHelpLayout2,
      @NonNull ScrollView textAreaScroller, @NonNull TextView textViewHelpText1,
      @NonNull TextView textViewHelpText2, @NonNull TextView textViewHelpText30,
      @NonNull TextView textViewHelpText31, @NonNull TextView textViewHelpText40,
      @NonNull TextView textViewHelpText41, @NonNull TextView textViewHelpText42,
      @NonNull TextView textViewHelpText5, @NonNull TextView textViewHelpText51,
      @NonNull TextView textViewHelpText6, @NonNull TextView textViewHelpText7) {
    this.rootView = rootView;
    this.buttonOKHelp = buttonOKHelp;
    this.cancelOKMenuHelp = cancelOKMenuHelp;
    this.menuHelpLayout2 = menuHelpLayout2;
    this.textAreaScroller = textAreaScroller;
    this.textViewHelpText1 = textViewHelpText1;
    this.textViewHelpText2 = textViewHelpText2;
    this.textViewHelpText30 = textViewHelpText30;
    this.textViewHelpText31 = textViewHelpText31;
    this.textViewHelpText40 = textViewHelpText40;
    this.textViewHelpText41 = textViewHelpText41;
    this.textViewHelpText42 = textViewHelpText42;
    this.textViewHelpText5 = textViewHelpText5;
    this.textViewHelpText51 = textViewHelpText51;
    this.textViewHelpText6 = textViewHelpText6;
    this.textViewHelpText7 = textViewHelpText7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is false, so the inflater returns the help layout's own root for bind. Adding it
    // to parent is done separately below.
    View root = inflater.inflate(R.layout.menu_help, parent, false);
    // A null parent combined with attachToParent true fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. Otherwise the cast throws ClassCastException after all
   * lookups succeed.
   */
  @NonNull
  public static MenuHelpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Order matters for error reporting. If buttonOKHelp and textViewHelpText7 were both
      // missing, only buttonOKHelp would be named.
      id = R.id.buttonOKHelp;
      Button buttonOKHelp = rootView.findViewById(id);
      if (buttonOKHelp == null) {
        break missingId;
      }

      id = R.id.cancelOKMenuHelp;
      LinearLayout cancelOKMenuHelp = rootView.findViewById(id);
      if (cancelOKMenuHelp == null) {
        break missingId;
      }

      id = R.id.menuHelpLayout2;
      LinearLayout menuHelpLayout2 = rootView.findViewById(id);
      if (menuHelpLayout2 == null) {
        break missingId;
      }

      id = R.id.textAreaScroller;
      // A view with this ID that is not a ScrollView throws ClassCastException here rather than
      // the missing-view exception.
      ScrollView textAreaScroller = rootView.findViewById(id);
      if (textAreaScroller == null) {
        break missingId;
      }

      id = R.id.textViewHelpText1;
      TextView textViewHelpText1 = rootView.findViewById(id);
      if (textViewHelpText1 == null) {
        break missingId;
      }

      id = R.id.textViewHelpText2;
      TextView textViewHelpText2 = rootView.findViewById(id);
      if (textViewHelpText2 == null) {
        break missingId;
      }

      id = R.id.textViewHelpText30;
      TextView textViewHelpText30 = rootView.findViewById(id);
      if (textViewHelpText30 == null) {
        break missingId;
      }

      id = R.id.textViewHelpText31;
      TextView textViewHelpText31 = rootView.findViewById(id);
      if (textViewHelpText31 == null) {
        break missingId;
      }

      id = R.id.textViewHelpText40;
      TextView textViewHelpText40 = rootView.findViewById(id);
      if (textViewHelpText40 == null) {
        break missingId;
      }

      id = R.id.textViewHelpText41;
      TextView textViewHelpText41 = rootView.findViewById(id);
      if (textViewHelpText41 == null) {
        break missingId;
      }

      id = R.id.textViewHelpText42;
      TextView textViewHelpText42 = rootView.findViewById(id);
      if (textViewHelpText42 == null) {
        break missingId;
      }

      id = R.id.textViewHelpText5;
      TextView textViewHelpText5 = rootView.findViewById(id);
      if (textViewHelpText5 == null) {
        break missingId;
      }

      id = R.id.textViewHelpText51;
      TextView textViewHelpText51 = rootView.findViewById(id);
      if (textViewHelpText51 == null) {
        break missingId;
      }

      id = R.id.textViewHelpText6;
      TextView textViewHelpText6 = rootView.findViewById(id);
      if (textViewHelpText6 == null) {
        break missingId;
      }

      id = R.id.textViewHelpText7;
      TextView textViewHelpText7 = rootView.findViewById(id);
      if (textViewHelpText7 == null) {
        break missingId;
      }

      // Runs only when all lookups found a view.
      return new MenuHelpBinding((LinearLayout) rootView, buttonOKHelp, cancelOKMenuHelp,
          menuHelpLayout2, textAreaScroller, textViewHelpText1, textViewHelpText2,
          textViewHelpText30, textViewHelpText31, textViewHelpText40, textViewHelpText41,
          textViewHelpText42, textViewHelpText5, textViewHelpText51, textViewHelpText6,
          textViewHelpText7);
    }
    // id holds the first missing ID. It is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
