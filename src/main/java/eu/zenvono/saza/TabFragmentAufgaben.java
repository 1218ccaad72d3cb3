/*
 * Shows task days in the tasks tab from the begin rows One.lastB and end rows One.lastE, read in
 * step for rows 0 to LDLINEMAX-1. Row 0 fills header fields for the current day with times,
 * pauses, project, balance and info, and each later row becomes one list line. As in the booking
 * tab, the view is kept in a static field so updateView can rebuild it while the tab exists.
 */
package eu.zenvono.saza;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;

public class TabFragmentAufgaben extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView only when it still holds this fragment's
     * view.
     */
    public static View v;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
	    View	v = inflater.inflate(R.layout.tab15, container, false);
	    TabFragmentAufgaben.v = v;
	    updateAufListText(v);
	    return v;
	}

	@Override
	public void onDestroyView() {
	    // updateView must not reach a view that is gone.
	    if (v == getView()) v = null;
	    super.onDestroyView();
	}
	
	/**
	 * Returns true only when a view was present and refreshed.
	 */
	public static boolean updateView(){
		boolean bOK =false;
		if (v != null){
			updateAufListText(v);
			bOK = true;
		}
		return bOK;
	}
	
	public static void updateAufListText(View v) {
		ListView lv = (ListView) v.findViewById(R.id.listViewAufgaben);
		TextView textViewDate = (TextView) v.findViewById(R.id.textViewDateAufgabe);
		TextView textViewSaldo = (TextView) v.findViewById(R.id.textViewSaldoAufgabe);
		TextView textViewProjekt = (TextView) v.findViewById(R.id.textViewProjektAufgabe);
		TextView textViewBegin = (TextView) v.findViewById(R.id.textViewBeginAufgabe);
		TextView textViewPause1 = (TextView) v.findViewById(R.id.textViewPause1Aufgabe);
		TextView textViewPause2 = (TextView) v.findViewById(R.id.textViewPause2Aufgabe);
		TextView textViewEnde = (TextView) v.findViewById(R.id.textViewEndeAufgabe);
		TextView textViewInfo1 = (TextView) v.findViewById(R.id.textViewInfo1Aufgabe);
		TextView textViewInfo2 = (TextView) v.findViewById(R.id.textViewInfo2Aufgabe);
	    
	    String[] aufgaben = {};
	    ArrayList<String> aufgabenList = new ArrayList<String>();
	    aufgabenList.addAll(Arrays.asList(aufgaben));
	    ArrayAdapter<String> adapterAufgaben = new MyArrayAdapter(v.getContext(), R.layout.simplerow, aufgabenList);
	    int i = 0;

	    // Declared outside the loop, so at i == 0 it is still empty unless row 0 has both a begin
	    // and an end time.
	    String saldo = "";
	    String projektTag;
		try {
			while (i < One.LDLINEMAX) {
				String oTag = One.lastStr0(One.lastB[i], One.lastE[i]);
				// A balance is computed only with both times present; the task's pause sum gains
				// seconds, e.g. "00:30" becomes "00:30:00".
				if (!One.leerStr(One.lastB[i][1]) && !One.leerStr(One.lastE[i][1])) {
					saldo = One.getSaldoStr6(One.lastB[i][1], One.lastE[i][1],
							(One.pausenSumme4Aufgabe(i) + ":00"));
					oTag += " = " + saldo;
				}
				// Begin info is tagged "K:" and end info "G:", each on its own line.
				String s = !One.leerStr(One.infoStrLast(One.lastB[i])) ? ("\nK: " + One.infoStrLast(One.lastB[i])) : "";
				oTag += s;
				s = !One.leerStr(One.infoStrLast(One.lastE[i])) ? ("\nG: " + One.infoStrLast(One.lastE[i])) : "";
				oTag += s;
				if (i == 0) { // aktueller Tag
					// Relies on the line starting with a ten-character date from lastStr0.
					textViewDate.setText(oTag.substring(0, 10));
					// The project comes from column 3 of the begin row and is cut to 20
					// characters.
					projektTag = One.projektInfo3(One.lastB[i][3]);
					if (projektTag.length() > 20) { projektTag = projektTag.substring(0, 20); }
					textViewProjekt.setText(projektTag);
					if (saldo.length() > 20) { saldo = saldo.substring(0, 20); }
					textViewSaldo.setText(saldo);
					String beginZeit;
					// Times are cut to "HH:MM"; an empty entry shows "  :  ".
					beginZeit = (One.leerStr(One.lastB[i][1])) ? "  :  " : One.lastB[i][1].substring(0, 5);
					String endeZeit;
					endeZeit = (One.leerStr(One.lastE[i][1])) ? "  :  " : One.lastE[i][1].substring(0, 5);
					String pause1;
					String pause2;
					// *** Pausen
					pause1 = (One.leerStr(One.lastB[i][4]) || One.lastB[i][4].length()<5) ? " " : One.lastB[i][4].substring(0, 5);
					pause2 = (One.leerStr(One.lastE[i][4]) || One.lastE[i][4].length()<5) ? " " : One.lastE[i][4].substring(0, 5);
					textViewPause1.setText(pause1);
					textViewPause2.setText(pause2);
					// ***Info
					String info1;
					String info2;
					info1 = (!One.leerStr(One.infoStrLast(One.lastB[i]))) ? One.infoStrLast(One.lastB[i]) : "";
					info2 = (!One.leerStr(One.infoStrLast(One.lastE[i]))) ? One.infoStrLast(One.lastE[i]) : "";
					textViewBegin.setText(beginZeit);
					textViewEnde.setText(endeZeit);
					textViewInfo1.setText(info1);
					textViewInfo2.setText(info2);
				} else {
					adapterAufgaben.add(oTag);   // Die anderen Tage
				}
				i++;
			}
		} catch (Exception e) {
			// Any exception ends the loop; lines added so far are still shown because the adapter
			// is set afterwards.
			e.printStackTrace();
		}
	    // A new adapter replaces the list contents on every call.
	    lv.setAdapter(adapterAufgaben);		
	    
	}	
}
