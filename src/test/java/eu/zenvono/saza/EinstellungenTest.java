/*
 * Drives the settings dialog, tab 3, the help dialog, the data reset and the WebiTimer activity
 * through MainActivity under Robolectric, with Host.FixedGeocoder answering every address lookup.
 * Each test begins with a fresh process from Host.launchOffline or launchOnlineAtAddress and acts
 * through Host's click, tap, type and menu helpers. Files written into the app's files dir before
 * a launch are what that launch reads, and files the app saves are read back with Host.readFile. A
 * later launch in the same test therefore checks what survives a restart.
 */
package eu.zenvono.saza;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.security.Permission;
import java.text.DateFormatSymbols;

import static eu.zenvono.saza.Host.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** App settings (J30), tab 3 (J7), help (J32), reset (J33) and WebiTimer (J37) through MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.FixedGeocoder.class)
public class EinstellungenTest {

    /**
     * Whether the dialog's view with this id is checked; a view that is not a CheckBox fails the
     * cast with a ClassCastException.
     */
    static boolean an(Dialog d, int id) {
        return ((CheckBox) d.findViewById(id)).isChecked();
    }

    @Test
    public void einstellungenSpeichernUndNachNeustartWieder() {
        // Online with a GPS fix where the geocoder finds Hauptstr 5, so the GPS alarm button below
        // has an address to fill in.
        MainActivity a = launchOnlineAtAddress();
        Dialog d = menu(a, R.id.menu_appEinstellungen);
        // Unchecks the network provider and leaves GPS; the saved line then starts with 2, and the
        // relaunch shows network off and GPS on.
        tap(d, R.id.checkBoxNetwork);
        type(d, R.id.editTextRadiusNet, "20");
        type(d, R.id.editTextFrequenzNet, "30");
        type(d, R.id.editTextRadiusGPS, "7");
        type(d, R.id.editTextFrequenzGPS, "4");
        // Turns on the Kommen alarm and the GPS alarm; the Gehen alarm stays off, which the
        // relaunch checks.
        tap(d, R.id.checkBoxKommenAlarm, R.id.checkBoxGPSAlarm);
        type(d, R.id.editTextRadiusAlarm, "250");
        tap(d, R.id.buttonGPSAlarm);
        assertEquals("Hauptstr 5", text(d, R.id.editTextAddress0Alarm));
        assertEquals("10115 Berlin", text(d, R.id.editTextAddress1Alarm));
        tap(d, R.id.buttonSpeichernEinstellungen);
        assertFalse(d.isShowing());
        // The saved line keeps the typed values in field order: provider, network radius and
        // frequency, GPS radius and frequency, two alarm fields, alarm radius and the two address
        // lines, each followed by a semicolon.
        assertEquals("2;20;30;7;4;keinAlarm;d10;250;Hauptstr 5;10115 Berlin;\n", readFile("einstellungen.txt"));
        // Tab 3 shows the saved settings at once, without a restart: the GPS provider text and
        // only Kommen on the alarm-day line, followed by two blanks where Gehen would stand.
        showTab(a, 3);
        assertEquals(a.getString(R.string.tab3GPS), text(a, R.id.textViewTab3Provider));
        assertEquals(a.getString(R.string.kommen) + "  ", text(a, R.id.textViewTab3Alarmtage));

        // prepare resets One's statics before this launch, so every value checked below can only
        // come from einstellungen.txt.
        d = menu(launchOffline().get(), R.id.menu_appEinstellungen);
        assertFalse(an(d, R.id.checkBoxNetwork));
        assertTrue(an(d, R.id.checkBoxGPS));
        assertEquals("20", text(d, R.id.editTextRadiusNet));
        assertEquals("30", text(d, R.id.editTextFrequenzNet));
        assertEquals("7", text(d, R.id.editTextRadiusGPS));
        assertEquals("4", text(d, R.id.editTextFrequenzGPS));
        assertTrue(an(d, R.id.checkBoxKommenAlarm));
        assertFalse(an(d, R.id.checkBoxGehenAlarm));
        assertTrue(an(d, R.id.checkBoxGPSAlarm));
        assertEquals("250", text(d, R.id.editTextRadiusAlarm));
        assertEquals("10115 Berlin", text(d, R.id.editTextAddress1Alarm));

        // Default puts the four interval fields back to 10, 10, 5 and 3 and checks the network
        // provider again.
        tap(d, R.id.buttonDefaultEinstellungen);
        assertTrue(an(d, R.id.checkBoxNetwork));
        assertEquals("10", text(d, R.id.editTextRadiusNet));
        assertEquals("10", text(d, R.id.editTextFrequenzNet));
        assertEquals("5", text(d, R.id.editTextRadiusGPS));
        assertEquals("3", text(d, R.id.editTextFrequenzGPS));
        // an emptied field is saved as its default
        type(d, R.id.editTextRadiusNet, "");
        type(d, R.id.editTextRadiusAlarm, "");
        tap(d, R.id.buttonSpeichernEinstellungen);
        assertFalse(d.isShowing());
        // Traced: the emptied network radius is saved as 10 and the emptied alarm radius as 100,
        // and with the defaults the provider field becomes 3. Only the prefix is compared, and the
        // file's text is the failure message.
        assertTrue(readFile("einstellungen.txt"), readFile("einstellungen.txt").startsWith("3;10;10;5;3;keinAlarm;d10;100;"));
    }

    @Test
    public void tab3ZeigtEinstellungenProfilProjekteUndZeitmodell() {
        MainActivity a = launchOffline().get();
        showTab(a, 3);
        // With no files from a previous run, tab 3 shows the unregistered text and " - " for the
        // second address.
        assertEquals("nicht registriert in Web", text(a, R.id.textViewTab3Email));
        assertEquals(" - ", text(a, R.id.textViewTab3FEmail));

        // Written before the relaunch as a previous run would leave them. Provider 2 shows the GPS
        // text, and this alarm-day field makes the line list both Kommen and Gehen.
        writeFile("einstellungen.txt", "2;10;10;5;3;keinAlarm;d11;0;;;\n");
        // Tab 3 shows the second field of defaults.txt as the user's address and the tenth as the
        // second address.
        writeFile("defaults.txt", "x;max@example.com;08:00:00;17:00:00;01:00:00;08:00:00; ; ; ;fritz@example.com\n");
        // Only the first three characters of each project reach tab 3: these two projects show as
        // "ABC XYZ ", each followed by a blank.
        writeFile("projekte.txt", "ABCD - Alpha;XYZ - Ypsilon\n");
        // Each line becomes one list item. The first field selects the label: 0 shows " * ", and 2
        // shows weekday index 2 of DateFormatSymbols (Calendar.MONDAY) cut to three letters. The
        // times follow, cut to HH:mm.
        writeFile("zeitmodell.txt", "0;07:30:00;16:00:00;00:30:00;08:00:00\n2;08:00:00;17:00:00;01:00:00;08:00:00\n");
        a = launchOffline().get();
        showTab(a, 3);
        assertEquals(a.getString(R.string.tab3GPS), text(a, R.id.textViewTab3Provider));
        assertEquals(a.getString(R.string.kommen) + " " + a.getString(R.string.gehen), text(a, R.id.textViewTab3Alarmtage));
        assertEquals("max@example.com", text(a, R.id.textViewTab3Email));
        assertEquals(Host.ANDROID_ID, text(a, R.id.textViewTab3AdID));
        assertEquals("fritz@example.com", text(a, R.id.textViewTab3FEmail));
        assertEquals("ABC XYZ ", text(a, R.id.textViewTab3Projekte));
        ListView lv = a.findViewById(R.id.listViewTab3);
        assertEquals(2, lv.getAdapter().getCount());
        assertEquals(" *   07:30  16:00  00:30  08:00", lv.getAdapter().getItem(0));
        assertEquals(new DateFormatSymbols().getWeekdays()[2].substring(0, 3) + "  08:00  17:00  01:00  08:00",
                lv.getAdapter().getItem(1));

        // as many projects as the list holds: the last place stays the end mark
        StringBuilder p = new StringBuilder(), shown = new StringBuilder();
        // Traced: i runs from 10 to 26 and writes 17 projects, P10 to P26, but the expected text
        // stops at P25, so tab 3 shows 16 of them.
        for (int i = 10; i < 27; i++) {
            p.append("P").append(i).append(" - Projekt;");
            if (i < 26) shown.append("P").append(i).append(" ");
        }
        writeFile("projekte.txt", p + " \n");
        a = launchOffline().get();
        showTab(a, 3);
        assertEquals(shown.toString(), text(a, R.id.textViewTab3Projekte));
        // The Kommen dialog's project spinner holds 19 items with this same file.
        assertEquals(19, ((Spinner) click(a, R.id.buttonKommen).findViewById(R.id.spinner1)).getCount());
    }

    @Test
    public void hilfeMitTextenUndVersionImTitel() throws Exception {
        MainActivity a = launchOffline().get();
        Dialog d = menu(a, R.id.menu_help);
        // The expected title follows the build's own versionName, read from the package manager.
        String version = a.getPackageManager().getPackageInfo(a.getPackageName(), 0).versionName;
        assertEquals(a.getString(R.string.menu_hilfe) + " (Vers. " + version + ")", shadowOf(d).getTitle());
        assertFalse(text(d, R.id.textViewHelpText1).isEmpty());
        tap(d, R.id.buttonOKHelp);
        assertFalse(d.isShowing());
    }

    /** Runs r; an exit of the process (System.exit) is caught and its status returned, -1 if none. */
    @SuppressWarnings("removal")
    static int ohneExit(Runnable r) {
        // A one-element array, so the anonymous SecurityManager can hand the exit status back to
        // this method.
        int[] status = {-1};
        SecurityManager vorher = System.getSecurityManager();
        // The empty checkPermission lets every other check pass, so only exits are stopped.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission p) {
            }

            @Override
            public void checkExit(int s) {
                // Records the status, then throws so that System.exit unwinds back into r.run()
                // instead of ending the JVM.
                status[0] = s;
                throw new SecurityException("exit " + s);
            }
        });
        try {
            r.run();
        } catch (SecurityException e) {
            // A SecurityException with no exit recorded did not come from System.exit, so it is
            // passed on.
            if (status[0] == -1) throw e;
        } finally {
            // Puts the previous manager back even when r fails, so later tests run without this
            // one.
            System.setSecurityManager(vorher);
        }
        // Still -1 when r returned without calling System.exit.
        return status[0];
    }

    @Test
    public void zuruecksetzenLoeschtAlleBuchungen() {
        // One seven-field booking plus 13 blank lines makes the 14-line layout in which the app
        // saves a booking table.
        String zeile = "2024-03-04;08:00:00;1;ABC;00:30:00;info;gps;\n";
        String leer = " ; ; ; ; ; ; ;\n".repeat(13);
        for (String f : new String[]{"kommen.txt", "aufgaben.txt", "reisen.txt", "tracking.txt"}) writeFile(f, zeile + leer);
        MainActivity a = launchOffline().get();
        // The launch read kommen.txt into One.lastK, so the reset below has a booking to remove.
        assertEquals("08:00:00", One.lastK[0][1]);

        shadowOf(a).clickMenuItem(R.id.menu_appDataReset);
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        // The reset's positive button ends the process; ohneExit catches that exit, and status 0
        // is asserted below.
        int status = ohneExit(() -> {
            ad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Host.idle();
        });
        assertEquals(0, status);
        // Reset deletes all four booking files rather than emptying them.
        for (String f : new String[]{"kommen.txt", "aufgaben.txt", "reisen.txt", "tracking.txt"})
            assertFalse(f, file(f).exists());

        // A new process with fresh statics and no files left, so row 0 of each table is blank.
        launchOffline();
        assertEquals(" ", One.lastK[0][1]);
        assertEquals(" ", One.lastS[0][1]);
        assertEquals(" ", One.lastT[0][1]);
    }

    @Test
    public void webiTimerZeigtDieWebseite() {
        MainActivity a = launchOffline().get();
        Intent i = new Intent(a, WebiTimer.class);
        // A non-null resolve shows that the manifest declares WebiTimer.
        assertNotNull(a.getPackageManager().resolveActivity(i, 0));
        a.startActivity(i);
        // Robolectric only records the started intent, so the activity is built here from that
        // intent.
        Intent gestartet = shadowOf(a).getNextStartedActivity();
        WebiTimer w = Robolectric.buildActivity(WebiTimer.class, gestartet).setup().get();
        WebView web = w.findViewById(R.id.textViewWebView);
        // The WebView loads this address, on the same port Host.WebServer's WebStub listens on.
        assertEquals("https://localhost:8088", shadowOf(web).getLastLoadedUrl());
    }
}
