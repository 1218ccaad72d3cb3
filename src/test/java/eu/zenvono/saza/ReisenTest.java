package eu.zenvono.saza;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tab 2, travel: Start, Track, Track2, Halt, edit and the tab's display (jobs.md J6, J19-J23). */
@RunWith(RobolectricTestRunner.class)
public class ReisenTest {
    private ActivityController<MainActivity> c;
    private MainActivity a;
    private Dialog d;

    @Before
    public void setUp() {
        Host.prepare();
        launchOffline();
    }

    /** A phone in flight mode: netConnection() is false, so onCreate imports nothing. */
    private void launchOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int t : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(cm).setNetworkInfo(t, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    t, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        c = Robolectric.buildActivity(MainActivity.class).setup().visible();
        a = c.get();
        Host.idle();
    }

    private static void row(String[][] table, int r, String... v) {
        System.arraycopy(v, 0, table[r], 0, 7);
    }

    private static final String[] LEER = {" ", " ", " ", " ", " ", " ", " "};

    /** Clicks a button of tab 2 and keeps the dialog it opens. */
    private void open(int id) {
        a.findViewById(id).performClick();
        Host.idle();
        d = ShadowDialog.getLatestDialog();
    }

    private void tap(int id) {
        d.findViewById(id).performClick();
        Host.idle();
    }

    private String in(int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private String tab(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** Clicks the tab button without a needed entry: a toast, no dialog. */
    private void refused(int id, int message) {
        Dialog before = ShadowDialog.getLatestDialog();
        a.findViewById(id).performClick();
        Host.idle();
        assertEquals(a.getString(message), ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    /** Clicks a Jetzt button; the time button then shows the clock's time. */
    private void assertJetzt(int jetzt, int timeButton) {
        String before = now("HH:mm:ss");
        tap(jetzt);
        String t = in(timeButton);
        assertTrue(t, before.compareTo(t) <= 0 && t.compareTo(now("HH:mm:ss")) <= 0);
    }

    /** Opens a picker through its button, picks h:m (or a date) and confirms it as a user does. */
    private void pick(int button, int... v) {
        tap(button);
        Dialog p = ShadowDialog.getLatestDialog();
        if (p instanceof DatePickerDialog) ((DatePickerDialog) p).updateDate(v[0], v[1], v[2]);
        else ((TimePickerDialog) p).updateTime(v[0], v[1]);
        ((AlertDialog) p).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
    }

    private void start(String date, String time) {
        row(One.lastS, 0, date, time, "1", "Kun", "00:30:00", "Messe", " ");
    }

    @Test
    public void startOffersNowOrTheLastEndsAndSavesTheStart() {
        One.projekte[3] = "Kun - Kunde";
        open(R.id.buttonStartSH);
        assertEquals(now("yyyy-MM-dd"), in(R.id.buttonSetDateStartDialog));
        tap(R.id.buttonGEndStartDialog);
        assertEquals(a.getString(R.string.noGEnd), ShadowToast.getTextOfLatestToast());
        tap(R.id.buttonREndStartDialog);
        assertEquals(a.getString(R.string.noREnd), ShadowToast.getTextOfLatestToast());

        row(One.lastG, 1, "2024-03-04", "17:05:00", "1", " ", " ", " ", " ");
        row(One.lastH, 1, "2024-03-05", "18:10:00", "1", " ", " ", " ", " ");
        tap(R.id.buttonGEndStartDialog);
        assertEquals("2024-03-04 17:05:00", in(R.id.buttonSetDateStartDialog) + " " + in(R.id.buttonSetTimeStartDialog));
        assertJetzt(R.id.buttonJetztStartDialog, R.id.buttonSetTimeStartDialog);
        assertEquals(now("yyyy-MM-dd"), in(R.id.buttonSetDateStartDialog));
        tap(R.id.buttonREndStartDialog);
        tap(R.id.buttonPausePlusStart);
        tap(R.id.buttonPausePlusStart);
        tap(R.id.buttonPauseMinusStart);
        ((Spinner) d.findViewById(R.id.spinnerStart)).setSelection(3);
        Host.idle();
        ((EditText) d.findViewById(R.id.editTextStart)).setText("Messe");
        row(One.lastT, 0, "2024-01-01", "10:00:00", "x", "Alt", "00:00:00", " ", " ");
        tap(R.id.buttonSpeichernStart);

        assertArrayEquals(new String[]{"2024-03-05", "18:10:00", "1", "Kun", "00:15:00", "Messe", ""}, One.lastS[0]);
        assertArrayEquals(new String[]{"2024-03-05", "10:00:00", "1", "Kun"}, Arrays.copyOf(One.lastT[0], 4));
        assertEquals("18:10:00", tab(R.id.textViewStartBuchungLast));

        open(R.id.buttonStartSH);
        assertEquals("2024-03-05 18:10:00 00:15 Messe", in(R.id.buttonSetDateStartDialog) + " "
                + in(R.id.buttonSetTimeStartDialog) + " " + in(R.id.buttonSetPauseStart) + " " + in(R.id.editTextStart));
        assertEquals(3, ((Spinner) d.findViewById(R.id.spinnerStart)).getSelectedItemPosition());
    }

    @Test
    public void startResetClearsTheTripsFourRows() {
        for (String[][] t : new String[][][]{One.lastS, One.lastT, One.lastQ, One.lastH}) {
            row(t, 0, "2024-03-05", "08:00:00", "1", "Kun", "00:00:00", "x", " ");
        }
        open(R.id.buttonStartSH);
        tap(R.id.buttonResetStart);
        for (String[][] t : new String[][][]{One.lastS, One.lastT, One.lastQ, One.lastH}) {
            assertArrayEquals(LEER, t[0]);
        }
        assertEquals("  :  ", tab(R.id.textViewStartBuchungLast));
    }

    /** getSHnum: the next number after the newest listed trip of the same date, else 1; 9 is followed by A. */
    @Test
    public void startNumberFollowsTheSameDatesListedTrip() {
        row(One.lastS, 1, "2024-03-06", "09:00:00", "2", " ", " ", " ", " ");
        row(One.lastS, 2, "2024-03-05", "09:00:00", "9", " ", " ", " ", " ");
        row(One.lastS, 3, "2024-03-05", "07:00:00", "3", " ", " ", " ", " ");
        String[] dates = {"2024-03-05", "2024-03-07"};
        String[] nums = {"A", "1"};
        for (int i = 0; i < 2; i++) {
            start(dates[i], "12:00:00");
            open(R.id.buttonStartSH);
            tap(R.id.buttonSpeichernStart);
            assertEquals(nums[i], One.lastS[0][2]);
        }
    }

    @Test
    public void trackNeedsAStartThenSavesTimeAndTextAndResetTakesTrack2() {
        refused(R.id.buttonTrack, R.string.toast3);
        start("2024-03-05", "08:00:00");
        row(One.lastT, 0, "2024-03-05", "10:30:00", "1", "Kun", "00:00:00", "Halle 3", " ");
        open(R.id.buttonTrack);
        assertEquals("10:30:00 02:30:00 Halle 3", in(R.id.buttonSetTimeTrack) + " "
                + in(R.id.textViewSaldoTrack) + " " + in(R.id.editTextTrack));
        assertJetzt(R.id.buttonTrackJetzt, R.id.buttonSetTimeTrack);
        String t = in(R.id.buttonSetTimeTrack);
        ((EditText) d.findViewById(R.id.editTextTrack)).setText("Halle 4");
        tap(R.id.buttonSpeichernTrack);
        assertArrayEquals(new String[]{"2024-03-05", t, "1", "Kun", "00:00:00", "Halle 4", ""}, One.lastT[0]);

        row(One.lastQ, 0, "2024-03-05", "11:00:00", "1", "Kun", "00:00:00", "Q-Info", " ");
        open(R.id.buttonTrack);
        tap(R.id.buttonResetTrack);
        assertArrayEquals(new String[]{"2024-03-05", "11:00:00", "t1", "Kun", "00:00:00", "Q-Info", " "}, One.lastT[0]);
        assertArrayEquals(LEER, One.lastQ[0]);
    }

    /** With only the second GPS line filled, the GPS button clears it (P9:453 read the first line twice). */
    @Test
    public void trackGpsButtonClearsASecondLineAlone() {
        start("2024-03-05", "08:00:00");
        open(R.id.buttonTrack);
        ((TextView) d.findViewById(R.id.textViewTrackGPS1)).setText("12345 Musterstadt");
        tap(R.id.buttonGPSTrack);
        assertEquals(" ", in(R.id.textViewTrackGPS1));
    }

    @Test
    public void track2NeedsATrackThenShowsT1BalanceAndDifferenceAndSaves() {
        start("2024-03-05", "08:00:00");
        refused(R.id.buttonTrack2, R.string.T1Fehlt);
        row(One.lastT, 0, "2024-03-05", "10:30:00", "1", "Kun", "00:00:00", " ", " ");
        row(One.lastQ, 0, "2024-03-05", "12:00:00", "1", "Kun", "00:00:00", "Halle 5", " ");
        open(R.id.buttonTrack2);
        assertEquals("10:30:00 01:30:00 04:00:00", in(R.id.textViewT1Track2) + " "
                + in(R.id.textViewSaldoTrack2) + " " + in(R.id.textViewDiffTrack2));
        ((EditText) d.findViewById(R.id.editTextTrack2)).setText("Halle 6");
        tap(R.id.buttonSpeichernTrack2);
        assertArrayEquals(new String[]{"2024-03-05", "12:00:00", "1", "Kun", "00:00:00", "Halle 6", ""}, One.lastQ[0]);
    }

    @Test
    public void haltNeedsAStartThenBalancesAndSavesPastMidnightOnTheNextDay() {
        refused(R.id.buttonHaltSH, R.string.toast3);
        start("2024-03-05", "22:00:00");
        row(One.lastH, 0, " ", "06:00:00", " ", " ", "00:15:00", "Heim", " ");
        open(R.id.buttonHaltSH);
        assertEquals("2024-03-05 22:00:00 00:30:00 07:15:00 08:00:00", in(R.id.textViewDateStartHalt) + " "
                + in(R.id.textViewTimeStartHalt) + " " + in(R.id.textViewPause0Halt) + " "
                + in(R.id.textViewSaldoHalt) + " " + in(R.id.textViewDiffHalt));
        tap(R.id.buttonPausePlusHalt);
        assertEquals("00:30 07:00:00", in(R.id.buttonSetPauseHalt) + " " + in(R.id.textViewSaldoHalt));
        tap(R.id.buttonPauseMinusHalt);
        tap(R.id.buttonPausePlusHalt);
        tap(R.id.buttonSpeichernHalt);
        assertArrayEquals(new String[]{"2024-03-06", "06:00:00", "1", "Kun", "00:30:00", "Heim", ""}, One.lastH[0]);
        assertEquals("06:00:00", tab(R.id.textViewHaltBuchungLast));

        One.lastH[0][1] = "23:00:00";
        open(R.id.buttonHaltSH);
        tap(R.id.buttonSpeichernHalt);
        assertEquals("2024-03-05", One.lastH[0][0]);
        open(R.id.buttonHaltSH);
        assertJetzt(R.id.buttonJetztHalt, R.id.buttonSetTimeHalt);
    }

    @Test
    public void editBringsAnOlderTripIntoRowZeroAndDeleteClearsOne() {
        String[][][] tables = {One.lastS, One.lastT, One.lastQ, One.lastH};
        String[] times = {"08:00:00", "10:00:00", "12:00:00", "17:00:00"};
        String[] dates = {"2024-03-07", "2024-03-06", "2024-03-05"};
        for (int r = 0; r < 3; r++) {
            for (int k = 0; k < 4; k++) row(tables[k], r, dates[r], times[k], "1", " ", "00:00:00", "r" + r, " ");
        }
        open(R.id.buttonReiseDelete);
        assertTrue(in(R.id.radioLastR2).contains("05.03"));
        tap(R.id.radioLastR2);
        tap(R.id.buttonOKEditR);
        for (int k = 0; k < 4; k++) {
            assertEquals("r2 r0", tables[k][0][5] + " " + tables[k][2][5]);
        }
        assertTrue(tab(R.id.textViewDateLastR).contains("05.03"));

        open(R.id.buttonReiseDelete);
        tap(R.id.radioLastR1);
        tap(R.id.buttonLoeschenEditR);
        for (int k = 0; k < 4; k++) assertArrayEquals(LEER, tables[k][1]);
        assertEquals(0, One.lastEditR);
    }

    @Test
    public void pickersWriteBackToTheirButtons() {
        open(R.id.buttonStartSH);
        pick(R.id.buttonSetDateStartDialog, 2024, 2, 5);
        pick(R.id.buttonSetTimeStartDialog, 9, 45);
        pick(R.id.buttonSetPauseStart, 0, 45);
        assertEquals("2024-03-05 " + One.wDay("2024-03-05") + " 09:45:00 00:45", in(R.id.buttonSetDateStartDialog) + " "
                + in(R.id.textViewWTagStart) + " " + in(R.id.buttonSetTimeStartDialog) + " " + in(R.id.buttonSetPauseStart));
        tap(R.id.buttonCancelStart);

        start("2024-03-05", "08:00:00");
        One.lastS[0][4] = "00:00:00";
        open(R.id.buttonHaltSH);
        pick(R.id.buttonSetTimeHalt, 9, 0);
        pick(R.id.buttonSetPauseHalt, 2, 0);   // more than the trip: capped at its span
        assertEquals("09:00:00 01:00 00:00:00", in(R.id.buttonSetTimeHalt) + " "
                + in(R.id.buttonSetPauseHalt) + " " + in(R.id.textViewSaldoHalt));
        pick(R.id.buttonSetPauseHalt, 0, 30);
        assertEquals("00:30 00:30:00", in(R.id.buttonSetPauseHalt) + " " + in(R.id.textViewSaldoHalt));
        tap(R.id.buttonCancelHalt);

        open(R.id.buttonTrack);
        pick(R.id.buttonSetTimeTrack, 10, 15);
        assertEquals("10:15:00 02:15:00", in(R.id.buttonSetTimeTrack) + " " + in(R.id.textViewSaldoTrack));
        tap(R.id.buttonSpeichernTrack);
        open(R.id.buttonTrack2);
        pick(R.id.buttonSetTimeTrack2, 11, 20);
        assertEquals("11:20:00 01:05:00 03:20:00", in(R.id.buttonSetTimeTrack2) + " "
                + in(R.id.textViewSaldoTrack2) + " " + in(R.id.textViewDiffTrack2));
    }

    @Test
    public void tabShowsTheTripAndItComesBackFromItsFilesAfterARestart() {
        row(One.lastS, 0, "2024-03-05", "08:00:00", "1", "Kun", "00:30:00", "Messe", " ");
        row(One.lastT, 0, "2024-03-05", "10:00:00", "1", "Kun", "00:00:00", " ", " ");
        row(One.lastQ, 0, "2024-03-05", "12:00:00", "1", "Kun", "00:00:00", " ", " ");
        row(One.lastH, 0, "2024-03-05", "17:00:00", "1", "Kun", "00:15:00", " ", " ");
        row(One.lastS, 1, "2024-03-04", "09:00:00", "1", " ", "00:00:00", " ", " ");
        row(One.lastT, 1, "2024-03-04", "09:20:00", "1", " ", "00:00:00", " ", " ");
        row(One.lastH, 1, "2024-03-04", "10:00:00", "1", " ", "00:00:00", " ", " ");
        c.pause().stop();
        Host.prepare();
        launchOffline();

        assertEquals("08:00:00 17:00:00 00:45 08:15:00 09:00:00", tab(R.id.textViewStartBuchungLast) + " "
                + tab(R.id.textViewHaltBuchungLast) + " " + tab(R.id.textViewPauseBuchungLastR) + " "
                + tab(R.id.textViewSaldoLastR) + " " + tab(R.id.textViewDiffSH));
        assertTrue(tab(R.id.textViewDateLastR).endsWith("05.03 1"));
        assertEquals("S-T: 10:00:00 = 02:00:00\nT-T: 12:00:00 = 02:00:00\nT-E: 17:00:00 = 05:00:00",
                tab(R.id.textViewInfoTrack1));
        String listed = ((ListView) a.findViewById(R.id.listViewR)).getAdapter().getItem(0).toString();
        assertTrue(listed, listed.contains("04.03 1")
                && listed.contains("\nS-E: 09:00:00 - 10:00:00 = 01:00:00\nS-T: 09:00:00 - 09:20:00 = 00:20:00"
                + "\nT-E: 09:20:00 - 10:00:00 = 00:40:00"));
    }

    @Test
    public void tabCountsTheRunningTripLessItsPause() throws InterruptedException {
        long t0 = System.currentTimeMillis() - 2 * 3600 * 1000L;
        String[] dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t0)).split(" ");
        row(One.lastS, 0, dt[0], dt[1], "1", " ", "00:30:00", " ", " ");
        for (int i = 0; i < 50 && tab(R.id.textViewSaldoLastR).trim().isEmpty(); i++) {
            Thread.sleep(100);
            Host.idle();
        }
        assertTrue(tab(R.id.textViewSaldoLastR), tab(R.id.textViewSaldoLastR).startsWith("01:30:0"));
    }

    /** insertLastRPaar files row 0 of all four tables by start, newest first; older than a full list, it takes row 6. */
    @Test
    public void sentTripIsFiledByItsStartNewestFirst() throws Exception {
        Method insert = MainActivity.class.getDeclaredMethod("insertLastRPaar");
        insert.setAccessible(true);
        String[][][] tables = {One.lastS, One.lastT, One.lastQ, One.lastH};
        row(One.lastS, 1, "2024-03-07", "08:00:00", "1", " ", " ", " ", " ");
        row(One.lastS, 2, "2024-03-05", "08:00:00", "1", " ", " ", " ", " ");
        for (String[][] t : tables) row(t, 0, "2024-03-06", "09:00:00", "1", " ", " ", "neu", " ");
        insert.invoke(a);
        assertEquals("2024-03-07 2024-03-06 2024-03-05", One.lastS[1][0] + " " + One.lastS[2][0] + " " + One.lastS[3][0]);
        for (String[][] t : tables) {
            assertEquals("neu", t[2][5]);
            assertArrayEquals(LEER, t[0]);
        }

        for (int r = 1; r < 7; r++) row(One.lastS, r, "2024-03-1" + r, "08:00:00", "1", " ", " ", " ", " ");
        for (String[][] t : tables) row(t, 0, "2024-03-01", "09:00:00", "1", " ", " ", "alt", " ");
        insert.invoke(a);
        assertEquals("2024-03-01 sa ta qa ha", One.lastS[6][0] + " " + One.lastS[6][2] + " "
                + One.lastT[6][2] + " " + One.lastQ[6][2] + " " + One.lastH[6][2]);
    }
}
