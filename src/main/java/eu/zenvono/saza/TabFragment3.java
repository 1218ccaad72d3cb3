/*
 * Shows settings and stored data from One in the third tab. onCreateView only inflates the layout
 * and stores it in a static field; onResume fills it each time the tab resumes, so the values are
 * current. It shows the location mode, the alarm days, two e-mail entries, an ID, short project
 * names, and one list row per time-model entry with a weekday and four times.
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

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;

public class TabFragment3 extends Fragment {

	public static View v;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
	    View	v = inflater.inflate(R.layout.tab3, container, false);
	    TabFragment3.v = v;
	    return v;
    }

	/**
	 * Reads the view through the static field set in onCreateView, which runs before onResume.
	 */
	@Override
	public void onResume() {
	    super.onResume();
	    TextView textViewProvider = (TextView) v.findViewById(R.id.textViewTab3Provider);
	    TextView textViewAlarmtage = (TextView) v.findViewById(R.id.textViewTab3Alarmtage);
	    String lok = "";
	    // Modes 0 to 3 map to off, network, GPS and both; any other value leaves the text empty.
	    switch (One.standort) {
		case 0:
			lok = getResources().getString(R.string.deaktiviert);
			break;
		case 1:
			lok = getResources().getString(R.string.tab3Netzwerk);
			break;
		case 2:
			lok = getResources().getString(R.string.tab3GPS);
			break;
		case 3:
			lok = getResources().getString(R.string.tab3Netzwerk) + " + " + getResources().getString(R.string.tab3GPS);
			break;
		default:
			break;
	    }
	    textViewProvider.setText(lok);
	    // Only characters 1 and 2 of alarmWTag are read; a '1' shows the arrive or leave label,
	    // anything else a space.
	    String alT = One.alarmWTag.charAt(1) == '1' ? (getResources().getString(R.string.kommen) + " ") : " ";
	    alT += One.alarmWTag.charAt(2) == '1' ? (getResources().getString(R.string.gehen)) : " ";
	    textViewAlarmtage.setText(alT); 
	    TextView textViewEmail = (TextView) v.findViewById(R.id.textViewTab3Email);
	    if (!One.leerStr(One.eMail)){
	    	textViewEmail.setText(One.eMail);
	    }else textViewEmail.setText("nicht registriert in Web");
	    
	    TextView textViewAdID = (TextView) v.findViewById(R.id.textViewTab3AdID);
	    textViewAdID.setText(One.adID);
	    TextView textViewFEmail = (TextView) v.findViewById(R.id.textViewTab3FEmail);
	    if (!One.leerStr(One.fEmail)){
	    	textViewFEmail.setText(One.fEmail);
	    }
	    else textViewFEmail.setText(" - ");

	    // Project names start at index 3; the loop stops at the first empty entry or the end of
	    // the array and shows at most three characters of each, e.g. "Alpha" becomes "Alp".
	    int ll = 3;
	    String projektliste = "";
	    // With three entries or fewer no project is listed; exactly three gives an empty text,
	    // fewer gives "-".
	    if (One.projekte.length > 2) {
		    while (ll < One.projekte.length && !One.leerStr(One.projekte[ll])) {
		    	int l3 = One.projekte[ll].length();
		    	String kurzName = l3 > 2 ? One.projekte[ll].substring(0,3) : One.projekte[ll].substring(0,l3);
		    	projektliste += kurzName;
		    	projektliste += " ";
		    	ll++;
		    }
	    } else {
	    	projektliste = "-";
	    }
	    TextView textViewProjekte = (TextView) v.findViewById(R.id.textViewTab3Projekte);
	    textViewProjekte.setText(projektliste);

	    ListView lv = (ListView) v.findViewById(R.id.listViewTab3);
	    String[] messages = {};
	    ArrayList<String> messagesList = new ArrayList<String>();
	    messagesList.addAll(Arrays.asList(messages));
	    ArrayAdapter<String> adapter = new MyArrayAdapter(v.getContext(), R.layout.simplerow, messagesList);
		// The adapter is attached while empty; the time-model rows are added to it afterwards.
		lv.setAdapter(adapter);

		// getWeekdays fills indexes 1 to 7 from Sunday to Saturday, so column 0 of a time-model
		// row is used directly as the index; 0 is shown as " * ".
		String[] dayOfWeekNames = new DateFormatSymbols().getWeekdays();
		String tmp = "";
		int index;
		try {
			for (int i = 0; i < One.zeitmodell.length; i++) {
				tmp = "";
				// Rows whose first column is empty are skipped.
				if (!One.leerStr(One.zeitmodell[i][0])) {
					index = 0;						
					// A non-numeric day throws NumberFormatException, which ends the loop in the
					// catch below.
					int day = Integer.valueOf(One.zeitmodell[i][index++]);
					if (day==0) { tmp = " * ";}
					else {
						tmp = dayOfWeekNames[day].substring(0, 3);
					}
					tmp += "  ";
					// Each of the four time columns shows its first five characters when longer
					// than four, e.g. "08:00:00" becomes "08:00"; shorter values show nothing.
					tmp += One.zeitmodell[i][index].length() > 4 ? One.zeitmodell[i][index].substring(0, 5) : "";  
					index++;
					tmp += "  ";
					tmp += One.zeitmodell[i][index].length() > 4 ? One.zeitmodell[i][index].substring(0, 5) : "";  
					index++;
					tmp += "  ";
					tmp += One.zeitmodell[i][index].length() > 4 ? One.zeitmodell[i][index].substring(0, 5) : "";  
					index++;
					tmp += "  ";
					tmp += One.zeitmodell[i][index].length() > 4 ? One.zeitmodell[i][index].substring(0, 5) : ""; 
					adapter.add(tmp);    
				}
			}
		} catch (Exception e) {
			// Rows added before the failure stay in the list.
			e.printStackTrace();
		}
	}	
	
}
