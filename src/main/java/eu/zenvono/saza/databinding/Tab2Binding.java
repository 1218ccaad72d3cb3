/*
 * Holds typed references to the widgets of the tab2 layout, so callers reach each one through a
 * field instead of looking it up by id. Instances come only from the static factories. Each
 * inflate method turns R.layout.tab2 into a view tree and passes its root to bind. bind finds
 * every required id under that root and hands the results to the private constructor. If any id is
 * absent, bind throws and no instance is built, so every public field of a returned object is
 * non-null and never reassigned.
 */
package eu.zenvono.saza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.zenvono.saza.R;

/**
 * Implementing ViewBinding lets code written against that interface reach the layout root through
 * getRoot. The class is final and its constructor private, so inflate and bind are the only ways
 * to get an instance.
 */
public final class Tab2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind casts the view it receives to
   * LinearLayout, so the top element of the layout has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout HLastBuchSendLayout;

  @NonNull
  public final LinearLayout LayouInfoTrack1Line;

  @NonNull
  public final LinearLayout LayoutButtonReiset;

  @NonNull
  public final LinearLayout LayoutStartHaltButton;

  @NonNull
  public final LinearLayout TextFieldInfoSaldoLastRBuchLayout;

  /**
   * The Button fields are the exact widgets of this inflated tree, so a listener set on one acts
   * on this binding's on-screen view and not on any other inflation of tab2.
   */
  @NonNull
  public final Button buttonHaltSH;

  @NonNull
  public final Button buttonReiseDelete;

  @NonNull
  public final Button buttonReiseSend;

  @NonNull
  public final Button buttonStartSH;

  @NonNull
  public final Button buttonTrack;

  @NonNull
  public final Button buttonTrack2;

  @NonNull
  public final LinearLayout layoutHgesendeteBuchungenR;

  @NonNull
  public final LinearLayout layoutTextFieldLastRSH;

  /**
   * No adapter or content is set on this list anywhere in this class; the binding only carries the
   * reference.
   */
  @NonNull
  public final ListView listViewR;

  @NonNull
  public final TextClock textClock;

  @NonNull
  public final TextView textViewDateLastR;

  @NonNull
  public final TextView textViewDiffSH;

  @NonNull
  public final TextView textViewHAnR;

  @NonNull
  public final TextView textViewHLastBuch;

  @NonNull
  public final TextView textViewHaltBuchungLast;

  @NonNull
  public final TextView textViewHgesendeteBuchungenR;

  @NonNull
  public final TextView textViewInfoTrack1;

  @NonNull
  public final TextView textViewPauseBuchungLastR;

  @NonNull
  public final TextView textViewProjektLastR;

  @NonNull
  public final TextView textViewSaldoLastR;

  @NonNull
  public final TextView textViewStartBuchungLast;

  /**
   * Performs no checks of its own and only stores the arguments; it relies on bind having verified
   * each reference is non-null first.
   */
  private Tab2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout HLastBuchSendLayout,
      @NonNull LinearLayout LayouInfoTrack1Line, @NonNull LinearLayout LayoutButtonReiset,
      @NonNull LinearLayout LayoutStartHaltButton,
      @NonNull LinearLayout TextFieldInfoSaldoLastRBuchLayout, @NonNull Button buttonHaltSH,
      @NonNull Button buttonReiseDelete, @NonNull Button buttonReiseSend,
      @NonNull Button buttonStartSH, @NonNull Button buttonTrack, @NonNull Button buttonTrack2,
      @NonNull LinearLayout layoutHgesendeteBuchungenR,
      @NonNull LinearLayout layoutTextFieldLastRSH, @NonNull ListView listViewR,
      @NonNull TextClock textClock, @NonNull TextView textViewDateLastR,
      @NonNull TextView textViewDiffSH, @NonNull TextView textViewHAnR,
      @NonNull TextView textViewHLastBuch, @NonNull TextView textViewHaltBuchungLast,
      @NonNull TextView textViewHgesendeteBuchungenR, @NonNull TextView textViewInfoTrack1,
      @NonNull TextView textViewPauseBuchungLastR, @NonNull TextView textViewProjektLastR,
      @NonNull TextView textViewSaldoLastR, @NonNull TextView textViewStartBuchungLast) {
    this.rootView = rootView;
    this.HLastBuchSendLayout = HLastBuchSendLayout;
    this.LayouInfoTrack1Line = LayouInfoTrack1Line;
    this.LayoutButtonReiset = LayoutButtonReiset;
    this.LayoutStartHaltButton = LayoutStartHaltButton;
    this.TextFieldInfoSaldoLastRBuchLayout = TextFieldInfoSaldoLastRBuchLayout;
    this.buttonHaltSH = buttonHaltSH;
    this.buttonReiseDelete = buttonReiseDelete;
    this.buttonReiseSend = buttonReiseSend;
    this.buttonStartSH = buttonStartSH;
    this.buttonTrack = buttonTrack;
    this.buttonTrack2 = buttonTrack2;
    this.layoutHgesendeteBuchungenR = layoutHgesendeteBuchungenR;
    this.layoutTextFieldLastRSH = layoutTextFieldLastRSH;
    this.listViewR = listViewR;
    this.textClock = textClock;
    this.textViewDateLastR = textViewDateLastR;
    this.textViewDiffSH = textViewDiffSH;
    this.textViewHAnR = textViewHAnR;
    this.textViewHLastBuch = textViewHLastBuch;
    this.textViewHaltBuchungLast = textViewHaltBuchungLast;
    this.textViewHgesendeteBuchungenR = textViewHgesendeteBuchungenR;
    this.textViewInfoTrack1 = textViewInfoTrack1;
    this.textViewPauseBuchungLastR = textViewPauseBuchungLastR;
    this.textViewProjektLastR = textViewProjektLastR;
    this.textViewSaldoLastR = textViewSaldoLastR;
    this.textViewStartBuchungLast = textViewStartBuchungLast;
  }

  /**
   * Returns the same LinearLayout on every call; this is the view a caller places on screen, and
   * the fields below all sit inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes in the XML are not turned into
   * LayoutParams until the view is later added to some container.
   */
  @NonNull
  public static Tab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent; passing parent still lets the inflater build LayoutParams of the parent's type for
    // that root.
    View root = inflater.inflate(R.layout.tab2, parent, false);
    // Attaching by hand keeps the returned root the tab2 view in both cases; parent must be
    // non-null when attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree. It searches rootView and its descendants for each id in a
   * fixed order and returns only when all 26 are found.
   */
  @NonNull
  public static Tab2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is set before each lookup, so when a lookup fails and control leaves this
    // labeled block it still holds the id that was missing. Only that first missing id is
    // reported, even if later ones are absent as well.
    missingId: {
      id = R.id.HLastBuchSendLayout;
      // findViewById is typed by the receiving local, so a view that exists under this id but is
      // not a LinearLayout makes this assignment throw ClassCastException before the null check is
      // reached.
      LinearLayout HLastBuchSendLayout = rootView.findViewById(id);
      if (HLastBuchSendLayout == null) {
        break missingId;
      }

      id = R.id.LayouInfoTrack1Line;
      LinearLayout LayouInfoTrack1Line = rootView.findViewById(id);
      if (LayouInfoTrack1Line == null) {
        break missingId;
      }

      id = R.id.LayoutButtonReiset;
      LinearLayout LayoutButtonReiset = rootView.findViewById(id);
      if (LayoutButtonReiset == null) {
        break missingId;
      }

      id = R.id.LayoutStartHaltButton;
      LinearLayout LayoutStartHaltButton = rootView.findViewById(id);
      if (LayoutStartHaltButton == null) {
        break missingId;
      }

      id = R.id.TextFieldInfoSaldoLastRBuchLayout;
      LinearLayout TextFieldInfoSaldoLastRBuchLayout = rootView.findViewById(id);
      if (TextFieldInfoSaldoLastRBuchLayout == null) {
        break missingId;
      }

      id = R.id.buttonHaltSH;
      Button buttonHaltSH = rootView.findViewById(id);
      if (buttonHaltSH == null) {
        break missingId;
      }

      id = R.id.buttonReiseDelete;
      Button buttonReiseDelete = rootView.findViewById(id);
      if (buttonReiseDelete == null) {
        break missingId;
      }

      id = R.id.buttonReiseSend;
      Button buttonReiseSend = rootView.findViewById(id);
      if (buttonReiseSend == null) {
        break missingId;
      }

      id = R.id.buttonStartSH;
      Button buttonStartSH = rootView.findViewById(id);
      if (buttonStartSH == null) {
        break missingId;
      }

      id = R.id.buttonTrack;
      Button buttonTrack = rootView.findViewById(id);
      if (buttonTrack == null) {
        break missingId;
      }

      id = R.id.buttonTrack2;
      Button buttonTrack2 = rootView.findViewById(id);
      if (buttonTrack2 == null) {
        break missingId;
      }

      id = R.id.layoutHgesendeteBuchungenR;
      LinearLayout layoutHgesendeteBuchungenR = rootView.findViewById(id);
      if (layoutHgesendeteBuchungenR == null) {
        break missingId;
      }

      id = R.id.layoutTextFieldLastRSH;
      LinearLayout layoutTextFieldLastRSH = rootView.findViewById(id);
      if (layoutTextFieldLastRSH == null) {
        break missingId;
      }

      // Declared as a ListView, so the element with this id in the layout must be a ListView or a
      // subclass of it, or the assignment fails with a cast error.
      id = R.id.listViewR;
      ListView listViewR = rootView.findViewById(id);
      if (listViewR == null) {
        break missingId;
      }

      id = R.id.textClock;
      TextClock textClock = rootView.findViewById(id);
      if (textClock == null) {
        break missingId;
      }

      id = R.id.textViewDateLastR;
      TextView textViewDateLastR = rootView.findViewById(id);
      if (textViewDateLastR == null) {
        break missingId;
      }

      id = R.id.textViewDiffSH;
      TextView textViewDiffSH = rootView.findViewById(id);
      if (textViewDiffSH == null) {
        break missingId;
      }

      id = R.id.textViewHAnR;
      TextView textViewHAnR = rootView.findViewById(id);
      if (textViewHAnR == null) {
        break missingId;
      }

      id = R.id.textViewHLastBuch;
      TextView textViewHLastBuch = rootView.findViewById(id);
      if (textViewHLastBuch == null) {
        break missingId;
      }

      id = R.id.textViewHaltBuchungLast;
      TextView textViewHaltBuchungLast = rootView.findViewById(id);
      if (textViewHaltBuchungLast == null) {
        break missingId;
      }

      id = R.id.textViewHgesendeteBuchungenR;
      TextView textViewHgesendeteBuchungenR = rootView.findViewById(id);
      if (textViewHgesendeteBuchungenR == null) {
        break missingId;
      }

      id = R.id.textViewInfoTrack1;
      TextView textViewInfoTrack1 = rootView.findViewById(id);
      if (textViewInfoTrack1 == null) {
        break missingId;
      }

      id = R.id.textViewPauseBuchungLastR;
      TextView textViewPauseBuchungLastR = rootView.findViewById(id);
      if (textViewPauseBuchungLastR == null) {
        break missingId;
      }

      id = R.id.textViewProjektLastR;
      TextView textViewProjektLastR = rootView.findViewById(id);
      if (textViewProjektLastR == null) {
        break missingId;
      }

      id = R.id.textViewSaldoLastR;
      TextView textViewSaldoLastR = rootView.findViewById(id);
      if (textViewSaldoLastR == null) {
        break missingId;
      }

      id = R.id.textViewStartBuchungLast;
      TextView textViewStartBuchungLast = rootView.findViewById(id);
      if (textViewStartBuchungLast == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast throws ClassCastException if
      // bind was handed a root that is not a LinearLayout.
      return new Tab2Binding((LinearLayout) rootView, HLastBuchSendLayout, LayouInfoTrack1Line,
          LayoutButtonReiset, LayoutStartHaltButton, TextFieldInfoSaldoLastRBuchLayout,
          buttonHaltSH, buttonReiseDelete, buttonReiseSend, buttonStartSH, buttonTrack,
          buttonTrack2, layoutHgesendeteBuchungenR, layoutTextFieldLastRSH, listViewR, textClock,
          textViewDateLastR, textViewDiffSH, textViewHAnR, textViewHLastBuch,
          textViewHaltBuchungLast, textViewHgesendeteBuchungenR, textViewInfoTrack1,
          textViewPauseBuchungLastR, textViewProjektLastR, textViewSaldoLastR,
          textViewStartBuchungLast);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the absent view rather than printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks a required view fails at bind time, before any
    // caller can touch a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
