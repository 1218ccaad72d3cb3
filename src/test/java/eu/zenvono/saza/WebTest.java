/*
 * Checks the jobs that fetch from the server: profile, projects and time model at start, the two
 * registration paths, web sync, and the web pages and manual. Work runs off the UI thread, so
 * tests poll request counts per path. A launch makes one getzeitmodell.php request, and the tests
 * treat each further request as the sign that a later profile fetch has finished. book() seeds
 * server data directly over HTTP, bypassing the app.
 */
package eu.zenvono.saza;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.Spinner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Map;

import static eu.zenvono.saza.Host.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs that fetch from the web server, run against the stand-in on localhost:8088. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {
    @Rule
    public final WebServer server = new WebServer();

    /**
     * Counts recorded requests for a path, so a test can wait for a given number of them.
     */
    int count(String path) {
        return server.stub.requests(path).size();
    }

    /** Stores a pair on the stand-in as the same account's app did from another install. */
    static void book(String art, String kommen, String gehen) throws Exception {
        // The body is form-encoded, so the spaces in timestamps become '+' and gps2 "+" arrives as
        // a single space.
        http("https://localhost:8088/android/buchungen.php", "buchType=a&art=" + art + "&androidID=" + ANDROID_ID
                + "&version=3.46n&lfdNr=1&projekt=ABC&kommen=" + kommen.replace(' ', '+') + "&gehen=" + gehen.replace(' ', '+')
                + "&pause=00:30:00&pause2=00:00:00&gps=Hauptstr.+1&gps2=+&info=von+dort&info2=");
    }

    @Test
    public void startAppliesProfileProjectsAndTimeModelOfARegisteredDevice() {
        server.stub.register(ANDROID_ID, "anna@firma.de", "cdef");
        server.stub.addProjekt(ANDROID_ID, "ABC", "Alpha");
        server.stub.setZeitmodell(ANDROID_ID, 0, "07:30:00", "16:00:00", "00:45:00", "07:45:00");
        MainActivity a = Host.launch();
        showTab(a, 3);
        assertEquals("anna@firma.de", text(a, R.id.textViewTab3Email));
        // zeitmodell.txt appears once the time model is stored, and only then can the Kommen
        // dialog show its start time.
        waitFor(() -> file("zeitmodell.txt").exists());

        Dialog kommen = click(a, R.id.buttonKommen);
        // Position 3 of the project spinner holds the first server project as "code - name".
        assertEquals("ABC - Alpha", ((Spinner) kommen.findViewById(R.id.spinner1)).getItemAtPosition(3));
        assertEquals("07:30:00", text(kommen, R.id.buttonSetTimeKommen));
    }

    @Test
    public void registrationQuickThenWithOwnPasswordShowsTheAccount() {
        MainActivity a = Host.launch();
        Dialog reg = menu(a, R.id.menu_Registrierung);
        assertEquals(ANDROID_ID, text(reg, R.id.textViewDevRegAdID));
        type(reg, R.id.editTextDevRegEmail, "anna@qa.vendor.example");
        tap(reg, R.id.buttonRegisterDevReg);
        // The first address is rejected with a toast, and the dialog stays open for another try.
        assertEquals("Bitte Email (Format: [aaa.]bbb@ccc.ddd) eingeben", ShadowToast.getTextOfLatestToast());
        assertTrue(reg.isShowing());

        String quick = "user89ab@test.vendor.example";
        type(reg, R.id.editTextDevRegEmail, quick);
        tap(reg, R.id.buttonRegisterDevReg);
        // A launch makes one getzeitmodell.php request, so a count of 2 means registration
        // triggered a second profile fetch.
        waitFor(() -> count("/android/getzeitmodell.php") == 2);
        // The quick path sends a password the user never typed, the same one register() sets up in
        // the other tests.
        assertEquals(Map.of("androidID", ANDROID_ID, "email", quick, "passwd", "cdef"),
                server.stub.requests("/android/devregister.php").get(0));

        Dialog show = menu(a, R.id.menu_Registrierung);
        assertEquals(ANDROID_ID, text(show, R.id.textViewDevUnregAdID));
        assertEquals(quick, text(show, R.id.buttonEmailUpdate));
        assertEquals(LocalDate.now().toString(), text(show, R.id.textViewRegDate));
        // The paid date is one day before today, so a newly registered device starts with an
        // expired licence.
        assertEquals(LocalDate.now().minusDays(1).toString(), text(show, R.id.textViewPaidDate));

        // a generated address may be replaced: the e-mail button opens the register dialog again
        tap(show, R.id.buttonEmailUpdate);
        reg = ShadowDialog.getLatestDialog();
        // radioDev2 switches to the own-password form, which posts to dev2register.php instead.
        tap(reg, R.id.radioDev2);
        type(reg, R.id.editTextDevRegEmail2, "anna@firma.de");
        type(reg, R.id.editTextDevRegPassword, "geheim");
        tap(reg, R.id.buttonRegisterDevReg);
        waitFor(() -> count("/android/getzeitmodell.php") == 3);
        assertEquals(Map.of("androidID", ANDROID_ID, "email", "anna@firma.de", "passwd", "geheim"),
                server.stub.requests("/android/dev2register.php").get(0));

        show = menu(a, R.id.menu_Registrierung);
        assertEquals("anna@firma.de", text(show, R.id.buttonEmailUpdate));
        // After registering with its own password the e-mail button is disabled, so the address
        // can no longer be replaced.
        assertFalse(show.findViewById(R.id.buttonEmailUpdate).isEnabled());
    }

    @Test
    public void webSyncReplacesTheHistoryAndAppliesProfileAndProjects() throws Exception {
        server.stub.register(ANDROID_ID, "anna@firma.de", "cdef");
        MainActivity a = Host.launch();
        // a history pair the server does not have
        One.lastK[1] = new String[]{"2024-03-01", "08:00:00", "1", "   ", "00:00:00", " ", " "};
        One.lastG[1] = new String[]{"2024-03-01", "12:00:00", "1", "   ", "00:00:00", " ", " "};
        book("k", "2024-03-05 08:00:00", "2024-03-05 12:00:00");
        book("k", "2024-03-06 09:00:00", "2024-03-06 17:00:00");
        book("b", "2024-03-06 10:00:00", "2024-03-06 11:00:00");
        book("r", "2024-03-06 13:00:00", "2024-03-06 15:00:00");
        server.stub.addProjekt(ANDROID_ID, "XYZ", "Neu");
        server.stub.setZeitmodell(ANDROID_ID, 0, "06:00:00", "14:00:00", "00:30:00", "07:30:00");

        shadowOf(a).clickMenuItem(R.id.menu_webSync);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        waitFor(() -> count("/android/getzeitmodell.php") == 2);
        // After sync the newest server pair replaces row 1, the older one follows in row 2 and row
        // 3 is empty. The local 03-01 pair is gone and info and gps take the booked values.
        assertEquals("[2024-03-06, 09:00:00, 1, ABC, 00:30:00, von dort, Hauptstr. 1]", Arrays.toString(One.lastK[1]));
        assertEquals("[2024-03-06, 17:00:00, 1, ABC, 00:00:00,  ,  ]", Arrays.toString(One.lastG[1]));
        assertEquals("2024-03-05 12:00:00", One.lastG[2][0] + " " + One.lastG[2][1]);
        assertEquals(" ", One.lastK[3][0]);
        assertEquals("2024-03-06 11:00:00", One.lastE[1][0] + " " + One.lastE[1][1]);
        assertEquals("2024-03-06 15:00:00", One.lastH[1][0] + " " + One.lastH[1][1]);
        assertEquals(2, countItems(a.findViewById(R.id.listView), "ABC"));
        assertEquals("XYZ - Neu", One.projekte[3]);
        // One sync also applies the new project list and the time model's start time.
        assertEquals("06:00:00", One.defKom);
    }

    @Test
    public void webPagesShowTheAccountAndTheManualOpensInTheViewer() throws Exception {
        // registered with its own password; the web pages log in with the device password
        server.stub.register(ANDROID_ID, "anna@firma.de", "Sommer25");
        MainActivity a = Host.launch();
        shadowOf(a).clickMenuItem(R.id.menu_webEinstellungen);
        AlertDialog web = ShadowAlertDialog.getLatestAlertDialog();
        String url = shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl();
        // The URL logs in with the device password and not the account's own password.
        assertEquals("https://localhost:8088/index.php?tab=0&email=anna@firma.de&passwd=cdef&lang=en", url);
        assertTrue(http(url, null).contains("<h1>Profil anna@firma.de</h1>"));
        web.dismiss(); // closing fetches the profile again
        // The getzeitmodell.php count rising to 2 marks the profile fetch that dismissing the web
        // dialog started.
        waitFor(() -> count("/android/getzeitmodell.php") == 2);

        shadowOf(a).clickMenuItem(R.id.menu_webAusertungen);
        url = shadowOf((WebView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.web)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://localhost:8088/index.php?tab=1&email=anna@firma.de&passwd=cdef"));
        assertTrue(http(url, null).contains("<h1>Buchungen anna@firma.de</h1>"));

        shadowOf(a).clickMenuItem(R.id.menu_pdfAnleitung);
        Intent viewer = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // The manual opens as an ACTION_VIEW intent with type text/html, through a viewer URL that
        // wraps the PDF on the server.
        assertEquals("http://docs.google.com/viewer?url=https://localhost:8088/Kurzbeschreibung_saza_en.pdf", viewer.getDataString());
        assertEquals("text/html", viewer.getType());
        // Starting the viewer also finishes MainActivity.
        assertTrue(a.isFinishing());
    }
}
