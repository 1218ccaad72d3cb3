/*
 * Sets up the phone around MainActivity for all test classes and carries out what a user does on
 * it. prepare must run before each launch: it rebuilds One's statics from its static initialiser,
 * sets MainActivity's flags, the device id and the granted permissions. The launch helpers then
 * build MainActivity and run its main looper. Every user action idles the main looper afterwards,
 * so the next step sees the dialogs and texts that action produced. The storage, location and
 * network helpers set the files, GPS fix, geocoder answer and connectivity the app finds, and
 * WebServer starts WebStub on port 8088 for each test.
 */
package eu.zenvono.saza;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.StringJoiner;
import java.util.function.BooleanSupplier;

import webstub.WebStub;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part that a phone plays: a fresh process, a device id and the permissions a user
 * grants. Robolectric keeps the app's classes loaded between tests, so their statics are set
 * back to what a new process starts with. Also what a user does on the phone (clicks, typing,
 * pickers) and what the tests read back, shared by all test classes.
 */
public class Host {
    /**
     * Put into Settings.Secure by prepare; tab 3 shows it back as the device id.
     */
    public static final String ANDROID_ID = "0123456789abcdef";
    /** A row of a booking table that holds nothing. */
    static final String[] BLANK = {" ", " ", " ", " ", " ", " ", " "};
    /**
     * Matches a time of two digits each for hours, minutes and seconds, separated by colons.
     */
    static final String TIME = "\\d\\d:\\d\\d:\\d\\d";

    public static void prepare() {
        // Only One's statics are rebuilt; the MainActivity flags used here are set explicitly on
        // the next lines.
        freshStatics(One.class);
        MainActivity.dev1Reg = true;
        MainActivity.sendArbeit = MainActivity.sendAufgabe = MainActivity.sendReise = false;
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        // Granted up front, so the app finds these permissions already held when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Launches MainActivity as the launcher does and lets its main looper run. */
    public static MainActivity launch() {
        return launchController().get();
    }

    /** Launches MainActivity as {@link #launch()} does and keeps its controller, to stop and restart it. */
    public static ActivityController<MainActivity> launchController() {
        // setup runs create, start, post-create and resume; visible attaches the window so
        // decor-view lookups and clicks reach the views. idle then runs what the start posted.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup().visible();
        idle();
        return c;
    }

    /** A fresh process without network (so the start does not wait for the server), launched. */
    public static ActivityController<MainActivity> launchOffline() {
        prepare();
        // Offline before the launch, so MainActivity.netConnection() reports no network from the
        // start.
        network(false);
        return launchController();
    }

    /** A fresh process in flight mode (see {@link #flightMode()}), launched. */
    public static MainActivity launchInFlightMode() {
        flightMode();
        return launch();
    }

    /** A fresh process on a phone in flight mode (no 4 s wait for the server at start) with location on. */
    public static void flightMode() {
        prepare();
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        network(false);
    }

    /** Wi-Fi and mobile network both connected or both not: what MainActivity.netConnection() asks. */
    public static void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both types are set to the same state, so neither Wi-Fi nor mobile can differ from on.
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        }
    }

    public static void idle() {
        // Runs every task now queued on the main looper, including ones those tasks post.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits up to 5 s, letting the main looper run, for what the app's background tasks bring about; false if it did not come. */
    static boolean waitUntil(BooleanSupplier done) {
        // At most 100 rounds of 50 ms, which is the 5 s limit. The condition is checked before
        // each sleep, so one that already holds returns at once.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The interruption is turned into an unchecked exception, so callers need no
                // throws clause.
                throw new IllegalStateException(e);
            }
            idle();
        }
        // Checked once more after the last round, so a condition met during the final idle still
        // counts.
        return done.getAsBoolean();
    }

    /** {@link #waitUntil}, and fails the test if it timed out. */
    static void waitFor(BooleanSupplier done) {
        assertTrue("timed out", waitUntil(done));
    }

    /** Löschen also sends the delete; with no server it lands in offline.txt. Let it finish. */
    static void awaitSend() {
        // The result is ignored, so a send that never finishes does not fail the test here.
        waitUntil(() -> One.offlinebuch);
    }

    // ---- what a user does

    /** Clicks a view of the activity; returns the dialog it opened (or the latest one). */
    static Dialog click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
        // Returns the latest dialog even if the click opened none, which is the previous dialog;
        // ReisenTest.refused relies on this with assertSame.
        return ShadowDialog.getLatestDialog();
    }

    /** Selects a tab as a user taps its title. */
    static void showTab(Activity a, int position) {
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(position).select();
        idle();
    }

    /** Clicks the dialog's views one after the other. */
    static void tap(Dialog d, int... ids) {
        // Idles after each click, so a later click sees what the earlier one changed.
        for (int id : ids) {
            d.findViewById(id).performClick();
            idle();
        }
    }

    /** Picks a menu item; returns the dialog it opened (or the latest one). */
    static Dialog menu(Activity a, int id) {
        shadowOf(a).clickMenuItem(id);
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * setText does not idle the looper; text-change listeners run inside the call.
     */
    static void type(Dialog d, int id, String s) {
        ((TextView) d.findViewById(id)).setText(s);
    }

    static void select(Dialog d, int spinnerId, int pos) {
        ((Spinner) d.findViewById(spinnerId)).setSelection(pos);
        // Lets the looper deliver the selection to the spinner's listener before the next step.
        idle();
    }

    /** Opens the picker behind a button as a user does, sets it (y, m, d with m from 1, or h, m) and presses OK. */
    static void pick(Dialog d, int buttonId, int... v) {
        tap(d, buttonId);
        // The button just tapped opened the picker, so it is the latest dialog.
        Dialog p = ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, hence v[1] - 1; for example, 2024, 3, 5 sets
        // March. Anything that is not a date picker is taken to be a time picker.
        if (p instanceof DatePickerDialog) ((DatePickerDialog) p).updateDate(v[0], v[1] - 1, v[2]);
        else ((TimePickerDialog) p).updateTime(v[0], v[1]);
        ((AlertDialog) p).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    // ---- what the tests read back

    /** The texts of the dialog's views, joined by blanks. */
    static String text(Dialog d, int... ids) {
        // The decor view holds all of the dialog window's views.
        return text(d.getWindow().getDecorView(), ids);
    }

    /** The texts of the activity's views, joined by blanks. */
    static String text(Activity a, int... ids) {
        return text(a.getWindow().getDecorView(), ids);
    }

    private static String text(View root, int... ids) {
        StringJoiner j = new StringJoiner(" ");
        // Each id must name a TextView; an id not found gives a NullPointerException. Two ids with
        // texts a and b give "a b".
        for (int id : ids) j.add(((TextView) root.findViewById(id)).getText());
        return j.toString();
    }

    /** How many items of the list contain part. */
    static int countItems(ListView lv, String part) {
        int n = 0;
        // Matches on each item's toString, so any adapter item type works.
        for (int i = 0; i < lv.getAdapter().getCount(); i++) if (lv.getAdapter().getItem(i).toString().contains(part)) n++;
        return n;
    }

    /** The app's own private method, as its callers use it. */
    static Object call(MainActivity a, String name, Object... args) throws Exception {
        // Takes the first declared method with this name and argument count. Arguments are boxed,
        // so a char such as 'k' arrives as a Character, and invoke unboxes it for a char
        // parameter.
        for (Method m : MainActivity.class.getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                // Exceptions thrown by the method come back wrapped in an
                // InvocationTargetException.
                return m.invoke(a, args);
            }
        }
        // No method with this name and argument count exists.
        throw new NoSuchMethodException(name);
    }

    // ---- booking tables and the clock

    /** Sets row r of a booking table to the cells given, the rest of its 7 cells blank. */
    static void row(String[][] t, int r, String... c) {
        // row(t, r) with no cells blanks the row; cells past the seventh are ignored.
        for (int i = 0; i < 7; i++) t[r][i] = i < c.length ? c[i] : " ";
    }

    static String[] row0(String[][] t) {
        // A copy of the first seven cells, so later changes to the table do not alter it.
        return Arrays.copyOf(t[0], 7);
    }

    static String now(String pattern) {
        // Formats with the default locale and time zone, as the app's own date strings are
        // expected to.
        return new SimpleDateFormat(pattern).format(new Date());
    }

    static String today() {
        return now("yyyy-MM-dd");
    }

    /** Row 0 begun an hour ago with a 10 min pause and not ended; returns the balance CountDownRunner's doWork writes. */
    static String live(MainActivity a, String[][] begin, String[][] end, int saldoId) {
        // Read before the rows change, so the wait below detects the first rewrite of the balance.
        String was = text(a, saldoId);
        // One hour ago, split into its date and its time.
        String[] t = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 3600_000)).split(" ");
        // With the 10 min pause, the expected balance is about 00:50.
        row(begin, 0, t[0], t[1], " ", " ", "00:10:00");
        row(end, 0);
        // The wait's result is ignored; if the text never changes, the old text is returned.
        waitUntil(() -> !text(a, saldoId).equals(was));
        return text(a, saldoId);
    }

    // ---- the phone's storage, location and the network around it

    /** A file in the app's files dir. */
    static File file(String name) {
        // Names the file only; it is not created here.
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    }

    /** Writes a file into the app's files dir, as a previous run left it. */
    static void writeFile(String name, String content) {
        try {
            // Replaces any existing content and writes the text as UTF-8.
            Files.writeString(file(name).toPath(), content);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String readFile(String name) {
        try {
            // Throws IllegalStateException if the file is missing, for example after the reset has
            // deleted it.
            return Files.readString(file(name).toPath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device's geocoder: every lookup, by place or by name, answers with {@link #addresses}. */
    @Implements(Geocoder.class)
    public static class FixedGeocoder {
        /**
         * Empty until addressAt sets it, so lookups find no address before that.
         */
        static List<Address> addresses = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            // The same list for every position, and max is ignored.
            return addresses;
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            return addresses;
        }
    }

    /** The geocoder's answer from now on: Hauptstr 5, 10115 Berlin at lat, lon. */
    static void addressAt(double lat, double lon) {
        Address a = new Address(Locale.GERMANY);
        a.setThoroughfare("Hauptstr");
        a.setSubThoroughfare("5");
        a.setPostalCode("10115");
        a.setLocality("Berlin");
        a.setLatitude(lat);
        a.setLongitude(lon);
        // A mutable copy, because List.of returns an immutable list.
        FixedGeocoder.addresses = new ArrayList<>(List.of(a));
    }

    /** The GPS provider's last known location, 5 m accurate. */
    static void gpsFix(Context c, double lat, double lon, long time) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAccuracy(5);
        l.setTime(time);
        // Only the last known location is set; no location updates are delivered.
        shadowOf((LocationManager) c.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    /** Launched offline, then online with a GPS fix where the geocoder finds Hauptstr 5, 10115 Berlin. */
    static MainActivity launchOnlineAtAddress() {
        // Offline first so the start does not wait for a server, then the network, the fix and the
        // address for what follows the launch.
        MainActivity a = launchOffline().get();
        network(true);
        gpsFix(a, 52.52, 13.405, System.currentTimeMillis());
        addressAt(52.52, 13.405);
        return a;
    }

    /** The web server stand-in on localhost:8088 for each test, on a freshly prepared host. */
    public static class WebServer extends ExternalResource {
        WebStub stub;

        @Override
        protected void before() {
            // Starts the server before prepare, so the host is fresh and the server is running
            // before the test body launches the app.
            stub = WebStub.start(8088);
            prepare();
        }

        @Override
        protected void after() {
            // Stops WebStub after each test, so the next test's before can start it on 8088 again.
            stub.stop();
        }
    }

    /** A request as another client sends it (a GET when body is null); returns the answer's body. */
    static String http(String url, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (body != null) {
            // Setting an output makes HttpURLConnection send a POST.
            c.setDoOutput(true);
            // The request body is encoded as ISO-8859-1, while the answer is decoded as UTF-8
            // below.
            c.getOutputStream().write(body.getBytes(StandardCharsets.ISO_8859_1));
        }
        // For a status of 400 or more, the error stream is read, so error bodies come back instead
        // of an IOException.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Runs the class's static initialiser once more in a loader of its own and copies its values. */
    static void freshStatics(Class<?> c) {
        // Reads the compiled class file from the classpath next to the class.
        try (InputStream in = c.getResourceAsStream(c.getSimpleName() + ".class")) {
            byte[] bytes = in.readAllBytes();
            // A child loader that defines this one class itself from those bytes and passes every
            // other name to the parent. Field types such as arrays therefore stay compatible, and
            // initialize true runs the static initialiser.
            Class<?> fresh = Class.forName(c.getName(), true, new ClassLoader(c.getClassLoader()) {
                @Override
                protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                    if (!name.equals(c.getName())) return super.loadClass(name, resolve);
                    // findLoadedClass stops a second defineClass of the same name, which would
                    // throw a LinkageError.
                    Class<?> own = findLoadedClass(name);
                    return own != null ? own : defineClass(name, bytes, 0, bytes.length);
                }
            });
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                // Final fields are skipped, and only static ones are copied.
                if (!Modifier.isStatic(m) || Modifier.isFinal(m)) continue;
                Field g = fresh.getDeclaredField(f.getName());
                f.setAccessible(true);
                g.setAccessible(true);
                // Copies the fresh value, so array fields point to the new arrays; references held
                // elsewhere to the old arrays are not changed.
                f.set(null, g.get(null));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
