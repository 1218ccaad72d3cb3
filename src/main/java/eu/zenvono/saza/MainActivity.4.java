package eu.zenvono.saza;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity hosting the help, "Kommen" and daily-booking dialogs. Row 0 of One.lastK and One.lastG
 * holds the booking being edited, and rows 1 to 6 are searched as earlier bookings.
 */
public class MainActivity<ImageView> extends AppCompatActivity {

    GPSTracker gps;
    String[] addStr;
    /**
     * Shared by the spinners of both dialogs, so whichever selection fired last is what gets
     * saved.
     */
    private String projektKurz = "    ";

    // Zustandsvariablen
    private String aktDate;
    /**
     * Both fields are filled by jetzt(). updateKommen reads aktTime, so jetzt() must run before
     * it.
     */
    private String aktTime;

    // Komponenten im Hilfeformular
    private Dialog menuHelp;
    private Button buttonOKHelp;

    // Komponenten im Kommen-Dialog
    private Dialog kommenDialog;
    private Button buttonSetDateKommen, buttonSetPauseKommen, buttonResetKommen;
    private Button buttonSpeichernKommen, buttonCancelKommen;
    private TextView textViewTimeKommentarKommen, textViewWTagKommen;
    private Button buttonSetTimeKommen, buttonLastKommen;
    private Button buttonPausePlusKommen, buttonPauseMinusKommen;
    private Button buttonGPSKommen;
    private TextView textViewGPS0Kommen, textViewGPS1Kommen, textViewGPS2Kommen, textViewGPS3Kommen;
    private EditText editTextKommen;
    // Datum und Uhrzeit
    private DatePickerDialog kommenDPD;
    private TimePickerDialog kommenTPD;
    private TimePickerDialog kommenPPD;

    // Komponenten im tagbuch-Dialog
    private Dialog tagbuchDialog;
    private Button buttonSetDateTagbuchDialog;
    private Button buttonSpeichernTagbuchDialog, buttonCancelTagbuchDialog;
    private TextView textViewWTagTagbuch;
    // Datum
    private DatePickerDialog tagbuchDPD;

    private Spinner spinnerTag;

    /**
     * A new help dialog is built on every call.
     */
    public void createDialogHelp() {
        menuHelp = new Dialog(this, R.style.myMenuDialogStyle);
        menuHelp.setContentView(R.layout.menu_help);
        String hilfe = getResources().getString(R.string.menu_hilfe);
        menuHelp.setTitle(hilfe + " (Vers. 3.46)");

        buttonOKHelp = menuHelp.findViewById(R.id.buttonOKHelp);
        // OK-Button-Listener registrieren
        buttonOKHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuHelp.dismiss();
            }
        });
        menuHelp.show();
    }

    // Kommen-Dialog
    public void buttonKommen_Click(View view) {
        // Opens the "Kommen" dialog and starts location updates. Every exit path (cancel, reset,
        // save) stops them again.
        gps.getLocation(One.standort);
        // auswahl projekt in spinner
        List<String> list = new ArrayList<String>();
        list.add(" ");
        int iP = 0;
        // Index 0 of One.projekte is skipped and the loop stops at the first empty entry. Since
        // list[0] is the blank " ", spinner position i matches One.projekte[i], which is why iP
        // can be used directly as the selection.
        for (int i = 1; !One.leerStr(One.projekte[i]); i++) {
            list.add(One.projekte[i]);
            // The project is preselected only when row 0 already has a date, a time and a project
            // code. The code is compared with the first three characters of the project name, and
            // if several match, the last one wins.
            if (!One.leerStr(One.lastK[0][0]) && !One.leerStr(One.lastK[0][1])
                                && !One.leerStr(One.lastK[0][3]) && One.projekte[i].length() > 2 && One.lastK[0][3].equals(One.projekte[i].substring(0, 3))) {
                            iP = i;
            }
        }

        // The dialog and all its fields are rebuilt on each click, so the listeners always refer
        // to the newest instance.
        kommenDialog = new Dialog(MainActivity.this, R.style.myKommenStyle);
        kommenDialog.setContentView(R.layout.dialog_kommen);
        textViewWTagKommen = kommenDialog.findViewById(R.id.textViewWTagKommen);
        buttonSetDateKommen = kommenDialog.findViewById(R.id.buttonSetDateKommen);
        buttonSetTimeKommen = kommenDialog.findViewById(R.id.buttonSetTimeKommen);
        textViewTimeKommentarKommen = kommenDialog.findViewById(R.id.textViewTimeKommentarKommen);
        buttonSetPauseKommen = kommenDialog.findViewById(R.id.buttonSetPauseKommen);
        editTextKommen = kommenDialog.findViewById(R.id.editTextKommen);
        Drawable dr = editTextKommen.getBackground();
        dr.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        textViewGPS0Kommen = kommenDialog.findViewById(R.id.textViewGPS0Kommen);
        textViewGPS1Kommen = kommenDialog.findViewById(R.id.textViewGPS1Kommen);
        textViewGPS2Kommen = kommenDialog.findViewById(R.id.textViewGPS2Kommen);
        textViewGPS3Kommen = kommenDialog.findViewById(R.id.textViewGPS3Kommen);
        Spinner spinner = (Spinner) kommenDialog.findViewById(R.id.spinner1);
        String kommen = getResources().getString(R.string.kommen);
        String kommentar = "";
        kommenDialog.setTitle(kommen);
        String ltDate, ltTime;
        String aktuelleBuchung;
        String zeitAnzeigen = getResources().getString(R.string.jetzt);
        // Must come before updateKommen below, which falls back to aktTime.
        jetzt(); // Momentzeit aktDate, aktTime
        String actDate = aktDate;

        if (!One.leerStr(One.defKom)) {
            ltTime = One.defKom;
        }
        if (!One.leerStr(One.defKom)) {
            zeitAnzeigen = getResources().getString(R.string.voreinstellung);
        }

        String gps0 = "", gps1 = "";
        // With no current booking (empty date or time), the time is proposed by updateKommen.
        // Otherwise the stored values from row 0 are shown as they are.
        if (One.leerStr(One.lastK[0][0]) || One.leerStr(One.lastK[0][1])) {
            // wenn keine aktuelle Buchung
            // anzeigen, was beim Öffnen anzuzeigen ist
            updateKommen(actDate);
        } else {
            // Anzeigen, was bereits aktuelle Buchung vorbereitet
            ltDate = One.lastK[0][0];
            ltTime = One.lastK[0][1];
            kommentar = One.lastK[0][5];
            if (!One.leerStr(One.lastK[0][6])) {
                // The stored GPS text is split into the two display lines.
                String[] gps2str = One.gps2str(One.lastK[0][6]);
                gps0 = gps2str[0];
                gps1 = gps2str[1];
            }
            aktuelleBuchung = getResources().getString(R.string.aktuelleBuchung);
            buttonSetDateKommen.setText(ltDate);
            textViewWTagKommen.setText(One.wDay(ltDate));
            buttonSetTimeKommen.setText(ltTime);
            textViewTimeKommentarKommen.setText(aktuelleBuchung);
        }
        editTextKommen.setText(kommentar);
        textViewGPS0Kommen.setText(gps0);
        textViewGPS1Kommen.setText(gps1);
        // Listener für Kommen-Dialog-Komponenten registrieren
        buttonSetDateKommen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Datum für das Kommen-Datepickerdialog zurücksetzen
                showDialog(11);
                if (kommenDPD != null) {
                    String datum = buttonSetDateKommen.getText().toString();
                    // The button text must be in yyyy-MM-dd form, for example "2024-03-07" gives
                    // 2024, 3 and 7. DatePickerDialog counts months from 0, hence month - 1. The
                    // picker is only adjusted when kommenDPD is already set.
                    int year = Integer.parseInt(datum.substring(0, 4));
                    int month = Integer.parseInt(datum.substring(5, 7));
                    int day = Integer.parseInt(datum.substring(8, 10));
                    kommenDPD.updateDate(year, month - 1, day);
                }
            }
        });
        Button buttonDatumPlusKommen = (Button) kommenDialog.findViewById(R.id.buttonDatumPlusKommen);
        // Übergang zum Folgetag
        buttonDatumPlusKommen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String actDate = buttonSetDateKommen.getText().toString();
                String nextDate = One.nextDay(actDate);
                updateKommen(nextDate);
            }
        });
        Button buttonDatumMinusKommen = (Button) kommenDialog.findViewById(R.id.buttonDatumMinusKommen);
        // Übergang zum Vortag
        buttonDatumMinusKommen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String actDate = buttonSetDateKommen.getText().toString();
                String nextDate = One.gestern(actDate);
                updateKommen(nextDate);
            }
        });
        buttonSetTimeKommen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uhrzeit für das Kommen-Timepickerdialog zurücksetzen
                showDialog(12);
                if (kommenTPD != null) {
                    String zeit = buttonSetTimeKommen.getText().toString();
                    // The button text must be HH:mm, for example "08:15" gives h=8 and m=15.
                    int h = Integer.parseInt(zeit.substring(0, 2));
                    int m = Integer.parseInt(zeit.substring(3, 5));
                    kommenTPD.updateTime(h, m);
                }
            }
        });
        Button buttonZeitjetzt = (Button) kommenDialog.findViewById(R.id.buttonJetztKommen);
        buttonZeitjetzt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jetzt(); // Momentzeit aktDate, aktTime
                buttonSetTimeKommen.setText(aktTime);
                String timeAnzeigen = getResources().getString(R.string.jetzt);
                textViewTimeKommentarKommen.setText(timeAnzeigen);
            }
        });
        buttonLastKommen = (Button) kommenDialog.findViewById(R.id.buttonLastKommen);
        buttonLastKommen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "2020-01-01" acts as a lower bound. ISO dates compare correctly as strings, so
                // the latest date in rows 1 to 6 after that bound is found. If there is none,
                // today is used.
                String ldate = "2020-01-01";
                for (int i = 1; i < 7; i++) {
                    if (!One.leerStr(One.lastK[i][0]) && ldate.compareTo(One.lastK[i][0]) < 0) {
                        ldate = One.lastK[i][0];
                    }
                }
                if (ldate.equals("2020-01-01")) {
                    jetzt(); // Momentzeit aktDate, aktTime
                    ldate = aktDate;
                }
                // updateKommen returns false when no earlier booking on that date supplies an end
                // time, which triggers the toast.
                boolean vg = updateKommen(ldate);
                if (!vg) {
                    String msg = getResources().getString(R.string.keineListenbuchung);
                    Toast toast = Toast.makeText(getApplicationContext(), msg + " " + ldate, Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        });
        buttonSetPauseKommen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pause für das Kommen-Timepickerdialog zurücksetzen
                showDialog(13);
                if (kommenPPD != null) {
                    String zeit = buttonSetPauseKommen.getText().toString();
                    int h = Integer.parseInt(zeit.substring(0, 2));
                    int m = Integer.parseInt(zeit.substring(3, 5));
                    kommenPPD.updateTime(h, m);
                }
            }
        });
        buttonPausePlusKommen = (Button) kommenDialog.findViewById(R.id.buttonPausePlusKommen);
        buttonPausePlusKommen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pause = buttonSetPauseKommen.getText().toString();
                // The result is cut to five characters so the button keeps the HH:mm form that the
                // pause picker parses.
                pause = One.addZeitdauer(pause, "00:15").substring(0, 5);
                buttonSetPauseKommen.setText(pause);
            }
        });
        buttonPauseMinusKommen = (Button) kommenDialog.findViewById(R.id.buttonPauseMinusKommen);
        buttonPauseMinusKommen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pause = buttonSetPauseKommen.getText().toString();
                pause = One.addZeitdauer(pause, "-00:15").substring(0, 5);
                buttonSetPauseKommen.setText(pause);
            }
        });
        // Projekt-Selektion
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // The name is padded with three spaces and cut to three characters. "AB" becomes
                // "AB ", "ABCDEF" becomes "ABC", and the blank entry becomes three spaces. This is
                // the same three-character code that is compared when preselecting.
                projektKurz = parent.getItemAtPosition(pos).toString().concat("   ").substring(0, 3);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                projektKurz = parent.toString();
                Toast toast = Toast.makeText(getApplicationContext(), "No selection spinner: " + projektKurz, Toast.LENGTH_LONG);
                toast.show();
            }
        });

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        spinner.setSelection(iP);
        // Cancel
        buttonCancelKommen = (Button) kommenDialog.findViewById(R.id.buttonCancelKommen);
        buttonCancelKommen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Funktion wird beendet
                gps.stopUsingGPS();
                kommenDialog.dismiss();
            }
        });
        // buttonResetKommen Reset und Beenden
        buttonResetKommen = (Button) kommenDialog.findViewById(R.id.buttonResetKommen);
        buttonResetKommen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Funktion wird beendet
                gps.stopUsingGPS();
                // Row 0 is handed to lastLeer before the list view is refreshed.
                lastLeer(0);
                TabFragment1.updateView();
                kommenDialog.dismiss();
            }
        });
        // buttonGPSKommen
        buttonGPSKommen = (Button) kommenDialog.findViewById(R.id.buttonGPSKommen);
        buttonGPSKommen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tmp0 = textViewGPS0Kommen.getText().toString();
                String tmp1 = textViewGPS1Kommen.getText().toString();
                // GPS-Funktion wird nur ausgeführt, wenn noch kein Ort-Name drin steht, sonst wird geleert
                if (tmp0.length() > 1 || tmp1.length() > 1) {
                    textViewGPS0Kommen.setText(" ");
                    textViewGPS1Kommen.setText(" ");
                    textViewGPS2Kommen.setText(" ");
                    textViewGPS3Kommen.setText(" ");
                } else {
                    gps.getLocation(One.standort);
                    addStr = getGPS2('a');
                    textViewGPS0Kommen.setText(addStr[0]);
                    textViewGPS1Kommen.setText(addStr[1]);
                    textViewGPS2Kommen.setText(addStr[2]);
                    textViewGPS3Kommen.setText(addStr[3]);
                }
                kommenDialog.show();
            }
        });
        // buttonSpeichernKommen
        buttonSpeichernKommen = (Button) kommenDialog.findViewById(R.id.buttonSpeichernKommen);
        buttonSpeichernKommen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tmpkDate = buttonSetDateKommen.getText().toString();
                String tmpkTime = buttonSetTimeKommen.getText().toString();
                // Times are stored as HH:mm:ss, for example "08:15" becomes "08:15:00". Text of
                // any other length is stored unchanged.
                tmpkTime += (tmpkTime.length() == 5) ? ":00" : "";
                String tmpkPause = buttonSetPauseKommen.getText().toString();
                tmpkPause += (tmpkPause.length() == 5) ? ":00" : "";
                String tmpkKwort = editTextKommen.getText().toString();
                String tmpkGPS0 = textViewGPS0Kommen.getText().toString();
                String tmpkGPS1 = textViewGPS1Kommen.getText().toString();
                String tmpkGPS2 = tmpkGPS0;
                // The second GPS line is appended only when it holds more than the empty string or
                // the single-space placeholder. For example "A" and "B" give "A, B".
                if (!tmpkGPS1.equals("") && !" ".equals(tmpkGPS1)) {
                    tmpkGPS2 += ", " + tmpkGPS1;
                }
                // Daten speichern
                One.lastK[0][0] = tmpkDate;
                One.lastK[0][1] = tmpkTime;
                One.lastK[0][3] = projektKurz;
                One.lastK[0][4] = tmpkPause;
                One.lastK[0][5] = tmpkKwort;
                One.lastK[0][6] = tmpkGPS2;
                // The date and project of row 0 in One.lastG follow the new values only while
                // One.lastG[0][0] is not a single space.
                if (!" ".equals(One.lastG[0][0])) {
                    One.lastG[0][0] = One.lastK[0][0];
                    One.lastG[0][3] = One.lastK[0][3];
                }
                TabFragment1.updateView();
                gps.stopUsingGPS();
                kommenDialog.dismiss();
            }
        });
        kommenDialog.show();
    }

    /**
     * Shows aktDate and its weekday. The time is only changed while One.lastEdit is 0. The
     * parameter hides the field of the same name, whereas aktTime is still the field set by the
     * last jetzt(). Returns true also when One.lastEdit is not 0.
     */
    private boolean updateKommen(String aktDate) {
        String actTime = "";
        boolean ok = true;
        buttonSetDateKommen.setText(aktDate);
        textViewWTagKommen.setText(One.wDay(aktDate));
        if (One.lastEdit == 0) {
            String zeitAnzeigen;
            String defZeit = "";
            String lastTime = "";
            int i;
            // Finds the first of rows 1 to 6 with the same date. That row's end time in One.lastG
            // is proposed as the new start time.
            for (i = 1; i < 7; i++) {
                if (!One.leerStr(One.lastK[i][0]) && aktDate.compareTo(One.lastK[i][0]) == 0) {
                    lastTime = One.lastG[i][1];
                    break;
                }
            }
            if (i > 0 && !One.leerStr(lastTime)) {
                defZeit = lastTime;
                zeitAnzeigen = getResources().getString(R.string.endeLetzteBuchung);
            } else {
                // When no end time is found, the default start One.defKom is used, or the current
                // time if it is empty, and false is returned.
                ok = false;
                defZeit = !One.leerStr(One.defKom) ? One.defKom : aktTime;
                zeitAnzeigen = getResources().getString(!One.leerStr(One.defKom) ? R.string.voreinstellung : R.string.jetzt);
            }
            actTime = defZeit;
            buttonSetTimeKommen.setText(actTime);
            textViewTimeKommentarKommen.setText(zeitAnzeigen);
        }
        return ok;
    }

    // Tagesbuchung-Dialog
    public void buttonTagbuch_Click(View view) {
        // auswahl projekt in spinner
        List<String> list = new ArrayList<String>();
        // Opens the daily-booking dialog. The project list and preselection are built the same way
        // as in the "Kommen" dialog, so spinner positions match One.projekte indices.
        list.add(" ");
        int iP = 0;
        for (int i = 1; !One.leerStr(One.projekte[i]); i++) {
            list.add(One.projekte[i]);
            if (!One.leerStr(One.lastK[0][0]) && !One.leerStr(One.lastK[0][1])
                                && !One.leerStr(One.lastK[0][3]) && One.projekte[i].length() > 2 && One.lastK[0][3].equals(One.projekte[i].substring(0, 3))) {
                            iP = i;
            }
        }

        tagbuchDialog = new Dialog(MainActivity.this, R.style.myTagStyle);
        tagbuchDialog.setContentView(R.layout.dialog_tagbuch);
        buttonSetDateTagbuchDialog = (Button) tagbuchDialog.findViewById(R.id.buttonSetDateTagbuchDialog);
        textViewWTagTagbuch = (TextView) tagbuchDialog.findViewById(R.id.textViewWTagTagbuch);
        jetzt();
        String title = getResources().getString(R.string.tagesbuchung);
        tagbuchDialog.setTitle(title);
        // aktuelles Datum anzeigen
        String aDate = aktDate;
        String aWTag = One.wDay(aktDate);
        final RadioButton radioButton1 = (RadioButton) tagbuchDialog.findViewById(R.id.radioATag);
        radioButton1.setChecked(true);
        final CheckBox checkBoxHTZ = (CheckBox) tagbuchDialog.findViewById(R.id.checkBoxTagbuchAZeit);
        checkBoxHTZ.setChecked(true);
        TextView textViewHTZ = (TextView) tagbuchDialog.findViewById(R.id.textViewHTZeitTagbuch);
        // Shows the default working span as "(start - end)", where the end is One.defKom plus
        // One.defAZeit. Both parts are cut to HH:mm. If the sum is five characters or shorter, the
        // start is shown in its place.
        String azStr = One.defKom.length() > 5 ? One.defKom.substring(0, 5) : One.defKom;
        String agStr = One.addZeitdauer(One.defKom, One.defAZeit);
        agStr = agStr.length() > 5 ? agStr.substring(0, 5) : azStr;
        String pause = "(" + azStr + " - " + agStr + ")";
        textViewHTZ.setText(pause);
        textViewWTagTagbuch.setText(aWTag);
        buttonSetDateTagbuchDialog.setText(aDate);

        // Datum aktualisieren
        buttonSetDateTagbuchDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { // öffnet Datumseingabe
                showDialog(51);
                if (tagbuchDPD != null) {
                    String datum = buttonSetDateTagbuchDialog.getText().toString();
                    int year = Integer.parseInt(datum.substring(0, 4));
                    int month = Integer.parseInt(datum.substring(5, 7));
                    int day = Integer.parseInt(datum.substring(8, 10));
                    tagbuchDPD.updateDate(year, month - 1, day);
                }
            }
        });

        spinnerTag = (Spinner) tagbuchDialog.findViewById(R.id.spinner2);
        spinnerTag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                projektKurz = parent.getItemAtPosition(pos).toString().concat("   ").substring(0, 3);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                projektKurz = parent.toString();
                Toast toast = Toast.makeText(getApplicationContext(), "No selection spinner: " + projektKurz, Toast.LENGTH_LONG);
                toast.show();
            }
        });

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTag.setAdapter(dataAdapter);
        spinnerTag.setSelection(iP);

        // buttonCancelTagbuchDialog
        buttonCancelTagbuchDialog = (Button) tagbuchDialog.findViewById(R.id.buttonCancelTagbuchDialog);
        buttonCancelTagbuchDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Funktion wird beendet
                tagbuchDialog.dismiss();
            }
        });
        // buttonSpeichernTagbuchDialog
        buttonSpeichernTagbuchDialog = (Button) tagbuchDialog.findViewById(R.id.buttonSpeichernTagbuchDialog);
        buttonSpeichernTagbuchDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final RadioButton radioATag = (RadioButton) tagbuchDialog.findViewById(R.id.radioATag);
                final RadioButton radioUrlaub = (RadioButton) tagbuchDialog.findViewById(R.id.radioUrlaub);
                final RadioButton radioKrank = (RadioButton) tagbuchDialog.findViewById(R.id.radioKrank);
                // Empty when no radio button is checked.
                String meld = (radioATag.isChecked()) ? getResources().getString(R.string.tagesbuchung) :
                                                    (radioUrlaub.isChecked()) ? getResources().getString(R.string.urlaub) :
                                                    radioKrank.isChecked() ? getResources().getString(R.string.krank) : "";
                // A daily booking always stores a zero pause in both rows. The start and end come
                // from the defaults when the checkbox is set, and are 00:00:00 otherwise.
                One.lastK[0][4] = "00:00:00";
                One.lastG[0][4] = "00:00:00";
                One.lastK[0][5] = " ";
                One.lastG[0][5] = meld;
                final CheckBox checkBoxHTZ = (CheckBox) tagbuchDialog.findViewById(R.id.checkBoxTagbuchAZeit);
                if (checkBoxHTZ.isChecked()) {
                    One.lastK[0][1] = One.defKom;
                    One.lastG[0][1] = One.addZeitdauer(One.defKom, One.defAZeit);
                } else {
                    One.lastK[0][1] = "00:00:00";
                    One.lastG[0][1] = "00:00:00";
                }
                String tmpkDate = buttonSetDateTagbuchDialog.getText().toString();
                One.lastK[0][0] = tmpkDate;
                One.lastK[0][3] = projektKurz;
                One.lastG[0][0] = tmpkDate;
                One.lastG[0][3] = projektKurz;
                TabFragment1.updateView();
                tagbuchDialog.dismiss();
            }
        });

        tagbuchDialog.show();
    }

    /**
     * Moves spinnerTag to position 0, 1 or 2 depending on the checked radio button. Any other
     * button id maps to 0, which is the blank entry. Nothing happens when the button is unchecked.
     * This relies on spinnerTag being set, so the daily-booking dialog must have been opened
     * first.
     */
    public void rbTag_Click(View v) {
        boolean checked = ((RadioButton) v).isChecked();
        int ind = -1;
        int id = v.getId();
        if (id == R.id.radioKrank) {
            if (checked)
                ind = 2;
        } else if (id == R.id.radioUrlaub) {
            if (checked)
                ind = 1;
        } else if (checked) {
            ind = 0;
        }
        if (ind >= 0) {
            spinnerTag.setSelection(ind);
            Toast toast = Toast.makeText(getApplicationContext(), "Projekt aktualisiert", Toast.LENGTH_LONG);
            toast.show();
        }
    }
}
