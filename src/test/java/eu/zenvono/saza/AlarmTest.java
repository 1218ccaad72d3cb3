package eu.zenvono.saza;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Alarms (J34) and the GPS address lookup (J35) through MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AlarmTest.Geo.class)
public class AlarmTest {

    /** The device's geocoder: every lookup, by place or by name, answers with {@link #adressen}. */
    @Implements(Geocoder.class)
    public static class Geo {
        static List<Address> adressen = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            return adressen;
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            return adressen;
        }
    }

    /** The device's location service, which refuses location requests the user has not permitted. */
    @Implements(LocationManager.class)
    public static class Ort extends ShadowLocationManager {
        @Implementation
        protected void requestLocationUpdates(String provider, long zeit, float weg, LocationListener l) {
            if (RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) throw new SecurityException("no location permission");
            super.requestLocationUpdates(provider, zeit, weg, l);
        }
    }

    // ---- the host: files a previous run left, network, a fix, an address

    static void datei(String name, String inhalt) {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileWriter w = new FileWriter(f)) {
            w.write(inhalt);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void netz(boolean an) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int typ : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(cm).setNetworkInfo(typ, ShadowNetworkInfo.newInstance(
                    an ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                    typ, 0, true, an ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        }
    }

    /** Prepares a fresh process without network (so the start does not wait for the server). */
    static ActivityController<MainActivity> starte() {
        Host.prepare();
        netz(false);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup().visible();
        Host.idle();
        return c;
    }

    static void fix(Context c, double lat, double lon, long zeit) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAccuracy(5);
        l.setTime(zeit);
        shadowOf((LocationManager) c.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    static void adresse(double lat, double lon) {
        Address a = new Address(Locale.GERMANY);
        a.setThoroughfare("Hauptstr");
        a.setSubThoroughfare("5");
        a.setPostalCode("10115");
        a.setLocality("Berlin");
        a.setLatitude(lat);
        a.setLongitude(lon);
        Geo.adressen = new ArrayList<>(List.of(a));
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    // ---- alarms

    /** Zeitmodell for every weekday (and row 0) with all default times at midnight, so they have passed. */
    static void zeitmodellMitternacht() {
        StringBuilder s = new StringBuilder();
        for (int tag = 0; tag < 8; tag++) s.append(tag).append(";00:00:00;00:00:00;00:00:00;00:00:00\n");
        datei("zeitmodell.txt", s.toString());
    }

    static NotificationManager nm() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    static List<Notification> notifications() {
        return shadowOf(nm()).getAllNotifications();
    }

    static int notificationRunner() {
        int n = 0;
        for (StackTraceElement[] st : Thread.getAllStackTraces().values())
            for (StackTraceElement e : st) if (e.getClassName().endsWith("$NotificationRunner")) n++;
        return n;
    }

    @Test
    public void kommenAlarmNachStopWegBeimStartUndHintergrundPruefungLaeuft() throws Exception {
        datei("einstellungen.txt", "3;10;10;5;3;keinAlarm;d10;0;;;\n");
        zeitmodellMitternacht();
        int runner = notificationRunner();
        ActivityController<MainActivity> c = starte();
        for (int i = 0; i < 50 && notificationRunner() == runner; i++) Thread.sleep(20);
        assertEquals("NotificationRunner started", runner + 1, notificationRunner());

        c.pause().stop();
        assertEquals(1, notifications().size());
        Notification n = notifications().get(0);
        assertEquals("itec4channel", n.getChannelId());
        assertEquals(R.drawable.itec4_saza, n.getSmallIcon().getResId());
        assertTrue(nm().getNotificationChannel("itec4channel").getSound().toString().endsWith("/" + R.raw.alarm7));
        assertEquals(c.get().getString(R.string.kommenAlarm) + " 00:00", shadowOf(n).getContentText());

        c.restart().resume();
        Host.idle();
        assertEquals(0, notifications().size());
    }

    @Test
    public void gehenAlarmNachKommenBuchungNichtOhneErlaubnisOderAlarmtag() {
        datei("kommen.txt", LocalDate.now() + ";08:00:00; ; ; ; ; ;\n" + " ; ; ; ; ; ; ;\n".repeat(13));
        datei("einstellungen.txt", "3;10;10;5;3;keinAlarm;d10;0;;;\n");
        zeitmodellMitternacht();
        ActivityController<MainActivity> c = starte();
        c.pause().stop();
        assertEquals("Kommen booked, no Gehen alarm day", 0, notifications().size());

        datei("einstellungen.txt", "3;10;10;5;3;keinAlarm;d01;0;;;\n");
        c.restart().resume();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        c.pause().stop();
        assertEquals("no permission", 0, notifications().size());

        c.restart().resume();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        c.pause().stop();
        assertEquals(c.get().getString(R.string.gehenAlarm) + " 00:00",
                shadowOf(notifications().get(0)).getContentText());
    }

    @Test
    public void gpsAlarmNurImRadiusDerAdresse() {
        datei("einstellungen.txt", "3;10;10;5;3;keinAlarm;d10;500;Hauptstr 5;10115 Berlin;\n");
        zeitmodellMitternacht();
        adresse(52.52, 13.405);
        ActivityController<MainActivity> c = starte();
        long t = System.currentTimeMillis();
        fix(c.get(), 48.14, 11.58, t);
        c.pause().stop();
        assertEquals("far away", 0, notifications().size());

        c.restart().resume();
        fix(c.get(), 52.521, 13.405, t + 1000);
        c.pause().stop();
        assertTrue(shadowOf(notifications().get(0)).getContentText().toString().contains(", GPS-Dist: 11"));
    }

    // ---- GPS address

    @Test
    public void gpsKnopfFuelltStrasseUndOrtUndLeertSie() {
        MainActivity a = starte().get();
        netz(true);
        fix(a, 52.52, 13.405, System.currentTimeMillis());
        adresse(52.52, 13.405);
        a.findViewById(R.id.buttonKommen).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.buttonGPSKommen).performClick();
        assertEquals("Hauptstr 5", text(d, R.id.textViewGPS0Kommen));
        assertEquals("10115 Berlin", text(d, R.id.textViewGPS1Kommen));
        assertTrue(text(d, R.id.textViewGPS2Kommen).startsWith("gps: Radius 5 m"));

        d.findViewById(R.id.buttonGPSKommen).performClick();
        assertEquals(" ", text(d, R.id.textViewGPS0Kommen));
        assertEquals(" ", text(d, R.id.textViewGPS1Kommen));
        assertEquals(" ", text(d, R.id.textViewGPS2Kommen));
    }

    @Test
    @Config(shadows = {Geo.class, Ort.class})
    public void ersterStartOhneStandortErlaubnisStuerztNichtAb() {
        Host.prepare();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        netz(false);
        Robolectric.buildActivity(MainActivity.class).setup().visible();
        Host.idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("\nLocation: exception"));
    }
}
