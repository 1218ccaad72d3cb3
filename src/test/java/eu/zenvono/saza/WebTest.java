package eu.zenvono.saza;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Map;
import java.util.function.BooleanSupplier;

import webstub.WebStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs that fetch from the web server, run against the stand-in on localhost:8088. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {
    static final String ID = Host.ANDROID_ID;
    WebStub stub;

    @Before
    public void setUp() {
        stub = WebStub.start(8088);
        Host.prepare();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /** Waits up to 5 s for what the app's background tasks bring about. */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
            Host.idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    static void type(Dialog d, int id, String s) {
        ((EditText) d.findViewById(id)).setText(s);
    }

    static File file(MainActivity a, String name) {
        return new File(a.getFilesDir(), name);
    }

    int count(String path) {
        return stub.requests(path).size();
    }

    /** A request as another client sends it (a GET when body is null); returns the answer's body. */
    static String http(String url, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (body != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(StandardCharsets.ISO_8859_1));
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Stores a pair on the stand-in as the same account's app did from another install. */
    static void book(String art, String kommen, String gehen) throws Exception {
        http("http://localhost:8088/android/buchungen.php", "buchType=a&art=" + art + "&androidID=" + ID
                + "&version=3.46n&lfdNr=1&projekt=ABC&kommen=" + kommen.replace(' ', '+') + "&gehen=" + gehen.replace(' ', '+')
                + "&pause=00:30:00&pause2=00:00:00&gps=Hauptstr.+1&gps2=+&info=von+dort&info2=");
    }

    @Test
    public void startAppliesProfileProjectsAndTimeModelOfARegisteredDevice() {
        stub.register(ID, "anna@firma.de", "cdef");
        stub.addProjekt(ID, "ABC", "Alpha");
        stub.setZeitmodell(ID, 0, "07:30:00", "16:00:00", "00:45:00", "07:45:00");
        MainActivity a = Host.launch();
        assertEquals("anna@firma.de", text(a.findViewById(R.id.textViewTab3Email)));
        waitFor(() -> file(a, "zeitmodell.txt").exists());

        a.findViewById(R.id.buttonKommen).performClick();
        Dialog kommen = ShadowDialog.getLatestDialog();
        assertEquals("ABC - Alpha", ((Spinner) kommen.findViewById(R.id.spinner1)).getItemAtPosition(3));
        assertEquals("07:30:00", text(kommen, R.id.buttonSetTimeKommen));
    }

    @Test
    public void registrationQuickThenWithOwnPasswordShowsTheAccount() {
        MainActivity a = Host.launch();
        shadowOf(a).clickMenuItem(R.id.menu_Registrierung);
        Dialog reg = ShadowDialog.getLatestDialog();
        assertEquals(ID, text(reg, R.id.textViewDevRegAdID));
        type(reg, R.id.editTextDevRegEmail, "anna@qa.vendor.example");
        reg.findViewById(R.id.buttonRegisterDevReg).performClick();
        assertEquals("Bitte Email (Format: [aaa.]bbb@ccc.ddd) eingeben", ShadowToast.getTextOfLatestToast());
        assertTrue(reg.isShowing());

        String quick = "user89ab@test.vendor.example";
        type(reg, R.id.editTextDevRegEmail, quick);
        reg.findViewById(R.id.buttonRegisterDevReg).performClick();
        waitFor(() -> count("/android/getzeitmodell.php") == 2);
        assertEquals(Map.of("androidID", ID, "email", quick, "passwd", "cdef"), stub.requests("/android/devregister.php").get(0));

        shadowOf(a).clickMenuItem(R.id.menu_Registrierung);
        Dialog show = ShadowDialog.getLatestDialog();
        assertEquals(ID, text(show, R.id.textViewDevUnregAdID));
        assertEquals(quick, text(show, R.id.buttonEmailUpdate));
        assertEquals(LocalDate.now().toString(), text(show, R.id.textViewRegDate));
        assertEquals(LocalDate.now().minusDays(1).toString(), text(show, R.id.textViewPaidDate));

        // a generated address may be replaced: the e-mail button opens the register dialog again
        show.findViewById(R.id.buttonEmailUpdate).performClick();
        reg = ShadowDialog.getLatestDialog();
        reg.findViewById(R.id.radioDev2).performClick();
        type(reg, R.id.editTextDevRegEmail2, "anna@firma.de");
        type(reg, R.id.editTextDevRegPassword, "geheim");
        reg.findViewById(R.id.buttonRegisterDevReg).performClick();
        waitFor(() -> count("/android/getzeitmodell.php") == 3);
        assertEquals(Map.of("androidID", ID, "email", "anna@firma.de", "passwd", "geheim"),
                stub.requests("/android/dev2register.php").get(0));

        shadowOf(a).clickMenuItem(R.id.menu_Registrierung);
        show = ShadowDialog.getLatestDialog();
        assertEquals("anna@firma.de", text(show, R.id.buttonEmailUpdate));
        assertFalse(show.findViewById(R.id.buttonEmailUpdate).isEnabled());
    }

    @Test
    public void webSyncReplacesTheHistoryAndAppliesProfileAndProjects() throws Exception {
        stub.register(ID, "anna@firma.de", "cdef");
        MainActivity a = Host.launch();
        // a history pair the server does not have
        One.lastK[1] = new String[]{"2024-03-01", "08:00:00", "1", "   ", "00:00:00", " ", " "};
        One.lastG[1] = new String[]{"2024-03-01", "12:00:00", "1", "   ", "00:00:00", " ", " "};
        book("k", "2024-03-05 08:00:00", "2024-03-05 12:00:00");
        book("k", "2024-03-06 09:00:00", "2024-03-06 17:00:00");
        book("b", "2024-03-06 10:00:00", "2024-03-06 11:00:00");
        book("r", "2024-03-06 13:00:00", "2024-03-06 15:00:00");
        stub.addProjekt(ID, "XYZ", "Neu");
        stub.setZeitmodell(ID, 0, "06:00:00", "14:00:00", "00:30:00", "07:30:00");

        shadowOf(a).clickMenuItem(R.id.menu_webSync);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        waitFor(() -> count("/android/getzeitmodell.php") == 2);
        assertEquals("[2024-03-06, 09:00:00, 1, ABC, 00:30:00, von dort, Hauptstr. 1]", Arrays.toString(One.lastK[1]));
        assertEquals("[2024-03-06, 17:00:00, 1, ABC, 00:00:00,  ,  ]", Arrays.toString(One.lastG[1]));
        assertEquals("2024-03-05 12:00:00", One.lastG[2][0] + " " + One.lastG[2][1]);
        assertEquals(" ", One.lastK[3][0]);
        assertEquals("2024-03-06 11:00:00", One.lastE[1][0] + " " + One.lastE[1][1]);
        assertEquals("2024-03-06 15:00:00", One.lastH[1][0] + " " + One.lastH[1][1]);
        assertEquals(2, count(((ListView) a.findViewById(R.id.listView)), "ABC"));
        assertEquals("XYZ - Neu", One.projekte[3]);
        assertEquals("06:00:00", One.defKom);
    }

    @Test
    public void webPagesShowTheAccountAndTheManualOpensInTheViewer() throws Exception {
        stub.register(ID, "anna@firma.de", "cdef");
        MainActivity a = Host.launch();
        shadowOf(a).clickMenuItem(R.id.menu_webEinstellungen);
        AlertDialog web = ShadowAlertDialog.getLatestAlertDialog();
        String url = shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl();
        assertEquals("http://localhost:8088/index.php?tab=0&email=anna@firma.de&passwd=cdef&lang=en", url);
        assertTrue(http(url, null).contains("<h1>Profil anna@firma.de</h1>"));
        web.dismiss(); // closing fetches the profile again
        waitFor(() -> count("/android/getzeitmodell.php") == 2);

        shadowOf(a).clickMenuItem(R.id.menu_webAusertungen);
        url = shadowOf((WebView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.web)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://localhost:8088/index.php?tab=1&email=anna@firma.de&passwd=cdef"));
        assertTrue(http(url, null).contains("<h1>Buchungen anna@firma.de</h1>"));

        shadowOf(a).clickMenuItem(R.id.menu_pdfAnleitung);
        Intent viewer = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("http://docs.google.com/viewer?url=http://localhost:8088/Kurzbeschreibung_saza_en.pdf", viewer.getDataString());
        assertEquals("text/html", viewer.getType());
        assertTrue(a.isFinishing());
    }

    static int count(ListView lv, String part) {
        int n = 0;
        for (int i = 0; i < lv.getAdapter().getCount(); i++) if (lv.getAdapter().getItem(i).toString().contains(part)) n++;
        return n;
    }
}
