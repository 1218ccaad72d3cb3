package eu.zenvono.saza;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Hosts the travel dialogs (Track2, Halt and edit). Each opening builds a new Dialog and rebinds
 * the view fields below, so listeners always reach the widgets of the most recently opened dialog.
 * Public methods of the form name(View) keep the signature that android:onClick handlers need.
 */
public class MainActivity<ImageView> extends AppCompatActivity {

    private Dialog track2Dialog, haltDialog, editRDialog;
    private TimePickerDialog track2TPD, haltTPD, haltPPD;

    private TextView textViewSaldoTrack2, textViewDiffTrack2, textViewDiffHalt, textViewSaldoHalt,
            textViewProjektHalt, textViewProjektTrack2, textViewGPS0Halt, textViewTrack2GPS0,
            textViewGPS1Halt, textViewTrack2GPS1, textViewGPS2Halt, textViewTrack2GPS2,
            textViewGPS3Halt, textViewTrack2GPS3;
    private EditText editTextTrack2, editTextHalt;
    private Button buttonSetTimeTrack2, buttonSetTimeHalt,  buttonJetztHalt,
            buttonTrack2Jetzt, buttonGPSTrack2, buttonGPSHalt, buttonCancelTrack2, buttonCancelHalt,
            buttonResetTrack2,  buttonResetHalt,  buttonSpeichernHalt,  buttonLoeschenEditR,
            buttonSpeichernTrack2, buttonSetPauseHalt, buttonPausePlusHalt, buttonPauseMinusHalt,
            buttonOKEditR, buttonCancelEditR;
    RadioButton radioLastR0,  radioLastR1, radioLastR2, radioLastR3, radioLastR4, radioLastR5,
            radioLastR6;
    /**
     * Read only after a jetzt() call in this class, never before one.
     */
    private String aktDate, aktTime;
    GPSTracker gps;
    /**
     * Filled by both GPS buttons. The locals of the same name used when loading stored positions
     * shadow this field.
     */
    String[] addStr;

    // Klick auf buttonTrack2
    public void buttonTrack2_Click(View view) {
        // kein Eintrag in T1 ?
        if (" ".equals(One.lastT[0][0])) {
            String mesg = getResources().getString(R.string.T1Fehlt);
            Toast.makeText(getApplicationContext(), mesg, Toast.LENGTH_LONG).show();
        }
        // Start-Eintrag vorhanden
        else {
            String tempStr;
            String tempStr1;
            String tempStr2;
            String gpsStr = "";
            track2Dialog = new Dialog(MainActivity.this, R.style.cust_dialog);
            track2Dialog.setContentView(R.layout.dialog_reisen_track2);

            TextView textViewDateStartTrack2 =
                    track2Dialog.findViewById(R.id.textViewDateStartTrack2);
            TextView textViewTimeStartTrack2 =
                    track2Dialog.findViewById(R.id.textViewTimeStartTrack2);
            TextView textViewT1Track2 = track2Dialog.findViewById(R.id.textViewT1Track2);
            textViewSaldoTrack2 = track2Dialog.findViewById(R.id.textViewSaldoTrack2);
            textViewDiffTrack2 = track2Dialog.findViewById(R.id.textViewDiffTrack2);
            buttonSetTimeTrack2 = track2Dialog.findViewById(R.id.buttonSetTimeTrack2);
            editTextTrack2 = track2Dialog.findViewById(R.id.editTextTrack2);
            editTextTrack2.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            textViewTrack2GPS0 = track2Dialog.findViewById(R.id.textViewTrack2GPS0);
            textViewTrack2GPS1 = track2Dialog.findViewById(R.id.textViewTrack2GPS1);
            textViewTrack2GPS2 = track2Dialog.findViewById(R.id.textViewTrack2GPS2);
            textViewTrack2GPS3 = track2Dialog.findViewById(R.id.textViewTrack2GPS3);

            jetzt();

            gps.getLocation(One.standort);
            String track2Str = getResources().getString(R.string.tTrack2);
            track2Dialog.setTitle(track2Str);
            textViewTimeStartTrack2.setText(One.lastS[0][1]);
            textViewT1Track2.setText(One.lastT[0][1]);
            // Startdatum oder aktuelles Datum ?
            String dateStr;
            // Only a value of at least ten characters is used, so that substring(8, 10) and
            // substring(5, 7) stay in range. The fallback aktDate must meet the same length. The
            // day comes from positions 8–9 and the month from positions 5–6; they are shown after
            // the first two characters of wDay, as weekday, day, dot, month.
            if (One.lastS[0][0].length() >= 10) {
                dateStr = One.lastS[0][0];
            } else {
                dateStr = aktDate;
            }
            tempStr = One.wDay(dateStr).substring(0, 2) + " " +
                    dateStr.substring(8, 10) + "." +
                    dateStr.substring(5, 7);
            textViewDateStartTrack2.setText(tempStr);
            textViewProjektTrack2 = track2Dialog.findViewById(R.id.textViewProjektTrack2);
            textViewProjektTrack2.setText(One.projektInfo(0, 's'));

            // A stored time of " " means no Track2 entry exists yet, so the button starts at the
            // current time. Otherwise the stored time, remark and position are loaded.
            if (" ".equals(One.lastQ[0][1])) {
                // Zeit für buttonSetTimeTrack2 wird beim ersten Mal auf aktuelle Uhrzeit gesetzt
                buttonSetTimeTrack2.setText(aktTime);
            } else {
                if (" ".equals(One.lastQ[0][1]))tempStr1 = " ";
                else tempStr1 = One.lastQ[0][1];
                buttonSetTimeTrack2.setText(tempStr1);
                // Bemerkung
                tempStr2 = One.lastQ[0][5];
                editTextTrack2.setText(tempStr2);
                // GPS-Positionsdaten
                if (!" ".equals(One.lastQ[0][6])) {
                    gpsStr = One.lastQ[0][6];
                    // gps2str receives the "lat, lon" text built when saving. Only its first two
                    // elements are shown here.
                    String[] addStr = One.gps2str(gpsStr);
                    textViewTrack2GPS0.setText(addStr[0]);
                    textViewTrack2GPS1.setText(addStr[1]);
                }
            }
            // Saldo laden
            boolean result = updateSaldoTrack2();

            // buttonTrack2Jetzt -> Zeit auf aktuelle Uhrzeit und Berechnung
            buttonTrack2Jetzt = track2Dialog.findViewById(R.id.buttonTrack2Jetzt);
            buttonTrack2Jetzt.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    jetzt();
                    buttonSetTimeTrack2.setText(aktTime);
                    boolean result = updateSaldoTrack2();
                }
            });
            // buttonSetTimeTrack2 -> Zeit aendern
            buttonSetTimeTrack2.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    // The button text must be at least five characters long, with the hour in 0–1
                    // and the minute in 3–4, or parseInt or substring throws. For example "08:30"
                    // presets the picker to 8 and 30. If track2TPD is still null, the picker is
                    // not preset.
                    showDialog(44);
                    if (track2TPD != null) {
                        String timeStr = buttonSetTimeTrack2.getText().toString();
                        int hour = Integer.parseInt(timeStr.substring(0, 2));
                        int minute = Integer.parseInt(timeStr.substring(3, 5));
                        track2TPD.updateTime(hour, minute);
                    }
                }
            });
            // buttonGPSTrack2 -> obere GPS-Zeile ein/ausblenden
            buttonGPSTrack2 = track2Dialog.findViewById(R.id.buttonGPSTrack2);
            buttonGPSTrack2.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    String lat = textViewTrack2GPS0.getText().toString();
                    String lon = textViewTrack2GPS1.getText().toString();
                    // A field of at most one character ("" or " ") counts as empty. So the button
                    // captures a position only when both fields are empty, and otherwise clears
                    // all four.
                    if (lat.length() <= 1 && lon.length() <= 1) {
                        // alle GPS-Texfelder sind leer zum Erfassen
                        gps.getLocation(One.standort);
                        // getGPS2 must return at least four elements, because indexes 0–3 are
                        // read.
                        addStr = getGPS2('a');
                        textViewTrack2GPS0.setText(addStr[0]);
                        textViewTrack2GPS1.setText(addStr[1]);
                        textViewTrack2GPS2.setText(addStr[2]);
                        textViewTrack2GPS3.setText(addStr[3]);
                    } else {
                        // mindestens ein GPS-Texfeld enthält Eintrag zum Löschen
                        textViewTrack2GPS0.setText(" ");
                        textViewTrack2GPS1.setText(" ");
                        textViewTrack2GPS2.setText(" ");
                        textViewTrack2GPS3.setText(" ");
                    }
                    track2Dialog.show();
                }
            });
            // buttonCancelTrack2 -> Dialog wieder loeschen
            buttonCancelTrack2 = (Button) track2Dialog.findViewById(R.id.buttonCancelTrack2);
            buttonCancelTrack2.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    // Every exit path (cancel, reset, save) calls stopUsingGPS. This pairs with
                    // the getLocation call made when the dialog opens.
                    gps.stopUsingGPS();
                    track2Dialog.dismiss();
                }
            });
            // buttonResetTrack2 -> alle Werte der letzten Eintragung loeschen
            buttonResetTrack2 = (Button) track2Dialog.findViewById(R.id.buttonResetTrack2);
            buttonResetTrack2.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    gps.stopUsingGPS();
                    // A lastQ row has seven fields, indexes 0–6. Resetting all of them to " "
                    // makes the next opening behave as a first entry.
                    for (int i = 0; i < 7; i++) {
                        One.lastQ[0][i] = " ";
                    }
                    TabFragment2.updateView();
                    track2Dialog.dismiss();
                }
            });

            // buttonSpeichernTrack2 -> letzte Track2-Eintragung in lastQ sichern
            buttonSpeichernTrack2 = (Button) track2Dialog.findViewById(R.id.buttonSpeichernTrack2);
            buttonSpeichernTrack2.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    // Uhrzeit Track2 nach Änderung
                    String timeStr = buttonSetTimeTrack2.getText().toString();
                    // Stored times use HH:mm:ss. A picked "14:05" is saved as "14:05:00", and an
                    // eight-character value is kept as it is.
                    if (timeStr.length() == 5){
                        timeStr += ":00";
                    }
                    // Date and fields 2 and 3 are copied from the start entry. The pause of a
                    // Track2 entry is always "00:00:00".
                    One.lastQ[0][0] = One.lastS[0][0];
                    One.lastQ[0][1] = timeStr;
                    One.lastQ[0][2] = One.lastS[0][2];
                    One.lastQ[0][3] = One.lastS[0][3];
                    One.lastQ[0][4] = "00:00:00";
                    // Bemerkung zum Track2
                    String bemStr = editTextTrack2.getText().toString();
                    // A remark of exactly " " keeps the previously stored remark. Any other text,
                    // including "", replaces it.
                    if (!" ".equals(bemStr)) {
                        One.lastQ[0][5] =  bemStr;
                    }
                    // GPS-Info
                    String latStr = textViewTrack2GPS0.getText().toString();
                    String lonStr = textViewTrack2GPS1.getText().toString();
                    String gpsStr = latStr;
                    // The longitude is appended only when it is neither "" nor " ". Without a
                    // longitude the stored value is just the latitude text.
                    if (!lonStr.equals("") && !" ".equals(lonStr)) {
                        gpsStr += ", " + lonStr;
                    }
                    One.lastQ[0][6] = gpsStr;
                    TabFragment2.updateView();
                    gps.stopUsingGPS();
                    track2Dialog.dismiss();
                }
            });
            track2Dialog.show();
        }
    }

    public void buttonHaltReise_Click(View view) {
        // grundsaetzlich bei leerem T1 moeglich
        if (" ".equals(One.lastS[0][0])) {
            String mess = getResources().getString(R.string.toast3);
            Toast.makeText(getApplicationContext(), mess, Toast.LENGTH_LONG).show();
        } else {
            String timeStr, tempStr;
            String dateStr;
            String gpsStr = "";
            haltDialog = new Dialog(MainActivity.this, R.style.cust_dialog);
            haltDialog.setContentView(R.layout.dialog_reisen_halt);
            String haltStr = getResources().getString(R.string.tReiseEnd);
            haltDialog.setTitle(haltStr);

            TextView textViewTimeStartHalt = haltDialog.findViewById(R.id.textViewTimeStartHalt);
            TextView textViewDateStartHalt = haltDialog.findViewById(R.id.textViewDateStartHalt);
            TextView textViewPause0Halt = haltDialog.findViewById(R.id.textViewPause0Halt);
            buttonSetPauseHalt = haltDialog.findViewById(R.id.buttonSetPauseHalt);
            buttonSetTimeHalt = haltDialog.findViewById(R.id.buttonSetTimeHalt);
            textViewSaldoHalt = haltDialog.findViewById(R.id.textViewSaldoHalt);
            textViewDiffHalt = haltDialog.findViewById(R.id.textViewDiffHalt);
            editTextHalt = haltDialog.findViewById(R.id.editTextHalt);
            editTextHalt.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            editTextHalt.setSelected(false);
            textViewGPS0Halt = haltDialog.findViewById(R.id.textViewGPS0Halt);
            textViewGPS1Halt = haltDialog.findViewById(R.id.textViewGPS1Halt);
            textViewGPS2Halt = haltDialog.findViewById(R.id.textViewGPS2Halt);
            textViewGPS3Halt = haltDialog.findViewById(R.id.textViewGPS3Halt);

            jetzt();
            gps.getLocation(One.standort);
            // Start des lastT "Reisestart" soll Endeintrag "Reiseende"
            // Datum + Uhrzeit des lastS werden eingetragen
            String lastTimeStr = One.lastS[0][1];
            dateStr = One.lastS[0][0];
            // The displayed pause is the start entry's pause plus the T1 pause, summed by
            // addZeitdauer.
            tempStr = One.lastS[0][4];
            tempStr = One.addZeitdauer(tempStr, One.lastT[0][4]);
            textViewTimeStartHalt.setText(lastTimeStr);
            textViewDateStartHalt.setText(dateStr);
            textViewPause0Halt.setText(tempStr);
            textViewProjektHalt = haltDialog.findViewById(R.id.textViewProjektHalt);
            textViewProjektHalt.setText(One.projektInfo(0, 's'));
            // A stored time of " " means no Halt exists yet, so the time defaults to now.
            // Otherwise the stored time is loaded, and also the pause, remark and position when
            // they are not " ".
            if (" ".equals(One.lastH[0][1])) {
                // Start-Eintragung
                timeStr = aktTime;
            } else {
                // Ende-Eintragung
                timeStr = One.lastH[0][1];
                // Without a stored pause the button keeps the text it already has.
                if (!" ".equals(One.lastH[0][4])) {
                    buttonSetPauseHalt.setText(One.lastH[0][4]);
                }
                // Bemerkung
                tempStr = One.lastH[0][5];
                editTextHalt.setText(tempStr);
                // GPS-Positionsdaten
                if (!" ".equals(One.lastH[0][6])) {
                    gpsStr = One.lastH[0][6];
                    String[] addStr = One.gps2str(gpsStr);
                    textViewGPS0Halt.setText(addStr[0]);
                    textViewGPS1Halt.setText(addStr[1]);
                }
            }
            buttonSetTimeHalt.setText(timeStr);
            // Runs only after both the time and the pause buttons are set.
            boolean result = updateSaldoHalt();

            // buttonSetPauseHalt -> aktuelle Pause in Haltdialog aendern
            buttonSetPauseHalt.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    showDialog(45);
                    if (haltPPD != null) {
                        String timeStr = buttonSetPauseHalt.getText().toString();
                        // The pause text needs the same HH:mm layout as the time buttons, with at
                        // least five characters.
                        int hour = Integer.parseInt(timeStr.substring(0, 2));
                        int minute = Integer.parseInt(timeStr.substring(3, 5));
                        haltPPD.updateTime(hour, minute);
                    }
                }
            });
            // buttonPausePlus -> aktuelle Pause in Haltdialog aendern (+ 15 min)
            buttonPausePlusHalt = haltDialog.findViewById(R.id.buttonPausePlusHalt);
            buttonPausePlusHalt.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    String time = buttonSetPauseHalt.getText().toString();
                    // The sum is cut to five characters, HH:mm. For example "00:30" plus "00:15"
                    // gives "00:45".
                    time = One.addZeitdauer(time, "00:15").substring(0, 5);
                    buttonSetPauseHalt.setText(time);
                    boolean rc = updateSaldoHalt();
                }
            });
            // buttonPauseMinus -> aktuelle Pause in Haltdialog aendern (- 15 min)
            buttonPauseMinusHalt = haltDialog.findViewById(R.id.buttonPauseMinusHalt);
            buttonPauseMinusHalt.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    String time = buttonSetPauseHalt.getText().toString();
                    time = One.addZeitdauer(time, "-00:15").substring(0, 5);
                    buttonSetPauseHalt.setText(time);
                    boolean rc = updateSaldoHalt();
                }
            });
            // buttonSetTime -> aktuelle Zeit in Haltdialog aendern
            buttonSetTimeHalt.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    showDialog(42);
                    if (haltTPD != null) {
                        String timeStr = buttonSetTimeHalt.getText().toString();
                        int hour = Integer.parseInt(timeStr.substring(0, 2));
                        int minute = Integer.parseInt(timeStr.substring(3, 5));
                        haltTPD.updateTime(hour, minute);
                        // Recalculates from the button text as it is at the moment of the click.
                        boolean rc = updateSaldoHalt();
                    }
                }
            });
            // buttonJetztHalt -> Zeit auf aktuelle Uhrzeit und Berechnung
            buttonJetztHalt = haltDialog.findViewById(R.id.buttonJetztHalt);
            buttonJetztHalt.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    jetzt();
                    buttonSetTimeHalt.setText(aktTime);
                    boolean result = updateSaldoHalt();
                }
            });
            // buttonGPSHalt -> obere GPS-Zeile ein/ausblenden
            buttonGPSHalt = haltDialog.findViewById(R.id.buttonGPSHalt);
            buttonGPSHalt.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    String lat = textViewGPS0Halt.getText().toString();
                    String lon = textViewGPS1Halt.getText().toString();
                    if (lat.length() <= 1 && lon.length() <= 1) {
                        // alle GPS-Texfelder sind leer -> GPS Erfassen
                        gps.getLocation(One.standort);
                        addStr = getGPS2('a');
                        textViewGPS0Halt.setText(addStr[0]);
                        textViewGPS1Halt.setText(addStr[1]);
                        textViewGPS2Halt.setText(addStr[2]);
                        textViewGPS3Halt.setText(addStr[3]);
                    } else {
                        // mindestens ein GPS-Texfeld enthält Eintrag zum Löschen
                        textViewGPS0Halt.setText(" ");
                        textViewGPS1Halt.setText(" ");
                        textViewGPS2Halt.setText(" ");
                        textViewGPS3Halt.setText(" ");
                    }
                    haltDialog.show();
                }
            });
            // buttonCancelHalt -> Dialog wieder loeschen
            buttonCancelHalt = haltDialog.findViewById(R.id.buttonCancelHalt);
            buttonCancelHalt.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    gps.stopUsingGPS();
                    haltDialog.dismiss();
                }
            });
            // buttonResetHalt -> alle Werte der letzten Eintragung loeschen
            buttonResetHalt = haltDialog.findViewById(R.id.buttonResetHalt);
            buttonResetHalt.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    gps.stopUsingGPS();
                    for (int i = 0; i < 7; i++) {
                        One.lastH[0][i] = " ";
                    }
                    TabFragment2.updateView();
                    haltDialog.dismiss();
                }
            });
            // buttonSpeichernHalt -> letzte Halt-Eintragung in lastH sichern
            buttonSpeichernHalt = haltDialog.findViewById(R.id.buttonSpeichernHalt);
            buttonSpeichernHalt.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    // Uhrzeit nach moeglicher Aenderung
                    String timeStr = buttonSetTimeHalt.getText().toString();
                    if (timeStr.length() == 5){
                        timeStr += ":00";
                    }
                    // Pause nach moeglicher Aenderung
                    String pause1Str = buttonSetPauseHalt.getText().toString();
                    // The pause is padded to HH:mm:ss in the same way as the time.
                    if (pause1Str.length() == 5){
                        pause1Str += ":00";
                    }
                    // Bemerkung
                    String bemStr = editTextHalt.getText().toString();
                    String dateStr ="";
                    // Both values are zero-padded HH:mm:ss, so string order equals time order. A
                    // halt time that is not later than the start time, including an equal one, is
                    // put on the next day. For example, a start at "22:00:00" and a halt at
                    // "06:30:00" gives the following day's date.
                    if (One.lastS[0][1].compareTo(timeStr) < 0) {
                        // Reiseende noch am selben Tag
                        dateStr = One.lastS[0][0];
                    } else {
                        // Datum des naechsten Tages
                        dateStr = One.nextDay(One.lastS[0][0]);
                    }
                    // Halt-Nummer
                    Character st = getSHnum(dateStr, 'h');
                    String hNr = st.toString();
                    One.lastH[0][0] = dateStr;
                    One.lastH[0][1] = timeStr;
                    One.lastH[0][2] = hNr;
                    // Field 3 is copied from the start entry, as it is for Track2.
                    One.lastH[0][3] = One.lastS[0][3];
                    One.lastH[0][4] = pause1Str;
                    One.lastH[0][5] = bemStr;
                    // GPS-Info
                    String latStr = textViewGPS0Halt.getText().toString();
                    String lonStr = textViewGPS1Halt.getText().toString();
                    String gpsStr = latStr;
                    if (!lonStr.equals("") && !" ".equals(lonStr)) {
                        gpsStr += ", " + lonStr;
                    }
                    One.lastH[0][6] = gpsStr;
                    TabFragment2.updateView();
                    gps.stopUsingGPS();
                    haltDialog.dismiss();
                }
            });
            haltDialog.show();
        }
    }

    /**
     * Maps the clicked radio button to index 0–6 in One.lastEditR. An unchecked state leaves the
     * index unchanged. The default branch covers radioLastR0 and any other id.
     */
    public void rbLastRClicked(View view) {
        // radioButton0 ist bereits beim Start der rg auf gechecked gesetzt
        boolean checked = ((RadioButton) view).isChecked();
        switch (view.getId()) {
            case R.id.radioLastR1:
                if (checked) One.lastEditR = 1;
                break;
            case R.id.radioLastR2:
                if (checked) One.lastEditR = 2;
                break;
            case R.id.radioLastR3:
                if (checked) One.lastEditR = 3;
                break;
            case R.id.radioLastR4:
                if (checked) One.lastEditR = 4;
                break;
            case R.id.radioLastR5:
                if (checked) One.lastEditR = 5;
                break;
            case R.id.radioLastR6:
                if (checked) One.lastEditR = 6;
                break;
            default:
                if (checked) One.lastEditR = 0;
                break;
        }
    }

    public void buttonReiseEdit_Click(View view) {
        // === Reisen bearbeiten / loeschen ===
        editRDialog = new Dialog(MainActivity.this, R.style.myEditStyle);
        editRDialog.setContentView(R.layout.dialog_reisen_edit);
        String haltStr = getResources().getString(R.string.edit);
        editRDialog.setTitle(haltStr);

        // Radio Buttons Initialisierung
        RadioGroup rgLastR = editRDialog.findViewById(R.id.rgLastR);
        radioLastR6 = editRDialog.findViewById(R.id.radioLastR6);
        radioLastR5 = editRDialog.findViewById(R.id.radioLastR5);
        radioLastR4 = editRDialog.findViewById(R.id.radioLastR4);
        radioLastR3 = editRDialog.findViewById(R.id.radioLastR3);
        radioLastR2 = editRDialog.findViewById(R.id.radioLastR2);
        radioLastR1 = editRDialog.findViewById(R.id.radioLastR1);
        radioLastR0 = editRDialog.findViewById(R.id.radioLastR0);
        // The dialog always opens with entry 0 selected.
        radioLastR0.setChecked(true);

        // Label index n matches the value that rbLastRClicked stores for radioLastRn.
        radioLastR6.setText(One.buchStrReise(6));
        radioLastR5.setText(One.buchStrReise(5));
        radioLastR4.setText(One.buchStrReise(4));
        radioLastR3.setText(One.buchStrReise(3));
        radioLastR2.setText(One.buchStrReise(2));
        radioLastR1.setText(One.buchStrReise(1));
        radioLastR0.setText(One.buchStrReise(0));
        // buttonCancelEditR -> Dialog wieder loeschen
        buttonCancelEditR = editRDialog.findViewById(R.id.buttonCancelEditR);
        buttonCancelEditR.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                editRDialog.dismiss();
            }
        });
        buttonLoeschenEditR = editRDialog.findViewById(R.id.buttonLoeschenEditR);
        buttonLoeschenEditR.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // sendPaar runs on the selected index before lastLeerReisen does. Neither result
                // is checked.
                boolean r1 = sendPaar('r', One.lastEditR, 'd');
                boolean r2 = lastLeerReisen(One.lastEditR);
                // Resetting to 0 matches the radioLastR0 preselection of the next opening.
                One.lastEditR = 0;
                TabFragment2.updateView();
                editRDialog.dismiss();
            }
        });
        // buttonOKEditR
        buttonOKEditR = editRDialog.findViewById(R.id.buttonOKEditR);
        buttonOKEditR.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // Index 0 is already the current entry, so tauschenSH(0, n) is called only for a
                // nonzero selection.
                if (One.lastEditR > 0) {
                    boolean r1 = tauschenSH(0, One.lastEditR);
                }
                TabFragment2.updateView();
                editRDialog.dismiss();
            }
        });
        editRDialog.show();
    }
}
