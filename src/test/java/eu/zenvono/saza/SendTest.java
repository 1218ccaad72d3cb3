/*
 * Drives MainActivity under Robolectric against a WebStub on port 8088 and checks the form fields
 * each send posts to buchungen.php. Tests either fill the table arrays in One directly through
 * row0 or go through the Kommen and Gehen dialogs. They then click a send button and poll sent()
 * with waitFor, because the upload does not finish inside the click. Offline tests stop the stub,
 * read and rewrite offline.txt, then put a new stub on the same port. The licence test counts
 * cancelled purchases in the log.
 */
package eu.zenvono.saza;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Button;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import webstub.WebStub;

import static eu.zenvono.saza.Host.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sending pairs to the web server stand-in, the offline queue and the licence prompt on sending. */
@RunWith(RobolectricTestRunner.class)
public class SendTest {
    /**
     * Request path whose recorded calls count as sends; every assertion on sent() reads from it.
     */
    static final String BUCH = "/android/buchungen.php";
    @Rule
    public final WebServer server = new WebServer();
    MainActivity a;

    /**
     * Each recorded request comes back as a field-name-to-value map, and tests index them in the
     * order they were sent. Callers poll the size rather than reading once.
     */
    List<Map<String, String>> sent() {
        return server.stub.requests(BUCH);
    }

    /** Row 0 of a table pair, as the dialogs leave it. */
    static void row0(String[][] start, String[][] end, String date, String von, String bis) {
        // Column layout, traced through the expected maps: index 3 becomes projekt, 4 pause
        // (pause2 for the end row), 5 info (info2) and 6 gps (gps2), so "00:30:00" and "00:15:00"
        // arrive as pause and pause2.
        start[0] = new String[]{date, von, " ", "ABC", "00:30:00", "Start", "Hauptstr. 1"};
        end[0] = new String[]{date, bis, " ", "ABC", "00:15:00", "Ende", " "};
    }

    /**
     * Map.equals compares all fourteen entries, so a missing or extra field fails the test.
     * androidID is always Host's ANDROID_ID, and Map.entry rejects null, so a blank field must be
     * passed as "" or " ".
     */
    static Map<String, String> fields(String buchType, String art, String version, String lfd, String projekt, String kommen,
                                      String gehen, String pause, String pause2, String gps, String gps2, String info, String info2) {
        return Map.ofEntries(Map.entry("buchType", buchType), Map.entry("art", art), Map.entry("androidID", ANDROID_ID),
                Map.entry("version", version), Map.entry("lfdNr", lfd), Map.entry("projekt", projekt), Map.entry("kommen", kommen),
                Map.entry("gehen", gehen), Map.entry("pause", pause), Map.entry("pause2", pause2), Map.entry("gps", gps),
                Map.entry("gps2", gps2), Map.entry("info", info), Map.entry("info2", info2));
    }

    @Test
    public void workPairEnteredInTheDialogsIsSentAndFiled() {
        a = Host.launch();
        Dialog kommen = click(a, R.id.buttonKommen);
        type(kommen, R.id.editTextKommen, "Büro");
        tap(kommen, R.id.buttonSpeichernKommen);
        Dialog gehen = click(a, R.id.buttonGehen);
        pick(gehen, R.id.buttonSetTimeGehenDialog, 16, 30);
        pick(gehen, R.id.buttonSetPauseGehenDialog, 0, 45);
        tap(gehen, R.id.buttonSpeichernGehen);

        click(a, R.id.buttonSendLast);
        waitFor(() -> sent().size() == 1);
        String today = LocalDate.now().toString();
        // The Kommen time was never picked, so 08:00:00 comes from the dialog's default. Without a
        // registered device the version is 3.46n; tests that register first expect 3.46k.
        assertEquals(fields("a", "k", "3.46n", "1", "   ", today + " 08:00:00", today + " 16:30:00", "00:00:00", "00:45:00",
                "", "", "Büro", ""), sent().get(0));
        // After a send the last-pair display goes back to its blank placeholder, and the pair
        // shows in the history list as start, pause, end.
        assertEquals("  :  ", text(a, R.id.textViewKommenBuchungLast));
        assertEquals(1, countItems(a.findViewById(R.id.listView), "08:00 00:45 16:30"));
    }

    @Test
    public void pairAcrossMidnightGoesAsTwoAndAnEditAsDeleteThenAdd() throws Exception {
        server.stub.register(ANDROID_ID, "anna@firma.de", "cdef");
        a = Host.launch();
        row0(One.lastK, One.lastG, "2024-03-07", "22:00:00", "02:00:00");
        // The end date is the next day, so the pair is split at midnight. 22:00 to 02:00 becomes
        // 22:00:00–23:59:59 with lfdNr 1 and only pause, then 00:00:00–02:00:00 with lfdNr 0 and
        // only pause2.
        One.lastG[0][0] = "2024-03-08";
        click(a, R.id.buttonSendLast);
        waitFor(() -> sent().size() == 2);
        assertEquals(fields("a", "k", "3.46k", "1", "ABC", "2024-03-07 22:00:00", "2024-03-07 23:59:59", "00:30:00", "00:00:00",
                "Hauptstr. 1", " ", "Start", "Ende"), sent().get(0));
        assertEquals(fields("a", "k", "3.46k", "0", "ABC", "2024-03-08 00:00:00", "2024-03-08 02:00:00", "00:00:00", "00:15:00",
                "Hauptstr. 1", " ", "Start", "Ende"), sent().get(1));

        Dialog edit = click(a, R.id.buttonLayoutEdit);
        tap(edit, R.id.radioLast2); // the first day's half
        tap(edit, R.id.buttonOKEdit);
        One.lastK[0][1] = "21:00:00"; // as the Kommen dialog saves it
        click(a, R.id.buttonSendLast);
        // Resending the edited half posts two requests: a delete (buchType d) keyed on the old
        // start 22:00:00, then an add (a) with 21:00:00.
        waitFor(() -> sent().size() == 4);
        assertEquals("d 2024-03-07 22:00:00", sent().get(2).get("buchType") + " " + sent().get(2).get("kommen"));
        assertEquals("a 2024-03-07 21:00:00", sent().get(3).get("buchType") + " " + sent().get(3).get("kommen"));
        // Reading the server's stored pairs confirms the result: the new start and the untouched
        // second half are present, and the old 22:00 start is gone.
        String stored = http("https://localhost:8088/android/getbuchungen.php", "androidID=" + ANDROID_ID + "&art=k");
        assertTrue(stored, stored.contains("2024-03-07;21:00:00") && stored.contains("2024-03-08;00:00:00"));
        assertFalse(stored, stored.contains("22:00:00"));
    }

    @Test
    public void taskPairAndTripAreSentAndMoveIntoTheirLists() {
        a = Host.launch();
        // lastB/lastE hold the task pair and lastS/lastH the trip pair; they go out with art b and
        // r.
        row0(One.lastB, One.lastE, "2024-03-07", "09:00:00", "10:00:00");
        click(a, R.id.buttonSendAufgaben);
        row0(One.lastS, One.lastH, "2024-03-07", "11:00:00", "12:30:00");
        click(a, R.id.buttonReiseSend);
        waitFor(() -> sent().size() == 2);
        assertEquals(fields("a", "b", "3.46n", "1", "ABC", "2024-03-07 09:00:00", "2024-03-07 10:00:00", "00:30:00", "00:15:00",
                "Hauptstr. 1", " ", "Start", "Ende"), sent().get(0));
        assertEquals(fields("a", "r", "3.46n", "1", "ABC", "2024-03-07 11:00:00", "2024-03-07 12:30:00", "00:30:00", "00:15:00",
                "Hauptstr. 1", " ", "Start", "Ende"), sent().get(1));
        // Sending clears the time in row 0 and moves each pair into its own list.
        assertEquals(" ", One.lastB[0][1]);
        assertEquals(1, countItems(a.findViewById(R.id.listViewAufgaben), "09:00"));
        assertEquals(1, countItems(a.findViewById(R.id.listViewR), "11:00"));
    }

    @Test
    public void sendingWithATimeMissingShowsTheToastAndSendsNothing() {
        a = Host.launch();
        // An end time of " " counts as missing, and each send button answers with its own toast.
        row0(One.lastK, One.lastG, "2024-03-07", "08:00:00", " ");
        click(a, R.id.buttonSendLast);
        assertEquals(a.getString(R.string.toast1), ShadowToast.getTextOfLatestToast());
        click(a, R.id.buttonSendAufgaben);
        assertEquals(a.getString(R.string.toast1Aufgaben), ShadowToast.getTextOfLatestToast());
        click(a, R.id.buttonReiseSend);
        assertEquals(a.getString(R.string.toast4), ShadowToast.getTextOfLatestToast());
        // a complete trip goes out after them, so anything they had queued would arrive first
        row0(One.lastS, One.lastH, "2024-03-07", "11:00:00", "12:30:00");
        click(a, R.id.buttonReiseSend);
        // Exactly one request arrives and it is the trip, which proves the three incomplete sends
        // posted nothing.
        waitFor(() -> sent().size() == 1);
        assertEquals("r", sent().get(0).get("art"));
    }

    /**
     * The offline button's text colour signals the queue: it changes while offline.txt holds
     * entries and is 0xff000000 once the queue is empty.
     */
    int colour() {
        return ((Button) a.findViewById(R.id.buttonOfflineSync)).getCurrentTextColor();
    }

    @Test
    public void offlineSendIsQueuedAndTheOfflineButtonSendsItWhenTheServerIsBack() throws Exception {
        a = Host.launch();
        server.stub.stop();
        row0(One.lastK, One.lastG, "2024-03-07", "08:00:00", "16:00:00");
        click(a, R.id.buttonSendLast);
        waitFor(() -> file("offline.txt").exists());
        // The queued line starts with a fixed tag, then buchType, art, lfdNr, projekt, the two
        // timestamps, pauses, gps, gps2, info and info2, each followed by ';'. The version is not
        // stored, and the " " gps2 is written empty.
        assertEquals("IOE;a;k;1;ABC;2024-03-07 08:00:00;2024-03-07 16:00:00;00:30:00;00:15:00;Hauptstr. 1;;Start;Ende;\n", readFile("offline.txt"));
        tap(click(a, R.id.buttonKommen), R.id.buttonSpeichernKommen); // the next pair: saving it redraws tab 1
        assertEquals(0xffa98307, colour());

        // The stopped stub cannot be restarted, so a new one is bound to the same port and
        // assigned back to the rule.
        server.stub = WebStub.start(8088);
        click(a, R.id.buttonOfflineSync);
        AlertDialog queue = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(queue).getMessage().toString().contains("2024-03-07 08:00:00;2024-03-07 16:00:00"));
        // The positive button resends the queue; Host.idle runs the main looper so its handler
        // executes.
        queue.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        waitFor(() -> sent().size() == 1);
        // The resent pair matches the queued line, including the empty gps2, and takes the current
        // version.
        assertEquals(fields("a", "k", "3.46n", "1", "ABC", "2024-03-07 08:00:00", "2024-03-07 16:00:00", "00:30:00", "00:15:00",
                "Hauptstr. 1", "", "Start", "Ende"), sent().get(0));
        assertFalse(file("offline.txt").exists());
        assertEquals(0xff000000, colour());
    }

    @Test
    public void offlineQueueCanBeDeletedAndIsResentWhenTheAppStarts() throws Exception {
        a = Host.launch();
        server.stub.stop();
        row0(One.lastK, One.lastG, "2024-03-07", "08:00:00", "16:00:00");
        click(a, R.id.buttonSendLast);
        waitFor(() -> file("offline.txt").exists());
        click(a, R.id.buttonOfflineSync);
        // The neutral button deletes the queue without sending anything.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Host.idle();
        assertFalse(file("offline.txt").exists());

        row0(One.lastK, One.lastG, "2024-03-08", "08:00:00", "16:00:00");
        click(a, R.id.buttonSendLast);
        waitFor(() -> file("offline.txt").exists());
        // a queue longer than one read of the file: every booking in it goes out
        writeFile("offline.txt", readFile("offline.txt").replace("Start", "x".repeat(400)).repeat(40));
        server.stub = WebStub.start(8088);
        Host.prepare(); // the app is started again
        a = Host.launch();
        waitFor(() -> sent().size() == 40);
        // Index 39 is the last queued line, so the whole file was read and sent, not just its
        // first chunk.
        assertEquals("2024-03-08 08:00:00", sent().get(39).get("kommen"));
        assertFalse(file("offline.txt").exists());
    }

    @Test
    public void expiredLicenceAsksOnSendingAndTheSendStillGoesOut() {
        server.stub.register(ANDROID_ID, "anna@firma.de", "cdef");
        a = Host.launch();
        row0(One.lastK, One.lastG, "2024-03-07", "08:00:00", "16:00:00");
        // The click shows the licence dialog and also starts the send, so the request arrives
        // without any answer to the dialog.
        Dialog lizenz = click(a, R.id.buttonSendLast);
        waitFor(() -> sent().size() == 1);
        assertEquals("3.46k", sent().get(0).get("version"));
        // "1 Monat" is preselected; the billing stand-in ends the purchase flow as cancelled
        tap(lizenz, R.id.buttonOKLizenz);
        assertFalse(lizenz.isShowing());
        // ShadowLog keeps entries for the whole test, so the count is cumulative: 1 here and 2
        // after the second cancel.
        assertEquals(1, cancelledPurchases());
        assertTrue(One.need_purchase);

        // nothing was bought, so the next send asks again
        row0(One.lastK, One.lastG, "2024-03-08", "08:00:00", "16:00:00");
        Dialog lizenz3 = click(a, R.id.buttonSendLast);
        // Each send builds a new licence dialog instead of reshowing the old one.
        assertNotSame(lizenz, lizenz3);
        assertTrue(lizenz3.isShowing());
        waitFor(() -> sent().size() == 2);
        tap(lizenz3, R.id.radioLiz3m3e, R.id.buttonOKLizenz);
        assertEquals(2, cancelledPurchases());
        assertTrue(One.need_purchase);

        row0(One.lastK, One.lastG, "2024-03-09", "08:00:00", "16:00:00");
        Dialog free = click(a, R.id.buttonSendLast);
        tap(free, R.id.radioFreeLiz, R.id.buttonOKLizenz);
        assertFalse(free.isShowing());
        // Choosing the free licence sets lizenzChar to 'f' and shows a confirming alert; the third
        // send goes out regardless.
        assertEquals('f', (char) One.lizenzChar);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.lizenzFree), shadowOf(alert).getTitle().toString());
        assertEquals(a.getString(R.string.alert5), shadowOf(alert).getMessage().toString());
        waitFor(() -> sent().size() == 3);
    }

    /**
     * Counts exact log messages under MainActivity.TAG; any change to that message text breaks
     * both licence assertions.
     */
    static long cancelledPurchases() {
        return ShadowLog.getLogsForTag(MainActivity.TAG).stream()
                .filter(l -> l.msg.equals("onPurchasesUpdated: Purchase Canceled")).count();
    }
}
