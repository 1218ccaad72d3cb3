/*
 * Tests the travel tab, where a trip is row r of four parallel One tables: lastS for the start,
 * lastT for the track, lastQ for the second track and lastH for the halt. Each test launches
 * offline in setUp, fills rows with Host.row, and then drives the tab's buttons and their dialogs.
 * Saved dialogs write back into row 0 of these tables, and the tab's texts are read back through
 * Host.text. A restart test stops the kept controller and launches again, so the rows must come
 * back from the app's files.
 */
package eu.zenvono.saza;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import static eu.zenvono.saza.Host.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Tab 2, travel: Start, Track, Track2, Halt, edit and the tab's display (jobs.md J6, J19-J23). */
@RunWith(RobolectricTestRunner.class)
public class ReisenTest {
    /**
     * Kept so a test can pause and stop the activity and launch a new process.
     */
    private ActivityController<MainActivity> c;
    private MainActivity a;
    private Dialog d;

    @Before
    public void setUp() {
        c = launchOffline();
        a = c.get();
    }

    /** Clicks the tab button without a needed entry: a toast, no dialog. */
    private void refused(int id, int message) {
        // An unchanged latest dialog shows that the click opened none.
        Dialog before = ShadowDialog.getLatestDialog();
        click(a, id);
        assertEquals(a.getString(message), ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    /** Clicks a Jetzt button; the time button then shows the clock's time. */
    private void assertJetzt(int jetzt, int timeButton) {
        // The time must lie between the clock before and after the tap. HH:mm:ss strings compare
        // in order as text, except across midnight.
        String before = now("HH:mm:ss");
        tap(d, jetzt);
        String t = text(d, timeButton);
        assertTrue(t, before.compareTo(t) <= 0 && t.compareTo(now("HH:mm:ss")) <= 0);
    }

    private void start(String date, String time) {
        // A started trip in row 0 with project Kun and a 30 min pause.
        row(One.lastS, 0, date, time, "1", "Kun", "00:30:00", "Messe", " ");
    }

    @Test
    public void startOffersNowOrTheLastEndsAndSavesTheStart() {
        // Puts Kun at spinner position 3, which the save stores as its first three letters.
        One.projekte[3] = "Kun - Kunde";
        d = click(a, R.id.buttonStartSH);
        assertEquals(now("yyyy-MM-dd"), text(d, R.id.buttonSetDateStartDialog));
        // With no Gehen row and no halt row, each end button only shows its toast.
        tap(d, R.id.buttonGEndStartDialog);
        assertEquals(a.getString(R.string.noGEnd), ShadowToast.getTextOfLatestToast());
        tap(d, R.id.buttonREndStartDialog);
        assertEquals(a.getString(R.string.noREnd), ShadowToast.getTextOfLatestToast());

        // Row 1 is filled and row 0 is empty, so these are the last ends the buttons find.
        row(One.lastG, 1, "2024-03-04", "17:05:00", "1", " ", " ", " ", " ");
        row(One.lastH, 1, "2024-03-05", "18:10:00", "1", " ", " ", " ", " ");
        tap(d, R.id.buttonGEndStartDialog);
        assertEquals("2024-03-04 17:05:00", text(d, R.id.buttonSetDateStartDialog, R.id.buttonSetTimeStartDialog));
        assertJetzt(R.id.buttonJetztStartDialog, R.id.buttonSetTimeStartDialog);
        assertEquals(now("yyyy-MM-dd"), text(d, R.id.buttonSetDateStartDialog));
        // The halt end takes 18:10. Two pluses and one minus leave a pause of 00:15.
        tap(d, R.id.buttonREndStartDialog, R.id.buttonPausePlusStart, R.id.buttonPausePlusStart, R.id.buttonPauseMinusStart);
        select(d, R.id.spinnerStart, 3);
        type(d, R.id.editTextStart, "Messe");
        // An older track row in row 0; the save gives it the start's date, number and project and
        // keeps its time.
        row(One.lastT, 0, "2024-01-01", "10:00:00", "x", "Alt", "00:00:00", " ", " ");
        tap(d, R.id.buttonSpeichernStart);

        // The seventh cell is saved as an empty string, not a blank.
        assertArrayEquals(new String[]{"2024-03-05", "18:10:00", "1", "Kun", "00:15:00", "Messe", ""}, One.lastS[0]);
        assertArrayEquals(new String[]{"2024-03-05", "10:00:00", "1", "Kun"}, Arrays.copyOf(One.lastT[0], 4));
        assertEquals("18:10:00", text(a, R.id.textViewStartBuchungLast));

        // Reopening fills the dialog from row 0, including the spinner position.
        d = click(a, R.id.buttonStartSH);
        assertEquals("2024-03-05 18:10:00 00:15 Messe", text(d, R.id.buttonSetDateStartDialog,
                R.id.buttonSetTimeStartDialog, R.id.buttonSetPauseStart, R.id.editTextStart));
        assertEquals(3, ((Spinner) d.findViewById(R.id.spinnerStart)).getSelectedItemPosition());
    }

    @Test
    public void startResetClearsTheTripsFourRows() {
        for (String[][] t : new String[][][]{One.lastS, One.lastT, One.lastQ, One.lastH}) {
            row(t, 0, "2024-03-05", "08:00:00", "1", "Kun", "00:00:00", "x", " ");
        }
        d = click(a, R.id.buttonStartSH);
        // Reset blanks row 0 of all four tables, and the tab's start time shows "  :  ".
        tap(d, R.id.buttonResetStart);
        for (String[][] t : new String[][][]{One.lastS, One.lastT, One.lastQ, One.lastH}) {
            assertArrayEquals(BLANK, t[0]);
        }
        assertEquals("  :  ", text(a, R.id.textViewStartBuchungLast));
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
            // Traced: the first date's newest listed row holds 9, so the next is A, although an
            // older row of that date holds 3. The second date is not listed, so it gets 1.
            start(dates[i], "12:00:00");
            d = click(a, R.id.buttonStartSH);
            tap(d, R.id.buttonSpeichernStart);
            assertEquals(nums[i], One.lastS[0][2]);
        }
    }

    @Test
    public void trackNeedsAStartThenSavesTimeAndTextAndResetTakesTrack2() {
        // A track needs a started trip in row 0; otherwise only toast3 appears.
        refused(R.id.buttonTrack, R.string.toast3);
        start("2024-03-05", "08:00:00");
        row(One.lastT, 0, "2024-03-05", "10:30:00", "1", "Kun", "00:00:00", "Halle 3", " ");
        d = click(a, R.id.buttonTrack);
        // The balance is 10:30 minus the start at 08:00, or 02:30; the start's 30 min pause is not
        // subtracted here.
        assertEquals("10:30:00 02:30:00 Halle 3", text(d, R.id.buttonSetTimeTrack, R.id.textViewSaldoTrack, R.id.editTextTrack));
        assertJetzt(R.id.buttonTrackJetzt, R.id.buttonSetTimeTrack);
        String t = text(d, R.id.buttonSetTimeTrack);
        type(d, R.id.editTextTrack, "Halle 4");
        tap(d, R.id.buttonSpeichernTrack);
        assertArrayEquals(new String[]{"2024-03-05", t, "1", "Kun", "00:00:00", "Halle 4", ""}, One.lastT[0]);

        row(One.lastQ, 0, "2024-03-05", "11:00:00", "1", "Kun", "00:00:00", "Q-Info", " ");
        d = click(a, R.id.buttonTrack);
        // Reset moves the second-track row into the track row with its number prefixed by t, and
        // blanks the second-track row.
        tap(d, R.id.buttonResetTrack);
        assertArrayEquals(new String[]{"2024-03-05", "11:00:00", "t1", "Kun", "00:00:00", "Q-Info", " "}, One.lastT[0]);
        assertArrayEquals(BLANK, One.lastQ[0]);
    }

    /** With only the second GPS line filled, the GPS button clears it (P9:453 read the first line twice). */
    @Test
    public void trackGpsButtonClearsASecondLineAlone() {
        start("2024-03-05", "08:00:00");
        d = click(a, R.id.buttonTrack);
        type(d, R.id.textViewTrackGPS1, "12345 Musterstadt");
        // Only the first GPS line is filled, and the GPS button blanks it.
        tap(d, R.id.buttonGPSTrack);
        assertEquals(" ", text(d, R.id.textViewTrackGPS1));
    }

    @Test
    public void track2NeedsATrackThenShowsT1BalanceAndDifferenceAndSaves() {
        start("2024-03-05", "08:00:00");
        refused(R.id.buttonTrack2, R.string.T1Fehlt);
        row(One.lastT, 0, "2024-03-05", "10:30:00", "1", "Kun", "00:00:00", " ", " ");
        row(One.lastQ, 0, "2024-03-05", "12:00:00", "1", "Kun", "00:00:00", "Halle 5", " ");
        d = click(a, R.id.buttonTrack2);
        // Traced: T1 is 10:30, the balance is 12:00 minus 10:30, or 01:30, and the difference is
        // 12:00 minus the start at 08:00, or 04:00.
        assertEquals("10:30:00 01:30:00 04:00:00", text(d, R.id.textViewT1Track2, R.id.textViewSaldoTrack2, R.id.textViewDiffTrack2));
        type(d, R.id.editTextTrack2, "Halle 6");
        tap(d, R.id.buttonSpeichernTrack2);
        assertArrayEquals(new String[]{"2024-03-05", "12:00:00", "1", "Kun", "00:00:00", "Halle 6", ""}, One.lastQ[0]);
    }

    @Test
    public void haltNeedsAStartThenBalancesAndSavesPastMidnightOnTheNextDay() {
        refused(R.id.buttonHaltSH, R.string.toast3);
        start("2024-03-05", "22:00:00");
        // The halt row has a time but no date, and a 15 min pause of its own.
        row(One.lastH, 0, " ", "06:00:00", " ", " ", "00:15:00", "Heim", " ");
        d = click(a, R.id.buttonHaltSH);
        // Traced: 22:00 to 06:00 is 8 h, less the start's 00:30 and the halt's 00:15, leaving
        // 07:15; the difference ignores pauses and stays 08:00.
        assertEquals("2024-03-05 22:00:00 00:30:00 07:15:00 08:00:00", text(d, R.id.textViewDateStartHalt,
                R.id.textViewTimeStartHalt, R.id.textViewPause0Halt, R.id.textViewSaldoHalt, R.id.textViewDiffHalt));
        // One more step brings the halt pause from 00:15 to 00:30, and the balance drops to 07:00.
        tap(d, R.id.buttonPausePlusHalt);
        assertEquals("00:30 07:00:00", text(d, R.id.buttonSetPauseHalt, R.id.textViewSaldoHalt));
        tap(d, R.id.buttonPauseMinusHalt, R.id.buttonPausePlusHalt, R.id.buttonSpeichernHalt);
        // The halt time lies before the start time, so the save dates it on the next day.
        assertArrayEquals(new String[]{"2024-03-06", "06:00:00", "1", "Kun", "00:30:00", "Heim", ""}, One.lastH[0]);
        assertEquals("06:00:00", text(a, R.id.textViewHaltBuchungLast));

        One.lastH[0][1] = "23:00:00";
        d = click(a, R.id.buttonHaltSH);
        tap(d, R.id.buttonSpeichernHalt);
        // With 23:00 after the 22:00 start, the halt keeps the start's date.
        assertEquals("2024-03-05", One.lastH[0][0]);
        d = click(a, R.id.buttonHaltSH);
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
        d = click(a, R.id.buttonReiseDelete);
        assertTrue(text(d, R.id.radioLastR2).contains("05.03"));
        // Choosing row 2 swaps it with row 0 in all four tables, so their texts trade places.
        tap(d, R.id.radioLastR2, R.id.buttonOKEditR);
        for (int k = 0; k < 4; k++) {
            assertEquals("r2 r0", tables[k][0][5] + " " + tables[k][2][5]);
        }
        assertTrue(text(a, R.id.textViewDateLastR).contains("05.03"));

        d = click(a, R.id.buttonReiseDelete);
        // Deleting row 1 blanks it in all four tables and sets lastEditR to 0.
        tap(d, R.id.radioLastR1, R.id.buttonLoeschenEditR);
        for (int k = 0; k < 4; k++) assertArrayEquals(BLANK, tables[k][1]);
        assertEquals(0, One.lastEditR);
    }

    @Test
    public void pickersWriteBackToTheirButtons() {
        d = click(a, R.id.buttonStartSH);
        pick(d, R.id.buttonSetDateStartDialog, 2024, 3, 5);
        pick(d, R.id.buttonSetTimeStartDialog, 9, 45);
        // The pause picker is a time picker set to 0 h 45 min.
        pick(d, R.id.buttonSetPauseStart, 0, 45);
        assertEquals("2024-03-05 " + One.wDay("2024-03-05") + " 09:45:00 00:45", text(d, R.id.buttonSetDateStartDialog,
                R.id.textViewWTagStart, R.id.buttonSetTimeStartDialog, R.id.buttonSetPauseStart));
        tap(d, R.id.buttonCancelStart);

        start("2024-03-05", "08:00:00");
        One.lastS[0][4] = "00:00:00";
        d = click(a, R.id.buttonHaltSH);
        pick(d, R.id.buttonSetTimeHalt, 9, 0);
        // Traced: start 08:00 and halt 09:00 give a 01:00 span, so a 2 h pause shows as 01:00 and
        // the balance as 00:00:00.
        pick(d, R.id.buttonSetPauseHalt, 2, 0);   // more than the trip: capped at its span
        assertEquals("09:00:00 01:00 00:00:00", text(d, R.id.buttonSetTimeHalt, R.id.buttonSetPauseHalt, R.id.textViewSaldoHalt));
        // A 30 min pause leaves 00:30 of the hour.
        pick(d, R.id.buttonSetPauseHalt, 0, 30);
        assertEquals("00:30 00:30:00", text(d, R.id.buttonSetPauseHalt, R.id.textViewSaldoHalt));
        tap(d, R.id.buttonCancelHalt);

        d = click(a, R.id.buttonTrack);
        pick(d, R.id.buttonSetTimeTrack, 10, 15);
        // Track 10:15 minus the start at 08:00 gives 02:15.
        assertEquals("10:15:00 02:15:00", text(d, R.id.buttonSetTimeTrack, R.id.textViewSaldoTrack));
        tap(d, R.id.buttonSpeichernTrack);
        d = click(a, R.id.buttonTrack2);
        pick(d, R.id.buttonSetTimeTrack2, 11, 20);
        // Second track 11:20 less the track at 10:15 gives 01:05, and less the start at 08:00
        // gives 03:20.
        assertEquals("11:20:00 01:05:00 03:20:00", text(d, R.id.buttonSetTimeTrack2, R.id.textViewSaldoTrack2, R.id.textViewDiffTrack2));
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
        // Stopping saves the rows to the app's files; the new process reads them back from there.
        c.pause().stop();
        c = launchOffline();
        a = c.get();

        // Traced: the pauses add to 00:30 plus 00:15, or 00:45; the span from 08:00 to 17:00 is
        // 09:00, so the balance is 08:15 and the difference 09:00.
        assertEquals("08:00:00 17:00:00 00:45 08:15:00 09:00:00", text(a, R.id.textViewStartBuchungLast,
                R.id.textViewHaltBuchungLast, R.id.textViewPauseBuchungLastR, R.id.textViewSaldoLastR, R.id.textViewDiffSH));
        assertTrue(text(a, R.id.textViewDateLastR).endsWith("05.03 1"));
        // One line per leg: start to track, track to second track, second track to end.
        assertEquals("S-T: 10:00:00 = 02:00:00\nT-T: 12:00:00 = 02:00:00\nT-E: 17:00:00 = 05:00:00",
                text(a, R.id.textViewInfoTrack1));
        String listed = ((ListView) a.findViewById(R.id.listViewR)).getAdapter().getItem(0).toString();
        // The older trip has no second track, so its listed legs are start-to-end, start-to-track
        // and track-to-end.
        assertTrue(listed, listed.contains("04.03 1")
                && listed.contains("\nS-E: 09:00:00 - 10:00:00 = 01:00:00\nS-T: 09:00:00 - 09:20:00 = 00:20:00"
                + "\nT-E: 09:20:00 - 10:00:00 = 00:40:00"));
    }

    @Test
    public void tabCountsTheRunningTripLessItsPause() {
        long t0 = System.currentTimeMillis() - 2 * 3600 * 1000L;
        String[] dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t0)).split(" ");
        row(One.lastS, 0, dt[0], dt[1], "1", " ", "00:30:00", " ", " ");
        // The running balance is written from the background, so the test waits until the text is
        // no longer empty.
        waitUntil(() -> !text(a, R.id.textViewSaldoLastR).trim().isEmpty());
        // Two hours ago less the 30 min pause gives 01:30; only the prefix is compared, since the
        // seconds keep running.
        assertTrue(text(a, R.id.textViewSaldoLastR), text(a, R.id.textViewSaldoLastR).startsWith("01:30:0"));
    }

    /** insertLastRPaar files row 0 of all four tables by start, newest first; older than a full list, it takes row 6. */
    @Test
    public void sentTripIsFiledByItsStartNewestFirst() throws Exception {
        String[][][] tables = {One.lastS, One.lastT, One.lastQ, One.lastH};
        row(One.lastS, 1, "2024-03-07", "08:00:00", "1", " ", " ", " ", " ");
        row(One.lastS, 2, "2024-03-05", "08:00:00", "1", " ", " ", " ", " ");
        for (String[][] t : tables) row(t, 0, "2024-03-06", "09:00:00", "1", " ", " ", "neu", " ");
        // The start is dated between rows 1 and 2, so all four tables take the trip in row 2 and
        // blank row 0.
        call(a, "insertLastRPaar");
        assertEquals("2024-03-07 2024-03-06 2024-03-05", One.lastS[1][0] + " " + One.lastS[2][0] + " " + One.lastS[3][0]);
        for (String[][] t : tables) {
            assertEquals("neu", t[2][5]);
            assertArrayEquals(BLANK, t[0]);
        }

        // A full list of starts, all newer than the trip filed next.
        for (int r = 1; r < 7; r++) row(One.lastS, r, "2024-03-1" + r, "08:00:00", "1", " ", " ", " ", " ");
        for (String[][] t : tables) row(t, 0, "2024-03-01", "09:00:00", "1", " ", " ", "alt", " ");
        call(a, "insertLastRPaar");
        // In row 6, each table's number cell becomes its own letter followed by a.
        assertEquals("2024-03-01 sa ta qa ha", One.lastS[6][0] + " " + One.lastS[6][2] + " "
                + One.lastT[6][2] + " " + One.lastQ[6][2] + " " + One.lastH[6][2]);
    }
}
