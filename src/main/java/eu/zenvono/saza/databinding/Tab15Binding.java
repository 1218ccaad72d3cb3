/*
 * Turns the tab1 layout into a typed holder of its views, so callers reach each widget through a
 * final field instead of looking it up themselves. Control enters through one of the two inflate
 * methods or directly through bind. inflate builds the tree from R.layout.tab1, optionally adds it
 * to a parent, and hands the root to bind. bind resolves 25 child views by id in a fixed order and
 * passes them, with the root, to the private constructor, which only stores them. A binding is
 * either complete, with every field set, or never created, because the first missing id aborts
 * bind with an exception.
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
public final class Tab15Binding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind casts whatever view it receives to
     * LinearLayout, so the top element of the tab15 layout has to be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is final and set once in the constructor. It keeps pointing at the view
     * found at bind time, even if the hierarchy is changed later.
     */
    @NonNull
    public final LinearLayout AufgabenLayout;

    @NonNull
    public final LinearLayout TextFieldInfoAufgaben;

    @NonNull
    public final Button buttonBeginAufgaben;

    @NonNull
    public final Button buttonDauerAufgaben;

    @NonNull
    public final Button buttonEditAufgaben;

    @NonNull
    public final Button buttonEndeAufgaben;

    @NonNull
    public final Button buttonSendAufgaben;

    @NonNull
    public final LinearLayout layoutHgesendeteAufgaben;

    @NonNull
    public final LinearLayout layoutTextFieldAufgabeKPG;

    @NonNull
    public final LinearLayout linearLayoutEditAufgaben;

    @NonNull
    public final LinearLayout linearLayoutJetztKG;

    @NonNull
    public final ListView listViewAufgaben;

    @NonNull
    public final TextClock textClock;

    @NonNull
    public final TextView textViewBeginAufgabe;

    @NonNull
    public final TextView textViewDateAufgabe;

    @NonNull
    public final TextView textViewEndeAufgabe;

    @NonNull
    public final TextView textViewHAnAufgaben;

    @NonNull
    public final TextView textViewHAufgaben;

    @NonNull
    public final TextView textViewHgesendeteAufgaben;

    @NonNull
    public final TextView textViewInfo1Aufgabe;

    @NonNull
    public final TextView textViewInfo2Aufgabe;

    @NonNull
    public final TextView textViewPause1Aufgabe;

    @NonNull
    public final TextView textViewPause2Aufgabe;

    @NonNull
    public final TextView textViewProjektAufgabe;

    @NonNull
    public final TextView textViewSaldoAufgabe;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     * The constructor does no checks of its own.
     */
    private Tab15Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout AufgabenLayout,
            @NonNull LinearLayout TextFieldInfoAufgaben, @NonNull Button buttonBeginAufgaben,
            @NonNull Button buttonDauerAufgaben, @NonNull Button buttonEditAufgaben,
            @NonNull Button buttonEndeAufgaben, @NonNull Button buttonSendAufgaben,
            @NonNull LinearLayout layoutHgesendeteAufgaben,
            @NonNull LinearLayout layoutTextFieldAufgabeKPG,
            @NonNull LinearLayout linearLayoutEditAufgaben, @NonNull LinearLayout linearLayoutJetztKG,
            @NonNull ListView listViewAufgaben, @NonNull TextClock textClock,
            @NonNull TextView textViewBeginAufgabe, @NonNull TextView textViewDateAufgabe,
            @NonNull TextView textViewEndeAufgabe, @NonNull TextView textViewHAnAufgaben,
            @NonNull TextView textViewHAufgaben, @NonNull TextView textViewHgesendeteAufgaben,
            @NonNull TextView textViewInfo1Aufgabe, @NonNull TextView textViewInfo2Aufgabe,
            @NonNull TextView textViewPause1Aufgabe, @NonNull TextView textViewPause2Aufgabe,
            @NonNull TextView textViewProjektAufgabe, @NonNull TextView textViewSaldoAufgabe) {
        // Adding a view means changing five places in step: a field, a parameter here, an
        // assignment, a lookup in bind and an argument in bind's constructor call.
        this.rootView = rootView;
        this.AufgabenLayout = AufgabenLayout;
        this.TextFieldInfoAufgaben = TextFieldInfoAufgaben;
        this.buttonBeginAufgaben = buttonBeginAufgaben;
        this.buttonDauerAufgaben = buttonDauerAufgaben;
        this.buttonEditAufgaben = buttonEditAufgaben;
        this.buttonEndeAufgaben = buttonEndeAufgaben;
        this.buttonSendAufgaben = buttonSendAufgaben;
        this.layoutHgesendeteAufgaben = layoutHgesendeteAufgaben;
        this.layoutTextFieldAufgabeKPG = layoutTextFieldAufgabeKPG;
        this.linearLayoutEditAufgaben = linearLayoutEditAufgaben;
        this.linearLayoutJetztKG = linearLayoutJetztKG;
        this.listViewAufgaben = listViewAufgaben;
        this.textClock = textClock;
        this.textViewBeginAufgabe = textViewBeginAufgabe;
        this.textViewDateAufgabe = textViewDateAufgabe;
        this.textViewEndeAufgabe = textViewEndeAufgabe;
        this.textViewHAnAufgaben = textViewHAnAufgaben;
        this.textViewHAufgaben = textViewHAufgaben;
        this.textViewHgesendeteAufgaben = textViewHgesendeteAufgaben;
        this.textViewInfo1Aufgabe = textViewInfo1Aufgabe;
        this.textViewInfo2Aufgabe = textViewInfo2Aufgabe;
        this.textViewPause1Aufgabe = textViewPause1Aufgabe;
        this.textViewPause2Aufgabe = textViewPause2Aufgabe;
        this.textViewProjektAufgabe = textViewProjektAufgabe;
        this.textViewSaldoAufgabe = textViewSaldoAufgabe;
    }

    /**
     * Returns the same root object on every call; nothing is inflated or looked up again.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a container, so the root gets no LayoutParams from a parent and is not
     * attached anywhere.
     */
    @NonNull
    public static Tab15Binding inflate(@NonNull LayoutInflater inflater) {
        // Passing null with false keeps the three-argument method away from its parent.addView
        // call.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly. With false, parent may be null and only supplies layout parameters.
     */
    @NonNull
    public static Tab15Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater always gets false here, so it returns the layout's own root rather than the
        // parent. bind needs that root to search its children and to cast it to LinearLayout.
        View root = inflater.inflate(R.layout.tab15, parent, false);
        // Attachment is done by hand after inflation so the returned view stays the tab15 root; it
        // is added as the last child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if it throws, the root is already inside parent.
        return bind(root);
    }

    /**
     * Accepts any view, inflated here or elsewhere, and searches it and its descendants. It throws
     * NullPointerException at the first id not found, and ClassCastException at the constructor
     * call if rootView is not a LinearLayout.
     */
    @NonNull
    public static Tab15Binding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Every failed check breaks to the code after this labelled block, which reports the id
        // stored last. Full success returns from inside the block and never reaches the throw.
        missingId: {
            // The lookup order decides which id is named when several are missing. If both
            // buttonEditAufgaben and textViewSaldoAufgabe are absent, only buttonEditAufgaben is
            // reported, because the block is left at its check.
            id = R.id.AufgabenLayout;
            // findViewById returns the first match in the subtree, so a duplicated id binds
            // whichever copy it reaches first. A view of another class under this id fails with
            // ClassCastException at this assignment.
            LinearLayout AufgabenLayout = rootView.findViewById(id);
            if (AufgabenLayout == null) {
                break missingId;
            }

            id = R.id.TextFieldInfoAufgaben;
            LinearLayout TextFieldInfoAufgaben = rootView.findViewById(id);
            if (TextFieldInfoAufgaben == null) {
                break missingId;
            }

            id = R.id.buttonBeginAufgaben;
            Button buttonBeginAufgaben = rootView.findViewById(id);
            if (buttonBeginAufgaben == null) {
                break missingId;
            }

            id = R.id.buttonDauerAufgaben;
            Button buttonDauerAufgaben = rootView.findViewById(id);
            if (buttonDauerAufgaben == null) {
                break missingId;
            }

            id = R.id.buttonEditAufgaben;
            Button buttonEditAufgaben = rootView.findViewById(id);
            if (buttonEditAufgaben == null) {
                break missingId;
            }

            id = R.id.buttonEndeAufgaben;
            Button buttonEndeAufgaben = rootView.findViewById(id);
            if (buttonEndeAufgaben == null) {
                break missingId;
            }

            id = R.id.buttonSendAufgaben;
            Button buttonSendAufgaben = rootView.findViewById(id);
            if (buttonSendAufgaben == null) {
                break missingId;
            }

            id = R.id.layoutHgesendeteAufgaben;
            LinearLayout layoutHgesendeteAufgaben = rootView.findViewById(id);
            if (layoutHgesendeteAufgaben == null) {
                break missingId;
            }

            id = R.id.layoutTextFieldAufgabeKPG;
            LinearLayout layoutTextFieldAufgabeKPG = rootView.findViewById(id);
            if (layoutTextFieldAufgabeKPG == null) {
                break missingId;
            }

            id = R.id.linearLayoutEditAufgaben;
            LinearLayout linearLayoutEditAufgaben = rootView.findViewById(id);
            if (linearLayoutEditAufgaben == null) {
                break missingId;
            }

            id = R.id.linearLayoutJetztKG;
            LinearLayout linearLayoutJetztKG = rootView.findViewById(id);
            if (linearLayoutJetztKG == null) {
                break missingId;
            }

            id = R.id.listViewAufgaben;
            ListView listViewAufgaben = rootView.findViewById(id);
            if (listViewAufgaben == null) {
                break missingId;
            }

            id = R.id.textClock;
            TextClock textClock = rootView.findViewById(id);
            if (textClock == null) {
                break missingId;
            }

            id = R.id.textViewBeginAufgabe;
            TextView textViewBeginAufgabe = rootView.findViewById(id);
            if (textViewBeginAufgabe == null) {
                break missingId;
            }

            id = R.id.textViewDateAufgabe;
            TextView textViewDateAufgabe = rootView.findViewById(id);
            if (textViewDateAufgabe == null) {
                break missingId;
            }

            id = R.id.textViewEndeAufgabe;
            TextView textViewEndeAufgabe = rootView.findViewById(id);
            if (textViewEndeAufgabe == null) {
                break missingId;
            }

            id = R.id.textViewHAnAufgaben;
            TextView textViewHAnAufgaben = rootView.findViewById(id);
            if (textViewHAnAufgaben == null) {
                break missingId;
            }

            id = R.id.textViewHAufgaben;
            TextView textViewHAufgaben = rootView.findViewById(id);
            if (textViewHAufgaben == null) {
                break missingId;
            }

            id = R.id.textViewHgesendeteAufgaben;
            TextView textViewHgesendeteAufgaben = rootView.findViewById(id);
            if (textViewHgesendeteAufgaben == null) {
                break missingId;
            }

            id = R.id.textViewInfo1Aufgabe;
            TextView textViewInfo1Aufgabe = rootView.findViewById(id);
            if (textViewInfo1Aufgabe == null) {
                break missingId;
            }

            id = R.id.textViewInfo2Aufgabe;
            TextView textViewInfo2Aufgabe = rootView.findViewById(id);
            if (textViewInfo2Aufgabe == null) {
                break missingId;
            }

            id = R.id.textViewPause1Aufgabe;
            TextView textViewPause1Aufgabe = rootView.findViewById(id);
            if (textViewPause1Aufgabe == null) {
                break missingId;
            }

            id = R.id.textViewPause2Aufgabe;
            TextView textViewPause2Aufgabe = rootView.findViewById(id);
            if (textViewPause2Aufgabe == null) {
                break missingId;
            }

            id = R.id.textViewProjektAufgabe;
            TextView textViewProjektAufgabe = rootView.findViewById(id);
            if (textViewProjektAufgabe == null) {
                break missingId;
            }

            id = R.id.textViewSaldoAufgabe;
            TextView textViewSaldoAufgabe = rootView.findViewById(id);
            if (textViewSaldoAufgabe == null) {
                break missingId;
            }

            // Reached only when all 25 lookups succeeded. The argument order must match the
            // constructor's parameter order: many neighbours share a type, so a swap would still
            // compile.
            return new Tab15Binding((LinearLayout) rootView, AufgabenLayout, TextFieldInfoAufgaben,
                    buttonBeginAufgaben, buttonDauerAufgaben, buttonEditAufgaben, buttonEndeAufgaben,
                    buttonSendAufgaben, layoutHgesendeteAufgaben, layoutTextFieldAufgabeKPG,
                    linearLayoutEditAufgaben, linearLayoutJetztKG, listViewAufgaben, textClock,
                    textViewBeginAufgabe, textViewDateAufgabe, textViewEndeAufgabe, textViewHAnAufgaben,
                    textViewHAufgaben, textViewHgesendeteAufgaben, textViewInfo1Aufgabe,
                    textViewInfo2Aufgabe, textViewPause1Aufgabe, textViewPause2Aufgabe,
                    textViewProjektAufgabe, textViewSaldoAufgabe);
        }
        // id still holds the value set just before the failing lookup. getResourceName renders it
        // as package:id/entry; a missing textClock, for example, yields a name ending in
        // :id/textClock.
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with that resolved name, so the absent view can be traced to the tab15
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
