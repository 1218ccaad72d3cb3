package eu.zenvono.saza;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.media.AudioAttributes;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class MainActivity extends AppCompatActivity {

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
    /*
     * mMonth is zero-based; the display adds 1.
     */
    private int mYear, mMonth, mDay, mWeekDay;

    /**
     * As a static int it starts at 0 and keeps its value across activity instances for the life of
     * the process.
     */
    static int DEFGPS;

    private Spinner spinnerTag;

    // Zustandsvariablen
    /*
     * Both fields are filled by jetzt(). updateKommen reads aktTime, so jetzt() must run before
     * it.
     */
    /*
     * Read only after a jetzt() call in this class, never before one.
     */
    // aktDate: YYYY-MM-DD, aktTime: HH:MM:SS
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

    /*
     * Shared by the project spinners of all booking dialogs, so whichever selection fired last is
     * what gets saved.
     */
    /*
     * Overwritten with a three-character code whenever the spinner reports a selection.
     */
    /**
     * It starts as four spaces rather than empty, so it already has length 4 before any project is
     * chosen.
     */
    // select Projekt from Spinner
    private String projektKurz ="    ";

    /*
     * Filled by every GPS button. The locals of the same name used when loading stored positions
     * shadow this field.
     */
    String[] addStr;

    // var für Tab3 GPSAlarm
    GPSTracker gps;
    // The clock and alarm threads started in onCreate; onDestroy ends them.
    private Thread t, tAlarm;
    // A dialog that started location updates and is closed with the back key or outside stops them.
    private final DialogInterface.OnCancelListener gpsStopOnCancel = new DialogInterface.OnCancelListener() {
        public void onCancel(DialogInterface dialog) {
            gps.stopUsingGPS();
        }
    };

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
    // Datum und Uhrzeit
    private DatePickerDialog kommenDPD;
    private TimePickerDialog kommenPPD;
    private TimePickerDialog kommenTPD;
    private DatePickerDialog startDPD;
    private TimePickerDialog startPPD;
    private TimePickerDialog startTPD;
    // Datum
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
    // Komponenten im Kommen-Dialog
    private Dialog kommenDialog;
    private Dialog lastDialog;
    private Dialog lizenzDialog;
    private Dialog loeschenDialog;
    private Dialog menuDevRegShow;
    private Dialog menuDevRegister;
    private Dialog menuEinstellungen;
    // Komponenten im Hilfeformular
    private Dialog menuHelp;
    private Dialog menuUserData;
    private Dialog menuWebView;
    private Dialog startDialog;
    // Komponenten im tagbuch-Dialog
    private Dialog tagbuchDialog;
    private Dialog track2Dialog;
    private Dialog trackDialog;

    // Buttons
    private Button button0PauseGehenDialog;
    // dialogDauer - Dauer add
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
    // dialogDauer - Text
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
    //positions for start-Dialog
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
    //positions for Track-Dialog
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

        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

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

        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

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

        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

            mHour = hourOfDay;
            mMinute = minute;
            mSecond = 0;
            updateDisplay_2(ADD_DAUER_DIALOG_ID);
        }
    };

    private TimePickerDialog.OnTimeSetListener mTimeSetEndeListener = new TimePickerDialog.OnTimeSetListener() {

        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

            mHour = hourOfDay;
            mMinute = minute;
            mSecond = 0;
            updateDisplay_2(TIME_ENDE_DIALOG_ID);
        }
    };

    private TimePickerDialog.OnTimeSetListener mPauseSetEndeListener = new TimePickerDialog.OnTimeSetListener() {

        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

            mHour = hourOfDay;
            mMinute = minute;
            mSecond = 0;
            updateDisplay_2(PAUSE_ENDE_DIALOG_ID);
        }
    };


    private TimePickerDialog.OnTimeSetListener mTimeSetKommenListener = new TimePickerDialog.OnTimeSetListener() {

        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

            mHour = hourOfDay;
            mMinute = minute;
            mSecond = 0;
            updateDisplay_2(TIME_KOMMEN_DIALOG_ID);
        }
    };

    private TimePickerDialog.OnTimeSetListener mTimeSetKommenAlarmListener = new TimePickerDialog.OnTimeSetListener() {

        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

            mHour = hourOfDay;
            mMinute = minute;
            mSecond = 0;
            updateDisplay_2(TIME_KOMMEN_ALARM_DIALOG_ID);
        }
    };

    private TimePickerDialog.OnTimeSetListener mTimeSetGehenAlarmListener = new TimePickerDialog.OnTimeSetListener() {

        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

            mHour = hourOfDay;
            mMinute = minute;
            mSecond = 0;
            updateDisplay_2(TIME_GEHEN_ALARM_DIALOG_ID);
        }
    };

    private TimePickerDialog.OnTimeSetListener mPauseSetKommenListener = new TimePickerDialog.OnTimeSetListener() {

        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Log.d("Jonas", "onCreate");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        String tabTitleK = getResources().getString(R.string.tab1);
        String tabTitleB = getResources().getString(R.string.tab15);
        String tabTitleSR = getResources().getString(R.string.tab2);
        String tabTitleU = getResources().getString(R.string.tab3);
        tabLayout.addTab(tabLayout.newTab().setText(tabTitleK));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitleB));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitleSR));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitleU));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);


        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        final PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // every page stays alive: doWork looks up views in three of them every second
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // device id of the app
        One.adID = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        One.WEB = "https://" + getResources().getString(R.string.www);

        jetzt();

        Log.i("Jonas", "message = start app");

        if (Build.VERSION.SDK_INT > 22) {
            if (!checkIfAlreadyhavePermission()) {
                requestForSpecificPermission();
            }
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        readDefaultsLocal();
        readDefaultsWeb();
        initDefaultsProjekte();
        readDefaultsProjekte();
        readDefaultsZeitmodell();
        lastAllReadFiles();
        if (netConnection()) {
            One.need_purchase = true;
            new HttpGetAsyncTask().execute(One.adID, "d");
            new HttpGetAsyncTask().execute(One.adID, "p");
            new HttpGetAsyncTask().execute(One.adID, "z");
            importWebDaten(false);
        }

        gps = new GPSTracker(MainActivity.this, One.standort);
        gps.stopUsingGPS();

        createNotificationChannel();
        CountDownRunner runner = new CountDownRunner();
        t = new Thread(runner);
        t.start();
        NotificationRunner alarmRunner = new NotificationRunner();
        tAlarm = new Thread(alarmRunner);
        tAlarm.start();
        billingSetup();


    }

    private void billingSetup() {//Purchase
        Log.d("purchase", "billingSetup start Jonas ");
        billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    Log.i("purchase", "OnBillingSetupFinish connected");
                    queryProduct();
                    queryPurchased();
                } else {
                        Log.i("purchase", "OnBillingSetupFinish failed");
                    }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.i("purchase", "OnBillingSetupFinish connection lost");
            }
        });
    }
    private void queryPurchased(){

        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build();

        billingClient.queryPurchasesAsync(queryPurchasesParams, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(
                    BillingResult billingResult, List<Purchase> purchases) {

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases.size() > 0) {
                    for (Purchase purchase : purchases) {
                        checkPurchase(purchase);
                    }
                }
                else {
                    Log.i("purchase", "onQueryPurchases getResponseCode():  " + billingResult.getResponseCode() + " PurchaseSize:  " + purchases.size());
                    One.need_purchase = true;
                }
            }
        });
    }

    private void queryProduct() {

        Log.i("purchase", "queryProduct Jonas ");

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId("sazaabo1m2e")
                                                .setProductType(BillingClient.ProductType.SUBS)
                                                .build(),
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId("sazaabo3m3e")
                                                .setProductType(BillingClient.ProductType.SUBS)
                                                .build()))
                        .build();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {

            @Override
            public void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
                if (!productDetailsList.isEmpty()) {

                    productDetail1M = (ProductDetails) productDetailsList.get(0);
                    if (productDetailsList.size() > 1) {
                        productDetail3M = (ProductDetails) productDetailsList.get(1);
                    }
                    runOnUiThread(() -> {
                        Log.i("purchase", "onProductDetailsResponse, productDetail1M: " + String.valueOf(productDetail1M));
                        Log.i("purchase", "onProductDetailsResponse, productDetail3M: " + String.valueOf(productDetail3M));
                    });
                }
                else {
                    Log.i("purchase", "onProductDetailsResponse: No products");
                }
            }
        });
    }

    private void checkPurchase(Purchase item){
        purchase = item;
        if(item.getPurchaseState() == Purchase.PurchaseState.PURCHASED){
            Log.i("purchase", "Purchase.PurchaseState.PURCHASED Jonas");
            One.need_purchase = false;

        }
    }

    public void buyGoogleLizenz(int months){
        ProductDetails prodDetails = (months == 1 ? productDetail1M : productDetail3M);
        String offerToken = prodDetails.getSubscriptionOfferDetails().get(0).getOfferToken();

        ImmutableList productDetailsParamsList =
                ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                .setProductDetails(prodDetails)
                                // to get an offer token, call ProductDetails.getSubscriptionOfferDetails()
                                // for a list of offers that are available to the user
                                .setOfferToken(offerToken)
                                .build()
                );

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

// Launch the billing flow
        billingClient.launchBillingFlow(this, billingFlowParams);
    }

    public boolean needWebLizenz() {
        boolean need = false;

        jetzt();

        if (!One.leerStr(One.paidDate)) {
            if (One.paidDate.compareTo(aktDate) >= 0){
                One.lizenzChar = 'w';
            }
            else{
                One.lizenzChar = 'k';
                need = true;
            }
        } else  One.lizenzChar = 'n';

        return need;
    }

    public boolean lizenzDialog(Activity act) {

        lizenzDialog = new Dialog(this, R.style.myTagStyle);
        lizenzDialog.setContentView(R.layout.dialog_lizenz);
        String titleLizenz = getResources().getString(R.string.lizenz);
        lizenzDialog.setTitle(titleLizenz);
        RadioButton radio_M = (RadioButton) lizenzDialog.findViewById(R.id.radioLiz1m2e);
        radio_M.setChecked(true);

        buttonOKLizenz = (Button) lizenzDialog.findViewById(R.id.buttonOKLizenz);
        buttonOKLizenz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //On-Click-Listener Implementation
                RadioButton radio_M = (RadioButton) lizenzDialog.findViewById(R.id.radioLiz1m2e);
                RadioButton radio_T = (RadioButton) lizenzDialog.findViewById(R.id.radioLiz3m3e);
                RadioButton radio_f = (RadioButton) lizenzDialog.findViewById(R.id.radioFreeLiz);


                if (radio_M.isChecked()) {
                    buyGoogleLizenz(1);
                    One.lizenzChar = 'M';
                } else if (radio_T.isChecked()) {
                    buyGoogleLizenz(3);
                    One.lizenzChar = 'T';
                } else if (radio_f.isChecked()) {
                    One.lizenzChar = 'f';
                    String titleLizenz = getResources().getString(R.string.lizenzFree);
                    String message = getResources().getString(R.string.alert5);
                    jaAlert(titleLizenz, message);
                }
                lizenzDialog.dismiss();
            }
        });

        lizenzDialog.show();
        return true;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    class CountDownRunner implements Runnable {
        @Override
        public void run() {
            while(!Thread.currentThread().isInterrupted()) {

                try {
                    doWork();
                    // doWork runs about once a second plus its own run time. An interrupt ends the
                    // loop.
                    Thread.sleep(1000); // Pause of 1 Second
                } catch (InterruptedException e) {
                    // Restore interrupt status.
                    Thread.currentThread().interrupt();
                } catch(Exception e) {

                }
            }
        }
    }
    public void doWork() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
                    jetzt();
                    String dateStart = null;
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date dateStop = new Date();
                    long dateDiff;
                    String txt = null;
                    TextView dateDiffTextView = (TextView) findViewById(R.id.textViewSaldoLast);
                    TextView dateBetriebTextView = (TextView) findViewById(R.id.textViewSaldoAufgabe);
                    TextView dateBetriebSRTextView = (TextView) findViewById(R.id.textViewSaldoLastR);
                    if (!" ".equals(One.lastK[0][1]) && " ".equals(One.lastG[0][1])) {
                        dateStart = One.lastK[0][0] + "T" + One.lastK[0][1];
                        Date dateSaldo = dateFormat.parse(dateStart);
                        dateDiff = (dateStop.getTime() / 1000) - (dateSaldo.getTime() / 1000);

                        if (!" ".equals(One.lastK[0][4])) dateDiff = dateDiff - One.timeToSec(One.lastK[0][4]);

                        int hours = (int) dateDiff / 3600;
                        int minutes =(int) ((dateDiff / 60) % 60);
                        int seconds = (int) (dateDiff % 60);

                        txt = One.pad(hours) + ":" + One.pad(minutes) + ":" + One.pad(seconds);
                        if (dateDiff > 0)  dateDiffTextView.setText(txt);
                    }


                    if (!One.leerStr(One.lastB[0][1]) && One.leerStr(One.lastE[0][1])) {
                        dateStart = One.lastB[0][0] + "T" + One.lastB[0][1];
                        Date dateSaldo = dateFormat.parse(dateStart);
                        dateDiff = (dateStop.getTime() / 1000) - (dateSaldo.getTime() / 1000);

                            String zeitdauer = One.addZeitdauer(One.addZeitdauer(One.lastB[0][4], One.lastE[0][4]), One.lastE[0][4]);
                            if (!zeitdauer.equals("00:00:00")) {
                                dateDiff = dateDiff - One.timeToSec(zeitdauer);
                            }
                        int hours = (int) dateDiff / 3600;
                        int minutes = (int) ((dateDiff / 60) % 60);
                        int seconds = (int) (dateDiff % 60);

                        txt = One.pad(hours) + ":" + One.pad(minutes) + ":" + One.pad(seconds);


                        if (dateDiff > 0) dateBetriebTextView.setText(txt);
                    }

                    if (!" ".equals(One.lastS[0][1]) && " ".equals(One.lastH[0][1])) {
                        dateStart = One.lastS[0][0] + "T" + One.lastS[0][1];
                        Date dateSaldo = dateFormat.parse(dateStart);
                        dateDiff = (dateStop.getTime() / 1000) - (dateSaldo.getTime() / 1000);

                            String zeitdauer = One.addZeitdauer(One.addZeitdauer(One.lastS[0][4], One.lastT[0][4]), One.lastT[0][4]);
                            if (!zeitdauer.equals("00:00:00")) {
                                dateDiff = dateDiff - One.timeToSec(zeitdauer);
                            }

                        int hours = (int) dateDiff / 3600;
                        int minutes = (int) ((dateDiff / 60) % 60);
                        int seconds = (int) (dateDiff % 60);

                        txt = One.pad(hours) + ":" + One.pad(minutes) + ":" + One.pad(seconds);
                        if (dateDiff > 0) dateBetriebSRTextView.setText(txt);
                    }

                }
                catch (Exception e) {
                    ;
                }
            }
        });
    }


    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public void doNotificationCheck(){
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                boolean notify = false;
                String msg = "";
                try{
                    jetzt();
                    String dateStart = null;
                    SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date dateNow = new Date();
                    long dateDiff;
                    boolean kommen = false;
                    for (int i = 0; i < 6; i++) if (!One.leerStr(One.lastK[i][1]) && aktDate.equals(One.lastK[i][0])) kommen = true;
                    boolean gehen = false;
                    for (int i = 0; i < 6; i++) if (!One.leerStr(One.lastG[i][1]) && aktDate.equals(One.lastG[i][0])) gehen = true;
                    if (!kommen && !One.leerStr(One.defKom)) {
                        dateStart = aktDate + "T" + One.defKom;
                        Date dateSaldo = df2.parse(dateStart);
                        dateDiff = (dateNow.getTime() / 1000) - (dateSaldo.getTime() / 1000);
                        if (dateDiff > 0 && One.alarmWTag.charAt(1) == '1') {
                            notify = true;
                            msg = getResources().getString(R.string.kommenAlarm) + " " + One.defKom.substring(0,5);
                        }
                    } else if (!gehen && !One.leerStr(One.defGeh)) {
                        dateStart = aktDate + "T" + One.defGeh;
                        Date dateSaldo = df2.parse(dateStart);
                        dateDiff = (dateNow.getTime() / 1000) - (dateSaldo.getTime() / 1000);
                        if (dateDiff > 0 && One.alarmWTag.charAt(2) == '1') {
                            notify = true;
                            msg = getResources().getString(R.string.gehenAlarm) + " " + One.defGeh.substring(0,5);
                        }
                    }
                    if (notify && (mWeekDay == Calendar.SATURDAY || mWeekDay == Calendar.SUNDAY)){
                        notify = false;
                        for (int k = 1; k < One.ZMMAX; k++) {
                            if (One.zeitmodell[k][0] != null && Integer.valueOf(One.zeitmodell[k][0]) == mWeekDay) notify = true;
                        }
                    }
                    if (notify &&  One.radiusGPSAlarm > 0 &&!One.leerStr(One.address0GPSAlarm)&&!One.leerStr(One.address1GPSAlarm)){
                        double dist = One.radiusGPSAlarm;
                        Geocoder coder = new Geocoder(getApplicationContext(), Locale.getDefault());
                        List<Address> adresses = coder.getFromLocationName(One.address0GPSAlarm + ", " + One.address1GPSAlarm, 1);
                        if (adresses.size() > 0) {
                            double latitude = adresses.get(0).getLatitude();
                            double longitude = adresses.get(0).getLongitude();
                            Location ziel = new Location("Point A");
                            ziel.setLatitude(latitude);
                            ziel.setLongitude(longitude);
                            gps.getLocation(One.standort);
                            dist = ziel.distanceTo(gps.location);
                            gps.stopUsingGPS();
                        }
                        // only notify when within the alarm radius
                        if (dist < One.radiusGPSAlarm){
                            msg += ", GPS-Dist: " + new DecimalFormat("#0.00").format(dist);
                            notify = true;
                        } else {
                            notify = false;
                        }
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    notify = false;
                }

                if (notify) {
                    if (!One.showAlarm) addNotification(msg);
                } else if (One.showAlarm) delNotification();

            }
        };
        runOnUiThread(runnable);
    }

    public void onStart(){
        super.onStart();

        One.background = false;
        readDefaultsLocal();
        readDefaultsWeb();
        readDefaultsProjekte();
        readDefaultsZeitmodell();
        lastAllReadFiles();

        if (One.showAlarm) delNotification();
        if (One.offlinebuch) if (sendAllOffline()){
            One.offlinebuch = false;
            TabFragment1.updateView();
        }

        jetzt();

        sendArbeit =  ( One.lastEdit == 0 &&  !One.leerStr(One.lastK[0][1]) && !One.leerStr(One.lastG[0][1]) && !One.lastK[0][0].equals(aktDate) && !One.lastG[0][0].equals(aktDate));
        sendAufgabe =  ( One.lastEditAufgaben == 0 &&  !One.leerStr(One.lastB[0][1]) && !One.leerStr(One.lastE[0][1]) && !One.lastB[0][0].equals(aktDate) && !One.lastE[0][0].equals(aktDate));
        sendReise =  ( One.lastEditR == 0 &&  !One.leerStr(One.lastS[0][1]) && !One.leerStr(One.lastH[0][1]) && !One.lastS[0][0].equals(aktDate) && !One.lastH[0][0].equals(aktDate));

        if ((sendArbeit || sendAufgabe || sendReise)) {
            final String msgSend = getResources().getString(R.string.alertnichtgesendet);
            String msg = "";
            if (sendArbeit) msg = getResources().getString(R.string.tab1) + "\n" + One.lastK[0][0] + "  " +  One.lastK[0][1] + " - " +  One.lastG[0][1] + "\n";
            if (sendAufgabe) msg += getResources().getString(R.string.tab15) + "\n" + One.lastB[0][0] + "  " +  One.lastB[0][1] + " - " +  One.lastE[0][1]+ "\n";
            if (sendReise) msg += getResources().getString(R.string.tab2) + "\n" + One.lastS[0][0] + "  " +  One.lastS[0][1] + " - " +  One.lastH[0][1]+ "\n";

            String yes = getResources().getString(R.string.alert3);
            String no =   getResources().getString(R.string.close);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(msgSend);
            builder.setMessage(msg);
            builder.setPositiveButton(yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    if (sendArbeit) {
                        sendPaar('k', 0, 'a');
                        insertBuchList('k');
                        TabFragment1.updateView();
                    }

                    if (sendAufgabe) {
                        sendPaar('b', 0, 'a');
                        insertBuchList('b');
                        TabFragmentAufgaben.updateView();
                    }

                    if (sendReise) {
                        sendPaar('r', 0, 'a');
                        insertLastRPaar();
                        TabFragment2.updateView();
                    }
                }
            });
            builder.setNegativeButton(no, null);
            builder.show();
        }
    }
    public void onStop(){
        super.onStop();
        writeFile('d', One.createWriteDefStr());
        writeFile('p', One.createWriteProjekteStr());

        writeFile('k', "");
        writeFile('b', "");
        writeFile('r', "");
        writeFile('t', "");
        One.background = true;
        doNotificationCheck();
        writeFile('e', One.createWriteEinstellungenStr());
    }

    public void onDestroy(){
        super.onDestroy();
        t.interrupt();
        tAlarm.interrupt();
    }

    private TimePickerDialog.OnTimeSetListener mTimeSetTrack2Listener =
            new TimePickerDialog.OnTimeSetListener() {

                @Override
                public void onTimeSet(TimePicker view, int hourOfDay,
                                      int minute) {
                    mHour = hourOfDay;
                    mMinute = minute;
                    mSecond = 0;
                    updateDisplay_2(TIME_TRACK2_DIALOG_ID);
                }
            };
    private TimePickerDialog.OnTimeSetListener mPauseSetStartListener =
            new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay,
                                      int minute) {
                    mHour = hourOfDay;
                    mMinute = minute;
                    mSecond = 0;
                    updateDisplay_2(PAUSE_START_DIALOG_ID);
                }
            };
    private TimePickerDialog.OnTimeSetListener mPauseSetHaltListener =
            new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay,
                                      int minute) {
                    mHour = hourOfDay;
                    mMinute = minute;
                    mSecond = 0;
                    updateDisplay_2(PAUSE_HALT_DIALOG_ID);
                }
            };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String ja = getResources().getString(R.string.ja);
        String nein = getResources().getString(R.string.nein);
        switch (item.getItemId()) {
            case R.id.menu_Registrierung:
                // Lizenz prüfen
                if (needWebLizenz() && One.need_purchase) {  // Abonnement erforderlich
                    lizenzDialog(this);
                }
                if (netConnection()) {
                    if (One.webReg) {
                        createDialogDevRegisterShow();
                    } else {
                        // neuer Webuser
                        createDialogDevRegister();
                    }
                }
                break;
            case R.id.menu_webSync:
                if (netConnection()) {
                    new HttpGetAsyncTask().execute(One.adID, "d");
                    new HttpGetAsyncTask().execute(One.adID, "p");
                    new HttpGetAsyncTask().execute(One.adID, "k");
                    new HttpGetAsyncTask().execute(One.adID, "b");
                    new HttpGetAsyncTask().execute(One.adID, "r");
                    new HttpGetAsyncTask().execute(One.adID, "z");
                    String toastStr = getResources().getString(R.string.toast12);
                    Toast.makeText(getApplicationContext(), toastStr, Toast.LENGTH_LONG).show();
                    // Alertdialog
                    String alertTitel1 = getResources().getString(R.string.alertTitel1);
                    String alert1 = getResources().getString(R.string.alert1);
                    AlertDialog.Builder adb = new AlertDialog.Builder(this);
                    adb.setTitle(alertTitel1);
                    adb.setMessage(alert1);
                    adb.setPositiveButton(ja, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            importWebDaten(true);
                            TabFragment1.updateView();
                            TabFragment2.updateView();
                            TabFragmentAufgaben.updateView();
                        }
                    });
                    adb.setNegativeButton(nein, null);
                    adb.show();
                } else {
                    String toastStr = getResources().getString(R.string.toast11);
                    Toast.makeText(getApplicationContext(), toastStr, Toast.LENGTH_LONG).show();   // Kein Netz
                }
                break;
            case R.id.menu_webEinstellungen:
                if (netConnection()) {
                    if (One.webReg) {
                        createDialogWebView("0");
                    } else {
                        // neuer Webuser
                        createDialogDevRegister();
                    }
                }
                break;
            case R.id.menu_webAusertungen:
                if (netConnection()) {
                    if (One.webReg) {
                        createDialogWebView("1");
                    } else {
                        // neuer Webuser
                        createDialogDevRegister();
                    }
                }
                break;
            case R.id.menu_pdfAnleitung:
                if (netConnection()) {
                    createDialogWebPDFView();
                }
                break;
            case R.id.menu_appEinstellungen:
                createDialogEinstellungen();
                break;
            case R.id.menu_help:
                createDialogHelp();
                break;
            case R.id.menu_appDataReset:
                // Check, ob alles gelöscht werden darf
                String alertTitel2 = getResources().getString(R.string.alertTitel2);
                String alert2 = getResources().getString(R.string.alert2);
                AlertDialog.Builder adb = new AlertDialog.Builder(this);
                adb.setTitle(alertTitel2);
                adb.setMessage(alert2);
                adb.setPositiveButton(ja, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        resetAllData();
                        finishAffinity();
                        System.exit(0);
                    }
                });
                adb.setNegativeButton(nein, null);
                adb.show();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    public boolean isFilePresent(String fileName) {
        String AbsolutePath = getFilesDir().getAbsolutePath();
        String path = AbsolutePath + "/" + fileName;
        File file = new File(path);
        return file.isFile();
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public void createDialogWebView(String tab) {
        // Dialog Webview
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // LANDSCAPE = 0
        AlertDialog.Builder ad = new AlertDialog.Builder(MainActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LayoutInflater li = LayoutInflater.from(MainActivity.this);
        final View viewDiag = li.inflate(R.layout.internet_dialog, null);
        WebView webView = viewDiag.findViewById(R.id.web);
        EditText editText = viewDiag.findViewById(R.id.edit);
        editText.setFocusable(true);
        editText.requestFocus();
        //
        // Lade eine Webpage
        webView.setInitialScale(300);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
        int ll = One.adID.length();
        String pass = One.adID.substring(ll - 4); // Passwort von adID
        String sprache = Locale.getDefault().getLanguage(); // für Laden der zutreffenden Seite (Übersetzung)
        String lang = "en";
        switch (sprache) {
            case "de":
                lang = "de";
                break;
            case "es":
                lang = "es";
                break;
        }
        webView.loadUrl(One.WEB + "/index.php?tab=" + tab + "&email=" + One.eMail + "&passwd=" + pass + "&lang=" + lang);
        webView.requestFocusFromTouch();
        //
        String schliessen = getResources().getString(R.string.close);
        //
        ad.setView(viewDiag);
        ad.setPositiveButton(schliessen, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        ad.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Reload-Daten zur relevanten Darstellung in den Tabs
                new HttpGetAsyncTask().execute(One.adID, "d");
                new HttpGetAsyncTask().execute(One.adID, "p");
                new HttpGetAsyncTask().execute(One.adID, "z");
                // Displayausrichtung wieder auf portrait
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // PORTRAIT = 1
            }
        });
        ad.show();
    }

    public void createDialogDevRegister() {
        menuDevRegister = new Dialog(this, R.style.myMenuDialogStyle);
        menuDevRegister.setContentView(R.layout.menu_dev_register);
        String titleStr = getResources().getString(R.string.webReg);
        menuDevRegister.setTitle(titleStr);

        final TextView adID = menuDevRegister.findViewById(R.id.textViewDevRegAdID);
        editTextDevRegEmail = menuDevRegister.findViewById(R.id.editTextDevRegEmail);
        editTextDevRegEmail.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        adID.setText(One.adID);
        editTextDevRegEmail2 = menuDevRegister.findViewById(R.id.editTextDevRegEmail2);
        editTextDevRegEmail2.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        editTextDevRegPassword = menuDevRegister.findViewById(R.id.editTextDevRegPassword);
        editTextDevRegPassword.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

        buttonCancelDevReg = menuDevRegister.findViewById(R.id.buttonCancelDevReg);
        buttonCancelDevReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuDevRegister.dismiss();
            }
        });

        buttonRegisterDevReg = menuDevRegister.findViewById(R.id.buttonRegisterDevReg);
        buttonRegisterDevReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = editTextDevRegEmail.getText().toString().trim();
                String password = One.adID.substring(12);  // Passwort aus adID
                // Registrierung mit eigener Email und eigenem Passwort
                if (!dev1Reg) {
                    email = editTextDevRegEmail2.getText().toString().trim();
                    password = editTextDevRegPassword.getText().toString().trim();
                }
                if (emailValidator(email)) {
                    // Email-Format OK
                    if (dev1Reg) {
                        new HttpSendWebRegisterAsyncTask().execute(One.adID, email, password, "dev1");
                    } else {
                        new HttpSendWebRegisterAsyncTask().execute(One.adID, email, password, "dev2");
                    }
                    initDefaultsWeb();
                    One.webReg = true;
                    One.eMail = email;
                    Toast.makeText(getApplicationContext(), "Schnellregistrierung in app.vendor.example realisiert !", Toast.LENGTH_LONG).show();
                    new HttpGetAsyncTask().execute(One.adID, "d");
                    new HttpGetAsyncTask().execute(One.adID, "p");
                    new HttpGetAsyncTask().execute(One.adID, "z");
                    //
                    menuDevRegister.dismiss();
                } else {
                    Toast.makeText(getApplicationContext(), "Bitte Email (Format: [aaa.]bbb@ccc.ddd) eingeben", Toast.LENGTH_LONG).show();
                }
                // ansonsten bleibt die Dialogbox offen
            }
        });
        menuDevRegister.show();
    }

    public void rbReg_Click(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();
        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.radioDev1:
                if (checked) {
                    dev1Reg = true;
                    editTextDevRegEmail.setEnabled(true);
                    editTextDevRegEmail2.setEnabled(false);
                    editTextDevRegPassword.setEnabled(false);
                }
                break;
            case R.id.radioDev2:
                if (checked) {
                    dev1Reg = false;
                    editTextDevRegEmail.setEnabled(false);
                    editTextDevRegEmail2.setEnabled(true);
                    editTextDevRegPassword.setEnabled(true);
                }
                break;
        }
    }

    public void createDialogDevRegisterShow() {
        menuDevRegShow = new Dialog(this, R.style.myMenuDialogStyle);
        menuDevRegShow.setContentView(R.layout.menu_dev_register_show);
        //
        String titleStr = getResources().getString(R.string.webReg);
        menuDevRegShow.setTitle(titleStr);

        final TextView adID2 = menuDevRegShow.findViewById(R.id.textViewDevUnregAdID);
        TextView registeredSince2 = menuDevRegShow.findViewById(R.id.textViewRegDate);
        TextView bezahltBis2 = menuDevRegShow.findViewById(R.id.textViewPaidDate);
        TextView textView1DevUnreg = menuDevRegShow.findViewById(R.id.textView1DevUnreg);
        TextView textViewLizenz = menuDevRegShow.findViewById(R.id.textViewLizenz);
        final Button buttonEmailUpdate = menuDevRegShow.findViewById(R.id.buttonEmailUpdate);

        readDefaults('a');

        adID2.setText(One.adID);
        buttonEmailUpdate.setText(One.eMail);
        // Email-Änderung nur bei generierter Test-Email möglich
        Pattern emailPattern = Pattern.compile("^user([A-Fa-f0-9]){4}@test.vendor.example");
        Matcher matcher1 = emailPattern.matcher(One.eMail);
        buttonEmailUpdate.setEnabled(matcher1.matches());
        //
        buttonEmailUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuDevRegShow.dismiss();
                createDialogDevRegister();
            }
        });
        registeredSince2.setText(One.regDate);
        bezahltBis2.setText(One.paidDate);
        // wenn ein Abmeldedatum vorliegt, Hinweistext anzeigen
        if (!One.leerStr(One.unRegDate)) {
            String unregText = getResources().getString(R.string.regText1);
            textView1DevUnreg.setText(unregText);
        }
        // Lizenzart
        String lizenzStr = "";
        switch (One.lizenzChar) {
            case 'n':
                lizenzStr = getResources().getString(R.string.lizenzN);
                break;
            case 'f':
                lizenzStr = getResources().getString(R.string.lizenzFree);
                break;
            case 'd':
                lizenzStr = getResources().getString(R.string.lizenzU);
                break;
            case 't':
                lizenzStr = getResources().getString(R.string.lizenz3M);
                break;
            case 'm':
                lizenzStr = getResources().getString(R.string.lizenz1M);
                break;
            case 'w':
                lizenzStr = getResources().getString(R.string.lizenzWeb);
                break;
        }
        textViewLizenz.setText(lizenzStr);

        buttonCancelDevRegShow = menuDevRegShow.findViewById(R.id.buttonCancelDevUnreg);
        buttonCancelDevRegShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuDevRegShow.dismiss();
            }
        });

        buttonOKDevRegShow = menuDevRegShow.findViewById(R.id.buttonOKDevUnreg);
        buttonOKDevRegShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // eigentlich nur Anzeige
                menuDevRegShow.dismiss();
            }
        });

        menuDevRegShow.show();
    }

    // Menü Einstellungen
    public void createDialogEinstellungen() {
        gps.getLocation(One.standort);
        //
        menuEinstellungen = new Dialog(this, R.style.myMenuDialogStyle);
        menuEinstellungen.setContentView(R.layout.menu_einstellungen);
        menuEinstellungen.setOnCancelListener(gpsStopOnCancel);
        String titleStr = getResources().getString(R.string.hTab3);
        menuEinstellungen.setTitle(titleStr);

        Button button = menuEinstellungen.findViewById(R.id.buttonDefaultEinstellungen);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBoxGPS.setChecked(true);
                checkBoxNet.setChecked(true);
                editTextRadiusNet.setText(Integer.toString(One.DEFRadiusNet));
                editTextFrequenzNet.setText(Integer.toString(One.DEFFrequenzNet));
                editTextRadiusGPS.setText(Integer.toString(One.DEFRadiusGPS));
                editTextFrequenzGPS.setText(Integer.toString(One.DEFFrequenzGPS));
            }
        });
        checkBoxNet = menuEinstellungen.findViewById(R.id.checkBoxNetwork);
        checkBoxGPS = menuEinstellungen.findViewById(R.id.checkBoxGPS);
        // standort: Bit 0 = Netzwerk, Bit 1 = GPS
        switch (One.standort) {
            case 0:
                checkBoxGPS.setChecked(false);
                checkBoxNet.setChecked(false);
                break;
            case 1:
                checkBoxGPS.setChecked(false);
                checkBoxNet.setChecked(true);
                break;
            case 2:
                checkBoxGPS.setChecked(true);
                checkBoxNet.setChecked(false);
                break;
            case 3:
                checkBoxGPS.setChecked(true);
                checkBoxNet.setChecked(true);
                break;
        }

        editTextRadiusNet = menuEinstellungen.findViewById(R.id.editTextRadiusNet);
        editTextFrequenzNet = menuEinstellungen.findViewById(R.id.editTextFrequenzNet);
        editTextRadiusGPS = menuEinstellungen.findViewById(R.id.editTextRadiusGPS);
        editTextFrequenzGPS = menuEinstellungen.findViewById(R.id.editTextFrequenzGPS);

        editTextRadiusNet.setText(Integer.toString(One.radiusNet));
        editTextFrequenzNet.setText(Integer.toString(One.frequenzNet));
        editTextRadiusGPS.setText(Integer.toString(One.radiusGPS));
        editTextFrequenzGPS.setText(Integer.toString(One.frequenzGPS));

        checkBoxKommenAlarm = menuEinstellungen.findViewById(R.id.checkBoxKommenAlarm);
        checkBoxGehenAlarm = menuEinstellungen.findViewById(R.id.checkBoxGehenAlarm);
        if (One.alarmWTag.charAt(1) == '1')
            checkBoxKommenAlarm.setChecked(true);
        if (One.alarmWTag.charAt(2) == '1')
            checkBoxGehenAlarm.setChecked(true);

        // Tab3
        final CheckBox checkBox3GPSAlarm = menuEinstellungen.findViewById(R.id.checkBoxGPSAlarm);
        textViewGPS0Alarm = menuEinstellungen.findViewById(R.id.textViewGPS0Alarm);

        editTextRadiusAlarm = menuEinstellungen.findViewById(R.id.editTextRadiusAlarm);
        editTextRadiusAlarm.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        editTextAddress0Alarm = menuEinstellungen.findViewById(R.id.editTextAddress0Alarm);
        editTextAddress1Alarm = menuEinstellungen.findViewById(R.id.editTextAddress1Alarm);

        if (One.radiusGPSAlarm != 0) {
            editTextRadiusAlarm.setText("" + (One.radiusGPSAlarm));
            checkBox3GPSAlarm.setChecked(true);
        } else {
            editTextRadiusAlarm.setText(One.DEFRADIUSGPSALARM);
        }
        editTextAddress0Alarm.setText(One.address0GPSAlarm);
        editTextAddress1Alarm.setText(One.address1GPSAlarm);

        buttonGPSAlarm = menuEinstellungen.findViewById(R.id.buttonGPSAlarm);
        buttonGPSAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gps.getLocation(One.standort);
                // preset
                addStr = getGPS2('a');
                editTextAddress0Alarm.setText(addStr[0]);
                editTextAddress1Alarm.setText(addStr[1]);
                textViewGPS0Alarm.setText(addStr[2]);
                //
                menuEinstellungen.show();
            }
        });

        buttonCancelEinstellungen = menuEinstellungen.findViewById(R.id.buttonCancelEinstellungen);
        buttonCancelEinstellungen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gps.stopUsingGPS();
                menuEinstellungen.dismiss();
            }
        });

        buttonSpeichernEinstellungen = menuEinstellungen.findViewById(R.id.buttonSpeichernEinstellungen);
        buttonSpeichernEinstellungen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBoxNet = menuEinstellungen.findViewById(R.id.checkBoxNetwork);
                checkBoxGPS = menuEinstellungen.findViewById(R.id.checkBoxGPS);
                One.standort = 0;
                if (checkBoxNet.isChecked())
                    One.standort++;
                if (checkBoxGPS.isChecked())
                    One.standort += 2;
                One.radiusNet = zahlOderVorgabe(editTextRadiusNet, One.DEFRadiusNet);
                One.frequenzNet = zahlOderVorgabe(editTextFrequenzNet, One.DEFFrequenzNet);
                One.radiusGPS = zahlOderVorgabe(editTextRadiusGPS, One.DEFRadiusGPS);
                One.frequenzGPS = zahlOderVorgabe(editTextFrequenzGPS, One.DEFFrequenzGPS);
                // für Tab3
                final CheckBox checkBox3GPSAlarm = menuEinstellungen.findViewById(R.id.checkBoxGPSAlarm);
                // AlarmWTag:	Zeichen 1: 0 oder 1 für Kommen-Alarm
                //				Zeichen 2: 0 oder 1 für Gehen-Alarm
                One.alarmWTag = "d"; // init
                One.alarmWTag += checkBoxKommenAlarm.isChecked() ? '1' : '0';
                One.alarmWTag += checkBoxGehenAlarm.isChecked() ? '1' : '0';
                One.radiusGPSAlarm = zahlOderVorgabe(editTextRadiusAlarm, Integer.parseInt(One.DEFRADIUSGPSALARM));
                One.address0GPSAlarm = editTextAddress0Alarm.getText().toString();
                One.address1GPSAlarm = editTextAddress1Alarm.getText().toString();
                if (checkBox3GPSAlarm.isChecked()) {
                    One.radiusGPSAlarm = zahlOderVorgabe(editTextRadiusAlarm, Integer.parseInt(One.DEFRADIUSGPSALARM));
                } else
                    One.radiusGPSAlarm = 0;
                writeFile('e', One.createWriteEinstellungenStr()); // Einstellungen speichern
                gps.stopUsingGPS();
                menuEinstellungen.dismiss();
            }
        });
        menuEinstellungen.show();
    }

    // An empty or non-numeric settings field gives its default value.
    private int zahlOderVorgabe(EditText feld, int vorgabe) {
        try {
            return Integer.parseInt(feld.getText().toString());
        } catch (NumberFormatException e) {
            return vorgabe;
        }
    }

    // PDF-Anleitung über Google Docs anzeigen
    public void createDialogWebPDFView() {
        // ScreenOrientation bestimmen
        int orientation = this.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // code for landscape mode
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // LANDSCAPE = 0
        } else {
            // code for portrait mode
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // PORTRAIT = 1
        }
        String sprache = Locale.getDefault().getLanguage(); // für Laden der zutreffenden Seite (Übersetzung)
        Uri pdf;
        String url = One.WEB;
        switch (sprache) {
            case "de":
                pdf = Uri.parse(url + "/Kurzbeschreibung_saza_de.pdf");
                break;
            case "en":
                pdf = Uri.parse(url + "/Kurzbeschreibung_saza_en.pdf");
                break;
            case "es":
                pdf = Uri.parse(url + "/Kurzbeschreibung_saza_es.pdf");
                break;
            default:
                pdf = Uri.parse(url + "/Kurzbeschreibung_saza_en.pdf");
                break;
        }

        String urlGoogle = "http://docs.google.com/viewer?url=" + pdf;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(urlGoogle), "text/html");
            startActivity(intent);
            this.finish();
        } catch (Exception e) {
            Toast.makeText(this, "Error load PDF with google docs", Toast.LENGTH_LONG).show();
        }
    }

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
        // save, back key) stops them again.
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
            // code. The code is compared with the first three characters of the project name,
            // padded with blanks as the spinner pads it, and if several match, the last one wins.
            if (!One.leerStr(One.lastK[0][0]) && !One.leerStr(One.lastK[0][1])
                                && !One.leerStr(One.lastK[0][3]) && One.lastK[0][3].equals(One.projekte[i].concat("   ").substring(0, 3))) {
                            iP = i;
            }
        }

        // The dialog and all its fields are rebuilt on each click, so the listeners always refer
        // to the newest instance.
        kommenDialog = new Dialog(MainActivity.this, R.style.myKommenStyle);
        kommenDialog.setContentView(R.layout.dialog_kommen);
        kommenDialog.setOnCancelListener(gpsStopOnCancel);
        textViewWTagKommen = kommenDialog.findViewById(R.id.textViewWTagKommen);
        buttonSetDateKommen = kommenDialog.findViewById(R.id.buttonSetDateKommen);
        buttonSetTimeKommen = kommenDialog.findViewById(R.id.buttonSetTimeKommen);
        textViewTimeKommentarKommen = kommenDialog.findViewById(R.id.textViewTimeKommentarKommen);
        buttonSetPauseKommen = kommenDialog.findViewById(R.id.buttonSetPauseKommen);
        editTextKommen = kommenDialog.findViewById(R.id.editTextKommen);
        editTextKommen.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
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
            // The stored pause is HH:MM:SS, the button shows HH:MM.
            if (One.lastK[0][4].length() == 8) buttonSetPauseKommen.setText(One.lastK[0][4].substring(0, 5));
        }
        editTextKommen.setText(kommentar);
        textViewGPS0Kommen.setText(gps0);
        textViewGPS1Kommen.setText(gps1);
        // Listener für Kommen-Dialog-Komponenten registrieren
        buttonSetDateKommen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Datum für das Kommen-Datepickerdialog zurücksetzen
                showDialog(DATE_KOMMEN_DIALOG_ID);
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
                showDialog(TIME_KOMMEN_DIALOG_ID);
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
                showDialog(PAUSE_KOMMEN_DIALOG_ID);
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
                String tmpkGPS = tmpkGPS0;
                // The second GPS line is appended only when it holds more than the empty string or
                // the single-space placeholder. For example "A" and "B" give "A, B".
                if (!tmpkGPS1.equals("") && !" ".equals(tmpkGPS1)) {
                    tmpkGPS += ", " + tmpkGPS1;
                }
                // Daten speichern
                One.lastK[0][0] = tmpkDate;
                One.lastK[0][1] = tmpkTime;
                One.lastK[0][3] = projektKurz;
                One.lastK[0][4] = tmpkPause;
                One.lastK[0][5] = tmpkKwort;
                One.lastK[0][6] = tmpkGPS;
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
            buttonSetTimeKommen.setText(defZeit);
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
                                && !One.leerStr(One.lastK[0][3]) && One.lastK[0][3].equals(One.projekte[i].concat("   ").substring(0, 3))) {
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
        textViewHTZ.setText("(" + azStr + " - " + agStr + ")");
        textViewWTagTagbuch.setText(aWTag);
        buttonSetDateTagbuchDialog.setText(aDate);

        // Datum aktualisieren
        buttonSetDateTagbuchDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { // öffnet Datumseingabe
                showDialog(DATE_TAGBUCH_DIALOG_ID);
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

    public void buttonGehen_Click(View v) {
        // A single space is the "empty" marker for stored fields; without a clock-in time in slot
        // 0 there is nothing to close, so only the toast is shown.
        if (!" ".equals(One.lastK[0][0])) {
            aktDate = One.lastK[0][0];
            gps.getLocation(One.standort);
            jetzt();
            gehenDialog = new Dialog(this, R.style.myGehenStyle);
            gehenDialog.setContentView(R.layout.dialog_gehen);
            gehenDialog.setOnCancelListener(gpsStopOnCancel);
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
                    showDialog(PAUSE_GEHEN_DIALOG_ID);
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
                    showDialog(TIME_GEHEN_DIALOG_ID);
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
                    // GPS is stopped on every path that closes this dialog (cancel, reset, save, back key).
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
        radioLast6 = editDialog.findViewById(R.id.radioLast6);
        radioLast5 = editDialog.findViewById(R.id.radioLast5);
        radioLast4 = editDialog.findViewById(R.id.radioLast4);
        radioLast3 = editDialog.findViewById(R.id.radioLast3);
        radioLast2 = editDialog.findViewById(R.id.radioLast2);
        radioLast1 = editDialog.findViewById(R.id.radioLast1);
        radioLast0 = editDialog.findViewById(R.id.radioLast0);
        // Slot 0 starts checked, matching lastEdit 0 in the handlers. A slot swapped in before
        // stays pending until it is sent, unless this dialog swaps another one in.
        radioLast0.setChecked(true);
        final int lastEditAlt = One.lastEdit;
        One.lastEdit = 0;
        editDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                One.lastEdit = lastEditAlt;
            }
        });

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
                editDialog.cancel();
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
                else One.lastEdit = lastEditAlt;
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
            // The last booking must have a date, a time and a project. The name is padded like the
            // saved code. If several projects share the code, the last match wins.
            if (!One.leerStr(One.lastB[0][0]) &&
                !One.leerStr(One.lastB[0][1]) &&
                !One.leerStr(One.lastB[0][3]) &&
                One.lastB[0][3].equals(One.projekte[i].concat("   ").substring(0, 3)) )
            {   // vollstaendige letzte Buchung mit gleichnamigem pnr Projekt -> select Projekt
                posSpinner=i;
            };
        };

        dialogBegin = new Dialog(MainActivity.this, R.style.myKommenStyle);
        dialogBegin.setContentView(R.layout.dialog_begin);
        dialogBegin.setOnCancelListener(gpsStopOnCancel);
        textViewWTagBegin =(TextView) dialogBegin.findViewById(R.id.textViewWTagBegin);
        buttonSetDateBegin =(Button)  dialogBegin.findViewById(R.id.buttonSetDateBegin);
        buttonSetTimeBegin=(Button)   dialogBegin.findViewById(R.id.buttonSetTimeBegin);
        buttonSetPauseBegin=(Button)  dialogBegin.findViewById(R.id.buttonSetPauseBegin);
        textViewTimeKommentarBegin=(TextView)  dialogBegin.findViewById(R.id.textViewTimeKommentarBegin);
        editTextBegin =(EditText) dialogBegin.findViewById(R.id.editTextBegin);
        // avoid graying out editText:
        editTextBegin.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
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
            // The stored pause is HH:MM:SS, the button shows HH:MM.
            if (One.lastB[0][4].length() == 8) buttonSetPauseBegin.setText(One.lastB[0][4].substring(0, 5));
        };

        // Stays empty when no last booking exists.
        editTextBegin.setText(aktBuchungKommentar); // nur, wenn nicht neu eintragen
        textViewGPS0Begin.setText( aktBuchungGPS0 );
        textViewGPS1Begin.setText( aktBuchungGPS1 );

        buttonSetDateBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(DATE_BEGIN_DIALOG_ID);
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
                showDialog(TIME_BEGIN_DIALOG_ID);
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
                buttonSetTimeBegin.setText(aktTime);
                textViewTimeKommentarBegin.setText(getResources().getString(R.string.jetzt));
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
                showDialog(PAUSE_BEGIN_DIALOG_ID);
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
                timeString=One.addZeitdauer(timeString,"00:15");
                timeString=timeString.substring(0,5); // hh:mm
                buttonSetPauseBegin.setText(timeString);
            }
        });
        buttonPauseMinusBegin =((Button) dialogBegin.findViewById(R.id.buttonPauseMinusBegin));
        buttonPauseMinusBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String timeString = buttonSetPauseBegin.getText().toString();
                timeString=One.addZeitdauer(timeString,"-00:15");  //ein Viertel abziehen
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

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(MainActivity.this, android.R.layout.simple_spinner_item, list);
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


    public void buttonDauer_Click(View v) {

        gps.getLocation(One.standort);


        List<String> spinnerArray =  new ArrayList<>();
        int posSpinner = 0;
        spinnerArray.add(" ");
        // Starts at 1 and stops at the first empty entry, so spinner position i matches
        // One.projekte[i]. Position 0 holds the blank entry added above.
        for (int i = 1; !One.leerStr(One.projekte[i]); i++) {
            spinnerArray.add(One.projekte[i]);
            // Picks the project whose first three characters, padded like the saved code, equal
            // the project of the current booking. If several match, the last one wins.
            if (!(One.leerStr(One.lastB[0][0]) || One.leerStr(One.lastB[0][1]) || One.leerStr(One.lastB[0][3]))
                    && (One.lastB[0][3].equals(One.projekte[i].concat("   ").substring(0,3)))) {
                posSpinner = i;
            }
        }

// add Dialog processing
        dialogDauer = new Dialog(this, R.style.myGehenStyle);
        dialogDauer.setContentView(R.layout.dialog_dauer);
        dialogDauer.setOnCancelListener(gpsStopOnCancel);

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

        String title = getResources().getString(R.string.aufgaben);
        dialogDauer.setTitle(title);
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
                showDialog(DATE_DAUER_DIALOG_ID);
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
                showDialog(ADD_DAUER_DIALOG_ID);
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
                // Adds 15 minutes to the duration and keeps only the first five characters
                // (HH:mm). The end time is then recomputed as begin plus the new duration, e.g.
                // 08:00 + 00:45 gives 08:45.
                String t = One.addZeitdauer(s, "00:15").substring(0,5);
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
                String t = One.addZeitdauer(s, "-00:15").substring(0,5);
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
        spinner.setSelection(posSpinner);


        buttonCancelDauer = dialogDauer.findViewById(R.id.buttonCancelDauer);
        buttonCancelDauer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // GPS is stopped on every way the dialog closes: cancel, reset, save and the back key.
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
                String gpsAdresse = gps0;
                // The second GPS value is appended only when it is neither empty nor the single
                // space left by the GPS toggle.
                if (! (gps1.equals("") || " ".equals(gps1))) gpsAdresse = gpsAdresse + ", " + gps1;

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
                One.lastE[0][6] = gpsAdresse;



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
        int slot = 0;
        // Only slots 1-5 are searched, and the first slot with the same date wins. The begin time
        // comes from lastE of that slot, not from lastB.
        for (int k = 1; k < 6; k++) {
            if (!(One.leerStr(One.lastB[k][0]))) {
                if (dateSetText.compareTo(One.lastB[k][0]) == 0) {
                    slot = k;
                    timeSetText = One.lastE[k][1];
                    break;
                }
            }
        }
        // false only when the current time had to be used
        boolean neueZeit = true;
        // A matching date with an empty end time does not count, so the search falls through to
        // the Kommen entries.
        if (slot > 0 && !One.leerStr(timeSetText)) {
            textTimeKommentarText = getResources().getString(R.string.endeLetzteBuchung);
        } else {
            // slot may still hold a value from the first search. The empty-time check below
            // still forces the current time when nothing is found.
            for (int l = 1; l < 6; l++) {
                if (!(One.leerStr(One.lastK[l][0]))) {
                    if (dateSetText.compareTo(One.lastK[l][0]) == 0) {
                        slot = l;
                        timeSetText = One.lastK[l][1];
                        break;
                    }
                }
            }
            if (slot > 0 && !One.leerStr(timeSetText)) {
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

     /**
      * Opens the end dialog only when the current begin booking has a date. Otherwise a toast
      * reports the missing begin booking.
      */
     public void buttonEnde_Click(View buttonEnde) {

          if (!One.leerStr(One.lastB[0][0])) {
               aktDate = One.lastB[0][0];

               // Location updates start when the dialog opens. Cancel, Reset, Save and the back
               // key each stop them.
               gps.getLocation(One.standort);
               // jetzt sets aktTime, the default end time when no end booking exists.
               jetzt();

               dialogEnde = new Dialog(this, R.style.myGehenStyle);
               dialogEnde.setContentView(R.layout.dialog_ende);
               dialogEnde.setOnCancelListener(gpsStopOnCancel);

               String title = getResources().getString(R.string.aufgaben);
               dialogEnde.setTitle(title);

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
               textViewProjektInfoEnde.setText(One.projektInfo3(One.lastB[0][3]));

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
                         String[] gpsZeilen = One.gps2str(One.lastE[0][6]);
                         textViewGPS0Ende.setText(gpsZeilen[0]);
                         textViewGPS1Ende.setText(gpsZeilen[1]);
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
                         showDialog(PAUSE_ENDE_DIALOG_ID);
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
                         showDialog(TIME_ENDE_DIALOG_ID);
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
                    public void onClick(View v) {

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
                         String geoAdresse = gpsStr;
                         // The address is appended only when it is neither empty nor a single
                         // space. Position "p" and address "a" give "p, a".
                         geoAdresse += (gpsStAdr.equals("") || " ".equals(gpsStAdr)) ? "" : (", " + gpsStAdr);
                         One.lastE[0][6] = geoAdresse;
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

          String title = getResources().getString(R.string.edit);
          editDialogAufgaben.setTitle(title);

          radioLast6Aufgaben = (RadioButton) editDialogAufgaben.findViewById(R.id.radioLast6Aufgaben);
          radioLast5Aufgaben = (RadioButton) editDialogAufgaben.findViewById(R.id.radioLast5Aufgaben);
          radioLast4Aufgaben = (RadioButton) editDialogAufgaben.findViewById(R.id.radioLast4Aufgaben);
          radioLast3Aufgaben = (RadioButton) editDialogAufgaben.findViewById(R.id.radioLast3Aufgaben);
          radioLast2Aufgaben = (RadioButton) editDialogAufgaben.findViewById(R.id.radioLast2Aufgaben);
          radioLast1Aufgaben = (RadioButton) editDialogAufgaben.findViewById(R.id.radioLast1Aufgaben);
          radioLast0Aufgaben = (RadioButton) editDialogAufgaben.findViewById(R.id.radioLast0Aufgaben);
          // Slot 0 starts checked; a slot swapped in before stays pending until it is sent.
          radioLast0Aufgaben.setChecked(true);
          final int lastEditAlt = One.lastEditAufgaben;
          One.lastEditAufgaben = 0;
          editDialogAufgaben.setOnCancelListener(new DialogInterface.OnCancelListener() {
               public void onCancel(DialogInterface dialog) {
                    One.lastEditAufgaben = lastEditAlt;
               }
          });

          // Labels the radio buttons from the begin/end pairs 6 down to 0, so both arrays hold at
          // least seven rows.
          radioLast6Aufgaben.setText(One.lastStr0(One.lastB[6], One.lastE[6]));
          radioLast5Aufgaben.setText(One.lastStr0(One.lastB[5], One.lastE[5]));
          radioLast4Aufgaben.setText(One.lastStr0(One.lastB[4], One.lastE[4]));
          radioLast3Aufgaben.setText(One.lastStr0(One.lastB[3], One.lastE[3]));
          radioLast2Aufgaben.setText(One.lastStr0(One.lastB[2], One.lastE[2]));
          radioLast1Aufgaben.setText(One.lastStr0(One.lastB[1], One.lastE[1]));
          radioLast0Aufgaben.setText(One.lastStr0(One.lastB[0], One.lastE[0]));

          buttonCancelEditAufgaben = (Button) editDialogAufgaben.findViewById(R.id.buttonCancelEditAufgaben);
          buttonCancelEditAufgaben.setOnClickListener(new View.OnClickListener() {
               public void onClick(View v) {
                    editDialogAufgaben.cancel();
               }
          });

          buttonLoeschenEditAufgaben = (Button) editDialogAufgaben.findViewById(R.id.buttonLoeschenEditAufgaben);
          buttonLoeschenEditAufgaben.setOnClickListener(new View.OnClickListener() {
               public void onClick(View v) {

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
               public void onClick(View v) {
                    // OK with a selection above 0 moves that pair into slot 0, where the end
                    // dialog and sending work on it. Selection 0 leaves the order unchanged.
                    if (One.lastEditAufgaben > 0) tauschenBE(0, One.lastEditAufgaben);
                    else One.lastEditAufgaben = lastEditAlt;
                    TabFragmentAufgaben.updateView();

                    editDialogAufgaben.dismiss();
               }
          });

          editDialogAufgaben.show();
     }

     public void buttonSendenAufgabe_click(View vBe) {
          String toastStr = getResources().getString(R.string.toast1Aufgaben);

          boolean ok = true;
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


//----------------------------------------------------------------------------------------------------
// start dialog
//----------------------------------------------------------------------------------------------------

    public void buttonStartReise_Click(View v) {

        List<String>spinnerArray = new ArrayList<>();
        int ii, j = 0;
        spinnerArray.add  (" ");
        // Index 0 of One.projekte is skipped and the loop stops at the first empty entry. Because
        // spinnerArray starts with a blank item, spinner position ii matches projekte index ii.
        for( ii=1; !One.leerStr(One.projekte[ii]); ii++ ) {
            spinnerArray.add  ( One.projekte[ii] );
            // Preselects the project whose first three characters equal the key saved in the start
            // row. This only happens when that row has a date, a time and a key. If nothing
            // matches, j stays 0, the blank item.
            if ( !One.leerStr( One.lastS[0][0] ) && ! One.leerStr( One.lastS[0][1] ) &&
                    !One.leerStr( One.lastS[0][3] ) &&
                    One.lastS[0][3].equals( One.projekte[ii].concat("   ").substring(0,3))) {
                j = ii;
            }
        }

        startDialog = new Dialog(MainActivity.this, R.style.cust_dialog );
        startDialog.setContentView(R.layout.dialog_reisen_start);
        startDialog.setOnCancelListener(gpsStopOnCancel);
        textViewWTagStart	= startDialog.findViewById(R.id.textViewWTagStart);
        editTextStart = startDialog.findViewById( R.id.editTextStart);
        editTextStart.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

        textViewGPS0Start = startDialog.findViewById(R.id.textViewGPS0Start);
        textViewGPS1Start = startDialog.findViewById(R.id.textViewGPS1Start);
        textViewGPS2Start = startDialog.findViewById(R.id.textViewGPS2Start);
        textViewGPS3Start = startDialog.findViewById(R.id.textViewGPS3Start);
        buttonSetDateStartDialog = startDialog.findViewById(R.id.buttonSetDateStartDialog);
        buttonSetTimeStartDialog = startDialog.findViewById(R.id.buttonSetTimeStartDialog);
        buttonSetPauseStart = startDialog.findViewById(R.id.buttonSetPauseStart);

        // Runs before aktDate and aktTime are read below. Location lookup starts when the dialog
        // opens and is stopped on cancel, reset, save and the back key.
        jetzt();
        gps.getLocation( One.standort );

        String tStart = getResources( ).getString( R.string.tStart);
        startDialog.setTitle( tStart );

        String zeitStr;
        // A single space in the stored date or time means no start has been recorded. In that case
        // the current date and time are offered and the pause starts at 00:00.
        if( " ".equals( One.lastS[0][0] ) ||  " ".equals( One.lastS[0][1] )) {
            buttonSetDateStartDialog.setText( aktDate );
            textViewWTagStart.setText( One.wDay( aktDate ) );

            buttonSetTimeStartDialog.setText( aktTime );

            zeitStr = "00:00";
        } else {
            buttonSetDateStartDialog.setText( One.lastS[0][0] );
            textViewWTagStart.setText( One.wDay( One.lastS[0][0]) );

            buttonSetTimeStartDialog.setText( One.lastS[0][1] );
            // The stored pause is HH:MM:SS, eight characters, while the button shows only HH:MM.
            // Any other length falls back to 00:00.
            zeitStr = One.lastS[0][4].length() == 8 ?
                    One.lastS[0][4].substring(0,5) : "00:00";
            String tripStr = One.lastS[0][5];
            editTextStart.setText( tripStr );
            if ( !" ".equals( One.lastS[0][6]) ) {
                String gStr[] = One.gps2str( One.lastS[0][6] );
                textViewGPS0Start.setText( gStr[0] );
                textViewGPS1Start.setText( gStr[1] );
            }
        }

        buttonJetztStartDialog = startDialog.findViewById(R.id.buttonJetztStartDialog);
        buttonJetztStartDialog.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                jetzt();
                textViewWTagStart.setText( One.wDay ( aktDate ) );
                buttonSetDateStartDialog.setText( aktDate );
                buttonSetTimeStartDialog.setText( aktTime );
            }
        });

        buttonGEndStartDialog = startDialog.findViewById( R.id.buttonGEndStartDialog );
        buttonGEndStartDialog.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if(!" ".equals( One.lastG[1][0] )){
                    buttonSetDateStartDialog.setText( One.lastG[1][0] );
                    buttonSetTimeStartDialog.setText( One.lastG[1][1] );
                }else{
                    String toast1 = getResources( ).getString( R.string.noGEnd);
                    Toast.makeText( getApplicationContext( ), toast1, Toast.LENGTH_LONG).show();
                }
            }
        });

        buttonREndStartDialog = startDialog.findViewById( R.id.buttonREndStartDialog );
        buttonREndStartDialog.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if(!" ".equals( One.lastH[1][0] )){
                    buttonSetDateStartDialog.setText( One.lastH[1][0] );
                    buttonSetTimeStartDialog.setText( One.lastH[1][1] );
                }else{
                    String toast1 = getResources( ).getString( R.string.noREnd);
                    Toast.makeText( getApplicationContext( ), toast1, Toast.LENGTH_LONG).show();
                }
            }
        });

        buttonSetPauseStart.setText( zeitStr );
        buttonSetPauseStart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The picker is only preset when startPPD already exists. Otherwise it opens with
                // whatever showDialog set up.
                showDialog(PAUSE_START_DIALOG_ID);
                if (startPPD != null) {
                    String tStr = buttonSetPauseStart.getText().toString();
                    // The button text must be "HH:MM": hours are chars 0-1 and minutes chars 3-4.
                    // Other text makes parseInt throw.
                    int hour = Integer.parseInt( tStr.substring( 0, 2 ) );
                    int min = Integer.parseInt( tStr.substring( 3, 5 ) );
                    startPPD.updateTime(hour, min);
                }
            }
        });

        buttonPausePlusStart = startDialog.findViewById( R.id.buttonPausePlusStart );
        buttonPausePlusStart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String a = buttonSetPauseStart.getText().toString();
                // The pause moves in 15-minute steps, and the result is cut to HH:MM for display.
                String pause = One.addZeitdauer( a, "00:15" ).substring(0, 5);
                buttonSetPauseStart.setText( pause );
            }
        });
        buttonPauseMinusStart = startDialog.findViewById( R.id.buttonPauseMinusStart );
        buttonPauseMinusStart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String a = buttonSetPauseStart.getText().toString();
                String pause = One.addZeitdauer( a, "-00:15" ).substring(0, 5);
                buttonSetPauseStart.setText( pause );
            }
        });

        Spinner spinner = startDialog.findViewById( R.id.spinnerStart);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Padding with three spaces before cutting keeps the key exactly three characters
                // long. For example, "AB" becomes "AB " and the blank item becomes three spaces.
                // This is the same length the loop above compares with substring(0,3).
                projektKurz = ( parent.getItemAtPosition( position ).toString()  + "   ").substring(0,3);

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                String toast1 = getResources( ).getString( R.string.toast2 );
                projektKurz = parent.toString();
                Toast.makeText( getApplicationContext( ), toast1 + projektKurz, Toast.LENGTH_LONG).show();
            }
        });

        ArrayAdapter<String> proAdapter = new ArrayAdapter<String>( this, android.R.layout.simple_spinner_item, spinnerArray  );
        proAdapter.setDropDownViewResource ( android.R.layout.simple_spinner_dropdown_item );
        spinner.setAdapter ( proAdapter );
        // Runs after setAdapter so that position j exists in the list.
        spinner.setSelection ( j );

        buttonSetDateStartDialog.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                showDialog(DATE_START_DIALOG_ID);
                if (startDPD != null) {
                    String tStr = buttonSetDateStartDialog.getText().toString();
                    // The button text is read as year in chars 0-3, month in 5-6 and day in 8-9.
                    // DatePickerDialog counts months from 0, so the month is decreased by one.
                    int year = Integer.parseInt( tStr.substring( 0,  4 ) );
                    int month = Integer.parseInt( tStr.substring( 5,  7 ) );
                    int day = Integer.parseInt( tStr.substring( 8,  10 ) );
                    startDPD.updateDate( year,  month - 1, day );
                }
            }
        });

        buttonSetTimeStartDialog.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                showDialog(TIME_START_DIALOG_ID);
                if (startTPD != null) {
                    String tStr = buttonSetTimeStartDialog.getText().toString();
                    int hour = Integer.parseInt( tStr.substring( 0,  2 ) );
                    int min = Integer.parseInt( tStr.substring( 3,  5 ) );
                    startTPD.updateTime(hour, min);
                }
            }
        });

        buttonCancelStart = startDialog.findViewById( R.id.buttonCancelStart );
        buttonCancelStart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gps.stopUsingGPS();
                startDialog.dismiss();
            }
        });

        buttonResetStart = startDialog.findViewById( R.id.buttonResetStart );
        buttonResetStart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gps.stopUsingGPS();
                lastLeerReisen( 0 );
                TabFragment2.updateView();
                startDialog.dismiss();
            }
        });

        buttonGPSStart= startDialog.findViewById( R.id.buttonGPSStart );
        buttonGPSStart.setOnClickListener(new View.OnClickListener() {

            //clears the location fields if filled, otherwise fetches the current location
            public void onClick(View v) {

                String gpsStr0 = textViewGPS0Start.getText().toString();
                String gpsStr1 = textViewGPS1Start.getText().toString();
                // A cleared field holds a single space, so a field counts as filled only when it
                // has more than one character. The button therefore toggles between clearing and
                // fetching.
                if ( gpsStr0.length() > 1 || gpsStr1.length() > 1 ) {
                    textViewGPS0Start.setText(" ");
                    textViewGPS1Start.setText(" ");
                    textViewGPS2Start.setText(" ");
                    textViewGPS3Start.setText(" ");

                } else {
                    gps.getLocation(One.standort);
                    addStr = getGPS2('a');
                    textViewGPS0Start.setText(addStr[0]);
                    textViewGPS1Start.setText(addStr[1]);
                    textViewGPS2Start.setText(addStr[2]);
                    textViewGPS3Start.setText(addStr[3]);
                }
                startDialog.show();
            }
        });

        buttonSpeichernStart = startDialog.findViewById( R.id.buttonSpeichernStart );
        buttonSpeichernStart.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                String dateStr = buttonSetDateStartDialog.getText().toString();
                String shNum = Character.toString(getSHnum(dateStr, 's'));

                String timeStr = buttonSetTimeStartDialog.getText().toString();
                // Times are stored as HH:MM:SS, so "08:30" becomes "08:30:00". Text of any other
                // length is kept unchanged.
                timeStr = timeStr + ( timeStr.length() == 5 ? ":00" : "");
                String pauseStr = buttonSetPauseStart.getText().toString();
                pauseStr = pauseStr + ( pauseStr.length() != 5 ? "" : ":00");
                String tripStr = editTextStart.getText().toString();
                // Start row columns: 0 date, 1 time, 2 number from getSHnum, 3 project key, 4
                // pause, 5 note, 6 location.
                One.lastS[0][0] = dateStr;
                One.lastS[0][1] = timeStr;
                One.lastS[0][2] = shNum;
                One.lastS[0][3] = projektKurz;
                One.lastS[0][4] = pauseStr;
                One.lastS[0][5] = tripStr;

                // The H, T and Q rows take the new date, number and project only when they already
                // hold a date. Empty rows stay empty.
                if( !One.leerStr( One.lastH[0][0] ) ) {
                    One.lastH[0][0] = One.lastS[0][0];
                    One.lastH[0][2] = shNum;
                    One.lastH[0][3] = One.lastS[0][3] ;
                }

                if( !One.leerStr( One.lastT[0][0] ) ) {
                    One.lastT[0][0] = One.lastS[0][0];
                    One.lastT[0][2] = shNum;
                    One.lastT[0][3] = One.lastS[0][3] ;
                }

                if( !One.leerStr( One.lastQ[0][0] ) ) {
                    One.lastQ[0][0] = One.lastS[0][0];
                    One.lastQ[0][2] = shNum;
                    One.lastQ[0][3] = One.lastS[0][3] ;
                }

                String gpsStr0 = textViewGPS0Start.getText().toString();
                String gpsStr1 = textViewGPS1Start.getText().toString();

                // The two location lines are joined as "first, second" only when the second has
                // content. Otherwise the first is stored alone.
                String gpsStr = ( gpsStr1.equals("") || " ".equals( gpsStr1 )   ? gpsStr0 : gpsStr0 + ", " +gpsStr1 );
                One.lastS[0][6] = gpsStr ;

                // The view is refreshed after the start row has been written, so it shows the
                // saved values.
                TabFragment2.updateView();
                gps.stopUsingGPS();
                startDialog.dismiss();

            }
        });

        startDialog.show();
    }

//----------------------------------------------------------------------------------------------------
// track dialog
//----------------------------------------------------------------------------------------------------

    public void buttonTrack_Click(View v) {

        // Tracking needs a recorded start. A single space in the start date means none exists, so
        // the dialog is not opened.
        if(" ".equals( One.lastS[ 0 ][ 0 ] )) {
            String toast1 = getResources( ) .getString( R.string.toast3 );
            Toast.makeText( getApplicationContext( ), toast1, Toast.LENGTH_LONG).show();
            return;
        }

        trackDialog = new Dialog( MainActivity.this, R.style.cust_dialog );
        trackDialog.setContentView( R.layout.dialog_reisen_track );
        trackDialog.setOnCancelListener(gpsStopOnCancel);
        TextView textViewDateStartTrack = trackDialog.findViewById( R.id.textViewDateStartTrack );
        textViewTimeStartTrack = trackDialog.findViewById( R.id.textViewTimeStartTrack );
        textViewSaldoTrack = trackDialog.findViewById( R.id.textViewSaldoTrack );
        editTextTrack = trackDialog.findViewById( R.id.editTextTrack );
        editTextTrack.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        textViewTrackGPS0 = trackDialog.findViewById( R.id.textViewTrackGPS0 );
        textViewTrackGPS1 = trackDialog.findViewById( R.id.textViewTrackGPS1 );
        textViewTrackGPS2 = trackDialog.findViewById( R.id.textViewTrackGPS2 );
        textViewTrackGPS3 = trackDialog.findViewById( R.id.textViewTrackGPS3 );
        buttonSetTimeTrack = trackDialog.findViewById( R.id.buttonSetTimeTrack );

        jetzt();
        gps.getLocation( One.standort );

        String tTrack = getResources( ).getString( R.string.tTrack);
        trackDialog.setTitle( tTrack );
        textViewTimeStartTrack.setText( One.lastS[0][ 1 ] );

        // Falls back to the current date when the stored start date is shorter than "YYYY-MM-DD".
        // The text shown is the weekday's first two characters followed by "DD.MM".
        String str = One.lastS[0][ 0 ].length() >= 10  ? One.lastS[0][ 0 ]  : aktDate ;
        textViewDateStartTrack.setText ( One.wDay( str ) .substring(0, 2)  + " "  +
                str.substring(8, 10 ) + "." + str.substring(5, 7 ) );

        textViewProjektTrack = trackDialog.findViewById( R.id.textViewProjektTrack );
        textViewProjektTrack.setText(  One.projektInfo( 0, 's' )  );
        // A single space in the track time means nothing has been tracked yet, so the current time
        // is offered.
        if( " ".equals( One.lastT[ 0 ][ 1 ] ) ) {
            buttonSetTimeTrack.setText( aktTime );
        } else {
            buttonSetTimeTrack.setText( One.lastT[0][ 1 ] );
            String trackInfo = One.lastT[0][ 5 ] ;
            editTextTrack.setText( trackInfo );
            if ( !" ".equals( One.lastT[ 0 ][ 6 ]) ) {
                String gStr[] = One.gps2str( One.lastT[0][ 6 ] );
                textViewTrackGPS0.setText( gStr[ 0 ] );
                textViewTrackGPS1.setText( gStr[ 1 ] );
            }
        }
        updateSaldoTrack();


        buttonTrackJetzt = trackDialog.findViewById( R.id.buttonTrackJetzt );
        buttonTrackJetzt.setOnClickListener(new View.OnClickListener() {
            public void onClick( View v ) {
                jetzt();
                buttonSetTimeTrack.setText( aktTime );
                updateSaldoTrack();
            }
        });

        buttonSetTimeTrack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                showDialog(TIME_TRACK_DIALOG_ID);
                if (trackTPD != null) {
                    String tStr = buttonSetTimeTrack.getText().toString();
                    int hour = Integer.parseInt( tStr.substring( 0,  2 ) );
                    int min = Integer.parseInt( tStr.substring( 3,  5 ) );
                    trackTPD.updateTime(hour, min);
                }
            }
        });

        buttonGPSTrack = trackDialog.findViewById( R.id.buttonGPSTrack );
        buttonGPSTrack.setOnClickListener(new View.OnClickListener() {
            //clears the location fields if filled, otherwise fetches the current location
            public void onClick(View v) {

                String gpsStr0 = textViewTrackGPS0.getText().toString();
                String gpsStr1 = textViewTrackGPS1.getText().toString();
                if ( gpsStr0.length() > 1 || gpsStr1.length() > 1 ) {
                    textViewTrackGPS0.setText(" ");
                    textViewTrackGPS1.setText(" ");
                    textViewTrackGPS2.setText(" ");
                    textViewTrackGPS3.setText(" ");

                } else {
                    gps.getLocation(One.standort);
                    addStr = getGPS2('a');
                    textViewTrackGPS0.setText(addStr[0]);
                    textViewTrackGPS1.setText(addStr[1]);
                    textViewTrackGPS2.setText(addStr[2]);
                    textViewTrackGPS3.setText(addStr[3]);
                }

                trackDialog.show();
            }
        });


        buttonCancelTrack = trackDialog.findViewById( R.id.buttonCancelTrack );
        buttonCancelTrack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gps.stopUsingGPS();
                trackDialog.dismiss();
            }
        });
        buttonResetTrack = trackDialog.findViewById( R.id.buttonResetTrack );

        buttonResetTrack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gps.stopUsingGPS();
                String lfdNrStr= " ";
                // The new column 2 value is read from Q before the loop below blanks Q. It is "t"
                // plus the first character of Q's column 2, or a single space when Q's column 2 is
                // empty.
                if(!" ".equals( One.lastQ[0][ 2 ] ) ) {
                    lfdNrStr = "t" + One.lastQ[0][ 2 ].charAt( 0 ) ;
                }
                // Reset moves the Q row into the T row and leaves Q blank in all seven columns.
                for ( int i = 0; i < 7; i++ ) {
                    One.lastT[0][i] =  One.lastQ[0][i] ;
                    One.lastQ[0][i] = " ";
                }
                One.lastT[0][ 2 ] = lfdNrStr;
                TabFragment2.updateView();
                trackDialog.dismiss();
            }
        });

        buttonSpeichernTrack = trackDialog.findViewById( R.id.buttonSpeichernTrack );
        buttonSpeichernTrack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                String str = buttonSetTimeTrack.getText().toString();
                // The time is stored as HH:MM:SS, matching the start row.
                str = str + ( str.length() == 5 ? ":00" : "");
                // The track row takes date, number and project from the start row. Column 4 is set
                // to a zero duration.
                One.lastT[ 0 ][ 0 ] = One.lastS[ 0 ][ 0 ];
                One.lastT[ 0 ][ 1 ] = str;
                One.lastT[ 0 ][ 2 ] = One.lastS[ 0 ][ 2 ];
                One.lastT[ 0 ][ 3 ] = One.lastS[ 0 ][ 3 ];
                One.lastT[ 0 ][ 4 ] = "00:00:00";
                String trackInfo = editTextTrack.getText().toString();
                // The note is kept unchanged only when the field holds a single space. Any other
                // text, including an empty string, replaces it.
                if( !" ".equals ( trackInfo ) ) {
                    One.lastT[ 0 ][ 5 ] = trackInfo ;
                }

                String gpsStr0 = textViewTrackGPS0.getText().toString();
                String gpsStr1 = textViewTrackGPS1.getText().toString();
                // Joined the same way as in the start dialog, with the second line added only when
                // it has content.
                gpsStr0 = ( gpsStr1.equals("") || " ".equals( gpsStr1 )   ? gpsStr0 : gpsStr0 + ", " +gpsStr1 );
                One.lastT[0][ 6 ] = gpsStr0 ;

                TabFragment2.updateView();
                // Location lookup is stopped on every path that closes the dialog.
                gps.stopUsingGPS();
                trackDialog.dismiss();
            }
        });

        trackDialog.show();
    }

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
            String gpsStr = "";
            track2Dialog = new Dialog(MainActivity.this, R.style.cust_dialog);
            track2Dialog.setContentView(R.layout.dialog_reisen_track2);
            track2Dialog.setOnCancelListener(gpsStopOnCancel);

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
                buttonSetTimeTrack2.setText(One.lastQ[0][1]);
                // Bemerkung
                editTextTrack2.setText(One.lastQ[0][5]);
                // GPS-Positionsdaten
                if (!" ".equals(One.lastQ[0][6])) {
                    gpsStr = One.lastQ[0][6];
                    // gps2str receives the "line 0, line 1" text built when saving. Only its first
                    // two elements are shown here.
                    String[] addStr = One.gps2str(gpsStr);
                    textViewTrack2GPS0.setText(addStr[0]);
                    textViewTrack2GPS1.setText(addStr[1]);
                }
            }
            // Saldo laden
            updateSaldoTrack2();

            // buttonTrack2Jetzt -> Zeit auf aktuelle Uhrzeit und Berechnung
            buttonTrack2Jetzt = track2Dialog.findViewById(R.id.buttonTrack2Jetzt);
            buttonTrack2Jetzt.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    jetzt();
                    buttonSetTimeTrack2.setText(aktTime);
                    updateSaldoTrack2();
                }
            });
            // buttonSetTimeTrack2 -> Zeit aendern
            buttonSetTimeTrack2.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    // The button text must be at least five characters long, with the hour in 0–1
                    // and the minute in 3–4, or parseInt or substring throws. For example "08:30"
                    // presets the picker to 8 and 30. If track2TPD is still null, the picker is
                    // not preset.
                    showDialog(TIME_TRACK2_DIALOG_ID);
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
                    String gpsStr0 = textViewTrack2GPS0.getText().toString();
                    String gpsStr1 = textViewTrack2GPS1.getText().toString();
                    // A field of at most one character ("" or " ") counts as empty. So the button
                    // captures a position only when both fields are empty, and otherwise clears
                    // all four.
                    if (gpsStr0.length() <= 1 && gpsStr1.length() <= 1) {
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
                    // Every exit path (cancel, reset, save, back key) calls stopUsingGPS. This pairs with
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
                    String gpsStr0 = textViewTrack2GPS0.getText().toString();
                    String gpsStr1 = textViewTrack2GPS1.getText().toString();
                    String gpsStr = gpsStr0;
                    // The second line is appended only when it is neither "" nor " ". Without it
                    // the stored value is just the first line.
                    if (!gpsStr1.equals("") && !" ".equals(gpsStr1)) {
                        gpsStr += ", " + gpsStr1;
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
            haltDialog.setOnCancelListener(gpsStopOnCancel);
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
            updateSaldoHalt();

            // buttonSetPauseHalt -> aktuelle Pause in Haltdialog aendern
            buttonSetPauseHalt.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    showDialog(PAUSE_HALT_DIALOG_ID);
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
                    updateSaldoHalt();
                }
            });
            // buttonPauseMinus -> aktuelle Pause in Haltdialog aendern (- 15 min)
            buttonPauseMinusHalt = haltDialog.findViewById(R.id.buttonPauseMinusHalt);
            buttonPauseMinusHalt.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    String time = buttonSetPauseHalt.getText().toString();
                    time = One.addZeitdauer(time, "-00:15").substring(0, 5);
                    buttonSetPauseHalt.setText(time);
                    updateSaldoHalt();
                }
            });
            // buttonSetTime -> aktuelle Zeit in Haltdialog aendern
            buttonSetTimeHalt.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    showDialog(TIME_HALT_DIALOG_ID);
                    if (haltTPD != null) {
                        String timeStr = buttonSetTimeHalt.getText().toString();
                        int hour = Integer.parseInt(timeStr.substring(0, 2));
                        int minute = Integer.parseInt(timeStr.substring(3, 5));
                        haltTPD.updateTime(hour, minute);
                        // Recalculates from the button text as it is at the moment of the click.
                        updateSaldoHalt();
                    }
                }
            });
            // buttonJetztHalt -> Zeit auf aktuelle Uhrzeit und Berechnung
            buttonJetztHalt = haltDialog.findViewById(R.id.buttonJetztHalt);
            buttonJetztHalt.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    jetzt();
                    buttonSetTimeHalt.setText(aktTime);
                    updateSaldoHalt();
                }
            });
            // buttonGPSHalt -> obere GPS-Zeile ein/ausblenden
            buttonGPSHalt = haltDialog.findViewById(R.id.buttonGPSHalt);
            buttonGPSHalt.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    String gpsStr0 = textViewGPS0Halt.getText().toString();
                    String gpsStr1 = textViewGPS1Halt.getText().toString();
                    if (gpsStr0.length() <= 1 && gpsStr1.length() <= 1) {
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
                    String gpsStr0 = textViewGPS0Halt.getText().toString();
                    String gpsStr1 = textViewGPS1Halt.getText().toString();
                    String gpsStr = gpsStr0;
                    if (!gpsStr1.equals("") && !" ".equals(gpsStr1)) {
                        gpsStr += ", " + gpsStr1;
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
        String editStr = getResources().getString(R.string.edit);
        editRDialog.setTitle(editStr);

        // Radio Buttons Initialisierung
        radioLastR6 = editRDialog.findViewById(R.id.radioLastR6);
        radioLastR5 = editRDialog.findViewById(R.id.radioLastR5);
        radioLastR4 = editRDialog.findViewById(R.id.radioLastR4);
        radioLastR3 = editRDialog.findViewById(R.id.radioLastR3);
        radioLastR2 = editRDialog.findViewById(R.id.radioLastR2);
        radioLastR1 = editRDialog.findViewById(R.id.radioLastR1);
        radioLastR0 = editRDialog.findViewById(R.id.radioLastR0);
        // The dialog always opens with entry 0 selected. An entry swapped in before stays pending
        // until it is sent, unless this dialog swaps another one in.
        radioLastR0.setChecked(true);
        final int lastEditRAlt = One.lastEditR;
        One.lastEditR = 0;
        editRDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                One.lastEditR = lastEditRAlt;
            }
        });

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
                editRDialog.cancel();
            }
        });
        buttonLoeschenEditR = editRDialog.findViewById(R.id.buttonLoeschenEditR);
        buttonLoeschenEditR.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // sendPaar runs on the selected index before lastLeerReisen does. Neither result
                // is checked.
                sendPaar('r', One.lastEditR, 'd');
                lastLeerReisen(One.lastEditR);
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
                    tauschenSH(0, One.lastEditR);
                } else One.lastEditR = lastEditRAlt;
                TabFragment2.updateView();
                editRDialog.dismiss();
            }
        });
        editRDialog.show();
    }

    /**
     * Sends the current pair only when the first entries of both One.lastS and One.lastH are
     * filled; otherwise it shows toast4 and changes nothing.
     */
    public void buttonSendenReise_Click(View v) {
        String toast4 = getResources().getString(R.string.toast4);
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
                insertLastRPaar();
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
        String offlineStr = readFile('o');
        String alertTitle = getResources().getString(R.string.alertTitel3);
        String alert2 = getResources().getString(R.string.alert3);
        // Creating dialog box
        AlertDialog.Builder alert = new AlertDialog.Builder(this);


        alert.setTitle(alertTitle);
        alert.setMessage(offlineStr);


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

        // The message view exists only once the dialog has been shown, so the text size is set
        // after show().
        TextView tv = (TextView) dlg.findViewById(android.R.id.message);
        tv.setTextSize(16);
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
            case DATE_BEGIN_DIALOG_ID:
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

            case TIME_BEGIN_DIALOG_ID:
                // Time text must hold the hour at positions 0-1 and the minute at 3-4. For
                // example, "07:45" gives hour 7 and minute 45.
                if (buttonSetTimeBegin.getText().toString() != null) {
                    aktTempTime = buttonSetTimeBegin.getText().toString();
                }
                hour = Integer.parseInt(aktTempTime.substring(0, 2));
                minute = Integer.parseInt(aktTempTime.substring(3, 5));
                // Create a new instance of TimePickerDialog and return it
                return beginTPD = new TimePickerDialog(this, mTimeSetBeginListener, hour, minute, true);

            case PAUSE_BEGIN_DIALOG_ID:
                if (buttonSetPauseBegin.getText().toString() != null) {
                    aktTempTime = buttonSetPauseBegin.getText().toString();
                }
                hour = Integer.parseInt(aktTempTime.substring(0, 2));
                minute = Integer.parseInt(aktTempTime.substring(3, 5));
                // Create a new instance of TimePickerDialog and return it
                return beginPPD = new TimePickerDialog(this, mPauseSetBeginListener, hour, minute, true);

            case TIME_ENDE_DIALOG_ID:
                if (buttonSetTimeEnde.getText().toString() != null) {
                    aktTempTime = buttonSetTimeEnde.getText().toString();
                }
                hour = Integer.parseInt(aktTempTime.substring(0, 2));
                minute = Integer.parseInt(aktTempTime.substring(3, 5));
                // Create a new instance of TimePickerDialog and return it
                return endeTPD = new TimePickerDialog(this, mTimeSetEndeListener, hour, minute, true);

            case PAUSE_ENDE_DIALOG_ID:
                if (buttonSetPauseEnde.getText().toString() != null) {
                    aktTempTime = buttonSetPauseEnde.getText().toString();
                }
                hour = Integer.parseInt(aktTempTime.substring(0, 2));
                minute = Integer.parseInt(aktTempTime.substring(3, 5));
                // Create a new instance of TimePickerDialog and return it
                return endePPD = new TimePickerDialog(this, mPauseSetEndeListener, hour, minute, true);

            case DATE_DAUER_DIALOG_ID:
                // Same date layout as DATE_BEGIN_DIALOG_ID. Only the button and listener differ.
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

            case ADD_DAUER_DIALOG_ID:
                // This duration is read in the same hour/minute layout as a clock time, so it is
                // limited to what the time picker can show.
                if (buttonAddDauer.getText().toString() != null) {
                    aktTempTime = buttonAddDauer.getText().toString();
                }
                hour = Integer.parseInt(aktTempTime.substring(0, 2));
                minute = Integer.parseInt(aktTempTime.substring(3, 5));
                // Create a new instance of TimePickerDialog and return it
                return DauerAPD = new TimePickerDialog(this, mAddDauerListener, hour, minute, true);

            // The Kommen cases repeat the date and time parsing above for the Kommen buttons. Each
            // keeps its dialog in its own field.
            case DATE_KOMMEN_DIALOG_ID:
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

            case TIME_KOMMEN_DIALOG_ID:
                if (buttonSetTimeKommen.getText().toString() != null) {
                    aktTempTime = buttonSetTimeKommen.getText().toString();
                }
                hour = Integer.parseInt(aktTempTime.substring(0, 2));
                minute = Integer.parseInt(aktTempTime.substring(3, 5));
                // Create a new instance of TimePickerDialog and return it
                return kommenTPD = new TimePickerDialog(this, mTimeSetKommenListener, hour, minute, true);
            case PAUSE_KOMMEN_DIALOG_ID:
                if (buttonSetPauseKommen.getText().toString() != null) {
                    aktTempTime = buttonSetPauseKommen.getText().toString();
                }
                hour = Integer.parseInt(aktTempTime.substring(0, 2));
                minute = Integer.parseInt(aktTempTime.substring(3, 5));
                // Create a new instance of TimePickerDialog and return it
                return kommenPPD = new TimePickerDialog(this, mPauseSetKommenListener, hour, minute, true);



            // The Tagbuch and Start dates parse like DATE_BEGIN_DIALOG_ID, the times below like
            // TIME_BEGIN_DIALOG_ID.
            case DATE_TAGBUCH_DIALOG_ID:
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
            case DATE_START_DIALOG_ID:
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
            case TIME_START_DIALOG_ID:
                if (buttonSetTimeStartDialog.getText().toString() != null) {
                    aktTempTime = buttonSetTimeStartDialog.getText().toString();
                }

                hour = Integer.parseInt(aktTempTime.substring(0, 2));
                minute = Integer.parseInt(aktTempTime.substring(3, 5));
                // Create a new instance of TimePickerDialog and return it
                return startTPD = new TimePickerDialog(this, mTimeSetStartListener, hour, minute, true);
            case PAUSE_START_DIALOG_ID:
                if (buttonSetPauseStart.getText().toString() != null) {
                    aktTempTime = buttonSetPauseStart.getText().toString();
                }

                hour = Integer.parseInt(aktTempTime.substring(0, 2));
                minute = Integer.parseInt(aktTempTime.substring(3, 5));
                // Create a new instance of TimePickerDialog and return it
                return startPPD = new TimePickerDialog(this, mPauseSetStartListener, hour, minute, true);
            case TIME_GEHEN_DIALOG_ID:
                if (buttonSetTimeGehenDialog.getText().toString() != null) {
                    aktTempTime = buttonSetTimeGehenDialog.getText().toString();
                }

                hour = Integer.parseInt(aktTempTime.substring(0, 2));
                minute = Integer.parseInt(aktTempTime.substring(3, 5));
                // Create a new instance of TimePickerDialog and return it
                return gehenTPD = new TimePickerDialog(this, mTimeSetGehenListener, hour, minute, true);
            case PAUSE_GEHEN_DIALOG_ID:
                if (buttonSetPauseGehenDialog.getText().toString() != null) {
                    aktTempTime = buttonSetPauseGehenDialog.getText().toString();
                }

                hour = Integer.parseInt(aktTempTime.substring(0, 2));
                minute = Integer.parseInt(aktTempTime.substring(3, 5));
                // Create a new instance of TimePickerDialog and return it
                return gehenPPD = new TimePickerDialog(this, mPauseSetGehenListener, hour, minute, true);
            case TIME_HALT_DIALOG_ID:
                if (buttonSetTimeHalt.getText().toString() != null) {
                    aktTempTime = buttonSetTimeHalt.getText().toString();
                }

                hour = Integer.parseInt(aktTempTime.substring(0, 2));
                minute = Integer.parseInt(aktTempTime.substring(3, 5));
                // Create a new instance of TimePickerDialog and return it
                return haltTPD = new TimePickerDialog(this, mTimeSetHaltListener, hour, minute, true);
            case TIME_TRACK_DIALOG_ID:
                if (buttonSetTimeTrack.getText().toString() != null) {
                    aktTempTime = buttonSetTimeTrack.getText().toString();
                }

                hour = Integer.parseInt(aktTempTime.substring(0, 2));
                minute = Integer.parseInt(aktTempTime.substring(3, 5));
                // Create a new instance of TimePickerDialog and return it
                return trackTPD = new TimePickerDialog(this, mTimeSetTrackListener, hour, minute, true);
            case TIME_TRACK2_DIALOG_ID:
                if (buttonSetTimeTrack2.getText().toString() != null) {
                    aktTempTime = buttonSetTimeTrack2.getText().toString();
                }

                hour = Integer.parseInt(aktTempTime.substring(0, 2));
                minute = Integer.parseInt(aktTempTime.substring(3, 5));
                // Create a new instance of TimePickerDialog and return it
                return track2TPD = new TimePickerDialog(this, mTimeSetTrack2Listener, hour, minute, true);
            case PAUSE_HALT_DIALOG_ID:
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

        // show the picked date or time for the dialog with the given id
        private void updateDisplay_2(int id) {
            String datestr = One.pad(mYear) +"-"+ One.pad(mMonth+1) +"-"+ One.pad(mDay);
            // Pause buttons show hh:mm and time buttons show hh:mm:ss.
            String timestrN = One.pad(mHour) +":"+ One.pad(mMinute);
            String timestrS = timestrN +":"+ One.pad(mSecond);
            String wtag;
            switch (id) {
                case DATE_KOMMEN_DIALOG_ID:
                    updateKommen(datestr);
                    break;
                case TIME_KOMMEN_DIALOG_ID:
                    buttonSetTimeKommen.setText(timestrS);
                    break;
                case PAUSE_KOMMEN_DIALOG_ID:
                    buttonSetPauseKommen.setText(timestrN);
                    break;

                case TIME_GEHEN_DIALOG_ID:
                    buttonSetTimeGehenDialog.setText(timestrS);
                    updateSaldoGehen();
                    break;
                case PAUSE_GEHEN_DIALOG_ID:
                    {
                        String kmax = One.lastK[0][1];
                        String kBis = buttonSetTimeGehenDialog.getText().toString();
                        String zsumme = One.addZeitdauer(One.lastK[0][4], timestrS);

                        // If the span from kmax to kBis exceeds the stored idle time plus the
                        // picked pause, the picked pause is kept. Otherwise the pause becomes the
                        // span's first five characters, hh:mm. The string comparison only orders
                        // correctly while both sides have the same width.
                        if (One.getSaldoStr6(kmax, kBis, " ").compareTo(zsumme) > 0)
                            buttonSetPauseGehenDialog.setText(timestrN);
                        else {
                            String zdiff = One.getSaldoStr6(kmax, kBis, " ");
                            buttonSetPauseGehenDialog.setText(zdiff.substring(0, 5));
                        }
                        updateSaldoGehen();
                    }
                    break;

                case DATE_START_DIALOG_ID:
                    buttonSetDateStartDialog.setText(datestr);
                    wtag = One.wDay(datestr);
                    textViewWTagStart.setText(wtag);
                    break;
                case TIME_START_DIALOG_ID:
                    buttonSetTimeStartDialog.setText(timestrS);
                    break;
                case PAUSE_START_DIALOG_ID:
                    buttonSetPauseStart.setText(timestrN);
                    break;

                case TIME_HALT_DIALOG_ID:
                    {
                        buttonSetTimeHalt.setText(timestrS);
                        updateSaldoHalt();
                    }
                    break;
                case TIME_TRACK_DIALOG_ID:
                    {
                        buttonSetTimeTrack.setText(timestrS);
                        updateSaldoTrack();
                    }
                    break;
                case TIME_TRACK2_DIALOG_ID:
                    {
                        buttonSetTimeTrack2.setText(timestrS);
                        updateSaldoTrack2();
                    }
                    break;
                case PAUSE_HALT_DIALOG_ID:
                    {
                        String smax = One.lastS[0][1];
                        String zbis = buttonSetTimeHalt.getText().toString();
                        String zsumme = One.addZeitdauer(One.addZeitdauer(One.lastS[0][4], One.lastT[0][4]), timestrS);

                        // Same rule as for Gehen, with the idle times of lastS and lastT and the
                        // start from lastS.
                        if (One.getSaldoStr6(smax, zbis, " ").compareTo(zsumme) > 0)
                            buttonSetPauseHalt.setText(timestrN);
                        else {
                            String zdiff = One.getSaldoStr6(smax, zbis, " ");
                            buttonSetPauseHalt.setText(zdiff.substring(0,5));
                        }
                        updateSaldoHalt();
                    }
                    break;

                case DATE_TAGBUCH_DIALOG_ID:
                    buttonSetDateTagbuchDialog.setText(datestr);
                    wtag = One.wDay(datestr);
                    textViewWTagTagbuch.setText(wtag);
                    break;
                case TIME_KOMMEN_ALARM_DIALOG_ID:
                    buttonSetTimeKommenAlarmDialog.setText(timestrS);
                    break;
                case TIME_GEHEN_ALARM_DIALOG_ID:
                    buttonSetTimeGehenAlarmDialog.setText(timestrS);
                    break;

                case DATE_BEGIN_DIALOG_ID:
                    updateBegin(datestr);
                    break;
                case TIME_BEGIN_DIALOG_ID:
                    buttonSetTimeBegin.setText(timestrS);
                    textViewTimeKommentarBegin.setText(getResources().getString(R.string.modifiziert));
                    break;
                case PAUSE_BEGIN_DIALOG_ID:
                    buttonSetPauseBegin.setText(timestrN);
                    break;
                case TIME_ENDE_DIALOG_ID:
                    buttonSetTimeEnde.setText(timestrS);
                    updateSaldoEnde();
                    break;
                case PAUSE_ENDE_DIALOG_ID:
                    {
                        String bmax = One.lastB[0][1];
                        String zbis = buttonSetTimeEnde.getText().toString();
                        String zsumme = One.addZeitdauer(One.lastB[0][4], timestrS);

                        // Same rule again, for the lastB pair ending at buttonSetTimeEnde.
                        if (One.getSaldoStr6(bmax, zbis, " ").compareTo(zsumme) > 0)
                            buttonSetPauseEnde.setText(timestrN);
                        else {
                            String zdiff = One.getSaldoStr6(bmax, zbis, " ");
                            buttonSetPauseEnde.setText(zdiff.substring(0, 5));
                        }
                        updateSaldoEnde();
                    }
                    break;
                case DATE_DAUER_DIALOG_ID:
                    updateDauer(datestr);
                    break;
                case ADD_DAUER_DIALOG_ID:
                    {
                        buttonAddDauer.setText(timestrN);
                        String zdauer = One.addZeitdauer(textViewBeginDauer.getText().toString(), timestrN);
                        textViewEndDauer.setText(zdauer);
                    }
                    break;

                default:
            }
        } // updateDisplay_2

        /**
         * Always returns true, whatever the individual reads return.
         */
        private boolean lastAllReadFiles() {
        checkOffline();
        readFileBuchungen(One.lastK, One.lastG, 'k'); // alle Kommen/Gehen-Buchungen aus FlatFiles
        readFileBuchungen(One.lastB, One.lastE, 'b'); // alle Aufträge (Beginn-Ende) aus FlatFiles
        readFileBuchungen(One.lastS, One.lastH, 'r'); // all Reisen (ab-an) aus FlatFiles
        readFileBuchungen(One.lastT, One.lastQ, 't'); // alle trackings aus FlatFiles
        return true;
    }

    private boolean readFileBuchungen(String[][] lastwa, String[][] lastwb, char fileArt) { // FlatFiles buchungen lesen

            boolean ret = false;
            try {
                String lastStr = readFile(fileArt);
                if (!One.leerStr(lastStr)) {
                    String[] felder = null;
                    // Lines alternate: even lines fill lastwa and odd lines fill lastwb, both at row
                    // ze/2. So at most 14 lines fit into the 7 rows.
                    String[] zeilen = lastStr.split("\n");
                    for (int ze = 0; ze < zeilen.length; ze++) {
                        felder = zeilen[ze].split(";");
                        // A line with fewer than 7 fields is skipped, and that row keeps its
                        // previous values.
                        if (felder != null && felder.length >= 7) {
                            for (int sp = 0; sp < 7; sp++) {
                                if (ze % 2 == 0)
                                    lastwa[ze / 2][sp] = One.leerStr(felder[sp].trim()) ? " " : felder[sp];
                                else lastwb[ze / 2][sp] = One.leerStr(felder[sp].trim()) ? " " : felder[sp];
                            }
                        }
                    }
                    // Reached only when the whole parse succeeded. A 17th line runs past row 7 and
                    // throws, and then both tables are blanked below.
                    ret = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // After an empty or unreadable file, both tables are reset to 7 by 7 blanks, so no old
            // rows remain.
            if (!ret) {for(int z=0;z<7;z++) for(int s=0;s<7;s++) lastwa[z][s]=lastwb[z][s]=" ";}
            return ret;
        } // readfile3buchung

    public void writeFile(char art, String s) { // write local Files
    int modi = MODE_PRIVATE; String filename="";
    switch (art) {
        case 'k':
            // For 'k', 'b', 't' and 'r' the passed string is ignored. The file is rebuilt from the
            // tables as 14 lines: an a row, then a b row, for each of the 7 rows.
            filename="kommen.txt"; s="";
            for (int z = 0; z < 7; z++) {
                for (int sp = 0; sp < 7; sp++)
                    s += One.leerStr(One.lastK[z][sp]) ? " ;" : One.lastK[z][sp] + ";";
                s += "\n";
                for (int sp = 0; sp < 7; sp++)
                    s += One.leerStr(One.lastG[z][sp]) ? " ;" : One.lastG[z][sp] + ";";
                s += "\n";
            }
            break;
        case 'K':
            filename="kommen_tmp.txt"; break;
        // Only 'O' and 'o' append; every other art replaces the file.
        case 'O': // offline files are appended
            modi = MODE_APPEND; s=s+"\n"; filename="offKGBuch.txt"; break;
        case 'o':
            modi = MODE_APPEND; s=s+"\n"; filename="offline.txt"; break;

        case 'b':
            filename="aufgaben.txt"; s="";
            for (int z = 0; z < 7; z++) {
                for (int sp = 0; sp < 7; sp++)
                    s += One.leerStr(One.lastB[z][sp]) ? " ;" : One.lastB[z][sp] + ";";
                s += "\n";
                for (int sp = 0; sp < 7; sp++)
                    s += One.leerStr(One.lastE[z][sp]) ? " ;" : One.lastE[z][sp] + ";";
                s += "\n";
            }
            break;
        case 'B':
            filename="aufgaben_tmp.txt"; break;
        case 't':
            filename="tracking.txt"; s="";
            for (int z = 0; z < 7; z++) {
                for (int sp = 0; sp < 7; sp++)
                    s += One.leerStr(One.lastT[z][sp]) ? " ;" : One.lastT[z][sp] + ";";
                s += "\n";
                for (int sp = 0; sp < 7; sp++)
                    s += One.leerStr(One.lastQ[z][sp]) ? " ;" : One.lastQ[z][sp] + ";";
                s += "\n";
            }
            break;
        case 'r':
            filename="reisen.txt"; s="";
            for (int z = 0; z < 7; z++) {
                for (int sp = 0; sp < 7; sp++)
                    s += One.leerStr(One.lastS[z][sp]) ? " ;" : One.lastS[z][sp] + ";";
                s += "\n";
                for (int sp = 0; sp < 7; sp++)
                    s += One.leerStr(One.lastH[z][sp]) ? " ;" : One.lastH[z][sp] + ";";
                s += "\n";
            }
            break;
        case 'R':
            filename="reisen_tmp.txt"; break;

        case 'z':
            filename="zeitmodell.txt"; break;
        case 'e':
            s=s+"\n"; filename="einstellungen.txt"; break;
        case 'd':
            filename="defaults.txt"; break;
        case 'D':
            filename="defaults_tmp.txt"; break;
        case 'p':
            s=s+"\n"; filename="projekte.txt"; break;

        default: s="";
    }
    try {
        FileOutputStream fileos= openFileOutput( filename, modi);
        OutputStreamWriter outD = new OutputStreamWriter( fileos);
        outD.write(s);
        outD.flush();
        outD.close();
    }
    catch (IOException e) {
        e.printStackTrace();
    }
} // end writeflatfile

    public String readFile(char art) {
        // Reads the whole file in 16000-char steps. A missing file or a read error returns "".
        char[] ein = new char[16000]; String s = ""; String filename="";
        switch (art) {
            case 'k': filename="kommen.txt"; break;
            case 'K': filename="kommen_tmp.txt"; break;

            case 'b': filename="aufgaben.txt"; break;
            case 'B': filename="aufgaben_tmp.txt"; break;

            case 't': filename="tracking.txt"; break;
            case 'r': filename="reisen.txt"; break;
            case 'R': filename="reisen_tmp.txt"; break;

            case 'z': filename="zeitmodell.txt"; break;
            case 'd': filename="defaults.txt"; break;
            case 'e': filename="einstellungen.txt"; break;
            case 'D': filename="defaults_tmp.txt"; break;
            case 'p': filename="projekte.txt"; break;
            case 'o': filename="offline.txt"; break;
            // Any art not listed, including 'O', returns "" without opening a file.
            default: return "";
        }
        try {
            FileInputStream fileIS = openFileInput(filename);
            InputStreamReader reader = new InputStreamReader(fileIS);
            int l= 0;
            while ((l= reader.read( ein)) > 0) { s += new String(ein, 0, l); }
            reader.close();
        }
        catch (IOException e) {
            // Fehler beim Einlesen
            e.printStackTrace();
        }
        return s;
    }

    private boolean setWebBuchungen(String readstr, char art) {

        String[][] lastwa = null;
        String[][] lastwb = null;
        switch (art) {
            case 'b': lastwa = One.lastB; lastwb = One.lastE; break;
            case 'r': lastwa = One.lastS; lastwb = One.lastH; break;
            // 't' and any other art also land in the k/g tables.
            default: lastwa = One.lastK; lastwb = One.lastG; break;
        }

        boolean ret=false;
        try {
            String[] felder = null;
            // Uses the same line format as the local files but fills from row 1 on. Row 0 stays
            // untouched, and at most 12 lines fit.
            String[] zeilen = readstr.split("\n");
            if (zeilen != null) {
                for (int ze = 0; ze < zeilen.length; ze++) {
                    felder = zeilen[ze].split(";");
                    if (felder != null && felder.length >= 7) {
                        for (int sp = 0; sp < 7; sp++) {
                            if (ze % 2 == 0)
                                lastwa[ze / 2 + 1][sp] = One.leerStr(felder[sp].trim()) ? " " : felder[sp];
                            else lastwb[ze / 2 + 1][sp] = One.leerStr(felder[sp].trim()) ? " " : felder[sp];
                        }
                    }
                }
            }
            ret=true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unlike readFileBuchungen, a failure here keeps the rows already written, and nothing is
        // blanked.
        return ret;
    } //webbuchung

    /**
     * The pair is taken from row ze of the tables that art selects: 'b', 'r', or the k/g tables
     * for anything else. add is passed on as the first send value.
     */
    private boolean sendPaar(char art, int ze, char add) { // send one pair a - b

        String[] lastWa = null;
        String[] lastWb = null;
        switch (art) {
            case 'b': lastWa = One.lastB[ze]; lastWb = One.lastE[ze]; break;
            case 'r': lastWa = One.lastS[ze]; lastWb = One.lastH[ze]; break;
            default: lastWa = One.lastK[ze]; lastWb = One.lastG[ze]; break;
        }

        String add1 = Character.toString(add);
        String add2 = Character.toString(art);

        try {
            String lfdc = getLfdNum(art, lastWa[0]);
            lastWa[2] = lastWb[2] = lfdc;
            // Padding and then cutting always gives exactly three characters, e.g. "ab" becomes
            // "ab ".
            String projektc = lastWa[3]+"   ";
            projektc = projektc.substring(0,3);

            String add3 = lastWa[0]+" "+ lastWa[1]; // date/time a
            String add4 = lastWb[0]+" "+ lastWb[1]; // date/time b

            String add5 = lastWa[4]; // idle times
            String add6 = lastWb[4];

            String add7 = "";
            String add8 = "";
            String add9 = "";
            String add10 = "";

            // With lizenzChar 'f' the last four send values go out empty.
            if (One.lizenzChar != 'f') {
                add7 = lastWa[6];
                add8 = lastWb[6];
                add9 = lastWa[5].trim();
                add10 = lastWb[5].trim();
            }
            // a/b on different days
            if (lastWa[1].compareTo(lastWb[1])>0) {

                // Keeps b as it was, because b is first rewritten as the end of day one. Example:
                // 22:00:00 to 02:00:00 goes out as 22:00:00 to 23:59:59 on the first date, then
                // 00:00:00 to 02:00:00 on nextDay of that date.
                String[] temp0 = new String[7];
                for (int sp = 0; sp < 7; sp++)
                    temp0[sp] = lastWb[sp];

                lastWb[0] = lastWa[0]; // buchDat2 = buchDat1
                String buchDat01 = One.nextDay(lastWa[0]); // next day

                lastWb[1] = "23:59:59"; // new endtime
                lastWb[3] = projektc;
                lastWb[4] = "00:00:00";

                for (int sp=5; sp<7;sp++) lastWb[sp] = " ";
                add4 = lastWb[0]+" "+ lastWb[1]; // date/time b now 23:59:59
                String add5b = lastWa[4];

                // first day is sent immediately
                new HttpSendAsyncBuchung().execute(add1, add2, lfdc, projektc, add3, add4, add5b, lastWb[4], add7, add8, add9, add10);
                // insertBuchList files and blanks row 0, so it has to run before the day-two
                // values are written into lastWa.
                insertBuchList(art);

                lastWa[0] = buchDat01; // day 2
                lastWa[1] = "00:00:00";
                // Day two goes out with "0" in column 2, not the value from getLfdNum.
                lastWa[2] = "0";
                lastWa[3] = projektc;
                lastWa[4] = "00:00:00";
                for (int sp=5; sp<7;sp++) lastWa[sp] = " ";

                lastWb[0] = lastWa[0]; // day 2
                lastWb[1] = temp0[1];
                for (int sp=2;sp<7;sp++) lastWb[sp] = temp0[sp];
                lastWb[2] = "0";

                add3 = lastWa[0]+" "+ lastWa[1]; // date/time a
                add4 = lastWb[0]+" "+ lastWb[1]; // date/time b

                lfdc = lastWa[2];
                add5 = lastWa[4]; // idle times
                add6 = lastWb[4];
            }
            // send possibly modified ab
            new HttpSendAsyncBuchung().execute(add1, add2, lfdc, projektc, add3, add4, add5, add6, add7, add8, add9, add10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always false, whatever was sent.
        return false;
    } // end send a-b pair

    private boolean sendAllOffline() {
        Boolean ret=false;
        boolean network = netConnection();
        // Without a network nothing is read, no toast is shown and false is returned.
        if (network) {
            ret=true;
            try {
                String s = readFile('o');
                // The file is deleted right after reading and before any send, so each stored line
                // is handed to a send only once.
                deleteFile("offline.txt");

                if (!One.leerStr(s)) {
                    String[] ze = s.split("\n");
                    String add1,add2,lfdc,projektc,add3,add4,add5,add5b,add7,add8,add9,add10;
                    for (int z = 0; z < ze.length; z++) {
                        if (One.leerStr(ze[z])) continue;
                        String[] zf = ze[z].split(";");
                        // Field 0 of a stored line is skipped. Fields 1 to 12 map to the twelve
                        // send values, and any missing field becomes " ".
                        add1 = zf.length>1 && zf[1] != null ? zf[1] : " "; // buchart
                        add2 = zf.length>2 && zf[2] != null ? zf[2] : " "; // art
                        lfdc = zf.length>3 && zf[3] != null ? zf[3] : " "; // lfd
                        projektc = zf.length>4 && zf[4] != null ? zf[4] : " "; // projektc
                        add3 = zf.length>5 && zf[5] != null ? zf[5] : " "; // date/time a <= b
                        add4 = zf.length>6 && zf[6] != null ? zf[6] : " "; // date/time b
                        add5 = zf.length>7 && zf[7] != null ? zf[7] : " "; // idle times a
                        add5b = zf.length>8 && zf[8] != null ? zf[8] : " "; // idle times b
                        add7 = zf.length>9 && zf[9] != null ? zf[9] : " ";
                        add8 = zf.length>10 && zf[10] != null ? zf[10] : " ";
                        add9 = zf.length>11 && zf[11] != null ? zf[11] : " ";
                        add10 = zf.length>12 && zf[12] != null ? zf[12] : " ";
                        new HttpSendAsyncBuchung().execute(add1, add2, lfdc, projektc, add3, add4, add5, add5b, add7, add8, add9, add10);
                    } // end for
                } // end if
            } catch (Exception e) {
                e.printStackTrace();
                ret=false;
            }

            String stemp = ret ? getResources().getString(R.string.toastsendoffline) : "SEND ERROR";
            Toast.makeText(getApplicationContext(), stemp, Toast.LENGTH_LONG).show();
        } // end if  network
        return ret;
    } // senden fehlgeschlagener Buchungen von offline.txt

    /**
     * Files the pair in row 0 into rows 1 to 6, ordered newest first by "yyyy-MM-dd HH:mm:ss"
     * string order, then blanks row 0. A result of 0 means the pair went to the top and now sits
     * in row 1; any other result is the row it now fills.
     */
    private int insertBuchList(char art) { // / zurückgelieferte oder gesendete buchung in liste einsortieren

        String[][] lastwa = null;
        String[][] lastwb = null;
        switch (art) {
            case 'b': lastwa = One.lastB; lastwb = One.lastE; break;
            case 'r': lastwa = One.lastS; lastwb = One.lastH; break;
            default: lastwa = One.lastK; lastwb = One.lastG; break;
        }

        Boolean newAdd = false;
        int i1=0;

        String datetime0 = lastwa[0][0] + " " + lastwa[0][1];
        String datetime1 = lastwa[1][0] + " " + lastwa[1][1];

        // A pair not older than row 1 goes to the top, as does any pair while row 1 is empty. An
        // equal date-time also counts as newest here.
        if (One.leerStr(lastwa[1][0]) ? false : (datetime0.compareTo(datetime1)<0)) {
            for (int p1 = 1; p1 < 6; p1++ ) {
                String datetime_p1 = lastwa[p1][0] + " " + lastwa[p1][1];

                // The slot is the first row that is empty or strictly older than the new pair; on
                // a tie the search moves on to the next row.
                if (One.leerStr(lastwa[p1][0]) ? true : (datetime0.compareTo(datetime_p1)>0)) {
                    i1 = p1;
                    newAdd = true;
                    break;
                }
            }  if (!newAdd) i1 = 6;
        } else { // 0: neuester Eintrag
            newAdd = true; i1 = 0; // neu an Stelle 0
        }

        // Moves rows i1 to 5 down by one and drops row 6. For i1 0 this also copies row 0 into row
        // 1.
        if (i1 != 6) { for (int z0 = 6; z0 > i1; z0--)
            for (int sp = 0; sp < 7; sp++) {
                lastwa[z0][sp] = lastwa[z0-1][sp];
                lastwb[z0][sp] = lastwb[z0-1][sp];
            }
        }

        if (!newAdd) {
            // Only for a row-6 insert: column 2 gets the character after row 6's, or 'a' when that
            // is below 'a'. So "0" gives "a" and "a" gives "b".
            char lfd = lastwa[6][2].charAt(0);
            lfd = (char) (lfd < 'a' ? 'a' : lfd + 1);
            lastwa[0][2] = String.valueOf(lfd);
            lastwb[0][2] = String.valueOf(lfd);
        }

        for (int sp=0; sp<7;sp++) {
            lastwa[i1][sp] = lastwa[0][sp];
            lastwb[i1][sp] = lastwb[0][sp];
        }

        for (int sp=0; sp<7;sp++) {
            lastwa[0][sp] = " ";
            lastwb[0][sp] = " ";
        }

        return i1;
    } // insertlistitem

    // Sorts the pair in row 0 into the history by date and time and returns the row it went to.
    private int insertLastPaar() {
        boolean gefunden = false;
        String neuStr = One.lastK[0][0] + " " + One.lastK[0][1];
        int i;
        if ((" ".equals(One.lastK[1][0]) ? 1 : neuStr.compareTo(One.lastK[1][0] + " " + One.lastK[1][1])) > 0) {
            i = 0;
            gefunden = true;
        } else {
            i = 6;
            for (int pos = 1; pos < 6; pos++) {
                if ((" ".equals(One.lastK[pos][0]) ? 1 : neuStr.compareTo(One.lastK[pos][0] + " " + One.lastK[pos][1])) > 0) {
                    i = pos;
                    gefunden = true;
                    break;
                }
            }
        }
        if (i != 6) {
            for (int l = 6; l > i; l--) {
                for (int cnt = 0; cnt < 7; cnt++) {
                    One.lastK[l][cnt] = One.lastK[l - 1][cnt];
                    One.lastG[l][cnt] = One.lastG[l - 1][cnt];
                }
            }
        }
        if (!gefunden) {
            One.lastK[0][2] = Character.toString(One.lastK[6][2].charAt(0) >= 'a' ? (char)(One.lastK[6][2].charAt(0) + 1) : 'a');
            One.lastG[0][2] = One.lastK[0][2];
        }
        for (int cnt = 0; cnt < 7; cnt++) {
            One.lastK[i][cnt] = One.lastK[0][cnt];
            One.lastG[i][cnt] = One.lastG[0][cnt];
        }
        lastLeer(0);
        // i 0: the newest pair was shifted into row 1
        return i == 0 ? 1 : i;
    }

    // Same as insertLastPaar for the travel rows (lastS, lastT, lastQ, lastH).
    private int insertLastRPaar() {
        int l;
        boolean gefunden = false;
        String neuStr = One.lastS[0][0] + " " + One.lastS[0][1];
        if ((" ".equals(One.lastS[1][0]) ? 1 : neuStr.compareTo(One.lastS[1][0] + " " + One.lastS[1][1])) > 0) {
            l = 0;
            gefunden = true;
        } else {
            l = 6;
            for (int pos = 1; pos < 6; pos++) {
                if ((" ".equals(One.lastS[pos][0]) ? 1 : neuStr.compareTo(One.lastS[pos][0] + " " + One.lastS[pos][1])) > 0) {
                    l = pos;
                    gefunden = true;
                    break;
                }
            }
        }
        for (int pos = 6; pos > l; pos--) {
            for (int cnt = 0; cnt < 7; cnt++) {
                One.lastS[pos][cnt] = One.lastS[pos - 1][cnt];
                One.lastT[pos][cnt] = One.lastT[pos - 1][cnt];
                One.lastQ[pos][cnt] = One.lastQ[pos - 1][cnt];
                One.lastH[pos][cnt] = One.lastH[pos - 1][cnt];
            }
        }
        if (!gefunden) {
            char suffix = " ".equals(One.lastS[6][2]) ? 'a' : One.lastS[6][2].charAt(0) >= 'a' ? (char)(One.lastS[6][2].charAt(0) + 1) : 'a';
            One.lastS[0][2] = "s" + suffix;
            One.lastT[0][2] = "t" + suffix;
            One.lastQ[0][2] = "q" + suffix;
            One.lastH[0][2] = "h" + suffix;
        }
        for (int cnt = 0; cnt < 7; cnt++) {
            One.lastS[l][cnt] = One.lastS[0][cnt];
            One.lastT[l][cnt] = One.lastT[0][cnt];
            One.lastQ[l][cnt] = One.lastQ[0][cnt];
            One.lastH[l][cnt] = One.lastH[0][cnt];
        }
        lastLeerReisen(0);
        // l 0: the newest pair was shifted into row 1
        return l == 0 ? 1 : l;
    }

    private boolean updateSendKG(int lastPos, char art) {
        this.sendKG[0] = sendStr(One.lastK[lastPos], art);
        this.sendKG[1] = sendStr(One.lastG[lastPos], art);
        return true;
    }

    private boolean updateSendSH(int lastPos, char art) {
        this.sendSH[0] = sendStr(One.lastS[lastPos], art);
        this.sendSH[1] = sendStr(One.lastH[lastPos], art);
        this.sendSH[2] = sendStr(One.lastT[lastPos], art);
        this.sendSH[3] = sendStr(One.lastQ[lastPos], art);
        return true;
    }

    public static String sendStr(String[] last, char art) {
        String sendAuf = " ";
        String doLoeschen = art == 'd' ? "d" : " ";
        if (!" ".equals(last[1])) {
            sendAuf = last[0] + " " + last[1] + " " + last[2] + doLoeschen + last[3] + " " + last[4];
            if (One.lizenzChar.charValue() != 'f') {
                // field 6 padded to a fixed width of 61 characters
                sendAuf = sendAuf + (" " + last[6] + "                                                            ").substring(0, 61);
                if (!One.leerStr(last[5])) {
                    String tmpStr = " " + last[5];
                    if (tmpStr.length() > 255) {
                        tmpStr = tmpStr.substring(0, 255);
                    }
                    sendAuf = sendAuf + tmpStr;
                }
            }
        }
        return sendAuf;
    }

    private String minToTime(int zbuf) {
        int sekunden = zbuf * 60;
        int zsh = (sekunden / 3600) % 24;
        int zsm = (sekunden / 60) % 60;
        int zss = sekunden % 60;
        return One.pad(zsh) + ":" + One.pad(zsm) + ":" + One.pad(zss);
    }

    private int checkOffline() {
        String ofuetStr = readFile('o');
        int countFile = 0;
        for (int i = 0; i < ofuetStr.length(); i++) {
            if (ofuetStr.charAt(i) == '\n') {
                countFile++;
            }
        }
        if (countFile > 0) {
            One.offlinebuch = true;
        } else {
            One.offlinebuch = false;
        }
        return countFile;
    }

    private String jetzt() {
        Calendar calendar = Calendar.getInstance();
        this.mYear = calendar.get(Calendar.YEAR);
        this.mMonth = calendar.get(Calendar.MONTH);
        this.mDay = calendar.get(Calendar.DAY_OF_MONTH);
        this.mWeekDay = calendar.get(Calendar.DAY_OF_WEEK);
        this.mHour = calendar.get(Calendar.HOUR_OF_DAY);
        this.mMinute = calendar.get(Calendar.MINUTE);
        this.mSecond = calendar.get(Calendar.SECOND);
        aktDateTime = One.pad(this.mYear) + "-" + One.pad(this.mMonth + 1) + "-" + One.pad(this.mDay) + " " + One.pad(this.mHour) + ":" + One.pad(this.mMinute) + ":" + One.pad(this.mSecond);
        aktDate = One.pad(this.mYear) + "-" + One.pad(this.mMonth + 1) + "-" + One.pad(this.mDay);
        aktTime = One.pad(this.mHour) + ":" + One.pad(this.mMinute) + ":" + One.pad(this.mSecond);
        return aktDateTime;
    }

    public boolean initDefaultsWeb() {
        One.webReg = false;
        One.defKom = One.DEFKOMMEN;
        One.defGeh = One.DEFGEHEN;
        One.defPause = One.DEFPAUSE;
        One.defAZeit = One.DEFAZEIT;
        One.webAdID = " ";
        One.eMail = " ";
        One.fEmail = " ";
        return true;
    }

    public boolean initDefaultsLocal() {
        One.standort = One.DEFStandort;
        One.alarmWTag = One.DEFALARMWTAG;
        return true;
    }

    public boolean initDefaultsProjekte() {
        One.projekte[0] = " ";
        String lan = Locale.getDefault().getLanguage();
        switch (lan) {
            case "de":
                One.projekte[1] = "Url - Urlaub";
                One.projekte[2] = "Kra - Krank";
                break;
            case "es":
                One.projekte[1] = "Vac - Vacaciones";
                One.projekte[2] = "Enf - Enfermedat";
                break;
            default:
                One.projekte[1] = "Hol - Holiday";
                One.projekte[2] = "Ill - Illness";
        }
        return true;
    }

    private boolean readDefaultsWeb() {
        setDefaultsWeb(readFile('d'));
        return true;
    }

    private boolean readDefaultsProjekte() {
        setDefaultsProjekte(readFile('p'));
        return true;
    }

    private boolean readDefaultsZeitmodell() {
        return setDefaultsZeitmodell(readFile('z'));
    }

    private boolean setDefaultsZeitmodell(String tageStr) {
        jetzt();
        try {
            if (!One.leerStr(tageStr)) {
                int zeile = 0;
                for (String tageZeile : tageStr.split("\n")) {
                    if (!One.leerStr(tageZeile)) {
                        int field = 0;
                        for (String tageFeld : tageZeile.split(";")) {
                            One.zeitmodell[zeile][field] = tageFeld;
                            field++;
                        }
                        if (Integer.parseInt(One.zeitmodell[zeile][0]) == this.mWeekDay || zeile == 0) {
                            One.defKom = One.zeitmodell[zeile][1];
                            One.defGeh = One.zeitmodell[zeile][2];
                            One.defPause = One.zeitmodell[zeile][3];
                            One.defAZeit = One.zeitmodell[zeile][4];
                        }
                    }
                    zeile++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            One.defKom = One.DEFKOMMEN;
            One.defGeh = One.DEFGEHEN;
            One.defPause = One.DEFPAUSE;
            One.defAZeit = One.DEFAZEIT;
        }
        return true;
    }

    private boolean updateDefaultZeiten(String dateStr) {
        try {
            int myear = Integer.parseInt(dateStr.substring(0, 4));
            int mmonth = Integer.parseInt(dateStr.substring(5, 7)) - 1;
            int mday = Integer.parseInt(dateStr.substring(8, 10));
            Calendar calendar = Calendar.getInstance();
            calendar.set(myear, mmonth, mday);
            int mweekday = calendar.get(Calendar.DAY_OF_WEEK);
            for (int zliste = 0; zliste < One.zeitmodell.length; zliste++) {
                if (!One.leerStr(One.zeitmodell[zliste][0])) {
                    if (Integer.parseInt(One.zeitmodell[zliste][0]) == mweekday || zliste == 0) {
                        One.defKom = One.zeitmodell[zliste][1];
                        One.defGeh = One.zeitmodell[zliste][2];
                        One.defPause = One.zeitmodell[zliste][3];
                        One.defAZeit = One.zeitmodell[zliste][4];
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private boolean setDefaultsWeb(String ostr) {
        String tmpStr;
        String tmpStr2;
        String tmpStr3;
        String tmpStr4;
        String str = ostr;
        boolean ok = true;
        try {
            if (One.leerStr(str)) {
                ok = false;
            } else {
                String[] ostrline = str.split("\n");
                if (One.leerStr(ostrline[0])) {
                    ok = false;
                } else {
                    String[] tmpStrings = ostrline[0].split(";");
                    int n = tmpStrings.length;
                    if (n <= 0 || tmpStrings[0] == null) {
                        tmpStr2 = " ";
                    } else {
                        tmpStr2 = tmpStrings[0];
                    }
                    One.webAdID = tmpStr2;
                    if (n <= 1 || tmpStrings[1] == null) {
                        tmpStr3 = " ";
                    } else {
                        tmpStr3 = tmpStrings[1];
                    }
                    One.eMail = tmpStr3;
                    if (n <= 2 || tmpStrings[2] == null) {
                        tmpStr4 = One.DEFKOMMEN;
                    } else {
                        tmpStr4 = tmpStrings[2];
                    }
                    One.defKom = tmpStr4;
                    if (n <= 3 || tmpStrings[3] == null) {
                        tmpStr4 = One.DEFGEHEN;
                    } else {
                        tmpStr4 = tmpStrings[3];
                    }
                    One.defGeh = tmpStr4;
                    if (n <= 4 || tmpStrings[4] == null) {
                        tmpStr4 = One.DEFPAUSE;
                    } else {
                        tmpStr4 = tmpStrings[4];
                    }
                    One.defPause = tmpStr4;
                    if (n <= 5 || tmpStrings[5] == null) {
                        tmpStr4 = One.DEFAZEIT;
                    } else {
                        tmpStr4 = tmpStrings[5];
                    }
                    One.defAZeit = tmpStr4;
                    if (n <= 6 || tmpStrings[6] == null) {
                        tmpStr = " ";
                    } else {
                        tmpStr = tmpStrings[6];
                    }
                    One.regDate = tmpStr;
                    if (n <= 7 || tmpStrings[7] == null) {
                        tmpStr = " ";
                    } else {
                        tmpStr = tmpStrings[7];
                    }
                    One.paidDate = tmpStr;
                    if (n <= 8 || tmpStrings[8] == null) {
                        tmpStr = " ";
                    } else {
                        tmpStr = tmpStrings[8];
                    }
                    One.unRegDate = tmpStr;
                    if (n <= 9 || tmpStrings[9] == null) {
                        tmpStr = " ";
                    } else {
                        tmpStr = tmpStrings[9];
                    }
                    One.fEmail = tmpStr;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ok = false;
        }
        if (!ok) {
            initDefaultsWeb();
        }
        if (One.webAdID.equals(One.adID)) {
            One.webReg = true;
        } else {
            One.webReg = false;
        }
        return true;
    }

    private boolean setDefaultsProjekte(String ostr) {
        try {
            if (!One.leerStr(ostr)) {
                String[] ostrline = ostr.split("\n");
                if (!One.leerStr(ostrline[0])) {
                    String[] tmpStrings = ostrline[0].split(";");
                    // user projects start after the three fixed entries; the last entry stays
                    // empty, as the project lookups stop at an empty entry
                    int i = 3;
                    for (String tmpStr : tmpStrings) {
                        if (i < One.projekte.length - 1) One.projekte[i] = tmpStr;
                        i++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            initDefaultsProjekte();
        }
        return true;
    }

    private boolean readDefaultsLocal() {
        try {
            String ostr = readFile('e');
            if (!One.leerStr(ostr)) {
                String[] ostrline = ostr.split("\n");
                if (!One.leerStr(ostrline[0])) {
                    String[] tmpStrings = ostrline[0].split(";");
                    int n = tmpStrings.length;
                    One.standort = ((n <= 0 || tmpStrings[0] == null) ? One.DEFStandort : Integer.parseInt(tmpStrings[0]));
                    One.radiusNet = ((n <= 1 || tmpStrings[1] == null) ? One.DEFRadiusNet : Integer.parseInt(tmpStrings[1]));
                    One.frequenzNet = ((n <= 2 || tmpStrings[2] == null) ? One.DEFFrequenzNet : Integer.parseInt(tmpStrings[2]));
                    One.radiusGPS = ((n <= 3 || tmpStrings[3] == null) ? One.DEFRadiusGPS : Integer.parseInt(tmpStrings[3]));
                    One.frequenzGPS = ((n <= 4 || tmpStrings[4] == null) ? One.DEFFrequenzGPS : Integer.parseInt(tmpStrings[4]));
                    if (n > 5 && !One.leerStr(tmpStrings[5]) && tmpStrings[5].equals("showAlert")) {
                        One.showAlarm = true;
                    }
                    One.alarmWTag = ((n <= 6 || tmpStrings[6] == null) ? One.DEFALARMWTAG : tmpStrings[6]);
                    One.radiusGPSAlarm = ((n <= 7 || tmpStrings[7] == null) ? 0 : Integer.parseInt(tmpStrings[7]));
                    One.address0GPSAlarm = ((n <= 8 || tmpStrings[8] == null) ? "" : tmpStrings[8]);
                    One.address1GPSAlarm = ((n <= 9 || tmpStrings[9] == null) ? "" : tmpStrings[9]);
                }
            } else {
                initDefaultsLocal();
            }
        } catch (Exception e) {
            e.printStackTrace();
            initDefaultsLocal();
        }
        return true;
    }

    private boolean readDefaults(char art) {
        if (art != 'd') {
            if (art != 'e') {
                if (art != 'p') {
                    if (art != 'z') {
                        readDefaultsWeb();
                        readDefaultsLocal();
                        readDefaultsProjekte();
                        readDefaultsZeitmodell();
                    } else {
                        readDefaultsZeitmodell();
                    }
                } else {
                    readDefaultsProjekte();
                }
            } else {
                readDefaultsLocal();
            }
        } else {
            readDefaultsWeb();
        }
        return true;
    }

    private boolean updateSaldoGehen() {
        String saldoResultStr6 = One.getSaldoStr6(One.lastK[0][1], this.buttonSetTimeGehenDialog.getText().toString() + (this.buttonSetTimeGehenDialog.getText().toString().length() == 5 ? ":00" : ""), One.addZeitdauer(One.lastK[0][4], this.buttonSetPauseGehenDialog.getText().toString()));
        this.textViewSaldoGehenDialog.setText(saldoResultStr6);
        return true;
    }

    private boolean updateSaldoEnde() {
        String saldoResultStr6 = One.getSaldoStr6(One.lastB[0][1], this.buttonSetTimeEnde.getText().toString() + (this.buttonSetTimeEnde.getText().toString().length() == 5 ? ":00" : ""), One.addZeitdauer(One.lastB[0][4], this.buttonSetPauseEnde.getText().toString()));
        this.textViewSaldoEnde.setText(saldoResultStr6);
        return true;
    }

    private boolean updateSaldoTrack() {
        String saldoResultStr6 = One.getSaldoStr6(One.lastS[0][1], this.buttonSetTimeTrack.getText().toString() + (this.buttonSetTimeTrack.getText().toString().length() == 5 ? ":00" : ""), " ");
        this.textViewSaldoTrack.setText(saldoResultStr6);
        return true;
    }

    private boolean updateSaldoTrack2() {
        String aktStr = this.buttonSetTimeTrack2.getText().toString() + (this.buttonSetTimeTrack2.getText().toString().length() == 5 ? ":00" : "");
        String saldoResultStr6 = One.getSaldoStr6(One.lastT[0][1], aktStr, " ");
        this.textViewSaldoTrack2.setText(saldoResultStr6);
        String diffStr = One.getSaldoStr6(One.lastS[0][1], aktStr, " ");
        this.textViewDiffTrack2.setText(diffStr);
        return true;
    }

    private boolean updateSaldoHalt() {
        String aktStr = this.buttonSetTimeHalt.getText().toString() + (this.buttonSetTimeHalt.getText().toString().length() == 5 ? ":00" : "");
        String saldoResultStr6 = One.getSaldoStr6(One.lastS[0][1], aktStr, One.addZeitdauer(One.addZeitdauer(One.lastS[0][4], One.lastT[0][4]), this.buttonSetPauseHalt.getText().toString()));
        this.textViewSaldoHalt.setText(saldoResultStr6);
        String diffStr = One.getSaldoStr6(One.lastS[0][1], aktStr, " ");
        this.textViewDiffHalt.setText(diffStr);
        return true;
    }

    private char getGehenNum(int workNum) {
        try {
            return One.lastK[workNum][2].charAt(0);
        } catch (Exception e) {
            e.printStackTrace();
            return '0';
        }
    }

    private char getEndeNum(int workNum) {
        char lfdNum = '0';
        try {
            if (!One.leerStr(One.lastB[workNum][2])) {
                lfdNum = One.lastB[workNum][2].charAt(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lfdNum;
    }

    private Integer projektPos(String projekt) {
        int i = 0;
        for (int ii = 1; !One.leerStr(One.projekte[ii]); ii++) {
            if (!One.leerStr(projekt) && projekt.equals(One.projekte[ii])) {
                i = ii;
            }
        }
        return Integer.valueOf(i);
    }

    private char getKommenNum(String date) {
        char lfdNum = '0';
        try {
            boolean gleichesDatum = " ".equals(One.lastK[0][0]) ? false : date.equals(One.lastK[0][0]);
            if (" ".equals(One.lastG[0][1]) || !gleichesDatum) {
                lfdNum = '1';
                for (int i = 1; i < 7; i++) {
                    if ((" ".equals(One.lastK[i][0]) ? false : date.equals(One.lastK[i][0]))
                            && One.lastK[i][2].charAt(0) >= lfdNum) {
                        lfdNum = charNext(One.lastK[i][2].charAt(0));
                    }
                }
            } else {
                lfdNum = One.lastK[0][2].charAt(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lfdNum;
    }

    private String getLfdNum(char inTyp, String dateStr) {
        String[][] array;
        if (inTyp == 'b') {
            array = One.lastB;
        } else if (inTyp != 'r') {
            array = One.lastK;
        } else {
            array = One.lastS;
        }
        char lfdNum = '1';
        int i = 1;
        while (i < 7) {
            try {
                boolean equals = One.leerStr(array[i][0]) ? false : dateStr.equals(array[i][0]);
                if (equals && array[i][2].charAt(0) >= lfdNum) {
                    lfdNum = charNext(array[i][2].charAt(0));
                }
                i++;
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        return Character.toString(lfdNum);
    }

    private char getBEnum(String dateStr) {
        char lfdNum = '1';
        int i = 1;
        while (i < 7) {
            try {
                boolean vorhanden2 = true;
                if (One.leerStr(One.lastB[i][0]) || !dateStr.equals(One.lastB[i][0])) {
                    vorhanden2 = false;
                }
                if (vorhanden2 && One.lastB[i][2].charAt(0) >= lfdNum) {
                    lfdNum = charNext(One.lastB[i][2].charAt(0));
                }
                i++;
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        return lfdNum;
    }

    private char getKGnum(String inDate) {
        char lfdNum = '1';
        int i = 1;
        while (i < 7) {
            try {
                boolean vorhanden2 = true;
                if (One.leerStr(One.lastK[i][0]) || !inDate.equals(One.lastK[i][0])) {
                    vorhanden2 = false;
                }
                if (vorhanden2 && One.lastK[i][2].charAt(0) >= lfdNum) {
                    lfdNum = charNext(One.lastK[i][2].charAt(0));
                }
                i++;
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        return lfdNum;
    }

    private char getSHnum(String inDate, char inStatusChar) {
        char lfdNum = '0';
        try {
            if (inStatusChar != 's') {
                return One.lastS[0][2].charAt(0);
            }
            lfdNum = '1';
            int i = 1;
            while (true) {
                if (i < 7) {
                    if (!(" ".equals(One.lastS[i][0]) ? false : inDate.equals(One.lastS[i][0]))) {
                        i++;
                    } else {
                        lfdNum = charNext(One.lastS[i][2].charAt(0));
                        break;
                    }
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lfdNum;
    }

    private String[] getGPS2(char adrPos) {
        // Always returns four entries: street line or latitude, city line or longitude, provider
        // info, and second provider info. The last is a single space when it equals the first.
        // Unknown entries stay empty.
        String[] gpsResultStr = {"", "", "", ""};

        // check if GPS enabled
        if(gps.canGetLocation()){
            try {
                double latitude = gps.getLatitude();
                double longitude = gps.getLongitude();
                String gpsInfo =  gps.getProvider() + ": Radius " + gps.getAccuracy() + " m, " + gps.getTimeDiff() + " sek";
                String gpsInfo2 =  gps.getProvider2() + ": Radius " + gps.getAccuracy2() + " m, " + gps.getTimeDiff2() + " sek";

                // Raw coordinates are kept only when both are positive. Any other values leave
                // slots 0 and 1 empty unless the geocoder fills them.
                if(latitude>0 && longitude>0) {
                    gpsResultStr[0] = Double.toString(latitude);
                    gpsResultStr[1] = Double.toString(longitude);
                    gpsResultStr[2] = gpsInfo;
                    if (gpsInfo.equals(gpsInfo2)) {
                        gpsResultStr[3] = " ";
                    }else {
                        gpsResultStr[3] = gpsInfo2;
                    }

                }

                //Obtener adresse por GPS coordenadas.
                if (netConnection()) {
                    List<Address> addresses;
                    Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                    addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        Address returnAddressesResult = addresses.get(0);
                        String thoroughfareStr = returnAddressesResult.getThoroughfare();
                        String nmbStr = returnAddressesResult.getSubThoroughfare();
                        String cpStr = returnAddressesResult.getPostalCode();
                        String localityStr = returnAddressesResult.getLocality();
                        // Structured fields win only when all four are present and non-empty.
                        // Otherwise the first address line is split at commas.
                        if (thoroughfareStr != null && nmbStr != null && cpStr != null && localityStr != null
                                && !thoroughfareStr.isEmpty() && !nmbStr.isEmpty() && !cpStr.isEmpty() && !localityStr.isEmpty() ) {
                            gpsResultStr[0] = thoroughfareStr + " " + nmbStr;  //Obtener calle, número
                            gpsResultStr[1] = cpStr + " " + localityStr;  //Obtener CP, ciudad

                        } else if (returnAddressesResult.getAddressLine(0).indexOf(',') != -1){
                            String directAddress = returnAddressesResult.getAddressLine(0);
                            String[] directAddressArray = directAddress.split(",");
                            // Takes the first two comma parts, e.g. "Street 1, 12345 City, Land"
                            // gives "Street 1" and "12345 City".
                            for (int i=0; i<2; i++) {
                                gpsResultStr[i] = directAddressArray[i].trim();
                            }
                        }
                        gpsResultStr[2] = gpsInfo;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "\nGEO 1: " + e.getMessage(), Toast.LENGTH_LONG).show();
            }

        }else{
            // can't get location
            // GPS or Network is not enabled
            // Ask user to enable GPS/network in settings
            gps.showSettingsAlert();
            Toast.makeText(this, "\nGEO 2: can not get location ", Toast.LENGTH_LONG).show();
        }

        return gpsResultStr;

    }

    public boolean netConnection() {

        Boolean connected = false;
        try {
            ConnectivityManager connectivityManager;
            connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

            // A network type the device lacks counts as not connected.
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            Boolean wifiConnect = wifi != null && wifi.isConnected();
            Boolean mobileConnect  = mobile != null && mobile.isConnected();

            // The toast appears only when both networks report disconnected.
            if (wifiConnect || mobileConnect) {
                connected = true;
            } else {
                String toastStr = getResources().getString(R.string.toast11);
                Toast.makeText(getApplicationContext(), toastStr, Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return connected;
    }

    public boolean emailValidator(final String email)
    {
        Pattern pattern;
        Matcher matcher;
        final String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@(?!qa.vendor.example)[A-Za-z0-9_-]+(\\.[A-Za-z0-9_-]+)*(\\.[A-Za-z]{2,})$";
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();

    }

    /**
     * Files are deleted first, then the in-memory tables are cleared, and only then are defaults
     * rebuilt. Always returns true.
     */
    public boolean resetAllData() {
        deleteFile("defaults.txt");
        deleteFile("projekte.txt");
        deleteFile("zeitmodell.txt");
        deleteFile("offline.txt");
        deleteFile("kommen.txt");
        deleteFile("aufgaben.txt");
        deleteFile("reisen.txt");
        deleteFile("tracking.txt");
        deleteFile("einstellungen.txt");
        lastAllLeer();
        lastAllLeerReisen();
        lastAllLeerAufgaben();
        //der Rest
        initDefaultsWeb();
        initDefaultsLocal();
        initDefaultsProjekte();
        return true;
    }


    public boolean lastLeer(int row) {
        for(int col=0; col<7; col++) {
            // A single space, not an empty string, marks an empty cell. The send tasks likewise
            // treat " " as no project.
            One.lastK[row][col] = " ";
            One.lastG[row][col] = " ";
        }
        return true;
    }

    public boolean lastLeerAufgaben(int row) {
        for(int col=0; col<7; col++) {
            One.lastB[row][col] = " ";
            One.lastE[row][col] = " ";
        }
        return true;
    }


    /**
     * Rows below listNmb move up by one, and row 6 is then blanked. listNmb must be 0-6; a value
     * of 6 only blanks the last row. Row 7 is never touched.
     */
    public boolean listDel(int listNmb) {
        //nach dem Löschen werden alle Zeilen eins nach oben verschoben
        for(int row=listNmb; row<6; row++) {
            for(int col=0; col<7; col++) {
                One.lastK[row][col] = One.lastK[row + 1][col];
                One.lastG[row][col] = One.lastG[row + 1][col];
            }
        }

        for(int col=0; col<7; col++)
        {
            One.lastK[6][col] = " ";
            One.lastG[6][col] = " ";
        }
        return true;
    }


    public boolean lastAllLeer() {
        for(int row=0; row<7; row++) {
            lastLeer(row);
        }
        return true;
    }

    public boolean lastAllLeerReisen() {
        for(int row=0; row<7; row++) {
            lastLeerReisen(row);
        }
        return true;
    }

    public boolean lastAllLeerAufgaben() {
        for(int row=0; row<7; row++) {
            lastLeerAufgaben(row);
        }
        return true;
    }

    public boolean lastLeerReisen(int row) {
        for(int col=0; col<7; col++) {
            One.lastS[row][col] = " ";
            One.lastT[row][col] = " ";
            One.lastQ[row][col] = " ";
            One.lastH[row][col] = " ";
        }
        return true;
    }

    public boolean tauschenKG(int y1, int y2) {
        String tmpZ;

        for(int col=0; col<7; col++) {
            tmpZ = One.lastK[y1][col];
            One.lastK[y1][col] = One.lastK[y2][col];
            // Besides swapping rows y1 and y2, each column also copies the old y2 value into row
            // 7. The tables therefore need at least eight rows, and row 7 ends up holding the row
            // now at y1. This must run before the next line overwrites y2.
            One.lastK[7][col] = One.lastK[y2][col];
            One.lastK[y2][col] = tmpZ;
            tmpZ = One.lastG[y1][col];
            One.lastG[y1][col] = One.lastG[y2][col];
            One.lastG[7][col] = One.lastG[y2][col];
            One.lastG[y2][col] = tmpZ;
        }
        return true;
    }

    public boolean tauschenBE(int y1, int y2) {
        String tmpZ;

        for(int col=0; col<7; col++) {
            tmpZ = One.lastB[y1][col];
            One.lastB[y1][col] = One.lastB[y2][col];
            // Same row-7 copy as in tauschenKG, so lastB and lastE need at least eight rows.
            One.lastB[7][col] = One.lastB[y2][col];
            One.lastB[y2][col] = tmpZ;
            tmpZ = One.lastE[y1][col];
            One.lastE[y1][col] = One.lastE[y2][col];
            One.lastE[7][col] = One.lastE[y2][col];
            One.lastE[y2][col] = tmpZ;
        }
        return true;
    }

    public boolean tauschenSH(int y1, int y2) {
        String tmpZ;
        for(int col=0; col<7; col++) {
            tmpZ = One.lastS[y1][col];
            One.lastS[y1][col] = One.lastS[y2][col];
            // Same row-7 copy for all four travel tables.
            One.lastS[7][col] = One.lastS[y2][col];
            One.lastS[y2][col] = tmpZ;
            tmpZ = One.lastH[y1][col];
            One.lastH[y1][col] = One.lastH[y2][col];
            One.lastH[7][col] = One.lastH[y2][col];
            One.lastH[y2][col] = tmpZ;
            tmpZ = One.lastT[y1][col];
            One.lastT[y1][col] = One.lastT[y2][col];
            One.lastT[7][col] = One.lastT[y2][col];
            One.lastT[y2][col] = tmpZ;
            tmpZ = One.lastQ[y1][col];
            One.lastQ[y1][col] = One.lastQ[y2][col];
            One.lastQ[7][col] = One.lastQ[y2][col];
            One.lastQ[y2][col] = tmpZ;

        }
        return true;
    }

    /**
     * Same shift as listDel, applied to the four travel tables together so their rows stay
     * aligned.
     */
    public boolean listRDel(int listNmb) {
        //nach dem Löschen werden alle Zeilen eins nach oben verschoben
        for(int row=listNmb; row<6; row++) {
            for(int col=0; col<7; col++) {
                One.lastS[row][col] = One.lastS[row + 1][col];
                One.lastT[row][col] = One.lastT[row + 1][col];
                One.lastQ[row][col] = One.lastQ[row + 1][col];
                One.lastH[row][col] = One.lastH[row + 1][col];
            }
        }

        for(int col=0; col<7; col++)
        {
            One.lastS[6][col] = " ";
            One.lastT[6][col] = " ";
            One.lastQ[6][col] = " ";
            One.lastH[6][col] = " ";
        }
        return true;
    }



    private boolean checkIfAlreadyhavePermission() {
        if( ContextCompat.checkSelfPermission( this, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED  ) {
            return false;
        }
        if( ContextCompat.checkSelfPermission( this, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED  ) {
            return false;
        }

        if( ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED  ) {
            return false;
        }
        if( ContextCompat.checkSelfPermission( this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED  ) {
            return false;
        }
        return true;
    }

    private void requestForSpecificPermission() {
        // Request code 101 must match the case in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE  }, 101);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 101:
                // a denied permission needs no further handling here
                if(grantResults.length > 0 && grantResults[0]  == PackageManager.PERMISSION_DENIED) {
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void createNotificationChannel() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "itec4_channel";
            String description = "itec4_channel_desc";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            // The channel id must equal the one passed to the builder in addNotification. Below
            // Android O no channel is created.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            // from Android O the channel's sound plays, not the one set on the builder
            channel.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.alarm7),
                    new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);

        }
    }

    private void addNotification(String task) {

        Uri soundUri = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.alarm7);

        Intent taskIntent = new Intent(this, MainActivity.class);
        taskIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // With request code 0 and FLAG_UPDATE_CURRENT, every notification reuses one PendingIntent
        // whose extras are replaced.
        PendingIntent intent = PendingIntent.getActivity(this, 0, taskIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.itec4_saza)
                .setContentTitle(getResources().getString(R.string.zeiterfassung))
                .setContentText(task)
                .setContentIntent(intent)
                .setSound(soundUri)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true);

        NotificationManagerCompat manageCompat = NotificationManagerCompat.from(this);

        int permissionCheck = ActivityCompat.checkSelfPermission(MainActivity.this, android.Manifest.permission.POST_NOTIFICATIONS);
        // Without the permission nothing is posted, and One.showAlarm stays unchanged.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Id 234 is shared with delNotification. Re-posting replaces the notification, and
        // setOnlyAlertOnce keeps it from sounding again.
        manageCompat.notify( 234, builder.build());
        One.showAlarm = true;

    }

    private void delNotification() {
        NotificationManager manager = (NotificationManager)getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        manager.cancel( 234);
        One.showAlarm = false;
    }

    public double importWebDaten(boolean readAll) {
        int n = 0;
        Boolean checkReadWeb = false;
        Boolean defaultChecked = false;

        double threadSec;
        try{

            // wait up to 4 seconds for the downloaded temp files
            while (n < 40 && !checkReadWeb) {
                Thread.sleep(100);

                // A pass succeeds only if defaults were seen in this or an earlier pass and, when
                // readAll is set, all three booking temp files exist now.
                checkReadWeb = true;
                if (!defaultChecked) {
                    if (isFilePresent("defaults_tmp.txt")) defaultChecked = true;
                    else checkReadWeb = false;
                }
                if (readAll) {
                    if (!isFilePresent("kommen_tmp.txt")) checkReadWeb = false;
                    if (!isFilePresent("aufgaben_tmp.txt")) checkReadWeb = false;
                    if (!isFilePresent("reisen_tmp.txt")) checkReadWeb = false;
                }
                n++;
            }
            // Each pass sleeps 100 ms before it checks, so n counts tenths of a second. Files
            // found on the third pass give n=3 and 0.3 s; giving up gives n=40 and 4.0 s.
            threadSec = n / 10.0;
        } catch (InterruptedException e) {
            Log.d("sleep 5", e.toString());
            threadSec = 0.0;
        }

        // Defaults are applied even when the booking files never arrived within the wait.
        if (defaultChecked) {
            String buchungenCombo = readFile('D');
            setDefaultsWeb(buchungenCombo);
            writeFile('d', buchungenCombo);
            deleteFile("defaults_tmp.txt");
        }

        // Bookings are replaced only if every temp file arrived. Row 0 of each table is kept, and
        // rows 1-6 are cleared before parsing.
        if (checkReadWeb && readAll) {
            for(int row=1; row<7; row++) {
                lastLeer(row);
                lastLeerAufgaben(row);
                lastLeerReisen(row);
            }
            String buchungenCombo = readFile('K');
            setWebBuchungen(buchungenCombo, 'k');
            // After parsing, the local file is rewritten from the imported tables and the temp file
            // removed, so a later import needs a fresh download.
            writeFile('k', "");
            deleteFile("kommen_tmp.txt");
            buchungenCombo = readFile('B');
            setWebBuchungen(buchungenCombo, 'b');
            writeFile('b', "");
            deleteFile("aufgaben_tmp.txt");
            buchungenCombo = readFile('R');
            deleteFile("tracking.txt");
            setWebBuchungen(buchungenCombo, 'r');
            writeFile('r', "");
            deleteFile("reisen_tmp.txt");
        }

        readDefaultsProjekte();

        String newURL = "";
        // This is a string comparison. It orders dates correctly only because both sides use
        // yyyy-MM-dd, where text order equals date order.
        if(One.regDate.compareTo("2020-11-22") <= 0) {
            String languageStr = Locale.getDefault().getLanguage();
            switch (languageStr) {
                case "es":
                    newURL = "Nuevo WebSerber URL:";
                    break;
                case "en":
                    newURL = "New WebSerber URL:";
                    break;
                default:
                    newURL = "Neue WebSerber URL:";
                    break;
            }

            String webUrl = "webapp.vendor.example";
            String toastStr = newURL + " " + webUrl ;
            toastStr += "\n\nImport: " + threadSec + " Sec";
            final String importToast = toastStr;
            // ImportWebAsyncTask runs this on a worker thread, where no toast can be made.
            runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(getApplicationContext(), importToast, Toast.LENGTH_LONG).show();
                }
            });
        }

        return  threadSec;
    }

    private static char charNext(char ch){
        if (ch == '9') return 'A';
        return (char) (ch + 1);
    }

    private class ImportWebAsyncTask extends AsyncTask<String, Integer, Double> {
        @Override
        protected Double doInBackground(String... strings) {
            //IMPORT DATA
            String readAll = strings[0];
            // Only the exact string "all" also imports bookings; anything else imports defaults
            // only.
            Boolean readAllBuchungen = readAll.equals("all");
            return importWebDaten(readAllBuchungen);
        }
    }


    private class HttpSendAsyncBuchung extends AsyncTask<String, Integer, Double>{
        String androidID = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        @Override
        protected Double doInBackground(String... strings) {

            HttpClient client=new DefaultHttpClient();
            // strings must hold at least 12 values in the order read below. A project of " "
            // leaves the field out.
            HttpPost post = new HttpPost( One.WEB + "/android/buchungen.php");

            String buchType = strings[0];
            String art = strings[1];
            String lfdNr = strings[2];
            String projekt = strings[3];
            String kommen = strings[4];
            String gehen = strings[5];
            String pause = strings[6];
            String pause_std = strings[7];
            String gps = strings[8];
            String gps2 = strings[9];
            String info = strings[10];
            String info2 = strings[11];
            String version = "3.46" + One.lizenzChar;
            String errorNo = "";
            // true once the server confirmed the booking
            boolean gesendet = false;

            try{
                List<NameValuePair> localNameValuePairList=new ArrayList<NameValuePair>();
                localNameValuePairList.add(new BasicNameValuePair("buchType", buchType));
                localNameValuePairList.add(new BasicNameValuePair("art", art));
                localNameValuePairList.add(new BasicNameValuePair("androidID", androidID));
                localNameValuePairList.add(new BasicNameValuePair("version", version));
                localNameValuePairList.add(new BasicNameValuePair("lfdNr", lfdNr));
                if (!projekt.equals(" ")) localNameValuePairList.add(new BasicNameValuePair("projekt", projekt));
                localNameValuePairList.add(new BasicNameValuePair("kommen", kommen));
                localNameValuePairList.add(new BasicNameValuePair("gehen", gehen));
                localNameValuePairList.add(new BasicNameValuePair("pause", pause));
                localNameValuePairList.add(new BasicNameValuePair("pause2", pause_std));
                localNameValuePairList.add(new BasicNameValuePair("gps", gps));
                localNameValuePairList.add(new BasicNameValuePair("gps2", gps2));
                localNameValuePairList.add(new BasicNameValuePair("info", info));
                localNameValuePairList.add(new BasicNameValuePair("info2", info2));
                post.setEntity(new UrlEncodedFormEntity(localNameValuePairList));

                HttpResponse localHttpResponse = client.execute(post);
                int httpstatus= localHttpResponse.getStatusLine().getStatusCode();

                HttpEntity localHttpEntity=localHttpResponse.getEntity();

                if (localHttpEntity!= null && httpstatus == 200) {
                    String localHttpResponseStr1 = EntityUtils.toString(localHttpEntity).trim();
                    // Success needs status 200 and a trimmed body of exactly "1". Any other reply,
                    // including a 200 with other text, is queued offline.
                    if(localHttpResponseStr1.equals("1")) gesendet = true;
                } else {
                    // Keeps the first three digits of the status, e.g. 503 gives "503". Anything
                    // under 100 is recorded as "e99".
                    if (httpstatus > 99)
                        errorNo = Integer.toString(httpstatus).substring(0, 3);
                    else errorNo = "e99";
                }
            }
            catch (IOException e) {
                e.printStackTrace();
                errorNo = "IOE";
            }
            if (gesendet == false) {
                // keep the booking for a later offline upload
                String paramStr = "";
                // The offline record is the error code followed by every parameter, each ending in
                // ';'. Values for which One.leerStr is true are written as empty. E.g. code "IOE"
                // with params "k","7" gives "IOE;k;7;".
                for(int i=0; i<strings.length; i++) {
                    paramStr += (!One.leerStr(strings[i])) ? strings[i] : "";
                    paramStr += ";";
                }
                writeFile('o', errorNo + ";" + paramStr);
                One.offlinebuch = true;
            }

            client.getConnectionManager().shutdown();
            return null;
        }
    }



    private class HttpSendAsyncTask extends AsyncTask<String, Integer, Double>{
        String androidID = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        @Override
        protected Double doInBackground(String... paramsRaw) {
            String params = paramsRaw[0];

            HttpClient client=new DefaultHttpClient();
            HttpPost post = new HttpPost( One.WEB + "/android/action.php");

            // params is a fixed-column record: chars 0-18 time, 20-21 status, 22 action, 23
            // project, 25-32 pause, 34-93 GPS, and info from 95 on. Chars 19, 24, 33 and 94 are
            // separators and are never sent. The record must be at least 33 chars long, and if it
            // is longer it must be at least 94, or substring throws. That exception is not an
            // IOException, so it is not caught here.
            String mtime = params.substring(0, MTIMELEN);
            String status = params.substring(20, 22);
            String action = params.substring(22, 23);
            String projekt = params.substring(23, 24);
            String pause = params.substring(25, 33);
            String gps = (params.length() > BUCHLEN) ? params.substring(34, 94) : "";
            gps = gps.trim();
            // Info is present only from length 96, so a 95-char record sends empty info.
            String buchInfo = (params.length() >= 96) ? params.substring(95, params.length()) : "";
            buchInfo = buchInfo.trim();

            String version = "3.46" + One.lizenzChar;

            try{
                List<NameValuePair> localNameValuePairList=new ArrayList<NameValuePair>();
                localNameValuePairList.add(new BasicNameValuePair("version", version));
                localNameValuePairList.add(new BasicNameValuePair("androidID", androidID));
                localNameValuePairList.add(new BasicNameValuePair("status", status));

                if (!projekt.equals(" ")) localNameValuePairList.add(new BasicNameValuePair("projekt", projekt));
                if (action.equals("d")) localNameValuePairList.add(new BasicNameValuePair("buchType", "delete"));
                localNameValuePairList.add(new BasicNameValuePair("mtime", mtime));
                localNameValuePairList.add(new BasicNameValuePair("pause", pause));
                localNameValuePairList.add(new BasicNameValuePair("buchInfo", buchInfo));
                localNameValuePairList.add(new BasicNameValuePair("gps", gps));
                post.setEntity(new UrlEncodedFormEntity(localNameValuePairList));


                HttpResponse localHttpResponse = client.execute(post);
                int httpstatus= localHttpResponse.getStatusLine().getStatusCode();

                HttpEntity localHttpEntity=localHttpResponse.getEntity();
                // true once the server confirmed the action
                boolean gesendet = false;
                if (localHttpEntity!= null && httpstatus == 200) {
                    String localHttpResponseStr1 = EntityUtils.toString(localHttpEntity).trim();
                    if(localHttpResponseStr1.equals("1")) gesendet = true;
                }
                if (gesendet == false) {
                    String errorN = "e99";
                    // The offline line is the code, a space, then the raw fixed-column record,
                    // e.g. "404 " followed by params.
                    if (httpstatus > 99) errorN = Integer.toString(httpstatus).substring(0, 3);
                    writeFile('o', errorN + " " + params);
                }
            }
            catch (IOException e) {
                e.printStackTrace();
                writeFile('o', "IOE " + params );
            }
            client.getConnectionManager().shutdown();
            return null;
        }
    }


    private class HttpGetAsyncTask extends AsyncTask<String, Integer, Double>{

        @Override
        protected Double doInBackground(String... paramsString) {
            String webResultString = "";
            String androidID = paramsString[0];
            String doStr = paramsString[1];
            char doChar = 'd';
            if (doStr != null)  doChar = doStr.charAt(0);
            String pathDo = "/android/getprofil.php";
            // A null or unknown selector falls back to the profile request. k, b and r share one
            // endpoint and are told apart by the "art" field.
            switch (doChar){
                case 'p':
                    pathDo = "/android/getprojekte.php";
                    break;
                case 'k':
                    pathDo = "/android/getbuchungen.php";
                    break;
                case 'b':
                    pathDo = "/android/getbuchungen.php";
                    break;
                case 'r':
                    pathDo = "/android/getbuchungen.php";
                    break;
                case 'z':
                    pathDo = "/android/getzeitmodell.php";
                    break;
            }

            HttpClient client = new DefaultHttpClient();
            HttpPost post = new HttpPost(One.WEB + pathDo);
            try {
                List<NameValuePair> localNameValuePairList = new ArrayList<NameValuePair>();
                localNameValuePairList.add(new BasicNameValuePair("androidID", androidID));
                if(doChar == 'k' || doChar == 'b' || doChar == 'r') localNameValuePairList.add(new BasicNameValuePair("art", Character.toString(doChar)));
                post.setEntity(new UrlEncodedFormEntity(localNameValuePairList));

                HttpResponse localHttpResponse = client.execute(post);
                int httpstatus= localHttpResponse.getStatusLine().getStatusCode();
                HttpEntity localHttpEntity = localHttpResponse.getEntity();
                if (localHttpEntity != null && httpstatus == 200) {
                    String localHttpResponseStr1 = EntityUtils.toString(localHttpEntity);
                    // The first character of the body is always dropped before use, so "Xerror"
                    // counts as the error reply, and so does an empty body.
                    webResultString =  localHttpResponseStr1.isEmpty() ? "error" : localHttpResponseStr1.substring(1);

                    // An "error" reply leaves all stored data unchanged.
                    if (!webResultString.equals("error")) {

                        // The upper-case keys K, B, R and D are the ones importWebDaten reads
                        // back. Projects and the time model are applied at once as well as stored.
                        if (doChar == 'k') {
                            writeFile('K', webResultString);
                        } else if (doChar == 'b') {
                            writeFile('B', webResultString);
                        } else if (doChar == 'p') {
                            setDefaultsProjekte(webResultString);
                            writeFile(doChar, webResultString);
                        } else if (doChar == 'r') {
                            writeFile('R', webResultString);
                        } else if (doChar == 'z') {
                            setDefaultsZeitmodell(webResultString);
                            writeFile(doChar, webResultString);
                        } else {
                            setDefaultsWeb(webResultString);
                            writeFile('D', webResultString);
                            // kept in defaults.txt as well, which readDefaults reads back
                            writeFile('d', webResultString);
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            client.getConnectionManager().shutdown();
            return null;
        }
    }




    class NotificationRunner implements Runnable {

        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    // Waits two minutes between checks, which run only while One.background is
                    // set. Other exceptions are swallowed so the loop keeps going.
                    Thread.sleep(2*60*1000 );
                    if (One.background) doNotificationCheck();
                } catch (InterruptedException e) {
                    // Restore interrupt status.
                    Thread.currentThread().interrupt();
                } catch (Exception e) {
                }
            }
        }
    }
}
