package eu.zenvono.saza;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity<ImageView> extends AppCompatActivity {


    private String aktDate;
    private String aktTime;

    private DatePickerDialog DauerDPD;
    private DatePickerDialog beginDPD;
    private TimePickerDialog beginTPD;
    private TimePickerDialog beginPPD;
    private DatePickerDialog tagbuchDPD;
    private DatePickerDialog startDPD;
    private TimePickerDialog startTPD;
    private TimePickerDialog startPPD;
    private DatePickerDialog kommenDPD;
    private TimePickerDialog kommenTPD;
    private TimePickerDialog kommenPPD;
    private TimePickerDialog endeTPD;
    private TimePickerDialog endePPD;
    private TimePickerDialog haltTPD;
    private TimePickerDialog haltPPD;
    private TimePickerDialog gehenTPD;
    private TimePickerDialog gehenPPD;
    private TimePickerDialog DauerAPD;
    private TimePickerDialog trackTPD;
    private TimePickerDialog track2TPD;
    private Dialog lizenzDialog;
    private Button buttonSetDateBegin;
    private Button buttonSetTimeBegin;
    private Button buttonSetPauseBegin;
    private Button buttonSetTimeEnde;
    private Button buttonSetPauseEnde;
    private Button buttonSetTimeKommen;
    private Button buttonSetPauseKommen;
    private Button buttonSetTimeGehenDialog;
    private Button buttonSetPauseGehenDialog;
    private Button buttonSetDateStartDialog;
    private Button buttonSetTimeStartDialog;
    private Button buttonSetDateKommen;
    private Button buttonSetDateTagbuchDialog;
    private Button buttonSetTimeHalt;
    private Button buttonSetTimeTrack;
    private Button buttonSetTimeTrack2;
    private Button buttonSetPauseStart;
    private Button buttonSetPauseHalt;
    private Button buttonSetDateDauer;
    private Button buttonAddDauer;


    /**
     * Sends the current pair only when the first entries of both One.lastS and One.lastH are
     * filled; otherwise it shows toast4 and changes nothing.
     */
    public void buttonSendenReise_Click(View v) {
        String toast4 = getResources().getString(R.string.toast4);
        // r_off is never changed, so insertLastRPaar always runs after a first-time send.
        boolean r_off = true;
        if (One.leerStr(One.lastS[0][1]) || One.leerStr(One.lastH[0][1])) {
            Toast.makeText(getApplicationContext(), toast4, Toast.LENGTH_LONG).show();
        } else {
            // The licence dialog does not stop the send: the pair below goes out whether or not it
            // is shown.
            if (needWebLizenz()) {
                if (One.need_purchase) {
                    lizenzDialog(this);
                }
            }
            if (One.lastEditR == 0) {
                sendPaar('r', 0, 'a');
                if (r_off) {
                    insertLastRPaar();
                }
            } else {
                sendPaar('r', 7, 'd');
                sendPaar('r', 0, 'a');
                tauschenSH(One.lastEditR, 0);
                One.lastEditR = 0;
            }
            // Both branches end here, so the tab is refreshed after either kind of send.
            TabFragment2.updateView();
        }
    }

    /**
     * Returns true as soon as the dialog is shown, before the user picks anything. Returns false
     * only when there is no connection. lizenzChar is set to 'n' first, even in the offline case.
     */
    public boolean checkReg() {
        One.lizenzChar = 'n';
        AlertDialog.Builder alertDialog1;
        if (netConnection()) {
            alertDialog1 = new AlertDialog.Builder(this);

            alertDialog1.setTitle("Registrieren");
            alertDialog1.setMessage(getResources().getString(R.string.alertCheckReg));

            String emailButtonText = getResources().getString(R.string.emailUser);
            String testButtonText = getResources().getString(R.string.testUser);

            alertDialog1.setPositiveButton(emailButtonText,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int wich) {
                            MainActivity.this.createDialogDevRegister();
                        }
                    });

            alertDialog1.setNegativeButton(testButtonText,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int wich) {
                            // adID must have at least 12 characters or substring throws. For an
                            // adID of "abcdefgh1234wxyz", the local part is "user1234" and the
                            // password is "wxyz".
                            final String eMail = "user" + One.adID.substring(8, 12) + "@test.portal.example";
                            final String password = One.adID.substring(12);
                            // execute() queues tasks on AsyncTask's default serial executor, so
                            // this register request runs before the three fetches below.
                            new HttpSendWebRegisterAsyncTask().execute(One.adID, eMail, password, "dev1");
                            MainActivity.this.initDefaultsWeb();
                            // webReg and eMail are set at once, without waiting for the server's
                            // answer to the register request.
                            One.webReg = true;
                            One.eMail = eMail;
                            Toast.makeText(getApplicationContext(), "Schnellregistrierung in portal.example realisiert !",
                                    Toast.LENGTH_LONG).show();
                            new HttpGetAsyncTask().execute(One.adID, "d");
                            new HttpGetAsyncTask().execute(One.adID, "p");
                            new HttpGetAsyncTask().execute(One.adID, "z");
                        }
                    });

            // Showing Alert Message
            alertDialog1.show();
        } else {
            Toast.makeText(getApplicationContext(), "Bitte in Web registrieren: AppMenu->Registrierung oder "
                    + One.WEB, Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Always returns true immediately. The dialog is not modal for the caller, and the yes button
     * only dismisses it.
     */
    public boolean jaAlert(String titel, String alert) {
        String yesButtonName = getResources().getString(R.string.ja);
        AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(this);
        alertDialog1.setTitle(titel);
        alertDialog1.setMessage(alert);
        alertDialog1.setPositiveButton(yesButtonName, null);
        // Showing Alert Message
        alertDialog1.show();
        return true;
    }

    /**
     * Shows the content of the offline store and offers to send it, delete it or cancel.
     */
    public void buttonSyncOffline_Click(View v) {
        String file = readFile('o');
        String alertTitle = getResources().getString(R.string.alertTitel3);
        String alert2 = getResources().getString(R.string.alert3);
        // Creating dialog box
        AlertDialog.Builder alert = new AlertDialog.Builder(this);


        alert.setTitle(alertTitle);
        alert.setMessage(file);


        alert.setPositiveButton(alert2, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // SyncOffline
                if (MainActivity.this.sendAllOffline()) {
                    One.offlinebuch = false;
                    TabFragment1.updateView();
                }
            }
        });
        alert.setNeutralButton(getResources().getString(R.string.loeschen), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Deleting the file leaves One.offlinebuch unchanged.
                MainActivity.this.deleteFile("offline.txt");
            }
        });

        alert.setNegativeButton("Cancel", null);

        AlertDialog dlg = alert.create();
        dlg.show();

        dlg.getWindow().getAttributes();
        // The message view exists only once the dialog has been shown, so the text size is set
        // after show().
        TextView tv = (TextView) dlg.findViewById(android.R.id.message);
        tv.setTextSize((float) 16);
    }

    /**
     * The framework calls this once per id and then reuses the returned dialog. Each picker
     * therefore starts from the button text as it was the first time that id was shown. Ids not
     * handled here give null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        jetzt();

        int hour = 0;
        int minute = 0;
        int year = 0;
        int month = 0;
        int day = 0;
        // The fallbacks are read after jetzt() has run. Any case whose button text is taken uses
        // that text instead.
        String aktTempDate = aktDate;
        String aktTempTime = aktTime;

        switch (id) {
            case 71:
                // Date text must be at least 10 characters, with the year at positions 0-3, the
                // month at 5-6 and the day at 8-9. Other text throws NumberFormatException or
                // StringIndexOutOfBoundsException.
                if (buttonSetDateBegin.getText().toString() != null) {
                    aktTempDate = buttonSetDateBegin.getText().toString();
                }
                year = Integer.parseInt(aktTempDate.substring(0, 4));
                month = Integer.parseInt(aktTempDate.substring(5, 7));
                day = Integer.parseInt(aktTempDate.substring(8, 10));

                // Create a new instance of DatePickerDialog and return it
                return beginDPD = new DatePickerDialog(this,
                        mDateSetBeginListener,
                        year, month - 1, day);

            case 72:
                // Time text must hold the hour at positions 0-1 and the minute at 3-4. For
                // example, "07:45" gives hour 7 and minute 45.
                if (buttonSetTimeBegin.getText().toString() != null) {
                    aktTempTime = buttonSetTimeBegin.getText().toString();
                }
                hour = Integer.parseInt(aktTempTime.substring(0, 2));
                minute = Integer.parseInt(aktTempTime.substring(3, 5));
                // Create a new instance of TimePickerDialog and return it
                return beginTPD = new TimePickerDialog(this, mTimeSetBeginListener, hour, minute, true);

            case 73:
                if (buttonSetPauseBegin.getText().toString() != null) {
                    aktTempTime = buttonSetPauseBegin.getText().toString();
                }
                hour = Integer.parseInt(aktTempTime.substring(0, 2));
                minute = Integer.parseInt(aktTempTime.substring(3, 5));
                // Create a new instance of TimePickerDialog and return it
                return beginPPD = new TimePickerDialog(this, mPauseSetBeginListener, hour, minute, true);

            case 74:
                if (buttonSetTimeEnde.getText().toString() != null) {
                    aktTempTime = buttonSetTimeEnde.getText().toString();
                }
                hour = Integer.parseInt(aktTempTime.substring(0, 2));
                minute = Integer.parseInt(aktTempTime.substring(3, 5));
                // Create a new instance of TimePickerDialog and return it
                return endeTPD = new TimePickerDialog(this, mTimeSetEndeListener, hour, minute, true);

            case 75:
                if (buttonSetPauseEnde.getText().toString() != null) {
                    aktTempTime = buttonSetPauseEnde.getText().toString();
                }
                hour = Integer.parseInt(aktTempTime.substring(0, 2));
                minute = Integer.parseInt(aktTempTime.substring(3, 5));
                // Create a new instance of TimePickerDialog and return it
                return endePPD = new TimePickerDialog(this, mPauseSetEndeListener, hour, minute, true);

            case 81:
                // Same date layout as case 71. Only the button and listener differ.
                if (buttonSetDateDauer.getText().toString() != null) {
                    aktTempDate = buttonSetDateDauer.getText().toString();
                }
                year = Integer.parseInt(aktTempDate.substring(0, 4));
                month = Integer.parseInt(aktTempDate.substring(5, 7));
                day = Integer.parseInt(aktTempDate.substring(8, 10));

                // Create a new instance of DatePickerDialog and return it
                return DauerDPD = new DatePickerDialog(this,
                        mDateDauerListener,
                        year, month - 1, day);

            case 82:
                // This duration is read in the same hour/minute layout as a clock time, so it is
                // limited to what the time picker can show.
                if (buttonAddDauer.getText().toString() != null) {
                    aktTempTime = buttonAddDauer.getText().toString();
                }
                hour = Integer.parseInt(aktTempTime.substring(0, 2));
                minute = Integer.parseInt(aktTempTime.substring(3, 5));
                // Create a new instance of TimePickerDialog and return it
                return DauerAPD = new TimePickerDialog(this, mAddDauerListener, hour, minute, true);

            // Cases 11 to 13 repeat the date and time parsing above for the Kommen buttons. Each
            // keeps its dialog in its own field.
            case 11:
                if (buttonSetDateKommen.getText().toString() != null) {
                    aktTempDate = buttonSetDateKommen.getText().toString();
                }
                year = Integer.parseInt(aktTempDate.substring(0, 4));
                month = Integer.parseInt(aktTempDate.substring(5, 7));
                day = Integer.parseInt(aktTempDate.substring(8, 10));

                // Create a new instance of DatePickerDialog and return it
                return kommenDPD = new DatePickerDialog(this,
                        mDateSetKommenListener,
                        year, month - 1, day);

            case 12:
                if (buttonSetTimeKommen.getText().toString() != null) {
                    aktTempTime = buttonSetTimeKommen.getText().toString();
                }
                hour = Integer.parseInt(aktTempTime.substring(0, 2));
                minute = Integer.parseInt(aktTempTime.substring(3, 5));
                // Create a new instance of TimePickerDialog and return it
                return kommenTPD = new TimePickerDialog(this, mTimeSetKommenListener, hour, minute, true);
            case 13:
                if (buttonSetPauseKommen.getText().toString() != null) {
                    aktTempTime = buttonSetPauseKommen.getText().toString();
                }
                hour = Integer.parseInt(aktTempTime.substring(0, 2));
                minute = Integer.parseInt(aktTempTime.substring(3, 5));
                // Create a new instance of TimePickerDialog and return it
                return kommenPPD = new TimePickerDialog(this, mPauseSetKommenListener, hour, minute, true);



            // Cases 51 and 31 parse dates like case 71. Cases 32 to 45 parse times like case 72.
            case 51:
                if (buttonSetDateTagbuchDialog.getText().toString() != null) {
                    aktTempDate = buttonSetDateTagbuchDialog.getText().toString();
                }
                year = Integer.parseInt(aktTempDate.substring(0, 4));
                month = Integer.parseInt(aktTempDate.substring(5, 7));
                day = Integer.parseInt(aktTempDate.substring(8, 10));

                // Create a new instance of DatePickerDialog and return it
                return tagbuchDPD = new DatePickerDialog(this,
                        mDateSetTagbuchListener,
                        year, month - 1, day);
            case 31:
                if (buttonSetDateStartDialog.getText().toString() != null) {
                    aktTempDate = buttonSetDateStartDialog.getText().toString();
                }
                year = Integer.parseInt(aktTempDate.substring(0, 4));
                month = Integer.parseInt(aktTempDate.substring(5, 7));
                day = Integer.parseInt(aktTempDate.substring(8, 10));

                // Create a new instance of DatePickerDialog and return it
                return startDPD = new DatePickerDialog(this,
                        mDateSetStartListener,
                        year, month - 1, day);
            case 32:
                if (buttonSetTimeStartDialog.getText().toString() != null) {
                    aktTempTime = buttonSetTimeStartDialog.getText().toString();
                }

                hour = Integer.parseInt(aktTempTime.substring(0, 2));
                minute = Integer.parseInt(aktTempTime.substring(3, 5));
                // Create a new instance of TimePickerDialog and return it
                return startTPD = new TimePickerDialog(this, mTimeSetStartListener, hour, minute, true);
            case 33:
                if (buttonSetPauseStart.getText().toString() != null) {
                    aktTempTime = buttonSetPauseStart.getText().toString();
                }

                hour = Integer.parseInt(aktTempTime.substring(0, 2));
                minute = Integer.parseInt(aktTempTime.substring(3, 5));
                // Create a new instance of TimePickerDialog and return it
                return startPPD = new TimePickerDialog(this, mPauseSetStartListener, hour, minute, true);
            case 21:
                if (buttonSetTimeGehenDialog.getText().toString() != null) {
                    aktTempTime = buttonSetTimeGehenDialog.getText().toString();
                }

                hour = Integer.parseInt(aktTempTime.substring(0, 2));
                minute = Integer.parseInt(aktTempTime.substring(3, 5));
                // Create a new instance of TimePickerDialog and return it
                return gehenTPD = new TimePickerDialog(this, mTimeSetGehenListener, hour, minute, true);
            case 22:
                if (buttonSetPauseGehenDialog.getText().toString() != null) {
                    aktTempTime = buttonSetPauseGehenDialog.getText().toString();
                }

                hour = Integer.parseInt(aktTempTime.substring(0, 2));
                minute = Integer.parseInt(aktTempTime.substring(3, 5));
                // Create a new instance of TimePickerDialog and return it
                return gehenPPD = new TimePickerDialog(this, mPauseSetGehenListener, hour, minute, true);
            case 42:
                if (buttonSetTimeHalt.getText().toString() != null) {
                    aktTempTime = buttonSetTimeHalt.getText().toString();
                }

                hour = Integer.parseInt(aktTempTime.substring(0, 2));
                minute = Integer.parseInt(aktTempTime.substring(3, 5));
                // Create a new instance of TimePickerDialog and return it
                return haltTPD = new TimePickerDialog(this, mTimeSetHaltListener, hour, minute, true);
            case 43:
                if (buttonSetTimeTrack.getText().toString() != null) {
                    aktTempTime = buttonSetTimeTrack.getText().toString();
                }

                hour = Integer.parseInt(aktTempTime.substring(0, 2));
                minute = Integer.parseInt(aktTempTime.substring(3, 5));
                // Create a new instance of TimePickerDialog and return it
                return trackTPD = new TimePickerDialog(this, mTimeSetTrackListener, hour, minute, true);
            case 44:
                if (buttonSetTimeTrack2.getText().toString() != null) {
                    aktTempTime = buttonSetTimeTrack2.getText().toString();
                }

                hour = Integer.parseInt(aktTempTime.substring(0, 2));
                minute = Integer.parseInt(aktTempTime.substring(3, 5));
                // Create a new instance of TimePickerDialog and return it
                return track2TPD = new TimePickerDialog(this, mTimeSetTrack2Listener, hour, minute, true);
            case 45:
                if (buttonSetPauseHalt.getText().toString() != null) {
                    aktTempTime = buttonSetPauseHalt.getText().toString();
                }

                hour = Integer.parseInt(aktTempTime.substring(0, 2));
                minute = Integer.parseInt(aktTempTime.substring(3, 5));
                // Create a new instance of TimePickerDialog and return it
                return haltPPD = new TimePickerDialog(this, mPauseSetHaltListener, hour, minute, true);

        }
        return null;
    }

}
