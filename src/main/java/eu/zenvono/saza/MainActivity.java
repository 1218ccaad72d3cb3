package eu.zenvono.saza;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.util.Log;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesUpdatedListener;

public class MainActivity<ImageView> extends AppCompatActivity {

    /**
     * Every Log call in the billing listener uses this tag, so filtering logcat by "purchase"
     * shows the whole purchase flow.
     */
    static final String TAG = "purchase";

    static final String CHANNEL_ID = "itec4channel";

    // CONSTANT dialog ID
    static final int DATE_KOMMEN_DIALOG_ID = 11;
    /**
     * IDs are grouped by tens per dialog family. Every listener passes its own value to
     * updateDisplay_2, so two equal values would make two listeners indistinguishable there.
     */
    static final int TIME_KOMMEN_DIALOG_ID = 12;
    static final int PAUSE_KOMMEN_DIALOG_ID = 13;
    static final int TIME_GEHEN_DIALOG_ID = 21;
    static final int PAUSE_GEHEN_DIALOG_ID = 22;
    static final int MIN_PAUSE_GEHEN_DIALOG_ID = 23;
    static final int DATE_START_DIALOG_ID = 31;
    static final int TIME_START_DIALOG_ID = 32;
    static final int PAUSE_START_DIALOG_ID = 33;
    static final int TIME_HALT_DIALOG_ID = 42;
    static final int TIME_TRACK_DIALOG_ID = 43;
    static final int TIME_TRACK2_DIALOG_ID = 44;
    static final int PAUSE_HALT_DIALOG_ID = 45;
    static final int TIME_KOMMEN_ALARM_DIALOG_ID = 61;
    static final int TIME_GEHEN_ALARM_DIALOG_ID = 62;
    static final int DATE_TAGBUCH_DIALOG_ID = 51;
    static final int DATE_BEGIN_DIALOG_ID = 71;
    static final int TIME_BEGIN_DIALOG_ID = 72;
    static final int PAUSE_BEGIN_DIALOG_ID = 73;
    static final int TIME_ENDE_DIALOG_ID = 74;
    static final int PAUSE_ENDE_DIALOG_ID = 75;
    static final int DATE_DAUER_DIALOG_ID = 81;
    static final int ADD_DAUER_DIALOG_ID = 82;

    static final int MTIMELEN = 19;

    static final int BUCHLEN = 33;
    static final int LBUCHMAX = 255;

    /**
     * Android colour ints are in ARGB form. The leading 0xff is full alpha, so both colours are
     * opaque. As int literals they are negative; SCHWARZ equals -16777216.
     */
    static final int SCHWARZ = 0xff000000;
    static final int GELB = 0xffa98307;

    /**
     * These are scratch fields shared by all pickers. Each listener overwrites them and then hands
     * control to updateDisplay_2, so they hold only the most recent pick.
     */
    private int mSecond;
    private int mHour, mMinute;
    private int mYear, mMonth, mDay, mWeekDay;

    /**
     * As a static int it starts at 0 and keeps its value across activity instances for the life of
     * the process.
     */
    static int DEFGPS;

    private Spinner spinnerTag;

    private String aktDate, aktTime, aktDateTime;

    /**
     * These static flags belong to the class, not to one activity. They survive the activity being
     * recreated while the process lives, and every instance sees the same values.
     */
    static boolean dev1Reg = true;

    static boolean sendArbeit = false;
    static boolean sendAufgabe = false;
    static boolean sendReise = false;

    /**
     * Both arrays hold nulls until their slots are filled. sendKG has two slots and sendSH four,
     * so valid indexes are 0-1 and 0-3.
     */
    private String[] sendKG = new String[2];
    private String[] sendSH = new String[4];

    private String sendBuchung;

    /**
     * It starts as four spaces rather than empty, so it already has length 4 before any project is
     * chosen.
     */
    private String projektKurz ="    ";

    String[] addStr;

    GPSTracker gps;

    private BillingClient billingClient;
    private com.android.billingclient.api.Purchase purchase;
    private ProductDetails productDetail1M;
    private ProductDetails productDetail3M;

    private ViewDataBinding binding;

    // Date and time picker dialogs
    private TimePickerDialog DauerAPD;
    private DatePickerDialog DauerDPD;
    private DatePickerDialog beginDPD;
    private TimePickerDialog beginPPD;
    private TimePickerDialog beginTPD;
    private TimePickerDialog endePPD;
    private TimePickerDialog endeTPD;
    private TimePickerDialog gehenPPD;
    private TimePickerDialog gehenTPD;
    private TimePickerDialog haltPPD;
    private TimePickerDialog haltTPD;
    private DatePickerDialog kommenDPD;
    private TimePickerDialog kommenPPD;
    private TimePickerDialog kommenTPD;
    private DatePickerDialog startDPD;
    private TimePickerDialog startPPD;
    private TimePickerDialog startTPD;
    private DatePickerDialog tagbuchDPD;
    private TimePickerDialog track2TPD;
    private TimePickerDialog trackTPD;

    // Dialogs
    private Dialog dialogBegin;
    private Dialog dialogDauer;
    private Dialog dialogEnde;
    private Dialog dialogReisenDel;
    private Dialog editDialog;
    private Dialog editDialogAufgaben;
    private Dialog editRDialog;
    private Dialog gehenDialog;
    private Dialog haltDialog;
    private Dialog kommenDialog;
    private Dialog lastDialog;
    private Dialog lizenzDialog;
    private Dialog loeschenDialog;
    private Dialog menuDevRegShow;
    private Dialog menuDevRegister;
    private Dialog menuEinstellungen;
    private Dialog menuHelp;
    private Dialog menuUserData;
    private Dialog menuWebView;
    private Dialog startDialog;
    private Dialog tagbuchDialog;
    private Dialog track2Dialog;
    private Dialog trackDialog;

    // Buttons
    private Button button0PauseGehenDialog;
    private Button buttonAddDauer;
    private Button buttonCancelBegin;
    private Button buttonCancelDauer;
    private Button buttonCancelDevReg;
    private Button buttonCancelDevRegShow;
    private Button buttonCancelEdit;
    private Button buttonCancelEditAufgaben;
    private Button buttonCancelEditR;
    private Button buttonCancelEinstellungen;
    private Button buttonCancelEnde;
    private Button buttonCancelGehen;
    private Button buttonCancelHalt;
    private Button buttonCancelKommen;
    private Button buttonCancelLizenz;
    private Button buttonCancelStart;
    private Button buttonCancelTagbuchDialog;
    private Button buttonCancelTrack;
    private Button buttonCancelTrack2;
    private Button buttonCancelUserData;
    private Button buttonDefaultEnde;
    private Button buttonDefaultGehenDialog;
    private Button buttonGEndStartDialog;
    private Button buttonGPSAlarm;
    private Button buttonGPSBegin;
    private Button buttonGPSDauer;
    private Button buttonGPSEnde;
    private Button buttonGPSGehen;
    private Button buttonGPSHalt;
    private Button buttonGPSKommen;
    private Button buttonGPSStart;
    private Button buttonGPSTrack;
    private Button buttonGPSTrack2;
    private Button buttonJetztEnde;
    private Button buttonJetztGehenDialog;
    private Button buttonJetztHalt;
    private Button buttonJetztStartDialog;
    private Button buttonLastBegin;
    private Button buttonLastKommen;
    private Button buttonLoeschenEdit;
    private Button buttonLoeschenEditAufgaben;
    private Button buttonLoeschenEditR;
    private Button buttonOKDevRegShow;
    private Button buttonOKEdit;
    private Button buttonOKEditAufgaben;
    private Button buttonOKEditR;
    private Button buttonOKHelp;
    private Button buttonOKLizenz;
    private Button buttonOfflineSync;
    private Button buttonPauseEnde;
    private Button buttonPauseMinusBegin;
    private Button buttonPauseMinusEnde;
    private Button buttonPauseMinusGehen;
    private Button buttonPauseMinusHalt;
    private Button buttonPauseMinusKommen;
    private Button buttonPauseMinusStart;
    private Button buttonPausePlusBegin;
    private Button buttonPausePlusEnde;
    private Button buttonPausePlusGehen;
    private Button buttonPausePlusHalt;
    private Button buttonPausePlusKommen;
    private Button buttonPausePlusStart;
    private Button buttonREndStartDialog;
    private Button buttonRegisterDevReg;
    private Button buttonReloadUserData;
    private Button buttonResetBegin;
    private Button buttonResetDauer;
    private Button buttonResetEnde;
    private Button buttonResetGehen;
    private Button buttonResetHalt;
    private Button buttonResetKommen;
    private Button buttonResetStart;
    private Button buttonResetTrack;
    private Button buttonResetTrack2;
    private Button buttonSetDateBegin;
    private Button buttonSetDateDauer;
    private Button buttonSetDateKommen;
    private Button buttonSetDateStartDialog;
    private Button buttonSetDateTagbuchDialog;
    private Button buttonSetPauseBegin;
    private Button buttonSetPauseEnde;
    private Button buttonSetPauseGehenDialog;
    private Button buttonSetPauseHalt;
    private Button buttonSetPauseKommen;
    private Button buttonSetPauseStart;
    private Button buttonSetTimeBegin;
    private Button buttonSetTimeBeginAlarmDialog;
    private Button buttonSetTimeEnde;
    private Button buttonSetTimeGehenAlarmDialog;
    private Button buttonSetTimeGehenDialog;
    private Button buttonSetTimeHalt;
    private Button buttonSetTimeKommen;
    private Button buttonSetTimeKommenAlarmDialog;
    private Button buttonSetTimeStartDialog;
    private Button buttonSetTimeTrack;
    private Button buttonSetTimeTrack2;
    private Button buttonSpeichernBegin;
    private Button buttonSpeichernDauer;
    private Button buttonSpeichernEinstellungen;
    private Button buttonSpeichernEnde;
    private Button buttonSpeichernGehen;
    private Button buttonSpeichernHalt;
    private Button buttonSpeichernKommen;
    private Button buttonSpeichernStart;
    private Button buttonSpeichernTagbuchDialog;
    private Button buttonSpeichernTrack;
    private Button buttonSpeichernTrack2;
    private Button buttonSpeichernUserData;
    private Button buttonTrack2Jetzt;
    private Button buttonTrackJetzt;

    // Check boxes
    private CheckBox checkBoxGPS;
    private CheckBox checkBoxGehenAlarm;
    private CheckBox checkBoxKommenAlarm;
    private CheckBox checkBoxNet;

    // Edit fields
    private EditText editTextAddress0Alarm;
    private EditText editTextAddress1Alarm;
    private EditText editTextBegin;
    private EditText editTextDauer;
    private EditText editTextDevRegEmail;
    private EditText editTextDevRegEmail2;
    private EditText editTextDevRegPassword;
    private EditText editTextEnde;
    private EditText editTextFrequenzGPS;
    private EditText editTextFrequenzNet;
    private EditText editTextGehenDialog;
    private EditText editTextHalt;
    private EditText editTextKommen;
    private EditText editTextRadiusAlarm;
    private EditText editTextRadiusGPS;
    private EditText editTextRadiusNet;
    private EditText editTextStart;
    private EditText editTextTrack;
    private EditText editTextTrack2;

    // Radio buttons
    RadioButton radioLast0;
    RadioButton radioLast0Aufgaben;
    RadioButton radioLast1;
    RadioButton radioLast1Aufgaben;
    RadioButton radioLast2;
    RadioButton radioLast2Aufgaben;
    RadioButton radioLast3;
    RadioButton radioLast3Aufgaben;
    RadioButton radioLast4;
    RadioButton radioLast4Aufgaben;
    RadioButton radioLast5;
    RadioButton radioLast5Aufgaben;
    RadioButton radioLast6;
    RadioButton radioLast6Aufgaben;
    RadioButton radioLastR0;
    RadioButton radioLastR1;
    RadioButton radioLastR2;
    RadioButton radioLastR3;
    RadioButton radioLastR4;
    RadioButton radioLastR5;
    RadioButton radioLastR6;

    // Text views
    private TextView textViewBeginDauer;
    private TextView textViewDiffHalt;
    private TextView textViewDiffTrack2;
    private TextView textViewEndDauer;
    private TextView textViewGPS0Alarm;
    private TextView textViewGPS0Begin;
    private TextView textViewGPS0Dauer;
    private TextView textViewGPS0Ende;
    private TextView textViewGPS0Gehen;
    private TextView textViewGPS0Halt;
    private TextView textViewGPS0Kommen;
    private TextView textViewGPS0Start;
    private TextView textViewGPS1Begin;
    private TextView textViewGPS1Dauer;
    private TextView textViewGPS1Ende;
    private TextView textViewGPS1Gehen;
    private TextView textViewGPS1Halt;
    private TextView textViewGPS1Kommen;
    private TextView textViewGPS1Start;
    private TextView textViewGPS2Begin;
    private TextView textViewGPS2Dauer;
    private TextView textViewGPS2Ende;
    private TextView textViewGPS2Gehen;
    private TextView textViewGPS2Halt;
    private TextView textViewGPS2Kommen;
    private TextView textViewGPS2Start;
    private TextView textViewGPS3Begin;
    private TextView textViewGPS3Dauer;
    private TextView textViewGPS3Ende;
    private TextView textViewGPS3Gehen;
    private TextView textViewGPS3Halt;
    private TextView textViewGPS3Kommen;
    private TextView textViewGPS3Start;
    private TextView textViewProjektHalt;
    private TextView textViewProjektInfoEnde;
    private TextView textViewProjektInfoGehen;
    private TextView textViewProjektTrack;
    private TextView textViewProjektTrack2;
    private TextView textViewSaldoEnde;
    private TextView textViewSaldoGehenDialog;
    private TextView textViewSaldoHalt;
    private TextView textViewSaldoTrack;
    private TextView textViewSaldoTrack2;
    private TextView textViewTimeKommentarBegin;
    private TextView textViewTimeKommentarDauer;
    private TextView textViewTimeKommentarKommen;
    private TextView textViewTimeStartTrack;
    private TextView textViewTrack2GPS0;
    private TextView textViewTrack2GPS1;
    private TextView textViewTrack2GPS2;
    private TextView textViewTrack2GPS3;
    private TextView textViewTrackGPS0;
    private TextView textViewTrackGPS1;
    private TextView textViewTrackGPS2;
    private TextView textViewTrackGPS3;
    private TextView textViewWTagBegin;
    private TextView textViewWTagDauer;
    private TextView textViewWTagKommen;
    private TextView textViewWTagStart;
    private TextView textViewWTagTagbuch;

    /**
     * The purchase list may be null even when the response code is OK, so both are checked before
     * looping. A cancelled flow and every other code are only logged, and no state changes in
     * those branches.
     */
    private final PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {
        Log.i(TAG, "onPurchasesUpdated Jonas ");
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            // This loop variable shadows the purchase field. checkPurchase receives the list
            // element, and the field is left untouched here.
            for (com.android.billingclient.api.Purchase purchase : purchases) {
                checkPurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            Log.i(TAG, "onPurchasesUpdated: Purchase Canceled");
        } else {
            // Handle any other error codes.
            Log.i(TAG, "onPurchasesUpdated: Error");
        }
    };

    /**
     * Each listener writes the shared fields first and calls updateDisplay_2 last. Reordering
     * would let updateDisplay_2 read the previous pick. The dialog ID passed is the only thing
     * telling it which field the values belong to.
     */
    private DatePickerDialog.OnDateSetListener mDateSetBeginListener = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            mYear = year;
            // DatePicker months are zero-based and stored unchanged: picking March gives mMonth =
            // 2, and December gives 11.
            mMonth = monthOfYear;
            mDay = dayOfMonth;

            updateDisplay_2(DATE_BEGIN_DIALOG_ID);
        }
    };

    /**
     * hourOfDay is always on the 24-hour scale, 0 to 23, whatever format the picker shows; 3 PM
     * arrives as 15.
     */
    private TimePickerDialog.OnTimeSetListener mTimeSetBeginListener = new TimePickerDialog.OnTimeSetListener() {

        public void onTimeSet(TimePicker timePickerKommen, int hourOfDay, int minute) {

            mHour = hourOfDay;
            mMinute = minute;
            // TimePicker delivers no seconds, so mSecond is reset to 0. Otherwise a value left by
            // an earlier pick would carry into this time.
            mSecond = 0;
            updateDisplay_2(TIME_BEGIN_DIALOG_ID);
        }
    };

    /**
     * The pause picker fills the same hour and minute fields as the time picker. Only
     * PAUSE_BEGIN_DIALOG_ID tells updateDisplay_2 to treat them as a pause.
     */
    private TimePickerDialog.OnTimeSetListener mPauseSetBeginListener = new TimePickerDialog.OnTimeSetListener() {

        public void onTimeSet(TimePicker timePickerKommen, int hourOfDay, int minute) {

            mHour = hourOfDay;
            mMinute = minute;
            mSecond = 0;
            updateDisplay_2(PAUSE_BEGIN_DIALOG_ID);
        }
    };

    private DatePickerDialog.OnDateSetListener mDateDauerListener = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;

            updateDisplay_2(DATE_DAUER_DIALOG_ID);
        }
    };

    /**
     * The added amount comes from a TimePicker, so one pick is bounded by its range: at most 23
     * hours and 59 minutes.
     */
    private TimePickerDialog.OnTimeSetListener mAddDauerListener = new TimePickerDialog.OnTimeSetListener() {

        public void onTimeSet(TimePicker timePickerKommen, int hourOfDay, int minute) {

            mHour = hourOfDay;
            mMinute = minute;
            mSecond = 0;
            updateDisplay_2(ADD_DAUER_DIALOG_ID);
        }
    };

    private TimePickerDialog.OnTimeSetListener mTimeSetEndeListener = new TimePickerDialog.OnTimeSetListener() {

        public void onTimeSet(TimePicker timePickerKommen, int hourOfDay, int minute) {

            mHour = hourOfDay;
            mMinute = minute;
            mSecond = 0;
            updateDisplay_2(TIME_ENDE_DIALOG_ID);
        }
    };

    private TimePickerDialog.OnTimeSetListener mPauseSetEndeListener = new TimePickerDialog.OnTimeSetListener() {

        public void onTimeSet(TimePicker timePickerKommen, int hourOfDay, int minute) {

            mHour = hourOfDay;
            mMinute = minute;
            mSecond = 0;
            updateDisplay_2(PAUSE_ENDE_DIALOG_ID);
        }
    };


    private TimePickerDialog.OnTimeSetListener mTimeSetKommenListener = new TimePickerDialog.OnTimeSetListener() {

        public void onTimeSet(TimePicker timePickerKommen, int hourOfDay, int minute) {

            mHour = hourOfDay;
            mMinute = minute;
            mSecond = 0;
            updateDisplay_2(TIME_KOMMEN_DIALOG_ID);
        }
    };

    private TimePickerDialog.OnTimeSetListener mTimeSetKommenAlarmListener = new TimePickerDialog.OnTimeSetListener() {

        public void onTimeSet(TimePicker timePickerKommen, int hourOfDay, int minute) {

            mHour = hourOfDay;
            mMinute = minute;
            mSecond = 0;
            updateDisplay_2(TIME_KOMMEN_ALARM_DIALOG_ID);
        }
    };

    private TimePickerDialog.OnTimeSetListener mTimeSetGehenAlarmListener = new TimePickerDialog.OnTimeSetListener() {

        public void onTimeSet(TimePicker timePickerKommen, int hourOfDay, int minute) {

            mHour = hourOfDay;
            mMinute = minute;
            mSecond = 0;
            updateDisplay_2(TIME_GEHEN_ALARM_DIALOG_ID);
        }
    };

    private TimePickerDialog.OnTimeSetListener mPauseSetKommenListener = new TimePickerDialog.OnTimeSetListener() {

        public void onTimeSet(TimePicker timePickerKommen, int hourOfDay, int minute) {

            mHour = hourOfDay;
            mMinute = minute;
            mSecond = 0;
            updateDisplay_2(PAUSE_KOMMEN_DIALOG_ID);
        }
    };

    private TimePickerDialog.OnTimeSetListener mPauseSetGehenListener = new TimePickerDialog.OnTimeSetListener() {

        public void onTimeSet(TimePicker timePickerGehen, int hourOfDay, int minute) {

            mHour = hourOfDay;
            mMinute = minute;
            mSecond = 0;
            updateDisplay_2(PAUSE_GEHEN_DIALOG_ID);
        }
    };

    private TimePickerDialog.OnTimeSetListener mTimeSetGehenListener = new TimePickerDialog.OnTimeSetListener() {

        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {

            mHour = hourOfDay;
            mMinute = minute;
            mSecond = 0;
            updateDisplay_2(TIME_GEHEN_DIALOG_ID);
        }
    };

    /**
     * Because mSecond is kept, this pick uses whatever seconds value was last stored. After any
     * other time listener has run, that value is 0.
     */
    private TimePickerDialog.OnTimeSetListener mMinSetGehenListener = new TimePickerDialog.OnTimeSetListener() {

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

            // Seconds are left unchanged here
            mHour = hourOfDay;
            mMinute = minute;

            updateDisplay_2(MIN_PAUSE_GEHEN_DIALOG_ID);
        }
    };

    private DatePickerDialog.OnDateSetListener mDateSetKommenListener = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;

            updateDisplay_2(DATE_KOMMEN_DIALOG_ID);
        }
    };

    private DatePickerDialog.OnDateSetListener mDateSetTagbuchListener = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;

            updateDisplay_2(DATE_TAGBUCH_DIALOG_ID);
        }
    };

    private DatePickerDialog.OnDateSetListener mDateSetStartListener = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;

            updateDisplay_2(DATE_START_DIALOG_ID);
        }
    };

    private TimePickerDialog.OnTimeSetListener mTimeSetStartListener = new TimePickerDialog.OnTimeSetListener() {

        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

            mHour = hourOfDay;
            mMinute = minute;
            mSecond = 0;
            updateDisplay_2(TIME_START_DIALOG_ID);
        }
    };

    private TimePickerDialog.OnTimeSetListener mTimeSetHaltListener = new TimePickerDialog.OnTimeSetListener() {

        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

            mHour = hourOfDay;
            mMinute = minute;
            mSecond = 0;
            updateDisplay_2(TIME_HALT_DIALOG_ID);
        }
    };

    private TimePickerDialog.OnTimeSetListener mTimeSetTrackListener = new TimePickerDialog.OnTimeSetListener() {

        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

            mHour = hourOfDay;
            mMinute = minute;
            mSecond = 0;
            updateDisplay_2(TIME_TRACK_DIALOG_ID);
        }
    };
}
