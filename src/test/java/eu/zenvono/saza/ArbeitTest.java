/*
 * Launches MainActivity in flight mode, opens each booking dialog through its tab button and
 * checks what the dialog proposes, what its buttons and pickers change, and what Save, Cancel and
 * Reset leave in the shared tables One.lastK and One.lastG and on the tab. Tests prime those
 * tables by writing rows straight into them through Host.row, so proposals that depend on earlier
 * bookings can be steered. A row keeps date and time first, the project code fourth, the pause
 * fifth and the note sixth, with a single space for a blank column.
 */
package eu.zenvono.saza;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static eu.zenvono.saza.Host.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Tab 1, working time: Kommen, Gehen, Tagbuch, Edit, the tab's display; and every picker of tabs 1 and 15. */
@RunWith(RobolectricTestRunner.class)
public class ArbeitTest {

    @Test
    public void kommenProposesPicksAndSaves() {
        MainActivity a = launchInFlightMode();
        String today = today(), yesterday = One.gestern(today);
        Dialog d = click(a, R.id.buttonKommen);
        // With no earlier booking the dialog proposes today at the default Kommen time, 08:00.
        assertEquals(today + " 08:00:00 " + a.getString(R.string.voreinstellung),
                text(d, R.id.buttonSetDateKommen, R.id.buttonSetTimeKommen, R.id.textViewTimeKommentarKommen));
        tap(d, R.id.buttonLastKommen);
        assertEquals(a.getString(R.string.keineListenbuchung) + " " + today, ShadowToast.getTextOfLatestToast());
        tap(d, R.id.buttonJetztKommen);
        assertTrue(text(d, R.id.buttonSetTimeKommen).matches(TIME));
        assertEquals(a.getString(R.string.jetzt), text(d, R.id.textViewTimeKommentarKommen));
        // yesterday ended at 12:30: the day buttons and Last propose that end
        row(One.lastK, 1, yesterday, "07:00:00", "1", "Ill");
        row(One.lastG, 1, yesterday, "12:30:00", "1", "Ill");
        // One day back lands on yesterday, whose last Gehen at 12:30 becomes the proposed start.
        tap(d, R.id.buttonDatumMinusKommen);
        assertEquals(yesterday + " 12:30:00 " + a.getString(R.string.endeLetzteBuchung),
                text(d, R.id.buttonSetDateKommen, R.id.buttonSetTimeKommen, R.id.textViewTimeKommentarKommen));
        // Back on today the default 08:00 returns; the next tap goes on to tomorrow, where a blank
        // default leaves the current time.
        tap(d, R.id.buttonDatumPlusKommen);
        assertEquals("08:00:00", text(d, R.id.buttonSetTimeKommen));
        One.defKom = " "; // no default Kommen: now
        tap(d, R.id.buttonDatumPlusKommen);
        assertEquals(a.getString(R.string.jetzt), text(d, R.id.textViewTimeKommentarKommen));
        // Last reaches back to yesterday's 12:30, and the pause moves in 15-minute steps: 0 + 15 +
        // 15 − 15 = 00:15.
        tap(d, R.id.buttonLastKommen, R.id.buttonPausePlusKommen, R.id.buttonPausePlusKommen, R.id.buttonPauseMinusKommen);
        assertEquals(yesterday + " 12:30:00 00:15", text(d, R.id.buttonSetDateKommen, R.id.buttonSetTimeKommen, R.id.buttonSetPauseKommen));
        select(d, R.id.spinner1, 1);
        type(d, R.id.editTextKommen, "Büro");
        tap(d, R.id.buttonSpeichernKommen);
        // Spinner position 1 is stored as its code Hol, and the pause gains seconds, 00:15
        // becoming 00:15:00.
        assertArrayEquals(new String[] {yesterday, "12:30:00", " ", "Hol", "00:15:00", "Büro", ""}, row0(One.lastK));
        assertEquals("12:30", text(a, R.id.textViewKommenBuchungLast));
        // opened again it shows the booking; Cancel keeps it, Reset clears it
        d = click(a, R.id.buttonKommen);
        assertEquals("12:30:00 00:15 " + a.getString(R.string.aktuelleBuchung),
                text(d, R.id.buttonSetTimeKommen, R.id.buttonSetPauseKommen, R.id.textViewTimeKommentarKommen));
        // The spinner position is found again from the stored code.
        assertEquals(1, ((Spinner) d.findViewById(R.id.spinner1)).getSelectedItemPosition());
        // Jetzt changes only the dialog; Cancel leaves row 0 at 12:30.
        tap(d, R.id.buttonJetztKommen, R.id.buttonCancelKommen);
        assertEquals("12:30:00", One.lastK[0][1]);
        tap(click(a, R.id.buttonKommen), R.id.buttonResetKommen);
        assertArrayEquals(BLANK, row0(One.lastK));
        assertEquals("  :  ", text(a, R.id.textViewKommenBuchungLast));
        // a project name shorter than its three-character code is found again
        One.projekte[3] = "AB";
        d = click(a, R.id.buttonKommen);
        select(d, R.id.spinner1, 3);
        tap(d, R.id.buttonSpeichernKommen);
        assertEquals(3, ((Spinner) click(a, R.id.buttonKommen).findViewById(R.id.spinner1)).getSelectedItemPosition());
    }

    @Test
    public void gehenClosesTheKommenWithCappedPauseAndNextDay() {
        MainActivity a = launchInFlightMode();
        // Without a Kommen in row 0 there is nothing to close, so no dialog opens and a toast says
        // why.
        assertNull(click(a, R.id.buttonGehen));
        assertEquals("Keine Kommen-Buchung !!!", ShadowToast.getTextOfLatestToast());
        String d0 = "2024-03-07"; // a Thursday, weekday 5 in the time model
        row(One.lastK, 0, d0, "22:00:00", " ", "Hol", "00:30:00");
        // Replaces the time-model row for weekday 5; its third field, 15:30, is what Default
        // proposes as the Gehen time.
        One.zeitmodell[1] = new String[] {"5", "07:00:00", "15:30:00", "00:45:00", "08:00:00"};
        Dialog d = click(a, R.id.buttonGehen);
        assertEquals(One.wDay(d0).substring(0, 2) + " 07.03 22:00:00 00:30:00",
                text(d, R.id.textViewDateKomGehen, R.id.textViewTimeKomGehen, R.id.textViewPauseKomGehen));
        // The stored code Hol shows as the full project name.
        assertTrue(text(d, R.id.textViewProjektInfoGehen).endsWith("Holiday"));
        assertTrue(text(d, R.id.buttonSetTimeGehenDialog).matches(TIME));
        tap(d, R.id.buttonJetztGehenDialog, R.id.buttonDefaultGehenDialog);
        assertEquals("15:30:00", text(d, R.id.buttonSetTimeGehenDialog));
        // From 22:00 to 15:30 the next day is 2:00 + 15:30 = 17:30, so a picked pause of 20:00 is
        // cut to that span.
        pick(d, R.id.buttonSetPauseGehenDialog, 20, 0); // more than the 17:30 span
        assertEquals("17:30", text(d, R.id.buttonSetPauseGehenDialog));
        int minus = R.id.buttonPauseMinusGehen;
        // Four 15-minute steps down and one up give 17:30 − 60 min + 15 min = 16:45; the saldo
        // takes both pauses from the span, 17:30 − 00:30 − 16:45 = 00:15.
        tap(d, minus, minus, minus, minus, R.id.buttonPausePlusGehen);
        assertEquals("16:45 00:15:00", text(d, R.id.buttonSetPauseGehenDialog, R.id.textViewSaldoGehenDialog));
        type(d, R.id.editTextGehenDialog, "Ende");
        tap(d, R.id.buttonSpeichernGehen);
        // Gehen at 15:30 is earlier than the 22:00 Kommen, so it is saved on the next day,
        // 2024-03-08.
        assertArrayEquals(new String[] {"2024-03-08", "15:30:00", " ", "Hol", "16:45:00", "Ende", ""}, row0(One.lastG));
        assertEquals("15:30 00:15:00", text(a, R.id.textViewGehenBuchungLast, R.id.textViewSaldoLast));
        d = click(a, R.id.buttonGehen);
        assertEquals("15:30:00 16:45", text(d, R.id.buttonSetTimeGehenDialog, R.id.buttonSetPauseGehenDialog));
        // Reset empties row 0 of lastG.
        tap(d, R.id.buttonResetGehen);
        assertArrayEquals(BLANK, row0(One.lastG));
    }

    @Test
    public void tagbuchWritesTheWholeDayPair() {
        MainActivity a = launchInFlightMode();
        String today = today();
        Dialog d = click(a, R.id.buttonTagbuch);
        // Without bookings the dialog proposes today, with the whole day 08:00 to 16:00 in
        // brackets.
        assertEquals(today + " (08:00 - 16:00)", text(d, R.id.buttonSetDateTagbuchDialog, R.id.textViewHTZeitTagbuch));
        Spinner sp = d.findViewById(R.id.spinner2);
        // Each day radio moves the project spinner: Krank to position 2, Urlaub to position 1.
        tap(d, R.id.radioKrank);
        assertEquals(2, sp.getSelectedItemPosition());
        tap(d, R.id.radioUrlaub);
        assertEquals(1, sp.getSelectedItemPosition());
        // Saving writes Kommen and Gehen as one pair with no pause; the Urlaub choice becomes the
        // Gehen note, and the saldo is 16:00 − 08:00 = 08:00.
        tap(d, R.id.buttonSpeichernTagbuchDialog);
        assertArrayEquals(new String[] {today, "08:00:00", " ", "Hol", "00:00:00", " ", " "}, row0(One.lastK));
        assertArrayEquals(new String[] {today, "16:00:00", " ", "Hol", "00:00:00", "Urlaub", " "}, row0(One.lastG));
        assertEquals("08:00:00", text(a, R.id.textViewSaldoLast));
        // without working time both times are 00:00:00; the day radio keeps the spinner's project
        tap(click(a, R.id.buttonTagbuch), R.id.checkBoxTagbuchAZeit, R.id.buttonSpeichernTagbuchDialog);
        assertEquals("00:00:00 00:00:00 Hol Tagesbuchung",
                One.lastK[0][1] + " " + One.lastG[0][1] + " " + One.lastG[0][3] + " " + One.lastG[0][5]);
    }

    @Test
    public void editBringsAnOlderPairIntoRowZeroAndDeletes() {
        MainActivity a = launchInFlightMode();
        String today = today();
        // Row 0 holds today, rows 1 and 2 two older days, so choosing a row has something to swap
        // with.
        row(One.lastK, 0, today, "08:00:00", " ", "Hol");
        row(One.lastG, 0, today, "12:00:00", " ", "Hol");
        row(One.lastK, 1, "2024-03-06", "09:00:00", "1");
        row(One.lastG, 1, "2024-03-06", "17:00:00", "1");
        row(One.lastK, 2, "2024-03-05", "07:00:00", "1");
        row(One.lastG, 2, "2024-03-05", "15:00:00", "1");
        // a choice cancelled, by button or back key, is not taken by the next OK
        tap(click(a, R.id.buttonLayoutEdit), R.id.radioLast2, R.id.buttonCancelEdit);
        Dialog d = click(a, R.id.buttonLayoutEdit);
        tap(d, R.id.radioLast1);
        d.onBackPressed();
        idle();
        tap(click(a, R.id.buttonLayoutEdit), R.id.buttonOKEdit);
        assertEquals(today + " 08:00:00", One.lastK[0][0] + " " + One.lastK[0][1]);
        d = click(a, R.id.buttonLayoutEdit);
        // Each radio is labelled with lastStr0 of its pair.
        assertEquals(One.lastStr0(One.lastK[2], One.lastG[2]), text(d, R.id.radioLast2));
        // Choosing row 2 swaps it with row 0: the 2024-03-05 pair moves up, today's pair with its
        // 12:00 Gehen moves down to row 2, and the tab shows the moved-up times.
        tap(d, R.id.radioLast2, R.id.buttonOKEdit);
        assertEquals("2024-03-05 07:00:00", One.lastK[0][0] + " " + One.lastK[0][1]);
        assertEquals(today + " 12:00:00", One.lastG[2][0] + " " + One.lastG[2][1]);
        assertEquals("07:00 15:00", text(a, R.id.textViewKommenBuchungLast, R.id.textViewGehenBuchungLast));
        // OK on the preselected row 0 keeps the pair swapped in, which stays to be sent
        tap(click(a, R.id.buttonLayoutEdit), R.id.buttonOKEdit);
        // lastEdit keeps 2, the row of the earlier swap, after an OK on row 0.
        assertEquals("2024-03-05 07:00:00 2", One.lastK[0][0] + " " + One.lastK[0][1] + " " + One.lastEdit);
        // Löschen on row 1 blanks that pair in both tables and sets lastEdit back to 0.
        tap(click(a, R.id.buttonLayoutEdit), R.id.radioLast1, R.id.buttonLoeschenEdit);
        assertEquals(0, One.lastEdit);
        // Only the seven data columns are compared; a row may hold more.
        assertArrayEquals(BLANK, Arrays.copyOf(One.lastK[1], 7));
        assertArrayEquals(BLANK, Arrays.copyOf(One.lastG[1], 7));
        awaitSend();
    }

    @Test
    public void tabShowsRowZeroInFieldsTheRestInTheListAndTicksLive() {
        MainActivity a = launchInFlightMode();
        row(One.lastK, 0, "2024-03-07", "08:00:00", "1", "Hol", "00:30:00", "a");
        row(One.lastG, 0, "2024-03-07", "17:00:00", "1", "Hol", "00:15:00", "b", "S, O");
        row(One.lastK, 1, "2024-03-06", "09:00:00", "1", "Ill", " ", "x");
        row(One.lastG, 1, "2024-03-06", "16:00:00", "1", "Ill");
        // The rows were written straight into the tables, so the tab is refreshed by hand.
        TabFragment1.updateView();
        // Saldo 17:00 − 08:00 − 00:30 − 00:15 = 08:15; the Gehen note is joined with the row's
        // seventh column, giving b, S, O.
        assertEquals(One.wDay("2024-03-07").substring(0, 2) + " 07.03 1 Holiday 08:15:00",
                text(a, R.id.textViewDateLast, R.id.textViewProjektLast, R.id.textViewSaldoLast));
        assertEquals("08:00 00:30 17:00 00:15 a b, S, O", text(a, R.id.textViewKommenBuchungLast, R.id.textViewKPauseBuchungLast,
                R.id.textViewGehenBuchungLast, R.id.textViewGPauseBuchungLast, R.id.textViewKInfoBuchungLast, R.id.textViewGInfoBuchungLast));
        ListView lv = a.findViewById(R.id.listView);
        // The list shows rows 1 to 6, one entry per older pair, blank rows included.
        assertEquals(6, lv.getAdapter().getCount());
        // Row 1 runs from 09:00 to 16:00 with no pauses, 07:00, and its Kommen note follows on its
        // own line.
        assertEquals(One.lastStr0(One.lastK[1], One.lastG[1]) + " = 07:00:00\nK: x", lv.getAdapter().getItem(0));
        // Only the minutes are fixed; the last seconds digit may move while the tab ticks.
        assertTrue(live(a, One.lastK, One.lastG, R.id.textViewSaldoLast).matches("00:50:0\\d"));
    }

    @Test
    public void everyPickerWritesBackToItsButton() {
        MainActivity a = launchInFlightMode();
        Dialog k = click(a, R.id.buttonKommen);
        pick(k, R.id.buttonSetDateKommen, 2024, 3, 7);
        pick(k, R.id.buttonSetTimeKommen, 7, 45);
        pick(k, R.id.buttonSetPauseKommen, 0, 45);
        // Each picker writes its value back to its button, and the date picker also sets the
        // weekday label.
        assertEquals("2024-03-07 " + One.wDay("2024-03-07") + " 07:45:00 00:45",
                text(k, R.id.buttonSetDateKommen, R.id.textViewWTagKommen, R.id.buttonSetTimeKommen, R.id.buttonSetPauseKommen));
        tap(k, R.id.buttonSpeichernKommen);
        Dialog g = click(a, R.id.buttonGehen);
        pick(g, R.id.buttonSetTimeGehenDialog, 16, 30);
        pick(g, R.id.buttonSetPauseGehenDialog, 0, 30);
        // 16:30 − 07:45 − 00:45 − 00:30 = 07:30.
        assertEquals("16:30:00 00:30 07:30:00", text(g, R.id.buttonSetTimeGehenDialog, R.id.buttonSetPauseGehenDialog, R.id.textViewSaldoGehenDialog));
        Dialog t = click(a, R.id.buttonTagbuch);
        pick(t, R.id.buttonSetDateTagbuchDialog, 2024, 12, 31);
        assertEquals("2024-12-31 " + One.wDay("2024-12-31"), text(t, R.id.buttonSetDateTagbuchDialog, R.id.textViewWTagTagbuch));
        Dialog b = click(a, R.id.buttonBeginAufgaben);
        pick(b, R.id.buttonSetDateBegin, 2024, 3, 7);
        pick(b, R.id.buttonSetTimeBegin, 9, 15);
        pick(b, R.id.buttonSetPauseBegin, 0, 20);
        // A picked time marks the Begin proposal as modified.
        assertEquals("2024-03-07 09:15:00 " + a.getString(R.string.modifiziert) + " 00:20",
                text(b, R.id.buttonSetDateBegin, R.id.buttonSetTimeBegin, R.id.textViewTimeKommentarBegin, R.id.buttonSetPauseBegin));
        tap(b, R.id.buttonSpeichernBegin);
        Dialog e = click(a, R.id.buttonEndeAufgaben);
        pick(e, R.id.buttonSetTimeEnde, 11, 0);
        pick(e, R.id.buttonSetPauseEnde, 0, 10);
        // 09:15 to 11:00 is 01:45, less the 00:20 and 00:10 pauses, 01:15.
        assertEquals("11:00:00 00:10 01:15:00", text(e, R.id.buttonSetTimeEnde, R.id.buttonSetPauseEnde, R.id.textViewSaldoEnde));
        // On 2024-03-08 the last task ends at 10:00, so Dauer begins there and ends 01:30 later at
        // 11:30.
        row(One.lastB, 1, "2024-03-08", "08:00:00");
        row(One.lastE, 1, "2024-03-08", "10:00:00");
        Dialog du = click(a, R.id.buttonDauerAufgaben);
        pick(du, R.id.buttonSetDateDauer, 2024, 3, 8);
        pick(du, R.id.buttonAddDauer, 1, 30);
        assertEquals("2024-03-08 10:00:00 01:30 11:30:00",
                text(du, R.id.buttonSetDateDauer, R.id.textViewBeginDauer, R.id.buttonAddDauer, R.id.textViewEndDauer));
    }
}
