package eu.zenvono.saza;

import android.app.Dialog;
import android.app.TimePickerDialog;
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

     private TimePickerDialog endeTPD;
     private TimePickerDialog endePPD;

     GPSTracker gps;
     String[] addStr;

     private String aktDate;
     private String aktTime;

     private Dialog dialogEnde;

     private EditText editTextEnde;

     private TextView textViewSaldoEnde;
     private Button buttonSetPauseEnde;
     private Button buttonPausePlusEnde;
     private Button buttonPauseMinusEnde;
     private Button buttonSetTimeEnde;
     private Button buttonDefaultEnde;
     private Button buttonJetztEnde;
     private Button buttonCancelEnde;
     private Button buttonResetEnde;

     private Button buttonGPSEnde;
     private TextView textViewGPS0Ende;
     private TextView textViewGPS1Ende;
     private TextView textViewGPS2Ende;
     private TextView textViewGPS3Ende;

     private TextView textViewProjektInfoEnde;
     private Button buttonSpeichernEnde;

     private Dialog editDialogAufgaben;
     private Dialog lizenzDialog;
     RadioButton radioLast3, radioLast2, radioLast1, radioLast0;
     RadioButton radioLast6, radioLast5, radioLast4;
     RadioButton radioLast0Aufgaben, radioLast1Aufgaben, radioLast2Aufgaben, radioLast3Aufgaben;
     RadioButton radioLast4Aufgaben, radioLast5Aufgaben, radioLast6Aufgaben;

     private Button buttonCancelEditAufgaben;
     private Button buttonLoeschenEditAufgaben;
     private Button buttonOKEditAufgaben;

     /**
      * Opens the end dialog only when the current begin booking has a date. Otherwise a toast
      * reports the missing begin booking.
      */
     public void buttonEnde_Click(View buttonEnde) {

          if (!One.leerStr(One.lastB[0][0])) {
               aktDate = One.lastB[0][0];

               // Location updates start when the dialog opens. Cancel, Reset and Save each call
               // stopUsingGPS before closing.
               gps.getLocation(One.standort);
               // jetzt sets aktTime, the default end time when no end booking exists.
               jetzt();

               dialogEnde = new Dialog(this, R.style.myGehenStyle);
               dialogEnde.setContentView(R.layout.dialog_ende);

               String endetext = getResources().getString(R.string.aufgaben);
               dialogEnde.setTitle(endetext);

               TextView textViewTimeBeginEnde = (TextView) dialogEnde.findViewById(R.id.textViewTimeBeginEnde);
               TextView textViewDateBeginEnde = (TextView) dialogEnde.findViewById(R.id.textViewDateBeginEnde);
               TextView textViewPauseBeginEnde = (TextView) dialogEnde.findViewById(R.id.textViewPauseBeginEnde);

               textViewSaldoEnde = (TextView) dialogEnde.findViewById(R.id.textViewSaldoEnde);
               buttonSetPauseEnde = (Button) dialogEnde.findViewById(R.id.buttonSetPauseEnde);
               buttonSetTimeEnde = (Button) dialogEnde.findViewById(R.id.buttonSetTimeEnde);

               editTextEnde = (EditText) dialogEnde.findViewById(R.id.editTextEnde);
               editTextEnde.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

               textViewGPS0Ende = (TextView) dialogEnde.findViewById(R.id.textViewGPS0Ende);
               textViewGPS1Ende = (TextView) dialogEnde.findViewById(R.id.textViewGPS1Ende);
               textViewGPS2Ende = (TextView) dialogEnde.findViewById(R.id.textViewGPS2Ende);
               textViewGPS3Ende = (TextView) dialogEnde.findViewById(R.id.textViewGPS3Ende);

               // The display below reads characters 5-6 and 8-9, so the date string needs at least
               // 10 characters.
               String tmpDate = One.lastB[0][0].length() >= 10 ? One.lastB[0][0] : aktDate;

               // Shows the first two letters of One.wDay's result, then characters 8-9 and 5-6
               // joined as "dd.mm".
               textViewDateBeginEnde.setText(One.wDay(tmpDate).substring(0, 2) + " " + tmpDate.substring(8, 10) + "." + tmpDate.substring(5, 7));

               textViewTimeBeginEnde.setText(One.lastB[0][1]);

               String pauseStr = One.lastB[0][4];
               textViewPauseBeginEnde.setText(pauseStr);

               textViewProjektInfoEnde = (TextView) dialogEnde.findViewById(R.id.textViewProjektInfoEnde);
               textViewProjektInfoEnde.setText(One.projektInfo(0, 'k'));

               String endeTimeStr, pauseCalcStr, pauseZeitStr;
               // With no saved end time, the dialog starts with pause 00:00 and the current time.
               // Otherwise the saved end booking is restored.
               if (One.leerStr(One.lastE[0][1])) {
                    pauseCalcStr = "00:00";
                    endeTimeStr = aktTime;
               } else {
                    // A stored pause counts only in its 8-character HH:mm:ss form. Anything else
                    // falls back to One.defPause, and the first five characters show as HH:mm.
                    pauseZeitStr = (One.lastE[0][4].length() == 8) ? One.lastE[0][4] : One.defPause;
                    pauseCalcStr = pauseZeitStr.substring(0, 5);
                    endeTimeStr = One.lastE[0][1];

                    editTextEnde.setText(One.lastE[0][5]);
                    // A single space marks "no position stored". Reset writes exactly that value
                    // into every field.
                    if (!" ".equals(One.lastE[0][6])) {
                         String[] gpsgps = One.gps2str(One.lastE[0][6]);
                         textViewGPS0Ende.setText(gpsgps[0]);
                         textViewGPS1Ende.setText(gpsgps[1]);
                    }
               }

               buttonSetPauseEnde.setText(pauseCalcStr);
               buttonSetTimeEnde.setText(endeTimeStr);

               // The balance is computed only after both the pause and the end-time buttons hold
               // their values.
               updateSaldoEnde();

               buttonSetPauseEnde.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View vPauseSet) {
                         showDialog(75);
                         if (null != endePPD) {
                              String t = buttonSetPauseEnde.getText().toString();
                              // The button text must be HH:mm. Characters 0-1 are hours and 3-4
                              // minutes, so "01:30" gives 1 and 30; other text throws
                              // NumberFormatException.
                              int hoursPaP = Integer.parseInt(t.substring(0, 2));
                              int minutesPaP = Integer.parseInt(t.substring(3, 5));

                              endePPD.updateTime(hoursPaP, minutesPaP);
                         }
                    }
               });

               buttonPausePlusEnde = (Button) dialogEnde.findViewById(R.id.buttonPausePlusEnde);
               buttonPausePlusEnde.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View vPP) {
                         String pauseStr0 = buttonSetPauseEnde.getText().toString();
                         // Adds 15 minutes and keeps the first five characters, so the button
                         // keeps the HH:mm form the parser above expects.
                         String pauseStr = One.addZeitdauer(pauseStr0, "00:15");
                         pauseStr = pauseStr.substring(0, 5);

                         buttonSetPauseEnde.setText(pauseStr);
                         updateSaldoEnde();
                    }
               });

               buttonPauseMinusEnde = (Button) dialogEnde.findViewById(R.id.buttonPauseMinusEnde);
               buttonPauseMinusEnde.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                         String pauseStr0 = buttonSetPauseEnde.getText().toString();
                         String pauseStr = One.addZeitdauer(pauseStr0, "-00:15");
                         pauseStr = pauseStr.substring(0, 5);

                         buttonSetPauseEnde.setText(pauseStr);
                         updateSaldoEnde();
                    }
               });

               buttonSetTimeEnde.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View vTimeSet) {
                         showDialog(74);
                         if (null != endeTPD) {
                              String s = buttonSetTimeEnde.getText().toString();
                              // Same HH:mm parsing as the pause button: "17:45" gives hours 17 and
                              // minutes 45.
                              int hoursST = Integer.parseInt(s.substring(0, 2));
                              int minutesST = Integer.parseInt(s.substring(3, 5));

                              endeTPD.updateTime(hoursST, minutesST);
                         }
                    }
               });

               buttonDefaultEnde = (Button) dialogEnde.findViewById(R.id.buttonDefaultEnde);
               buttonDefaultEnde.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                         buttonSetTimeEnde.setText(One.defGeh);
                         updateSaldoEnde();
                    }
               });

               buttonJetztEnde = (Button) dialogEnde.findViewById(R.id.buttonJetztEnde);
               buttonJetztEnde.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                         jetzt();
                         buttonSetTimeEnde.setText(aktTime);
                         updateSaldoEnde();
                    }
               });

               buttonCancelEnde = (Button) dialogEnde.findViewById(R.id.buttonCancelEnde);
               buttonCancelEnde.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                         gps.stopUsingGPS();
                         dialogEnde.dismiss();
                    }
               });

               buttonResetEnde = (Button) dialogEnde.findViewById(R.id.buttonResetEnde);
               buttonResetEnde.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                         gps.stopUsingGPS();

                         // All seven fields of the current end booking are reset to a single
                         // space.
                         for (int i = 0; i < 7; i++) One.lastE[0][i] = " ";
                         TabFragmentAufgaben.updateView();
                         dialogEnde.dismiss();
                    }
               });

               buttonGPSEnde = (Button) dialogEnde.findViewById(R.id.buttonGPSEnde);
               buttonGPSEnde.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View vGPS) {
                         String gpsStr = textViewGPS0Ende.getText().toString();
                         String gpsStAdr = textViewGPS1Ende.getText().toString();

                         // The GPS button toggles. A field longer than one character means a
                         // position is shown, so all four fields are cleared to " ". Otherwise a
                         // fresh position is fetched.
                         if (gpsStr.length() > 1 || gpsStAdr.length() > 1) {
                              textViewGPS0Ende.setText(" ");
                              textViewGPS1Ende.setText(" ");
                              textViewGPS2Ende.setText(" ");
                              textViewGPS3Ende.setText(" ");
                         } else {
                              gps.getLocation(One.standort);
                              addStr = getGPS2('a');
                              textViewGPS0Ende.setText(addStr[0]);
                              textViewGPS1Ende.setText(addStr[1]);
                              textViewGPS2Ende.setText(addStr[2]);
                              textViewGPS3Ende.setText(addStr[3]);
                         }

                         dialogEnde.show();
                    }
               });

               buttonSpeichernEnde = (Button) dialogEnde.findViewById(R.id.buttonSpeichernEnde);
               buttonSpeichernEnde.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View buttonSpeichernEnde) {

                         // Pause
                         String pauseStr0 = buttonSetPauseEnde.getText().toString();
                         // Pause and end are padded from HH:mm to HH:mm:ss. That gives the
                         // 8-character form the restore path checks for and keeps the text
                         // comparison with the begin time below aligned.
                         pauseStr0 += (pauseStr0.length() == 5) ? ":00" : "";

                         String endeStr0 = buttonSetTimeEnde.getText().toString();
                         endeStr0 += (endeStr0.length() == 5) ? ":00" : "";

                         String infoStr = editTextEnde.getText().toString();

                         // an end time not after the begin time belongs to the next day
                         String endeDate = (One.lastB[0][1].compareTo(endeStr0) < 0) ? One.lastB[0][0] : One.nextDay(One.lastB[0][0]);

                         One.lastE[0][0] = endeDate;
                         One.lastE[0][1] = endeStr0;
                         // Field 3 is taken over from the begin booking. Field 2 of the end
                         // booking is not written here.
                         One.lastE[0][3] = One.lastB[0][3];
                         One.lastE[0][4] = pauseStr0;
                         One.lastE[0][5] = infoStr;

                         String gpsStr = textViewGPS0Ende.getText().toString();
                         String gpsStAdr = textViewGPS1Ende.getText().toString();
                         String gStatus = gpsStr;
                         // The address is appended only when it is neither empty nor a single
                         // space. Position "p" and address "a" give "p, a".
                         gStatus += (gpsStAdr.equals("") || " ".equals(gpsStAdr)) ? "" : (", " + gpsStAdr);
                         One.lastE[0][6] = gStatus;
                         TabFragmentAufgaben.updateView();
                         gps.stopUsingGPS();
                         dialogEnde.dismiss();
                    }
               });

               dialogEnde.show();
          } else {
               String leBuch = "Kein Aufgabenbegin-Buchung !!!";
               Toast.makeText(getApplicationContext(), leBuch, Toast.LENGTH_LONG).show();
          }

     }

     /**
      * Maps the clicked radio button to a slot 1-6. Any other id, including radioLast0Aufgaben,
      * selects 0. Nothing changes when the button is unchecked.
      */
     public void rbLastAufgaben_Click(View vLA) {
          // Is the button now checked?
          boolean checked = ((RadioButton) vLA).isChecked();
          // Check which radio button was clicked
          switch (vLA.getId()) {
               case R.id.radioLast1Aufgaben:
                    if (checked) One.lastEditAufgaben = 1;
                    break;
               case R.id.radioLast2Aufgaben:
                    if (checked) One.lastEditAufgaben = 2;
                    break;
               case R.id.radioLast3Aufgaben:
                    if (checked) One.lastEditAufgaben = 3;
                    break;
               case R.id.radioLast4Aufgaben:
                    if (checked) One.lastEditAufgaben = 4;
                    break;
               case R.id.radioLast5Aufgaben:
                    if (checked) One.lastEditAufgaben = 5;
                    break;
               case R.id.radioLast6Aufgaben:
                    if (checked) One.lastEditAufgaben = 6;
                    break;
               default:
                    if (checked) One.lastEditAufgaben = 0;
                    break;
          }
     }


     public void buttonEditAufgaben_Click(View v) {
          // custom dialog
          editDialogAufgaben = new Dialog(this, R.style.myEditStyle);
          editDialogAufgaben.setContentView(R.layout.dialog_edit_aufgaben);

          String edittext = getResources().getString(R.string.edit);
          editDialogAufgaben.setTitle(edittext);
          RadioGroup rgLastAufgaben = (RadioGroup) editDialogAufgaben.findViewById(R.id.rgLastAufgaben);

          radioLast6 = (RadioButton) editDialogAufgaben.findViewById(R.id.radioLast6Aufgaben);
          radioLast5 = (RadioButton) editDialogAufgaben.findViewById(R.id.radioLast5Aufgaben);
          radioLast4 = (RadioButton) editDialogAufgaben.findViewById(R.id.radioLast4Aufgaben);
          radioLast3 = (RadioButton) editDialogAufgaben.findViewById(R.id.radioLast3Aufgaben);
          radioLast2 = (RadioButton) editDialogAufgaben.findViewById(R.id.radioLast2Aufgaben);
          radioLast1 = (RadioButton) editDialogAufgaben.findViewById(R.id.radioLast1Aufgaben);
          radioLast0 = (RadioButton) editDialogAufgaben.findViewById(R.id.radioLast0Aufgaben);
          radioLast0.setChecked(true);

          // Labels the radio buttons from the begin/end pairs 6 down to 0, so both arrays hold at
          // least seven rows.
          radioLast6.setText(One.lastStr0(One.lastB[6], One.lastE[6]));
          radioLast5.setText(One.lastStr0(One.lastB[5], One.lastE[5]));
          radioLast4.setText(One.lastStr0(One.lastB[4], One.lastE[4]));
          radioLast3.setText(One.lastStr0(One.lastB[3], One.lastE[3]));
          radioLast2.setText(One.lastStr0(One.lastB[2], One.lastE[2]));
          radioLast1.setText(One.lastStr0(One.lastB[1], One.lastE[1]));
          radioLast0.setText(One.lastStr0(One.lastB[0], One.lastE[0]));

          buttonCancelEditAufgaben = (Button) editDialogAufgaben.findViewById(R.id.buttonCancelEditAufgaben);
          buttonCancelEditAufgaben.setOnClickListener(new View.OnClickListener() {
               public void onClick(View buttonCancelEdit) {
                    editDialogAufgaben.dismiss();
               }
          });

          buttonLoeschenEditAufgaben = (Button) editDialogAufgaben.findViewById(R.id.buttonLoeschenEditAufgaben);
          buttonLoeschenEditAufgaben.setOnClickListener(new View.OnClickListener() {
               public void onClick(View buttonLoeschenEdit) {

                    // The selected slot is cleared only after sendPaar has been called with it.
                    // The selection then falls back to slot 0.
                    sendPaar('b', One.lastEditAufgaben, 'd');
                    lastLeerAufgaben(One.lastEditAufgaben);
                    One.lastEditAufgaben = 0;

                    editDialogAufgaben.dismiss();
                    TabFragmentAufgaben.updateView();
               }
          });

          buttonOKEditAufgaben = (Button) editDialogAufgaben.findViewById(R.id.buttonOKEditAufgaben);
          buttonOKEditAufgaben.setOnClickListener(new View.OnClickListener() {
               public void onClick(View buttonOKEdit) {
                    // OK with a selection above 0 moves that pair into slot 0, where the end
                    // dialog and sending work on it. Selection 0 leaves the order unchanged.
                    if (One.lastEditAufgaben > 0) tauschenBE(0, One.lastEditAufgaben);
                    TabFragmentAufgaben.updateView();

                    editDialogAufgaben.dismiss();
               }
          });

          editDialogAufgaben.show();
     }

     public void buttonSendenAufgabe_click(View vBe) {
          String toastStr = getResources().getString(R.string.toast1Aufgaben);

          Boolean ok = true;
          // Sending requires both a begin time and an end time in slot 0.
          if (One.leerStr(One.lastB[0][1]) || One.leerStr(One.lastE[0][1])) {
               ok = false;
               Toast.makeText(getApplicationContext(), toastStr, Toast.LENGTH_LONG).show();
          }

          if (ok){
               // Sending continues whether or not the licence dialog is shown.
               if (needWebLizenz() && One.need_purchase) lizenzDialog(MainActivity.this);

               if (One.lastEditAufgaben == 0) {
                    // A fresh pair is sent with 'a' and then added to the booking list.
                    sendPaar('b', 0, 'a');
                    insertBuchList('b');
               } else {
                    // An edited pair is sent with 'd' at index 7, one past the seven pairs in the
                    // edit dialog. It is then sent again from slot 0 and swapped back to its own
                    // slot.
                    sendPaar('b', 7, 'd');
                    sendPaar('b', 0, 'a');
                    // The swap runs after sendPaar so the send uses the edited values in slot 0.
                    // The selection then returns to 0.
                    tauschenBE(One.lastEditAufgaben, 0);
                    One.lastEditAufgaben = 0;
               }
               TabFragmentAufgaben.updateView();
          }
     }

}
