/*
 * Hands the context, row layout and list straight to ArrayAdapter, which shows each string of the
 * list in one row.
 */
package eu.zenvono.saza;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The list rows of the tabs: one multi-line simplerow per entry of the list it is given.
 */
public class MyArrayAdapter extends ArrayAdapter<String> {

    public MyArrayAdapter(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
    }
}
