/*
 * Wraps the tab1 layout in an object that holds direct references to 26 of its child views plus
 * the root, found once when the binding is made. inflate builds the tree from R.layout.tab1 and
 * can add it to a container; bind then walks a fixed list of ids and either builds the binding
 * through the private constructor or throws. Callers keep the returned object and reach buttons,
 * lists and text views through its public final fields, while getRoot gives the view to place on
 * screen. No state is shared between instances, and nothing is looked up again after construction.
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
 * @noinspection NullableProblems
 */
public final class Tab1Binding implements ViewBinding {
    /**
     * Stored as a LinearLayout because bind casts the view it gets; a tab1 layout whose top
     * element is another class fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like the other public fields, this one is final and filled only by the constructor, so it
     * cannot be swapped for another view after bind.
     */
    @NonNull
    public final LinearLayout HLastBuchSendLayout;

    @NonNull
    public final LinearLayout TextFieldInfoSaldoLastBuchLayout;

    @NonNull
    public final Button buttonGehen;

    @NonNull
    public final Button buttonKommen;

    @NonNull
    public final Button buttonLayoutEdit;

    @NonNull
    public final Button buttonOfflineSync;

    @NonNull
    public final Button buttonSendLast;

    @NonNull
    public final Button buttonTagbuch;

    @NonNull
    public final LinearLayout layoutHgesendeteBuchungen;

    @NonNull
    public final LinearLayout layoutTextFieldLastKPG;

    @NonNull
    public final LinearLayout linearLayoutJetztKG;

    @NonNull
    public final LinearLayout linearLayoutLastEdit;

    /**
     * The only ListView here; whatever adapter it shows is set up by the code holding this
     * binding.
     */
    @NonNull
    public final ListView listView;

    @NonNull
    public final TextClock textClock;

    @NonNull
    public final TextView textViewDateLast;

    @NonNull
    public final TextView textViewGInfoBuchungLast;

    @NonNull
    public final TextView textViewGPauseBuchungLast;

    @NonNull
    public final TextView textViewGehenBuchungLast;

    @NonNull
    public final TextView textViewHAn;

    @NonNull
    public final TextView textViewHLastBuch;

    @NonNull
    public final TextView textViewHgesendeteBuchungen;

    @NonNull
    public final TextView textViewKInfoBuchungLast;

    @NonNull
    public final TextView textViewKPauseBuchungLast;

    @NonNull
    public final TextView textViewKommenBuchungLast;

    @NonNull
    public final TextView textViewProjektLast;

    @NonNull
    public final TextView textViewSaldoLast;

    /**
     * Reachable only from bind, which passes non-null views in the same order as these parameters;
     * the constructor trusts that and simply stores them.
     */
    private Tab1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout HLastBuchSendLayout,
            @NonNull LinearLayout TextFieldInfoSaldoLastBuchLayout, @NonNull Button buttonGehen,
            @NonNull Button buttonKommen, @NonNull Button buttonLayoutEdit,
            @NonNull Button buttonOfflineSync, @NonNull Button buttonSendLast,
            @NonNull Button buttonTagbuch, @NonNull LinearLayout layoutHgesendeteBuchungen,
            @NonNull LinearLayout layoutTextFieldLastKPG, @NonNull LinearLayout linearLayoutJetztKG,
            @NonNull LinearLayout linearLayoutLastEdit, @NonNull ListView listView,
            @NonNull TextClock textClock, @NonNull TextView textViewDateLast,
            @NonNull TextView textViewGInfoBuchungLast, @NonNull TextView textViewGPauseBuchungLast,
            @NonNull TextView textViewGehenBuchungLast, @NonNull TextView textViewHAn,
            @NonNull TextView textViewHLastBuch, @NonNull TextView textViewHgesendeteBuchungen,
            @NonNull TextView textViewKInfoBuchungLast, @NonNull TextView textViewKPauseBuchungLast,
            @NonNull TextView textViewKommenBuchungLast, @NonNull TextView textViewProjektLast,
            @NonNull TextView textViewSaldoLast) {
        // One assignment per parameter. A new field needs its own line here, plus a matching
        // lookup and argument in bind.
        this.rootView = rootView;
        this.HLastBuchSendLayout = HLastBuchSendLayout;
        this.TextFieldInfoSaldoLastBuchLayout = TextFieldInfoSaldoLastBuchLayout;
        this.buttonGehen = buttonGehen;
        this.buttonKommen = buttonKommen;
        this.buttonLayoutEdit = buttonLayoutEdit;
        this.buttonOfflineSync = buttonOfflineSync;
        this.buttonSendLast = buttonSendLast;
        this.buttonTagbuch = buttonTagbuch;
        this.layoutHgesendeteBuchungen = layoutHgesendeteBuchungen;
        this.layoutTextFieldLastKPG = layoutTextFieldLastKPG;
        this.linearLayoutJetztKG = linearLayoutJetztKG;
        this.linearLayoutLastEdit = linearLayoutLastEdit;
        this.listView = listView;
        this.textClock = textClock;
        this.textViewDateLast = textViewDateLast;
        this.textViewGInfoBuchungLast = textViewGInfoBuchungLast;
        this.textViewGPauseBuchungLast = textViewGPauseBuchungLast;
        this.textViewGehenBuchungLast = textViewGehenBuchungLast;
        this.textViewHAn = textViewHAn;
        this.textViewHLastBuch = textViewHLastBuch;
        this.textViewHgesendeteBuchungen = textViewHgesendeteBuchungen;
        this.textViewKInfoBuchungLast = textViewKInfoBuchungLast;
        this.textViewKPauseBuchungLast = textViewKPauseBuchungLast;
        this.textViewKommenBuchungLast = textViewKommenBuchungLast;
        this.textViewProjektLast = textViewProjektLast;
        this.textViewSaldoLast = textViewSaldoLast;
    }

    /**
     * Gives back the stored root unchanged; repeated calls return the same object.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no container: the root gets no LayoutParams from a parent and
     * stays detached.
     */
    @NonNull
    public static Tab1Binding inflate(@NonNull LayoutInflater inflater) {
        // Choosing false for attachment means the null parent is never used by addView in the
        // overload.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false; with true, addView is called on it
     * without a check. A non-null parent still matters with false, because the inflater uses it to
     * build the root's LayoutParams.
     */
    @NonNull
    public static Tab1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the tab1 root itself rather than
        // the parent. That root is what bind searches and casts.
        View root = inflater.inflate(R.layout.tab1, parent, false);
        // Adding by hand keeps the returned view the tab1 root; addView places it after any
        // existing children of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups happen after attachment, so a failure in bind leaves the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Works on any view tree, not only ones made by inflate. All 26 ids must be found under
     * rootView, and rootView itself must be a LinearLayout, or bind throws instead of returning.
     */
    @NonNull
    public static Tab1Binding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Breaking out of this block lands on the throw below with id naming the view that failed.
        // A fully successful pass returns before the block ends.
        missingId: {
            // Ids are checked in a fixed order, and only the first missing one is reported. With
            // buttonOfflineSync and listView both absent, the error names buttonOfflineSync, and
            // listView is never looked up.
            id = R.id.HLastBuchSendLayout;
            // Searches rootView and all its descendants and returns the first view carrying the
            // id. If the view found there is not a LinearLayout, this assignment throws
            // ClassCastException.
            LinearLayout HLastBuchSendLayout = rootView.findViewById(id);
            // No fallback view exists: a null stops the whole binding at this point.
            if (HLastBuchSendLayout == null) {
                break missingId;
            }

            id = R.id.TextFieldInfoSaldoLastBuchLayout;
            LinearLayout TextFieldInfoSaldoLastBuchLayout = rootView.findViewById(id);
            if (TextFieldInfoSaldoLastBuchLayout == null) {
                break missingId;
            }

            id = R.id.buttonGehen;
            Button buttonGehen = rootView.findViewById(id);
            if (buttonGehen == null) {
                break missingId;
            }

            id = R.id.buttonKommen;
            Button buttonKommen = rootView.findViewById(id);
            if (buttonKommen == null) {
                break missingId;
            }

            id = R.id.buttonLayoutEdit;
            Button buttonLayoutEdit = rootView.findViewById(id);
            if (buttonLayoutEdit == null) {
                break missingId;
            }

            id = R.id.buttonOfflineSync;
            Button buttonOfflineSync = rootView.findViewById(id);
            if (buttonOfflineSync == null) {
                break missingId;
            }

            id = R.id.buttonSendLast;
            Button buttonSendLast = rootView.findViewById(id);
            if (buttonSendLast == null) {
                break missingId;
            }

            id = R.id.buttonTagbuch;
            Button buttonTagbuch = rootView.findViewById(id);
            if (buttonTagbuch == null) {
                break missingId;
            }

            id = R.id.layoutHgesendeteBuchungen;
            LinearLayout layoutHgesendeteBuchungen = rootView.findViewById(id);
            if (layoutHgesendeteBuchungen == null) {
                break missingId;
            }

            id = R.id.layoutTextFieldLastKPG;
            LinearLayout layoutTextFieldLastKPG = rootView.findViewById(id);
            if (layoutTextFieldLastKPG == null) {
                break missingId;
            }

            id = R.id.linearLayoutJetztKG;
            LinearLayout linearLayoutJetztKG = rootView.findViewById(id);
            if (linearLayoutJetztKG == null) {
                break missingId;
            }

            id = R.id.linearLayoutLastEdit;
            LinearLayout linearLayoutLastEdit = rootView.findViewById(id);
            if (linearLayoutLastEdit == null) {
                break missingId;
            }

            id = R.id.listView;
            ListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.textClock;
            TextClock textClock = rootView.findViewById(id);
            if (textClock == null) {
                break missingId;
            }

            id = R.id.textViewDateLast;
            TextView textViewDateLast = rootView.findViewById(id);
            if (textViewDateLast == null) {
                break missingId;
            }

            id = R.id.textViewGInfoBuchungLast;
            TextView textViewGInfoBuchungLast = rootView.findViewById(id);
            if (textViewGInfoBuchungLast == null) {
                break missingId;
            }

            id = R.id.textViewGPauseBuchungLast;
            TextView textViewGPauseBuchungLast = rootView.findViewById(id);
            if (textViewGPauseBuchungLast == null) {
                break missingId;
            }

            id = R.id.textViewGehenBuchungLast;
            TextView textViewGehenBuchungLast = rootView.findViewById(id);
            if (textViewGehenBuchungLast == null) {
                break missingId;
            }

            id = R.id.textViewHAn;
            TextView textViewHAn = rootView.findViewById(id);
            if (textViewHAn == null) {
                break missingId;
            }

            id = R.id.textViewHLastBuch;
            TextView textViewHLastBuch = rootView.findViewById(id);
            if (textViewHLastBuch == null) {
                break missingId;
            }

            id = R.id.textViewHgesendeteBuchungen;
            TextView textViewHgesendeteBuchungen = rootView.findViewById(id);
            if (textViewHgesendeteBuchungen == null) {
                break missingId;
            }

            id = R.id.textViewKInfoBuchungLast;
            TextView textViewKInfoBuchungLast = rootView.findViewById(id);
            if (textViewKInfoBuchungLast == null) {
                break missingId;
            }

            id = R.id.textViewKPauseBuchungLast;
            TextView textViewKPauseBuchungLast = rootView.findViewById(id);
            if (textViewKPauseBuchungLast == null) {
                break missingId;
            }

            id = R.id.textViewKommenBuchungLast;
            TextView textViewKommenBuchungLast = rootView.findViewById(id);
            if (textViewKommenBuchungLast == null) {
                break missingId;
            }

            id = R.id.textViewProjektLast;
            TextView textViewProjektLast = rootView.findViewById(id);
            if (textViewProjektLast == null) {
                break missingId;
            }

            id = R.id.textViewSaldoLast;
            TextView textViewSaldoLast = rootView.findViewById(id);
            if (textViewSaldoLast == null) {
                break missingId;
            }

            // Only reached after every check passed. Arguments must stay in constructor order:
            // runs of TextViews share a type, so a misplaced one would compile and bind the wrong
            // widget.
            return new Tab1Binding((LinearLayout) rootView, HLastBuchSendLayout,
                    TextFieldInfoSaldoLastBuchLayout, buttonGehen, buttonKommen, buttonLayoutEdit,
                    buttonOfflineSync, buttonSendLast, buttonTagbuch, layoutHgesendeteBuchungen,
                    layoutTextFieldLastKPG, linearLayoutJetztKG, linearLayoutLastEdit, listView,
                    textClock, textViewDateLast, textViewGInfoBuchungLast, textViewGPauseBuchungLast,
                    textViewGehenBuchungLast, textViewHAn, textViewHLastBuch,
                    textViewHgesendeteBuchungen, textViewKInfoBuchungLast, textViewKPauseBuchungLast,
                    textViewKommenBuchungLast, textViewProjektLast, textViewSaldoLast);
        }
        // id is the value stored just before the failing lookup. getResourceName expands it to
        // package:id/entry, so a missing buttonTagbuch gives a name ending in :id/buttonTagbuch.
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown NullPointerException names the view that the tab1 layout lacks, rather than
        // failing later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
