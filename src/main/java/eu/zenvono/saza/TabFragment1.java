/*
 * Shows the most recent come/go bookings. onCreateView inflates the tab layout, keeps it in the
 * static v and fills it through updateLastText. Row 0 of One.lastK/One.lastG goes into separate
 * TextViews; rows 1 to LDLINEMAX-1 become ListView lines made from One.lastStr0 plus saldo and
 * info. updateView lets other code refresh the tab through that static reference while a view
 * exists, and onDestroyView clears it.
 */
package eu.zenvono.saza;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;

public class TabFragment1 extends Fragment {
    /**
     * Static so updateView can reach the current view without a fragment instance. Only one view
     * is tracked at a time.
     */
    public static View v;
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.tab1, container, false);
        updateLastText(v);
    return v;   }

    @Override
    public void onDestroyView() {
        // updateView must not reach a view that is gone.
        if (v == getView()) v = null;
        super.onDestroyView();
    }

  /**
   * Returns false when no view exists, telling the caller nothing was refreshed.
   */
  public static boolean updateView() {    boolean fBack = false;
      if (v != null) {          updateLastText(v);
          fBack = true;
      }
      return fBack;
  }

    public static void updateLastText(View v) {

        /** last7  0 Datum 1 Kommen 2 Projekt Kommen BuchungLast 4 Pause 5 KInfo  **/
        String strLast = "";
        String strBuchg = "";
        String infoStr = "";
        TextView swDate = (TextView) v.findViewById(R.id.textViewDateLast), sLast7 = (TextView) v.findViewById(R.id.textViewSaldoLast),
                tvProjektInfo = (TextView) v.findViewById(R.id.textViewProjektLast),
                stvkt = (TextView) v.findViewById(R.id.textViewKommenBuchungLast),
                stvgt = (TextView) v.findViewById(R.id.textViewGehenBuchungLast),
                kInfo = (TextView) v.findViewById(R.id.textViewKInfoBuchungLast),
                gInfo = (TextView) v.findViewById(R.id.textViewGInfoBuchungLast),
                kPause = (TextView) v.findViewById(R.id.textViewKPauseBuchungLast),
                gPause = (TextView) v.findViewById(R.id.textViewGPauseBuchungLast);
        ListView lv = v.findViewById(R.id.listView);
        String[] liv = new String[0];
        ArrayList<String> listliv = new ArrayList<>();
        // A real ArrayList is needed because ArrayAdapter.add on a fixed-size Arrays.asList list
        // would throw.
        listliv.addAll(Arrays.asList(liv));
        Button button = (Button) v.findViewById(R.id.buttonOfflineSync);
        // The button text is yellow while One.offlinebuch is set and black otherwise.
        if (One.offlinebuch) {button.setTextColor(MainActivity.GELB); }
        else {button.setTextColor(MainActivity.SCHWARZ); }
        ArrayAdapter<String> ad = new MyArrayAdapter(v.getContext()
                , R.layout.simplerow, listliv);
        int i = 0;
        try {
            // Rows 0 to 6: row 0 fills the single fields and the rest fill the list.
            while (i < One.LDLINEMAX) {
                strLast = One.lastStr0(One.lastK[i], One.lastG[i]);
                String Saldo = "";
                /** Saldo-Berechnung  Gehen vor oder nach 12 Uhr zurueck zu 24 Uhr **/
                if (!(One.leerStr(One.lastK[i][1])) && (!One.leerStr(One.lastG[i][1]))) {
                    // The pause sum is HH:MM, so ":00" is appended for the saldo method, which
                    // uses only its minutes.
                    Saldo = One.getSaldoStr6(One.lastK[i][1], One.lastG[i][1], One.pausenSumme4(i) + ":00");
                    strLast = strLast + " = " + Saldo;
                }
                // infoStrLast returns " " when there is no info, which leerStr treats as blank, so
                // no "K:" or "G:" line is added.
                infoStr = (!One.leerStr(One.infoStrLast(One.lastK[i]) ) ) ? "\nK: "+ One.infoStrLast(One.lastK[i]) :"";
                infoStr = infoStr + ((!One.leerStr(One.infoStrLast(One.lastG[i]) ))? "\nG: "+ One.infoStrLast(One.lastG[i]) : "");
                strLast = strLast + infoStr;
                if (i != 0)
                    { ad.add(strLast); }
                else { /** erster Anzeigewert in den Einzelfeldern, die weiteren in der Liste **/
                    // The first ten characters hold the weekday and dd.mm date, or the blanks used
                    // when there is no date.
                    strBuchg = (strLast.substring(0, 10)) ;
                    swDate.setText(strBuchg);
                    strBuchg = One.projektInfo3(One.lastK[i][3]);
                    // Project info and saldo are capped at 20 characters.
                    strBuchg = (strBuchg.length()>20) ? strBuchg.substring(0,20):strBuchg;
                    tvProjektInfo.setText(strBuchg);
                    strBuchg = One.leerStr(Saldo) ? "" : Saldo;
                    strBuchg = (strBuchg.length()>20) ? strBuchg.substring(0,20):strBuchg;
                    sLast7.setText(strBuchg);
                    strBuchg = (" ".equals(One.lastK[i][1])) ? ("  :  ")
                            : (One.lastK[i][1].substring(0, 5)) ;
                    stvkt.setText(strBuchg);
                    strBuchg = (" ".equals(One.lastG[i][1])) ? ("  :  ")
                            : (One.lastG[i][1].substring(0, 5)) ;
                    stvgt.setText(strBuchg);
                    // A pause shorter than five characters is shown blank rather than cut.
                    strBuchg = (One.lastK[i][4].equals(" "))? " " : ((One.lastK[i][4].length()>=5)?One.lastK[i][4].substring(0,5):" ") ;
                    kPause.setText(strBuchg);
                    strBuchg = (One.lastG[i][4].equals(" "))? " " : ((One.lastG[i][4].length()>=5)?One.lastG[i][4].substring(0,5):" ") ;
                    gPause.setText(strBuchg);
                    strBuchg = (" ".equals(One.infoStrLast(One.lastK[i]) ) ) ? "" : One.infoStrLast(One.lastK[i]) ;
                    kInfo.setText(strBuchg);
                    strBuchg = (" ".equals(One.infoStrLast(One.lastG[i]) ) ) ? "" : One.infoStrLast(One.lastG[i]) ;
                    gInfo.setText(strBuchg);
                }
                i = i + 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        lv.setAdapter(ad);
    }
}
