package eu.zenvono.saza;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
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

public class MainActivity<ImageView> extends AppCompatActivity

{


    private DatePickerDialog DauerDPD;
    private TimePickerDialog DauerAPD;

    private String projektKurz =  "    ";               // projektKurz - Spinner
    private Dialog dialogDauer;

    private Button buttonAddDauer;       // dialogDauer - Dauer add
    private EditText editTextDauer;      // dialogDauer - Text
    private TextView textViewWTagDauer, textViewBeginDauer, textViewEndDauer, textViewTimeKommentarDauer;
    private TextView textViewGPS0Dauer, textViewGPS1Dauer, textViewGPS2Dauer, textViewGPS3Dauer;
    private Button buttonSetDateDauer, buttonSpeichernDauer, buttonCancelDauer, buttonResetDauer, buttonGPSDauer;    // Buttons
    private String aktDate, aktTime;

    GPSTracker gps;
    String addStr[];


    public void buttonDauer_Click(View v) {

        gps.getLocation(One.standort);


        List<String> spinnerArray =  new ArrayList<>();
        int lastIabt = 0;
        spinnerArray.add(" ");
        // Starts at 1 and stops at the first empty entry, so spinner position i matches
        // One.projekte[i]. Position 0 holds the blank entry added above.
        for (int i = 1; !One.leerStr(One.projekte[i]); i++) {
            spinnerArray.add(One.projekte[i]);
            // Picks the project whose first three characters equal the project of the current
            // booking. The length check keeps substring(0,3) from throwing on short names. If
            // several match, the last one wins.
            if (!(One.leerStr(One.lastB[0][0]) || One.leerStr(One.lastB[0][1]) || One.leerStr(One.lastB[0][3]))
                    && (One.projekte[i].length() > 2) && (One.lastB[0][3].equals(One.projekte[i].substring(0,3)))) {
                lastIabt = i;
            }
        }

// add Dialog processing
        dialogDauer = new Dialog(this, R.style.myGehenStyle);
        dialogDauer.setContentView(R.layout.dialog_dauer);

        textViewWTagDauer = dialogDauer.findViewById(R.id.textViewWTagDauer);

        buttonSetDateDauer = dialogDauer.findViewById(R.id.buttonSetDateDauer);

        textViewBeginDauer = dialogDauer.findViewById(R.id.textViewBeginDauer);
        buttonAddDauer = dialogDauer.findViewById(R.id.buttonAddDauer);
        textViewEndDauer = dialogDauer.findViewById(R.id.textViewEndDauer);
        textViewTimeKommentarDauer = dialogDauer.findViewById(R.id.textViewTimeKommentarDauer);
        editTextDauer = dialogDauer.findViewById(R.id.editTextDauer);
        editTextDauer.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);


        textViewGPS0Dauer = dialogDauer.findViewById(R.id.textViewGPS0Dauer);
        textViewGPS1Dauer = dialogDauer.findViewById(R.id.textViewGPS1Dauer);
        textViewGPS2Dauer = dialogDauer.findViewById(R.id.textViewGPS2Dauer);
        textViewGPS3Dauer = dialogDauer.findViewById(R.id.textViewGPS3Dauer);
        Spinner spinner = (Spinner) dialogDauer.findViewById(R.id.spinnerDauer);

        String buttonTitle = getResources().getString(R.string.aufgaben);
        dialogDauer.setTitle(buttonTitle);
        jetzt();
        String dateSetText = this.aktDate;
        String timeSetText = this.aktTime;
        String textTimeKommentarText = getResources().getString(R.string.jetzt);
        String gpsDauer0T = "";
        String gpsDauer1T = "";
        // The current booking in slot 0 is shown only when both date and time are present.
        // Otherwise updateDauer derives the begin time for the chosen date.
        if (!(One.leerStr(One.lastB[0][0]) || One.leerStr(One.lastB[0][1]))) {
            dateSetText = One.lastB[0][0];
            timeSetText = One.lastB[0][1];
            if (!(One.leerStr(One.lastB[0][6]))) {
                String[] st1 = One.gps2str(One.lastB[0][6]);
                gpsDauer0T = st1[0];
                gpsDauer1T = st1[1];
            }
            textTimeKommentarText = getResources().getString(R.string.aktuelleBuchung);

            buttonSetDateDauer.setText(dateSetText);
            textViewWTagDauer.setText(One.wDay(dateSetText));

            textViewBeginDauer.setText(timeSetText);
            textViewTimeKommentarDauer.setText(textTimeKommentarText);

            // With no recorded end, the end shows the begin time. With a recorded end, the
            // duration button shows the difference between begin and end.
            if (One.leerStr(One.lastE[0][0]) || One.leerStr(One.lastE[0][1])) {
                textViewEndDauer.setText(timeSetText);
            } else {
                String endTime = One.lastE[0][1];
                textViewEndDauer.setText(endTime);
                String t1 = One.dauer(timeSetText, endTime);
                buttonAddDauer.setText(t1);
            }
        } else {
            updateDauer(dateSetText);
        }
        editTextDauer.setText("");

        textViewGPS0Dauer.setText(gpsDauer0T);
        textViewGPS1Dauer.setText(gpsDauer1T);

        buttonSetDateDauer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDialog(81);
                if (DauerDPD!=null) {
                    String s = buttonSetDateDauer.getText().toString();
                    // Reads the date from fixed positions: year 0-4, month 5-7, day 8-10. Shorter
                    // or differently laid out text throws here.
                    int year = Integer.parseInt(s.substring(0,4));
                    int month = Integer.parseInt(s.substring(5,7));
                    int day = Integer.parseInt(s.substring(8,10));
                    // DatePickerDialog counts months from 0, so month 3 in the text is passed as
                    // 2.
                    DauerDPD.updateDate(year, month-1, day);
                }
            }
        });

        Button buttonDatumPlus = dialogDauer.findViewById(R.id.buttonDatumPlusDauer);
        buttonDatumPlus.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                String s = buttonSetDateDauer.getText().toString();
                s = One.nextDay(s);
                updateDauer(s);
            }
        });

        Button buttonDatumMinus = dialogDauer.findViewById(R.id.buttonDatumMinusDauer);
        buttonDatumMinus.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String s = buttonSetDateDauer.getText().toString();
                s = One.gestern(s);
                updateDauer(s);
            }
        });

        buttonAddDauer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDialog(82);
                if (DauerAPD!=null) {
                    String s = buttonAddDauer.getText().toString();
                    // The duration text must be in HH:mm form. Hours are read from 0-2 and minutes
                    // from 3-5.
                    int stunden = Integer.parseInt(s.substring(0,2));
                    int minuten = Integer.parseInt(s.substring(3,5));
                    DauerAPD.updateTime(stunden,minuten);
                    s = buttonSetDateDauer.getText().toString();
                    updateDauer(s);
                }
            }
        });

        Button buttonPlusAdd = dialogDauer.findViewById(R.id.buttonPlusAddDauer);
        buttonPlusAdd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String s = buttonAddDauer.getText().toString();
                String ad = "00:15";
                // Adds 15 minutes to the duration and keeps only the first five characters
                // (HH:mm). The end time is then recomputed as begin plus the new duration, e.g.
                // 08:00 + 00:45 gives 08:45.
                String t = One.addZeitdauer(s, ad).substring(0,5);
                buttonAddDauer.setText(t);
                s = textViewBeginDauer.getText().toString();
                String r = One.addZeitdauer(s, t);
                textViewEndDauer.setText(r);
            }
        });

        Button buttonMinusAdd = dialogDauer.findViewById(R.id.buttonMinusAddDauer);
        buttonMinusAdd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String s = buttonAddDauer.getText().toString();
                // A leading minus makes addZeitdauer subtract, so 00:45 becomes 00:30.
                String ad = "-00:15";
                String t = One.addZeitdauer(s, ad).substring(0,5);
                buttonAddDauer.setText(t);
                s = textViewBeginDauer.getText().toString();
                String r = One.addZeitdauer(s, t);
                textViewEndDauer.setText(r);
            }
        });


        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Padding with three spaces and then cutting to 3 keeps projektKurz at exactly
                // three characters. The blank entry " " becomes "   " and "AB" becomes "AB ".
                projektKurz = parent.getItemAtPosition(position).toString().concat("   ").substring(0,3);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                projektKurz = parent.toString();
                Toast.makeText(getApplicationContext(), "No selection spinner: "+projektKurz, Toast.LENGTH_LONG).show();
            }
        });

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>
                (this, android.R.layout.simple_spinner_item, spinnerArray);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter);
        spinner.setSelection(lastIabt);


        buttonCancelDauer = dialogDauer.findViewById(R.id.buttonCancelDauer);
        buttonCancelDauer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // GPS is stopped on every way the dialog closes: cancel, reset and save.
                gps.stopUsingGPS();
                dialogDauer.dismiss();
            }
        });
        buttonResetDauer = dialogDauer.findViewById(R.id.buttonResetDauer);
        buttonResetDauer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gps.stopUsingGPS();
                lastLeerAufgaben(0);
                TabFragmentAufgaben.updateView();
                dialogDauer.dismiss();
            }
        });
        buttonGPSDauer = dialogDauer.findViewById(R.id.buttonGPSDauer);
        buttonGPSDauer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String gpsText0 = textViewGPS0Dauer.getText().toString();
                String gpsText1 = textViewGPS1Dauer.getText().toString();
                // This button works as a toggle. Any text longer than one character means
                // coordinates are shown, and they are cleared to " ". That single space then
                // counts as empty here and when saving.
                if ((gpsText0.length() > 1) || (gpsText1.length() > 1)) {
                    textViewGPS0Dauer.setText(" ");
                    textViewGPS1Dauer.setText(" ");
                    textViewGPS2Dauer.setText(" ");
                    textViewGPS3Dauer.setText(" ");
                } else {
                    gps.getLocation(One.standort);
                    addStr = getGPS2('a');
                    textViewGPS0Dauer.setText(addStr[0]);
                    textViewGPS1Dauer.setText(addStr[1]);
                    textViewGPS2Dauer.setText(addStr[2]);
                    textViewGPS3Dauer.setText(addStr[3]);
                }
                dialogDauer.show();
            }});

        buttonSpeichernDauer = dialogDauer.findViewById(R.id.buttonSpeichernDauer);
        buttonSpeichernDauer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String dateSetText = buttonSetDateDauer.getText().toString();
                String timeSetText = textViewBeginDauer.getText().toString();
                String endTimeText = textViewEndDauer.getText().toString();
                // Extends HH:mm to HH:mm:ss, e.g. "08:30" becomes "08:30:00". Text of any other
                // length is stored unchanged.
                timeSetText = timeSetText + ((timeSetText.length() == 5)?":00":"");
                endTimeText = endTimeText + ((endTimeText.length() == 5)?":00":"");
                String remark = editTextDauer.getText().toString();
                String gps0 = textViewGPS0Dauer.getText().toString();
                String gps1 = textViewGPS1Dauer.getText().toString();
                String addStr = gps0;
                // The second GPS value is appended only when it is neither empty nor the single
                // space left by the GPS toggle.
                if (! (gps1.equals("") || " ".equals(gps1))) addStr = addStr + ", " + gps1;

                // Only slot 0 of lastB and lastE is written. Slots 1-5 are only read, in
                // updateDauer.
                One.lastB[0][0] = dateSetText;
                One.lastB[0][1] = timeSetText;
                One.lastB[0][3] = projektKurz;

                One.lastE[0][0] = dateSetText;
                One.lastE[0][1] = endTimeText;
                One.lastE[0][3] = projektKurz;
                One.lastE[0][4] = "00:00:00";
                One.lastE[0][5] = remark;
                One.lastE[0][6] = addStr;



                TabFragmentAufgaben.updateView();
                gps.stopUsingGPS();
                dialogDauer.dismiss();
            }
        });



        dialogDauer.show();
    }

    /**
     * Shows the given date and its weekday, then picks the begin time. It uses the end of a
     * booking on that date first, then a Kommen entry on that date, and otherwise the current
     * time. The end is set to begin plus the duration on the duration button.
     */
    private boolean updateDauer(String dateSetText) {
        buttonSetDateDauer.setText(dateSetText);
        textViewWTagDauer.setText(One.wDay(dateSetText));
        String timeSetText = "";
        String textTimeKommentarText = "";
        int lastKomen = 0;
        // Only slots 1-5 are searched, and the first slot with the same date wins. The begin time
        // comes from lastE of that slot, not from lastB.
        for (int k = 1; k < 6; k++) {
            if (!(One.leerStr(One.lastB[k][0]))) {
                if (dateSetText.compareTo(One.lastB[k][0]) == 0) {
                    lastKomen = k;
                    timeSetText = One.lastE[k][1];
                    break;
                }
            }
        }
        // false only when the current time had to be used
        boolean neueZeit = true;
        // A matching date with an empty end time does not count, so the search falls through to
        // the Kommen entries.
        if (lastKomen > 0 && !One.leerStr(timeSetText)) {
            textTimeKommentarText = getResources().getString(R.string.endeLetzteBuchung);
        } else {
            // lastKomen may still hold a value from the first search. The empty-time check below
            // still forces the current time when nothing is found.
            for (int l = 1; l < 6; l++) {
                if (!(One.leerStr(One.lastK[l][0]))) {
                    if (dateSetText.compareTo(One.lastK[l][0]) == 0) {
                        lastKomen = l;
                        timeSetText = One.lastK[l][1];
                        break;
                    }
                }
            }
            if (lastKomen > 0 && !One.leerStr(timeSetText)) {
                textTimeKommentarText = getResources().getString(R.string.kommenBuchung);
            } else {
                jetzt();
                timeSetText = aktTime;
                textTimeKommentarText = getResources().getString(R.string.jetzt);
                neueZeit = false;
            }
        }
        textViewBeginDauer.setText(timeSetText);
        textViewTimeKommentarDauer.setText(textTimeKommentarText);

        // The end time is always recomputed from whatever begin time was chosen above.
        timeSetText = One.addZeitdauer(timeSetText, buttonAddDauer.getText().toString());
        textViewEndDauer.setText(timeSetText);

        return neueZeit;
    }

}
