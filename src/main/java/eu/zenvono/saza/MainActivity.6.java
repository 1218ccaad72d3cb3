package eu.zenvono.saza;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.List;

public class MainActivity<ImageView> extends AppCompatActivity {

    private static final int DATE_DIALOG1_BEGIN = 71;
    private static final int TIME_DIALOG1_BEGIN = 72;
    private static final int PAUSE_DIALOG1_BEGIN = 73;

    private String aktDate; // YYYY-MM-DD
    private String aktTime; // HH:MM:SS

    private DatePickerDialog beginDPD;
    private TimePickerDialog beginTPD;
    private TimePickerDialog beginPPD;

    private Dialog dialogBegin;
    private TextView textViewWTagBegin;
    private TextView textViewTimeKommentarBegin;
    private TextView textViewGPS0Begin;
    private TextView textViewGPS1Begin;
    private TextView textViewGPS2Begin;
    private TextView textViewGPS3Begin;
    private EditText editTextBegin;

    private Button buttonSetDateBegin;
    private Button buttonSetTimeBegin;
    private Button buttonSetPauseBegin;
    private Button buttonPausePlusBegin;
    private Button buttonPauseMinusBegin;
    private Button buttonGPSBegin;
    private Button buttonSpeichernBegin;
    private Button buttonCancelBegin;
    private Button buttonResetBegin;
    private Button buttonLastBegin;

    /**
     * Builds a fresh dialog on every click for the current booking, which is slot 0 of One.lastB.
     * Every field below is reassigned each time, so listeners always refer to the views of the
     * dialog now showing.
     */
    public void buttonBegin_Click (View view){  //=================================================================
        // handle button activity

        String kommentar;
        Spinner editSpinnerBegin;
        String aktBuchungDate;
        String aktBuchungTime;
        String aktBuchungKommentar;
        String aktBuchungGPS0;
        String aktBuchungGPS1;
        String dialogTitle;

        gps.getLocation(One.standort);

        int posSpinner;
        List<String> list;

        list = new ArrayList<String>();
        list.add(" "); // 1. Zeile ohne PNr
        posSpinner=0; // falls BUchung aufgrund Start/Kommen zustande gekommen

        // Starts at index 1 and stops at the first empty project entry. Because list already holds
        // the blank row at position 0, spinner position i matches One.projekte[i].
        for (int i=1; !One.leerStr(One.projekte[i]); i++){
            list.add(One.projekte[i]);
            // The last booking must have a date, a time and a project. The length check guards
            // substring(0, 3). If several projects share the code, the last match wins.
            if (!One.leerStr(One.lastB[0][0]) &&
                !One.leerStr(One.lastB[0][1]) &&
                !One.leerStr(One.lastB[0][3]) &&
                One.projekte[i].length() > 2 &&
                One.lastB[0][3].equals(One.projekte[i].substring(0, 3)) )
            {   // vollstaendige letzte Buchung mit gleichnamigem pnr Projekt -> select Projekt
                posSpinner=i;
            };
        };

        dialogBegin = new Dialog(MainActivity.this, R.style.myKommenStyle);
        dialogBegin.setContentView(R.layout.dialog_begin);
        textViewWTagBegin =(TextView) dialogBegin.findViewById(R.id.textViewWTagBegin);
        buttonSetDateBegin =(Button)  dialogBegin.findViewById(R.id.buttonSetDateBegin);
        buttonSetTimeBegin=(Button)   dialogBegin.findViewById(R.id.buttonSetTimeBegin);
        buttonSetPauseBegin=(Button)  dialogBegin.findViewById(R.id.buttonSetPauseBegin);
        textViewTimeKommentarBegin=(TextView)  dialogBegin.findViewById(R.id.textViewTimeKommentarBegin);
        editTextBegin =(EditText) dialogBegin.findViewById(R.id.editTextBegin);
        // avoid graying out editText:
        editTextBegin.getBackground().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
        textViewGPS0Begin =(TextView) dialogBegin.findViewById(R.id.textViewGPS0Begin);
        textViewGPS1Begin =(TextView) dialogBegin.findViewById(R.id.textViewGPS1Begin);
        textViewGPS2Begin =(TextView) dialogBegin.findViewById(R.id.textViewGPS2Begin);
        textViewGPS3Begin =(TextView) dialogBegin.findViewById(R.id.textViewGPS3Begin);
        editSpinnerBegin=(Spinner)    dialogBegin.findViewById(R.id.spinnerBegin);

        dialogTitle= getResources().getString(R.string.aufgaben);
        dialogBegin.setTitle(dialogTitle);

        jetzt();
        aktBuchungDate = aktDate;
        kommentar = getResources().getString(R.string.jetzt);
        aktBuchungKommentar = "";
        aktBuchungGPS0 = "";
        aktBuchungGPS1 = "";

        if (One.leerStr(One.lastB[0][0]) || One.leerStr(One.lastB[0][1])){
            // bei leerer letzter Buchung (direkt nach Reset)
            aktBuchungDate = aktDate;
            updateBegin(aktDate);
        }else{
            // A complete last booking is shown unchanged. Its GPS column is split back into two
            // display lines.
            aktBuchungDate = One.lastB[0][0];
            aktBuchungTime = One.lastB[0][1];
            aktBuchungKommentar = One.lastB[0][5];
            aktBuchungGPS0 = "";
            aktBuchungGPS1 = "";
            if (!One.leerStr(One.lastB[0][6])) {
                String[] gps = One.gps2str(One.lastB[0][6]);
                aktBuchungGPS0 = gps[0]; //AddressString
                aktBuchungGPS1 = gps[1];
            };

            kommentar = getResources().getString(R.string.aktuelleBuchung);
            buttonSetDateBegin.setText(aktBuchungDate);
            textViewWTagBegin.setText( One.wDay(aktBuchungDate));
            buttonSetTimeBegin.setText(aktBuchungTime);
            textViewTimeKommentarBegin.setText(kommentar);
        };

        // Stays empty when no last booking exists.
        editTextBegin.setText(aktBuchungKommentar); // nur, wenn nicht neu eintragen
        textViewGPS0Begin.setText( aktBuchungGPS0 );
        textViewGPS1Begin.setText( aktBuchungGPS1 );

        buttonSetDateBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(DATE_DIALOG1_BEGIN);
                // set selected date into datepicker also
                if (beginDPD != null){
                    String dateString=buttonSetDateBegin.getText().toString();
                    // Expects "YYYY-MM-DD". DatePicker months are 0-based, so month "03" is passed
                    // as 2.
                    int jahr=Integer.parseInt( dateString.substring(0,4));
                    int monat=Integer.parseInt(dateString.substring(5, 7)) ;
                    int tag  =Integer.parseInt(dateString.substring(8, 10));
                    beginDPD.updateDate(jahr,monat-1,tag);
                }
            }
        });

        ((Button) dialogBegin.findViewById(R.id.buttonDatumPlusBegin)).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String aktDateString = buttonSetDateBegin.getText().toString();
                        // The next day is computed from the shown date, then time and comment are
                        // chosen again for it.
                        String morgen = One.nextDay(aktDateString);
                        updateBegin(morgen);
                    }
                });
        ((Button) dialogBegin.findViewById(R.id.buttonDatumMinusBegin)).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String aktDateString = buttonSetDateBegin.getText().toString();
                        // Same as the plus button, one day back.
                        String gestern = One.gestern(aktDateString);
                        updateBegin(gestern);
                    }
                });

        buttonSetTimeBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(TIME_DIALOG1_BEGIN);
                // set selected time into timepicker also
                if (beginTPD != null) {
                    String hhmmString=buttonSetTimeBegin.getText().toString();
                    // Expects at least "hh:mm". A trailing ":ss" is ignored. Text in any other
                    // form makes parseInt throw.
                    int hh=Integer.parseInt( hhmmString.substring(0,2));
                    int mm=Integer.parseInt( hhmmString.substring(3,5));
                    beginTPD.updateTime(hh, mm);
                }
            }
        });

        ((Button) dialogBegin.findViewById(R.id.buttonJetztBegin)).
                setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jetzt();
                String    aktBuchungTime  = aktTime;
                buttonSetTimeBegin.setText(aktBuchungTime);
                String kommentar = getResources().getString(R.string.jetzt);
                textViewTimeKommentarBegin.setText(kommentar);
            }
        });

        buttonLastBegin = ((Button) dialogBegin.findViewById(R.id.buttonLastBegin));
        buttonLastBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {  // neuestes Datum aus der Buchungsliste (Index 1..6)
                // Sentinel date. The dates are "YYYY-MM-DD", so string comparison is
                // chronological, and only list dates later than the sentinel replace it.
                String lastBuchungDate = "2020-01-01";
                for (int i=1; i<7; i++) { // 0 = aktuelle Buchung, 1..6 = Liste
                    if (!One.leerStr(One.lastB[i][0])) {
                        if (lastBuchungDate.compareTo(One.lastB[i][0]) < 0) {
                            lastBuchungDate = One.lastB[i][0];
                        };
                    };
                };
                // Still equal to the sentinel means no list slot had a later date, so today's date
                // is used instead.
                if (lastBuchungDate.equals("2020-01-01")){ // keine Liste vorhanden (direkt nach Reset):
                    jetzt();
                    lastBuchungDate = aktDate;
                };
                // false means updateBegin fell back to the current time because no list or Kommen
                // time exists for that date.
                if (!updateBegin(lastBuchungDate)) {
                    String toastText = getResources().getString(R.string.keineListenbuchung);
                    Toast toast = Toast.makeText(getApplicationContext(), toastText + " " + lastBuchungDate, Toast.LENGTH_LONG);
                    toast.show();
                };
            };
        });

        buttonSetPauseBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(PAUSE_DIALOG1_BEGIN);
                // set selected pause time into timepicker also
                if (beginPPD != null) {
                    String hhmmString=buttonSetPauseBegin.getText().toString();
                    int hh=Integer.parseInt( hhmmString.substring(0,2));
                    int mm=Integer.parseInt( hhmmString.substring(3,5));
                    beginPPD.updateTime(hh, mm);
                }
            }
        });
        buttonPausePlusBegin =((Button) dialogBegin.findViewById(R.id.buttonPausePlusBegin));
        buttonPausePlusBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String timeString = buttonSetPauseBegin.getText().toString();
                // Shifts the pause by 15 minutes. The result is cut back to "hh:mm", so it must
                // have at least five characters.
                String dauerString="00:15";
                timeString=One.addZeitdauer(timeString,dauerString);
                timeString=timeString.substring(0,5); // hh:mm
                buttonSetPauseBegin.setText(timeString);
            }
        });
        buttonPauseMinusBegin =((Button) dialogBegin.findViewById(R.id.buttonPauseMinusBegin));
        buttonPauseMinusBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String timeString = buttonSetPauseBegin.getText().toString();
                String dauerString="-00:15";  //ein Viertel abziehen
                timeString=One.addZeitdauer(timeString,dauerString);
                timeString=timeString.substring(0,5); // hh:mm
                buttonSetPauseBegin.setText(timeString);
            }
        });

        editSpinnerBegin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    // Three spaces are appended before cutting, so entries shorter than three
                    // characters do not throw. The blank first row gives "   " and "AB" gives "AB
                    // ". Only this three-character code is stored as the project.
                    projektKurz = parent.getItemAtPosition(pos).toString().concat("   ").substring(0,3); //3 erste Zeichen
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                    projektKurz=parent.toString();
                    Toast.makeText(MainActivity.this.getApplicationContext(),"No selection spinner: "+projektKurz,Toast.LENGTH_LONG).show();
            }
        });

        ArrayAdapter<String> dataAdapter = new ArrayAdapter(MainActivity.this, android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        editSpinnerBegin.setAdapter(dataAdapter); // Spinner with last project pnr
        // The position indexes the list built above, so the adapter has to be set first.
        editSpinnerBegin.setSelection(posSpinner); // letztes Projekt

        buttonCancelBegin =((Button) dialogBegin.findViewById(R.id.buttonCancelBegin));
        buttonCancelBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // speichern nicht notwendig
                gps.stopUsingGPS();
                dialogBegin.dismiss();
            }
        });

        buttonResetBegin =((Button) dialogBegin.findViewById(R.id.buttonResetBegin));
        buttonResetBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // speichern nicht notwendig
                gps.stopUsingGPS();
                lastLeerAufgaben(0);
                TabFragmentAufgaben.updateView();
                dialogBegin.dismiss();
            }
        });

        buttonGPSBegin = ((Button) dialogBegin.findViewById(R.id.buttonGPSBegin));

        buttonGPSBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String aktBuchungGPS0=textViewGPS0Begin.getText().toString();
                String aktBuchungGPS1=textViewGPS1Begin.getText().toString();
                // Length 1 or less means empty or the " " placeholder written by the else branch.
                // So pressing the button repeatedly alternates between fetching an address and
                // clearing it.
                if ((aktBuchungGPS0.length() <= 1) &&
                        (aktBuchungGPS1.length() <= 1)) { // keine aktuelle Buchung oder keine Buchung eingetragen
                    gps.getLocation(One.standort);
                    addStr = getGPS2('a'); // get address
                    textViewGPS0Begin.setText(addStr[0]);
                    textViewGPS1Begin.setText(addStr[1]);
                    textViewGPS2Begin.setText(addStr[2]);
                    textViewGPS3Begin.setText(addStr[3]);
                    }else { // aktuelle Buchung ueberschreiben
                    textViewGPS0Begin.setText(" ");
                    textViewGPS1Begin.setText(" ");
                    textViewGPS2Begin.setText(" ");
                    textViewGPS3Begin.setText(" ");
                };
                dialogBegin.show();
            }
        });

        buttonSpeichernBegin =((Button) dialogBegin.findViewById(R.id.buttonSpeichernBegin));
        buttonSpeichernBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String aktBuchungDate =buttonSetDateBegin.getText().toString();
                String aktBuchungTime =buttonSetTimeBegin.getText().toString();
                // ":00" is added only for an exact "hh:mm" text, so stored times and pauses take
                // the form "hh:mm:ss".
                String ss=aktBuchungTime.length()==5? ":00":""; // :ss ergaenzen, leer falls buchungTime "hh:mm:ss"
                aktBuchungTime=aktBuchungTime + ss;
                String aktBuchungPause =buttonSetPauseBegin.getText().toString();
                ss=aktBuchungPause.length()==5? ":00":""; // :ss ergaenzen, leer falls Pause "hh:mm:ss"
                aktBuchungPause=aktBuchungPause + ss;
                String aktBuchungKommentar=editTextBegin.getText().toString();
                String aktBuchungGPS0=textViewGPS0Begin.getText().toString();
                String aktBuchungGPS1=textViewGPS1Begin.getText().toString();
                String aktBuchungGPS= aktBuchungGPS0;
                if (!(aktBuchungGPS1.equals(""))&&
                    !(aktBuchungGPS1.equals(" "))){
                    aktBuchungGPS=aktBuchungGPS+ ", " + aktBuchungGPS1;
                };

                // Slot layout of lastB[0]: 0 date, 1 time, 3 project, 4 pause, 5 comment, 6 GPS.
                // Column 2 is not written here.
                One.lastB[0][0] = aktBuchungDate;
                One.lastB[0][1] = aktBuchungTime;
                One.lastB[0][3] = projektKurz;
                One.lastB[0][4] = aktBuchungPause;

                One.lastB[0][5] = aktBuchungKommentar;
                One.lastB[0][6] = aktBuchungGPS;

                // falls nicht leer: Datum und Projekt der aktuellen Buchung uebernehmen
                if (!One.leerStr(One.lastE[0][0])){
                    One.lastE[0][0] = One.lastB[0][0]; // date;
                    One.lastE[0][3] = One.lastB[0][3]; // projekt
                }
                TabFragmentAufgaben.updateView();
                // GPS is stopped on save, cancel and reset alike.
                gps.stopUsingGPS();
                dialogBegin.dismiss();
            }
        });

        dialogBegin.show();
    }
    //===========================================================================================

    private boolean updateBegin (String aktDateString) { //====================
        // Datum setzen; Zeit aus Ende-Liste, Kommen-Buchung oder Jetzt waehlen
        // false, wenn die Jetzt-Zeit verwendet wird

        boolean listenBuchung=true;
        String kommentar = "";
        // Shadows the field aktDate. Reads below use the parameter value.
        String aktDate= aktDateString;

        buttonSetDateBegin.setText(aktDate);
        textViewWTagBegin.setText( One.wDay(aktDate));
        // The time is chosen only when slot 0 is being edited. Otherwise only the date changes and
        // true is returned.
        if (One.lastEditAufgaben == 0) { // nur wenn aktuelle Buchung
            String aktBuchungDate = aktDate;
            String aktBuchungTime = "";
            int posB; // Position der Buchungen: 1..6, 0 fuer aktuelle Buchung
            int posE = 0; // Position Ende-Buchung: 1..6, 0 falls nicht gefunden
                // The first list slot 1..6 with the same date wins. Its end time is read from
                // lastE at the same index, so lastB and lastE slots must stay aligned.
                for (posB = 1; posB < 7; posB++) {
                    if (!One.leerStr(One.lastB[posB][0]) && (aktBuchungDate.compareTo(One.lastB[posB][0]) == 0)) {
                        // BuchungsEnde - nicht Zeit - wichtig
                        aktBuchungTime = One.lastE[posB][1]; // ENDE Buchung: hh:mm
                        kommentar = getResources().getString(R.string.endeLetzteBuchung);
                        posE = posB;
                        listenBuchung=true;
                        break; // posB
                    }
                };
                // Falls back to the Kommen list when no slot matched or the matching end time is
                // empty.
                if (posE<=0 || One.leerStr(aktBuchungTime)) { // Liste leer fuer das Datum - suche l.Kommen
                    for (posB = 1; posB < 7; posB++) {
                        if (!One.leerStr(One.lastK[posB][0]) && (aktBuchungDate.compareTo(One.lastK[posB][0]) == 0)) {
                            aktBuchungTime = One.lastK[posB][1]; // Kommen Buchung: hh:mm
                            kommentar = getResources().getString(R.string.kommenBuchung);
                            break; // posB
                        }
                    };
                    // aktBuchungTime is still empty here exactly when neither list supplied a time
                    // for the date.
                    if (posB<=0 || One.leerStr(aktBuchungTime)){ // keine Zeit gefunden: Jetzt-Buchung
                        jetzt();
                        aktBuchungTime = aktTime;
                        kommentar = getResources().getString(R.string.jetzt);
                        // keine Listenbuchung
                        listenBuchung=false;
                    };
                }; // keine LetztesEnde fuer das Datum
                buttonSetTimeBegin.setText(aktBuchungTime);
                textViewTimeKommentarBegin.setText(kommentar);
        };
        // Also true when slot 0 is not being edited, since no time was chosen then.
        return listenBuchung;
    };

//=================================================================

    GPSTracker gps;

    /**
     * Overwritten with a three-character code whenever the spinner reports a selection.
     */
    private String projektKurz="    "; // select Projekt from Spinner in DialogBegin
    String addStr[];

}
