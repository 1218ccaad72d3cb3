package eu.zenvono.saza;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity<ImageView> extends AppCompatActivity {
    GPSTracker gps;

    String[] addStr;

    private Button buttonSetTimeGehenDialog, buttonSetPauseGehenDialog, buttonJetztGehenDialog, buttonPauseMinusGehen, buttonPausePlusGehen,
            buttonResetGehen, buttonDefaultGehenDialog, buttonGPSGehen, buttonCancelGehen, buttonSpeichernGehen, buttonLoeschenEdit, buttonOKEdit, buttonCancelEdit;
    private TextView  textViewGPS0Gehen, textViewGPS1Gehen, textViewGPS2Gehen, textViewGPS3Gehen,  textViewSaldoGehenDialog, textViewProjektInfoGehen;

    private Dialog lizenzDialog, editDialog, gehenDialog;

    private TimePickerDialog gehenTPD, gehenPPD;   // Klasse TimePickerDialog
    private EditText editTextGehenDialog;
    private String aktDate, aktTime;

    RadioButton radioLast0, radioLast1, radioLast2, radioLast3,radioLast4, radioLast5, radioLast6;

    public void buttonGehen_Click(View v) {
        // A single space is the "empty" marker for stored fields; without a clock-in time in slot
        // 0 there is nothing to close, so only the toast is shown.
        if (!" ".equals(One.lastK[0][0])) {
            aktDate = One.lastK[0][0];
            gps.getLocation(One.standort);
            jetzt();
            gehenDialog = new Dialog(this, R.style.myGehenStyle);
            gehenDialog.setContentView(R.layout.dialog_gehen);
            String title = getResources().getString(R.string.gehen);
            gehenDialog.setTitle(title);
            TextView textViewTimeKomGehen = gehenDialog.findViewById(R.id.textViewTimeKomGehen);
            TextView textViewDateKomGehen = gehenDialog.findViewById(R.id.textViewDateKomGehen);
            TextView textViewPauseKomGehen = gehenDialog.findViewById(R.id.textViewPauseKomGehen);
            textViewSaldoGehenDialog = gehenDialog.findViewById(R.id.textViewSaldoGehenDialog);
            buttonSetPauseGehenDialog = gehenDialog.findViewById(R.id.buttonSetPauseGehenDialog);
            buttonSetTimeGehenDialog = gehenDialog.findViewById(R.id.buttonSetTimeGehenDialog);
            editTextGehenDialog = gehenDialog.findViewById(R.id.editTextGehenDialog);

            editTextGehenDialog.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            textViewGPS0Gehen = gehenDialog.findViewById(R.id.textViewGPS0Gehen);
            textViewGPS1Gehen = gehenDialog.findViewById(R.id.textViewGPS1Gehen);
            textViewGPS2Gehen = gehenDialog.findViewById(R.id.textViewGPS2Gehen);
            textViewGPS3Gehen = gehenDialog.findViewById(R.id.textViewGPS3Gehen);
            // The substrings below read fixed positions (day at 8-9, month at 5-6), so the date
            // must have at least 10 characters.
            String dateStr = (One.lastK[0][0].length() >= 10 ? One.lastK[0][0] : aktDate);
            // Weekday is shortened to its first two characters, followed by "dd.MM".
            textViewDateKomGehen.setText(One.wDay(dateStr).substring(0, 2) + " " + dateStr.substring(8, 10) + "." + dateStr.substring(5, 7));
            String defaultKommen = One.lastK[0][1];
            textViewTimeKomGehen.setText(defaultKommen);
            textViewPauseKomGehen.setText(One.lastK[0][4]);
            textViewProjektInfoGehen = gehenDialog.findViewById(R.id.textViewProjektInfoGehen);
            textViewProjektInfoGehen.setText(One.projektInfo(0, 'k'));
            String defaultPause;
            String defaultGehen;
            // No leave time stored yet: propose the current time. The default pause is offered
            // only if the balance, with the clock-in pause plus the default pause, is not
            // "00:00:00".
            if (One.leerStr(One.lastG[0][1]) ) {
                defaultGehen = aktTime;
                String saldoStr6 = One.getSaldoStr6(defaultKommen, defaultGehen, One.addZeitdauer(One.lastK[0][4], One.defPause));  // (String komm, String geh, String pause)
                if (!saldoStr6.equals("00:00:00")) defaultPause = One.defPause.substring(0,5);
                else defaultPause = "00:00";
            } else {
                // A stored pause is reused only in full "hh:mm:ss" form, otherwise the default
                // pause is used; either way the button shows just "hh:mm".
                defaultPause = ((One.lastG[0][4].length()) == 8 ? One.lastG[0][4] : One.defPause).substring(0,5);
                defaultGehen = One.lastG[0][1];
                editTextGehenDialog.setText(One.lastG[0][5]);
                if (!One.leerStr(One.lastG[0][6])) {
                    String[] strings = One.gps2str(One.lastG[0][6]);
                    textViewGPS0Gehen.setText(strings[0]);
                    textViewGPS1Gehen.setText(strings[1]);
                }
            }
            buttonSetPauseGehenDialog.setText(defaultPause);
            buttonSetTimeGehenDialog.setText(defaultGehen);
            // The balance is computed only after both default buttons are filled in.
            updateSaldoGehen();

            buttonSetPauseGehenDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDialog(22);  // ppd Pause
                    // The picker is preset from the button only when it already exists.
                    if (gehenPPD != null) {
                        String str = buttonSetPauseGehenDialog.getText().toString();
                        // The button text must be "hh:mm"; any other format makes parseInt throw
                        // here.
                        int hh = Integer.parseInt(str.substring(0, 2));
                        int mm = Integer.parseInt(str.substring(3, 5));
                        gehenPPD.updateTime(hh, mm);
                    }
                }
            });

            buttonPausePlusGehen = gehenDialog.findViewById(R.id.buttonPausePlusGehen);
            buttonPausePlusGehen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // One 15-minute step up; the result is cut back to "hh:mm" so the button
                    // format stays parseable.
                    String defaultPause = One.addZeitdauer(buttonSetPauseGehenDialog.getText().toString(), "00:15").substring(0,5);
                    buttonSetPauseGehenDialog.setText(defaultPause);
                    updateSaldoGehen();
                }
            });

            buttonPauseMinusGehen = gehenDialog.findViewById(R.id.buttonPauseMinusGehen);
            buttonPauseMinusGehen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same 15-minute step down, also cut to "hh:mm".
                    String defaultPause = One.addZeitdauer(buttonSetPauseGehenDialog.getText().toString(), "-00:15").substring(0,5);
                    buttonSetPauseGehenDialog.setText(defaultPause);
                    updateSaldoGehen();
                }
            });

            buttonSetTimeGehenDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDialog(21);  // gehenTPD
                    if (gehenTPD != null) {
                        String str = buttonSetTimeGehenDialog.getText().toString();
                        int hh = Integer.parseInt(str.substring(0, 2));
                        int mm = Integer.parseInt(str.substring(3, 5));
                        gehenTPD.updateTime(hh, mm);
                    }
                }
            });

            buttonDefaultGehenDialog = gehenDialog.findViewById(R.id.buttonDefaultGehenDialog);
            buttonDefaultGehenDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String dateStr = (One.lastK[0][0].length() >= 10 ? One.lastK[0][0] : aktDate);
                    updateDefaultZeiten(dateStr);
                    buttonSetTimeGehenDialog.setText(One.defGeh);
                    updateSaldoGehen();
                }
            });

            buttonJetztGehenDialog = gehenDialog.findViewById(R.id.buttonJetztGehenDialog);
            buttonJetztGehenDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    jetzt();
                    buttonSetTimeGehenDialog.setText(aktTime);
                    updateSaldoGehen();
                }
            });

            buttonCancelGehen = gehenDialog.findViewById(R.id.buttonCancelGehen);
            buttonCancelGehen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // GPS is stopped on every path that closes this dialog (cancel, reset, save).
                    gps.stopUsingGPS();
                    gehenDialog.dismiss();
                }
            });

            buttonResetGehen = gehenDialog.findViewById(R.id.buttonResetGehen);
            buttonResetGehen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gps.stopUsingGPS();
                    // Reset writes the " " empty marker into all seven leave fields, the same
                    // marker the checks above test for.
                    for (int i = 0; i < 7; i++) One.lastG[0][i] = " ";
                    TabFragment1.updateView();
                    gehenDialog.dismiss();
                }
            });

            buttonGPSGehen = gehenDialog.findViewById(R.id.buttonGPSGehen);
            buttonGPSGehen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String geoStr0 = textViewGPS0Gehen.getText().toString();
                    String geoStr1 = textViewGPS1Gehen.getText().toString();
                    // Toggle: a line longer than one character counts as filled, so a single " "
                    // is treated as empty. Filled lines are cleared; otherwise a fresh location is
                    // fetched.
                    if (geoStr0.length() > 1 || geoStr1.length() > 1) {
                        textViewGPS0Gehen.setText(" ");
                        textViewGPS1Gehen.setText(" ");
                        textViewGPS2Gehen.setText(" ");
                        textViewGPS3Gehen.setText(" ");
                    } else {
                        gps.getLocation(One.standort);
                        addStr = getGPS2('a');
                        textViewGPS0Gehen.setText(addStr[0]);
                        textViewGPS1Gehen.setText(addStr[1]);
                        textViewGPS2Gehen.setText(addStr[2]);
                        textViewGPS3Gehen.setText(addStr[3]);
                    }
                    // Shown again after the GPS lines change.
                    gehenDialog.show();
                }
            });

            buttonSpeichernGehen = gehenDialog.findViewById(R.id.buttonSpeichernGehen);
            buttonSpeichernGehen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String str, gehDatum;
                    String geoAdresse;
                    String pauseStr = buttonSetPauseGehenDialog.getText().toString();
                    // Pad "hh:mm" to "hh:mm:ss" so the stored pause has 8 characters; the reopen
                    // path accepts a stored pause only at length 8.
                    pauseStr += (pauseStr.length() == 5 ? ":00" : "");
                    String gehenStr = buttonSetTimeGehenDialog.getText().toString();
                    // Same padding for the leave time, which keeps the string comparison with the
                    // "hh:mm:ss" clock-in time below valid.
                    gehenStr += (gehenStr.length() == 5 ? ":00" : "");
                    String infoStr = editTextGehenDialog.getText().toString();
                    // The times are compared as zero-padded strings, so the order is
                    // chronological. If leaving is not later than arriving (e.g. come "22:00:00",
                    // leave "06:00:00", or equal times), the leave entry is dated the following
                    // day.
                    gehDatum = (One.lastK[0][1].compareTo(gehenStr) < 0 ? One.lastK[0][0] : One.nextDay(One.lastK[0][0]));
                    str = Character.toString(getGehenNum(0));
                    One.lastG[0][0] = gehDatum;
                    One.lastG[0][1] = gehenStr;
                    One.lastG[0][2] = str;
                    // The leave entry takes field 3 from the matching clock-in entry, so both
                    // halves of the pair agree.
                    One.lastG[0][3] = One.lastK[0][3];
                    One.lastG[0][4] = pauseStr;
                    One.lastG[0][5] = infoStr;
                    String geoStr0 = textViewGPS0Gehen.getText().toString();
                    String geoStr1 = textViewGPS1Gehen.getText().toString();
                    // The second address line is appended only when it is not blank, so no
                    // trailing ", " is stored.
                    if (geoStr1.equals("") || " ".equals(geoStr1)) {
                        geoAdresse = geoStr0;
                    } else {
                        geoAdresse = geoStr0 + ", " + geoStr1;
                    }
                    One.lastG[0][6] = geoAdresse;
                    TabFragment1.updateView();
                    gps.stopUsingGPS();
                    gehenDialog.dismiss();
                }
            });
            gehenDialog.show();
        }
        else Toast.makeText(getApplicationContext(),"Keine Kommen-Buchung !!!", Toast.LENGTH_LONG).show();
    }

    /**
     * The default branch covers radioLast0 and any other id, selecting slot 0.
     */
    public void rbLastClicked(View view ) {
        boolean checked = ((RadioButton) view).isChecked();
        switch(view.getId()) {
            case R.id.radioLast1:
                if (checked)  { One.lastEdit = 1; }
                break;
            case R.id.radioLast2:
                if (checked) {One.lastEdit = 2; }
                break;
            case R.id.radioLast3:
                if (checked) {One.lastEdit = 3; }
                break;
            case R.id.radioLast4:
                if (checked) {One.lastEdit = 4; }
                break;
            case R.id.radioLast5:
                if (checked) {One.lastEdit = 5; }
                break;
            case R.id.radioLast6:
                if (checked) {One.lastEdit = 6; }
                break;
            default:
                if (checked) {One.lastEdit = 0; }
        }
    }

    public void buttonLayoutEdit_Click(View v) {
        editDialog = new Dialog(MainActivity.this, R.style.myEditStyle);
        editDialog.setContentView(R.layout.dialog_last_edit);
        String title = getResources().getString(R.string.edit);
        editDialog.setTitle(title);
        RadioGroup rgLast = editDialog.findViewById(R.id.rgLast);
        radioLast6 = editDialog.findViewById(R.id.radioLast6);
        radioLast5 = editDialog.findViewById(R.id.radioLast5);
        radioLast4 = editDialog.findViewById(R.id.radioLast4);
        radioLast3 = editDialog.findViewById(R.id.radioLast3);
        radioLast2 = editDialog.findViewById(R.id.radioLast2);
        radioLast1 = editDialog.findViewById(R.id.radioLast1);
        radioLast0 = editDialog.findViewById(R.id.radioLast0);
        // Slot 0 starts checked, matching lastEdit 0 in the handlers.
        radioLast0.setChecked(true);

        radioLast6.setText(One.lastStr0(One.lastK[6],One.lastG[6]));
        radioLast5.setText(One.lastStr0(One.lastK[5],One.lastG[5]));
        radioLast4.setText(One.lastStr0(One.lastK[4],One.lastG[4]));
        radioLast3.setText(One.lastStr0(One.lastK[3],One.lastG[3]));
        radioLast2.setText(One.lastStr0(One.lastK[2],One.lastG[2]));
        radioLast1.setText(One.lastStr0(One.lastK[1],One.lastG[1]));
        radioLast0.setText(One.lastStr0(One.lastK[0],One.lastG[0]));

        buttonCancelEdit = editDialog.findViewById(R.id.buttonCancelEdit);
        buttonCancelEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDialog.dismiss();
            }
        });
        buttonLoeschenEdit = editDialog.findViewById(R.id.buttonLoeschenEdit);
        buttonLoeschenEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends a delete for the selected slot before it is emptied locally; lastEdit then
                // returns to 0.
                sendPaar('k', One.lastEdit,'d');
                lastLeer(One.lastEdit);
                One.lastEdit = 0;
                TabFragment1.updateView();
                editDialog.dismiss();
            }
        });
        buttonOKEdit = editDialog.findViewById(R.id.buttonOKEdit);
        buttonOKEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 0 is already the edit target, so a swap happens only for slots 1 to 6.
                if (One.lastEdit > 0) tauschenKG(0, One.lastEdit);
                TabFragment1.updateView();
                editDialog.dismiss();
            }
        });
        editDialog.show();
    }

    public void buttonSendenLast_Click(View v) {
        String str;
        Resources res = getResources();

        str = res.getString(R.string.toast1);
        // Sending needs both a clock-in and a leave time in slot 0.
        if (" ".equals(One.lastK[0][1]) || " ".equals(One.lastG[0][1])) {
            Context ctx = getApplicationContext();
            Toast.makeText(ctx, str, Toast.LENGTH_LONG).show();
            return;
        }

        // The license dialog does not end this method; the send below still runs.
        if (needWebLizenz() && One.need_purchase) {
            lizenzDialog(this);
        }
        // Slot 0 edited directly: send it as an add and record it in the booking list.
        if (One.lastEdit == 0) {
            sendPaar('k',0,'a');
            insertBuchList('k');
        }
        else {
            // An older slot was swapped into slot 0: send the delete first, then the add, and only
            // then swap the pair back to its slot and reset lastEdit.
            sendPaar('k',7,'d');   // ohne insertBuchList !!!
            sendPaar('k',0,'a');
            tauschenKG(One.lastEdit,0);
            One.lastEdit = 0;
        }
        TabFragment1.updateView();
    }
}
