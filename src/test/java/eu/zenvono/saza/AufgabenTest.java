/*
 * Drives the task dialogs of MainActivity in flight mode against the shared tables One.lastB and
 * One.lastE, which pair task begins with task ends the way lastK and lastG pair Kommen with Gehen.
 * Begin proposals look at both kinds of table, taking a day's Kommen when it has no task and the
 * end of its last task otherwise. Ende and Dauer write the end row and compute the saldo as the
 * span less the pauses. The last test stops the activity, reads kommen.txt, starts again as a new
 * process and checks that all four tables are read back.
 */
package eu.zenvono.saza;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static eu.zenvono.saza.Host.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Tab "15", tasks: Begin, Ende, Dauer, edit, the tab's display; and the data outliving a stop. */
@RunWith(RobolectricTestRunner.class)
public class AufgabenTest {

    @Test
    public void beginProposesPicksAndSaves() {
        MainActivity a = launchInFlightMode();
        String today = today(), yesterday = One.gestern(today), before = One.gestern(yesterday);
        int date = R.id.buttonSetDateBegin, time = R.id.buttonSetTimeBegin, note = R.id.textViewTimeKommentarBegin;
        Dialog d = click(a, R.id.buttonBeginAufgaben);
        // With no bookings Begin proposes today at the current time.
        assertEquals(today + " " + a.getString(R.string.jetzt), text(d, date, note));
        assertTrue(text(d, time).matches(TIME));
        tap(d, R.id.buttonLastBegin);
        assertEquals(a.getString(R.string.keineListenbuchung) + " " + today, ShadowToast.getTextOfLatestToast());
        // a day without tasks starts at its Kommen; a day with tasks at the end of its task
        row(One.lastK, 1, yesterday, "07:30:00", "1");
        row(One.lastB, 1, before, "08:00:00", "1");
        row(One.lastE, 1, before, "11:00:00", "1");
        // One day back gives yesterday's Kommen at 07:30; another gives the end of the day
        // before's task, 11:00.
        tap(d, R.id.buttonDatumMinusBegin);
        assertEquals(yesterday + " 07:30:00 " + a.getString(R.string.kommenBuchung), text(d, date, time, note));
        tap(d, R.id.buttonDatumMinusBegin);
        assertEquals(before + " 11:00:00 " + a.getString(R.string.endeLetzteBuchung), text(d, date, time, note));
        // Last proposes the end of the listed task, 11:00 on the day before, whichever date was
        // shown; the pause then steps to 0 + 15 + 15 − 15 = 00:15.
        tap(d, R.id.buttonDatumPlusBegin, R.id.buttonJetztBegin, R.id.buttonLastBegin);
        tap(d, R.id.buttonPausePlusBegin, R.id.buttonPausePlusBegin, R.id.buttonPauseMinusBegin);
        assertEquals(before + " 11:00:00 00:15", text(d, date, time, R.id.buttonSetPauseBegin));
        select(d, R.id.spinnerBegin, 2);
        type(d, R.id.editTextBegin, "Task");
        tap(d, R.id.buttonSpeichernBegin);
        // Spinner position 2 is stored as Ill, and the tab shows it as Illness.
        assertArrayEquals(new String[] {before, "11:00:00", " ", "Ill", "00:15:00", "Task", ""}, row0(One.lastB));
        assertEquals("11:00 00:15 Illness", text(a, R.id.textViewBeginAufgabe, R.id.textViewPause1Aufgabe, R.id.textViewProjektAufgabe));
        // opened again it shows the booking; Cancel keeps it, Reset clears it
        d = click(a, R.id.buttonBeginAufgaben);
        assertEquals("11:00:00 00:15 " + a.getString(R.string.aktuelleBuchung), text(d, time, R.id.buttonSetPauseBegin, note));
        assertEquals(2, ((Spinner) d.findViewById(R.id.spinnerBegin)).getSelectedItemPosition());
        // Cancel after Jetzt leaves the saved 11:00 in row 0.
        tap(d, R.id.buttonJetztBegin, R.id.buttonCancelBegin);
        assertEquals("11:00:00", One.lastB[0][1]);
        tap(click(a, R.id.buttonBeginAufgaben), R.id.buttonResetBegin);
        assertArrayEquals(BLANK, row0(One.lastB));
        assertEquals("  :  ", text(a, R.id.textViewBeginAufgabe));
    }

    @Test
    public void endeShowsTheTaskAndClosesIt() {
        MainActivity a = launchInFlightMode();
        // Without a Begin in row 0 the Ende dialog does not open.
        assertNull(click(a, R.id.buttonEndeAufgaben));
        assertEquals("Kein Aufgabenbegin-Buchung !!!", ShadowToast.getTextOfLatestToast());
        row(One.lastK, 0, "2024-03-07", "07:00:00", " ", "Ill");
        row(One.lastB, 0, "2024-03-07", "20:00:00", " ", "Hol", "00:15:00");
        Dialog d = click(a, R.id.buttonEndeAufgaben);
        // the task's project, not the Kommen's
        assertEquals(One.wDay("2024-03-07").substring(0, 2) + " 07.03 20:00:00 00:15:00 Holiday", text(d, R.id.textViewDateBeginEnde,
                R.id.textViewTimeBeginEnde, R.id.textViewPauseBeginEnde, R.id.textViewProjektInfoEnde));
        assertTrue(text(d, R.id.buttonSetTimeEnde).matches(TIME));
        assertEquals("00:00", text(d, R.id.buttonSetPauseEnde));
        tap(d, R.id.buttonJetztEnde, R.id.buttonDefaultEnde);
        // Default proposes 17:00; from 20:00 to 17:00 the next day is 21:00, less the 00:15 Begin
        // pause, 20:45.
        assertEquals("17:00:00 20:45:00", text(d, R.id.buttonSetTimeEnde, R.id.textViewSaldoEnde));
        // The Ende pause steps 15 minutes, 0 + 15 + 15 − 15 = 00:15, taking the saldo down to
        // 20:30.
        tap(d, R.id.buttonPausePlusEnde, R.id.buttonPausePlusEnde, R.id.buttonPauseMinusEnde);
        assertEquals("00:15 20:30:00", text(d, R.id.buttonSetPauseEnde, R.id.textViewSaldoEnde));
        type(d, R.id.editTextEnde, "done");
        tap(d, R.id.buttonSpeichernEnde);
        // ends before it began: the next day
        assertArrayEquals(new String[] {"2024-03-08", "17:00:00", " ", "Hol", "00:15:00", "done", ""}, row0(One.lastE));
        assertEquals("17:00 20:30:00", text(a, R.id.textViewEndeAufgabe, R.id.textViewSaldoAufgabe));
        d = click(a, R.id.buttonEndeAufgaben);
        assertEquals("17:00:00 00:15", text(d, R.id.buttonSetTimeEnde, R.id.buttonSetPauseEnde));
        tap(d, R.id.buttonResetEnde);
        assertArrayEquals(BLANK, row0(One.lastE));
    }

    @Test
    public void dauerAddsTheDurationToTheBegin() {
        MainActivity a = launchInFlightMode();
        String today = today();
        int date = R.id.buttonSetDateDauer, begin = R.id.textViewBeginDauer, note = R.id.textViewTimeKommentarDauer;
        int dauer = R.id.buttonAddDauer, end = R.id.textViewEndDauer;
        // Today already has a task from 08:00 to 10:00, so Dauer begins at its end.
        row(One.lastB, 1, today, "08:00:00", "1");
        row(One.lastE, 1, today, "10:00:00", "1");
        Dialog d = click(a, R.id.buttonDauerAufgaben);
        assertEquals(today + " 10:00:00 " + a.getString(R.string.endeLetzteBuchung) + " 00:00 10:00:00", text(d, date, begin, note, dauer, end));
        // Tomorrow has no task, so the begin falls back to the current time.
        tap(d, R.id.buttonDatumPlusDauer);
        assertEquals(One.nextDay(today) + " " + a.getString(R.string.jetzt), text(d, date, note));
        int plus = R.id.buttonPlusAddDauer;
        // Back on today the begin is 10:00 again; three 15-minute steps up and one down give 00:30
        // and an end of 10:30.
        tap(d, R.id.buttonDatumMinusDauer, plus, plus, plus, R.id.buttonMinusAddDauer);
        assertEquals("10:00:00 00:30 10:30:00", text(d, begin, dauer, end));
        select(d, R.id.spinnerDauer, 1);
        type(d, R.id.editTextDauer, "Call");
        tap(d, R.id.buttonSpeichernDauer);
        // Saving writes both rows: the begin with blank pause and note, the end with pause
        // 00:00:00 and the note.
        assertArrayEquals(new String[] {today, "10:00:00", " ", "Hol", " ", " ", " "}, row0(One.lastB));
        assertArrayEquals(new String[] {today, "10:30:00", " ", "Hol", "00:00:00", "Call", ""}, row0(One.lastE));
        // The saldo is the duration, 10:30 − 10:00 = 00:30.
        assertEquals("00:30:00", text(a, R.id.textViewSaldoAufgabe));
        d = click(a, R.id.buttonDauerAufgaben);
        // Reopened, the duration shows with seconds and the note marks the current booking.
        assertEquals("10:00:00 00:30:00 10:30:00 " + a.getString(R.string.aktuelleBuchung), text(d, begin, dauer, end, note));
        // Reset clears row 0 of both tables.
        tap(d, R.id.buttonResetDauer);
        assertArrayEquals(BLANK, row0(One.lastB));
        assertArrayEquals(BLANK, row0(One.lastE));
    }

    @Test
    public void editBringsAnOlderTaskIntoRowZeroAndDeletes() {
        MainActivity a = launchInFlightMode();
        String today = today();
        row(One.lastB, 0, today, "08:00:00", " ", "Hol");
        row(One.lastE, 0, today, "09:00:00", " ", "Hol");
        row(One.lastB, 1, "2024-03-06", "09:00:00", "1");
        row(One.lastE, 1, "2024-03-06", "10:00:00", "1");
        row(One.lastB, 2, "2024-03-05", "07:00:00", "1");
        row(One.lastE, 2, "2024-03-05", "11:00:00", "1");
        // Row 2's radio carries the lastStr0 label of its pair.
        Dialog d = click(a, R.id.buttonEditAufgaben);
        assertEquals(One.lastStr0(One.lastB[2], One.lastE[2]), text(d, R.id.radioLast2Aufgaben));
        // Row 2 and row 0 swap in both tables, as in the Kommen edit.
        tap(d, R.id.radioLast2Aufgaben, R.id.buttonOKEditAufgaben);
        assertEquals("2024-03-05 07:00:00", One.lastB[0][0] + " " + One.lastB[0][1]);
        assertEquals(today + " 09:00:00", One.lastE[2][0] + " " + One.lastE[2][1]);
        assertEquals("07:00 11:00", text(a, R.id.textViewBeginAufgabe, R.id.textViewEndeAufgabe));
        // Deleting row 1 blanks it in both tables and sets lastEditAufgaben back to 0.
        tap(click(a, R.id.buttonEditAufgaben), R.id.radioLast1Aufgaben, R.id.buttonLoeschenEditAufgaben);
        assertEquals(0, One.lastEditAufgaben);
        assertArrayEquals(BLANK, Arrays.copyOf(One.lastB[1], 7));
        assertArrayEquals(BLANK, Arrays.copyOf(One.lastE[1], 7));
        awaitSend();
    }

    @Test
    public void tabShowsRowZeroInFieldsTheRestInTheListAndTicksLive() {
        MainActivity a = launchInFlightMode();
        row(One.lastB, 0, "2024-03-07", "08:00:00", "1", "Hol", "00:30:00", "a");
        row(One.lastE, 0, "2024-03-07", "17:00:00", "1", "Hol", "00:15:00", "b", "S, O");
        row(One.lastB, 1, "2024-03-06", "09:00:00", "1", "Ill", " ", "x");
        row(One.lastE, 1, "2024-03-06", "16:00:00", "1", "Ill");
        TabFragmentAufgaben.updateView();
        // 17:00 − 08:00 − 00:30 − 00:15 = 08:15.
        assertEquals(One.wDay("2024-03-07").substring(0, 2) + " 07.03 1 Holiday 08:15:00",
                text(a, R.id.textViewDateAufgabe, R.id.textViewProjektAufgabe, R.id.textViewSaldoAufgabe));
        assertEquals("08:00 00:30 17:00 00:15 a b, S, O", text(a, R.id.textViewBeginAufgabe, R.id.textViewPause1Aufgabe,
                R.id.textViewEndeAufgabe, R.id.textViewPause2Aufgabe, R.id.textViewInfo1Aufgabe, R.id.textViewInfo2Aufgabe));
        ListView lv = a.findViewById(R.id.listViewAufgaben);
        // Six entries for rows 1 to 6; row 1 reads 09:00 to 16:00, 07:00, with its begin note
        // below.
        assertEquals(6, lv.getAdapter().getCount());
        assertEquals(One.lastStr0(One.lastB[1], One.lastE[1]) + " = 07:00:00\nK: x", lv.getAdapter().getItem(0));
        assertTrue(live(a, One.lastB, One.lastE, R.id.textViewSaldoAufgabe).matches("00:50:0\\d"));
    }

    @Test
    public void bookingsOutliveStopAndANewStart() throws Exception {
        flightMode();
        ActivityController<MainActivity> c = launchController();
        String today = today();
        row(One.lastK, 0, today, "08:00:00", " ", "Hol");
        row(One.lastG, 0, today, "16:00:00", " ", "Hol", "00:00:00", "Urlaub");
        row(One.lastK, 1, "2024-03-06", "09:00:00", "1", "Ill", "00:30:00", "x", "S, O");
        row(One.lastG, 1, "2024-03-06", "17:00:00", "1", "Ill");
        row(One.lastB, 0, today, "10:00:00", " ", "Hol");
        row(One.lastE, 0, today, "10:30:00", " ", "Hol", "00:00:00", "Call");
        // Stopping writes kommen.txt with the seven Kommen and Gehen rows interleaved, 14 lines;
        // each line is one row with its seven columns and a closing semicolon, a blank column
        // written as a space.
        c.pause().stop();
        List<String> lines = Files.readAllLines(file("kommen.txt").toPath());
        assertEquals(14, lines.size());
        assertEquals(Arrays.asList(today + ";08:00:00; ;Hol; ; ; ;", today + ";16:00:00; ;Hol;00:00:00;Urlaub; ;",
                "2024-03-06;09:00:00;1;Ill;00:30:00;x;S, O;"), lines.subList(0, 3));
        // Holds the four tables as this run left them, to compare against what is read after the
        // restart.
        String[][][] was = {One.lastK, One.lastG, One.lastB, One.lastE};
        Host.prepare(); // a new process
        MainActivity a = Host.launch();
        String[][][] now = {One.lastK, One.lastG, One.lastB, One.lastE};
        // Only the seven data columns of rows 0 to 6 are compared.
        for (int t = 0; t < 4; t++) {
            for (int r = 0; r < 7; r++) assertArrayEquals(Arrays.copyOf(was[t][r], 7), Arrays.copyOf(now[t][r], 7));
        }
        assertEquals("08:00 16:00 10:00 10:30", text(a, R.id.textViewKommenBuchungLast, R.id.textViewGehenBuchungLast,
                R.id.textViewBeginAufgabe, R.id.textViewEndeAufgabe));
        // Row 1 reads back as 09:00 to 17:00 less 00:30, 07:30, with the Kommen note joined to its
        // seventh column.
        assertEquals(One.lastStr0(One.lastK[1], One.lastG[1]) + " = 07:30:00\nK: x, S, O",
                ((ListView) a.findViewById(R.id.listView)).getAdapter().getItem(0));
    }
}
