/*
 * Shows the most recent booking records held in One in the second tab. updateListRText walks rows
 * 0 to LDLINEMAX-1 of One.lastS, lastT, lastQ and lastH in step, building one text per row from
 * start, track, quick-track and end times, pauses and info. Row 0 fills the header TextViews and
 * every later row goes into the ListView. The inflated view is kept in a static field so that
 * updateView can refresh the tab from outside the fragment while it is shown.
 */
package eu.zenvono.saza;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;

public class TabFragment2 extends Fragment {
    private TextView textViewHaltReise;
    private TextView textViewStartReise;
    private TextView textViewSummeReise;
    /**
     * Set in onCreateView and cleared in onDestroyView; updateView reads it, so it is null
     * whenever no tab view exists.
     */
    public static View v;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
	    View	v = inflater.inflate(R.layout.tab2, container, false);
	    // Publishing the view here lets updateView refresh it later without a fragment instance.
	    TabFragment2.v = v;
	    updateListRText(v);
	    return v;
	}

	@Override
	public void onDestroyView() {
	    // updateView must not reach a view that is gone.
	    if (v == getView()) v = null;
	    super.onDestroyView();
	}
	
	/**
	 * Returns true only when a view was present and refreshed; false tells the caller nothing was
	 * drawn.
	 */
	public static boolean updateView(){
		boolean bOK =false;
		if (v != null){
			updateListRText(v);
			bOK = true;
		}
		return bOK;
	}

	public static void updateListRText(View v) {
		TextView textViewDate = (TextView) v.findViewById(R.id.textViewDateLastR);
		TextView textViewProjekt = (TextView) v.findViewById(R.id.textViewProjektLastR);
		TextView textViewSaldoLast = (TextView) v.findViewById(R.id.textViewSaldoLastR);
		TextView textViewStartBuchungLast = (TextView) v.findViewById(R.id.textViewStartBuchungLast);
		TextView textViewHaltBuchungLast = (TextView) v.findViewById(R.id.textViewHaltBuchungLast);
		TextView textViewInfoTrack = (TextView) v.findViewById(R.id.textViewInfoTrack1);
		TextView textViewDiffSH = (TextView) v.findViewById(R.id.textViewDiffSH);
		TextView textViewPauseBuchungLast = (TextView) v.findViewById(R.id.textViewPauseBuchungLastR);

		ListView lv = (ListView) v.findViewById(R.id.listViewR);
		String[] lastRows = {};
		ArrayList<String> lastRowsList = new ArrayList<String>();
		lastRowsList.addAll(Arrays.asList(lastRows));
		MyArrayAdapter adapter = new MyArrayAdapter(v.getContext(), R.layout.simplerow, lastRowsList);
		String zeile;
		String buchung;
		String dauerOhnePause;
		String track = " ";
		String trackZeit = " ";
		String trackSaldo;
		try {
			int i = 0;
			while (i < One.LDLINEMAX) {
				// The leading space keeps index 0 taken, so indexOf(...) > 0 below means the
				// letter is present; e.g. start and end only gives " s  h", with "s" at 1 and "h"
				// at 4.
				String track3 = " " + (One.leerStr(One.lastS[i][2]) ? ' ' : 's');
				track3 += (One.leerStr(One.lastT[i][2]) ? ' ' : 't'); // tTrack
				track3 += (One.leerStr(One.lastQ[i][2]) ? ' ' : 'q'); // qTrack
				track3 += (One.leerStr(One.lastH[i][2]) ? ' ' : 'h'); // Ende

				String startS = One.lastS[i][1];
				String haltE = One.lastH[i][1];
				String ttE = One.lastT[i][1];
				String sPause = One.lastS[i][4];
				String hPause = One.lastH[i][4];
				String qt = One.lastQ[i][1];
				// Total pause is the start pause plus the end pause, both taken from column 4.
				String pauseSumme = One.addZeitdauer(sPause, hPause);
				String info1S = One.infoStrLast(One.lastS[i]);
				String info1T = One.infoStrLast(One.lastT[i]);
				String info1Q = One.infoStrLast(One.lastQ[i]);
				String info1H = One.infoStrLast(One.lastH[i]);
				if (track3.indexOf("s") > 0) {
					zeile = One.dateStrLastR(One.lastS[i]);
					// The "S-E:" line with the start time is added only when the end time is not
					// exactly " ".
					if (!" ".equals(haltE)) {
						zeile += "\nS-E: " + startS;
					}
				} else {
					zeile = "";
				}
				if (track3.indexOf("h") > 0) {
					dauerOhnePause = One.getSaldoStr6(startS, haltE, " ");
					trackSaldo = One.getSaldoStr6(startS, haltE, pauseSumme);
					// With no pause the gross duration follows " - "; otherwise the pause's first
					// five characters are shown, e.g. "00:30:00" gives " (00:30) ", and the net
					// balance is appended in brackets.
					String pauseText = pauseSumme.equals("00:00:00") ? " - " : (" (" + pauseSumme.substring(0, 5) + ") ");
					String saldoText = pauseSumme.equals("00:00:00") ? "" : (" ("+trackSaldo+")");
					buchung = haltE+" = "+dauerOhnePause;
					zeile += (pauseText + buchung +saldoText);					
				} else {
					trackSaldo = " ";
				}
				if (track3.indexOf("t") > 0) {
					trackZeit = One.getSaldoStr6(startS, ttE, " ");
					track = "S-T: " + startS + " - " + ttE + " = " + trackZeit;
	
					zeile += ("\n" + track);
					if (track3.indexOf("q") > 0) {
						trackZeit = "T-T: " + ttE + " - " + qt + " = " + One.getSaldoStr6(ttE, qt, " ");
						zeile += ("\n" + trackZeit);
					}
					if (track3.indexOf("h") > 0) {
						// The end segment starts at the quick-track time when one exists, else at
						// the track time.
						String von = track3.indexOf("q") > 0 ? qt : ttE;
						trackZeit = "T-E: " + von + " - " + haltE + " = " + One.getSaldoStr6(von, haltE, " ");
						zeile += ("\n" + trackZeit);
					}
				}	
				
				if (!" ".equals(info1S))
					zeile += ("\nS: " + info1S);
				if (!" ".equals(info1T))
					zeile += ("\nT: " + info1T);
				if (!" ".equals(info1Q))
					zeile += ("\nT: " + info1Q);
				if (!" ".equals(info1H))
					zeile += ("\nE: " + info1H);
				// Row 0 is the current record and goes to the header views; the list therefore
				// holds rows 1 onward.
				if (i == 0) {
					// Relies on zeile starting with the ten-character date written by
					// dateStrLastR.
					String dateStartLastR = (One.leerStr(startS) ? " " : zeile.substring(0, 10));
					textViewDate.setText(dateStartLastR);

					String projektInfoX = One.projektInfo(i, 's');
					if (projektInfoX.length() > 20) {
						projektInfoX = projektInfoX.substring(0, 20);
					}
					textViewProjekt.setText(projektInfoX);
					textViewSaldoLast.setText(trackSaldo);
					// Times are cut to their first eight characters, e.g. "07:45:12"; an empty
					// entry shows "  :  ".
					String sl = (One.leerStr(One.lastS[i][1])) ? "  :  " : One.lastS[i][1].substring(0, 8);
					String hl = (One.leerStr(One.lastH[i][1])) ? "  :  " : One.lastH[i][1].substring(0, 8);
					String pl = (pauseSumme.equals("00:00:00") ? " " : pauseSumme.substring(0, 5));
					textViewStartBuchungLast.setText(sl);
					textViewHaltBuchungLast.setText(hl);
					textViewPauseBuchungLast.setText(pl);
					String dif = " ";
					// The gross start-to-end duration is shown only when an end exists and it is
					// neither zero nor equal to the net balance, so it appears only when a pause
					// changed the result.
					if (track3.indexOf("h") > 0) {
						dif = One.getSaldoStr6(startS, haltE, " ");
						if (dif.equals("00:00:00")) {
							dif = " ";
						}
						if (dif.equals(trackSaldo)) {
							dif = " ";
						}
					}
					textViewDiffSH.setText(dif);
					
					if (track3.indexOf("t") > 0) {
						// The header form omits the start of each segment, since the header
						// already shows the start time.
						track = "S-T: " + ttE  + " = " + One.getSaldoStr6(startS, ttE, " ");
						if (track3.indexOf("q") > 0) {
							track += ("\nT-T: " + qt + " = " + One.getSaldoStr6(ttE, qt, " "));
						}
						if (track3.indexOf("h") > 0) {
							String von = track3.indexOf("q") > 0 ? qt : ttE;
							track += ("\nT-E: " + haltE + " = " + One.getSaldoStr6(von, haltE, " "));
						}
					}	else { track = " ";}
					textViewInfoTrack.setText(track);
				} else {
					adapter.add(zeile);
				}
				i++;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A new adapter is attached on every call, replacing the previous list contents.
		lv.setAdapter(adapter);		
		
	}	
}
