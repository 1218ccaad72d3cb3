/*
 * Drives MainActivity under Robolectric through its lifecycle to check the notification it posts
 * when stopped and the background runner thread it starts for that. Each alarm test writes the
 * settings and time-model files first, launches offline, stops the activity and reads the shadow
 * NotificationManager; a restart and resume must clear what the stop posted. The GPS tests feed
 * location fixes and a fixed geocoder through Host helpers, and the last test swaps in a location
 * shadow that throws without permission to show the first start survives it.
 */
package eu.zenvono.saza;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationListener;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import static eu.zenvono.saza.Host.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Alarms (J34) and the GPS address lookup (J35) through MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.FixedGeocoder.class)
public class AlarmTest {

    /** The device's location service, which refuses location requests the user has not permitted. */
    @Implements(LocationManager.class)
    public static class Ort extends ShadowLocationManager {
        /**
         * Throws before the update is registered, so a caller that asks for updates without
         * fine-location permission gets a SecurityException.
         */
        @Implementation
        protected void requestLocationUpdates(String provider, long zeit, float weg, LocationListener l) {
            if (RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) throw new SecurityException("no location permission");
            super.requestLocationUpdates(provider, zeit, weg, l);
        }
    }

    // ---- alarms

    /** Zeitmodell for every weekday (and row 0) with all default times at midnight, so they have passed. */
    static void zeitmodellMitternacht() {
        // Eight rows, 0 to 7, cover row 0 and all seven weekdays whatever day the test runs on;
        // each row holds four times.
        StringBuilder s = new StringBuilder();
        for (int tag = 0; tag < 8; tag++) s.append(tag).append(";00:00:00;00:00:00;00:00:00;00:00:00\n");
        writeFile("zeitmodell.txt", s.toString());
    }

    static NotificationManager nm() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    static List<Notification> notifications() {
        return shadowOf(nm()).getAllNotifications();
    }

    /**
     * Counts every stack frame, on any live thread, whose class name ends in $NotificationRunner;
     * the tests use the count as the number of runner threads alive.
     */
    static int notificationRunner() {
        int n = 0;
        for (StackTraceElement[] st : Thread.getAllStackTraces().values())
            for (StackTraceElement e : st) if (e.getClassName().endsWith("$NotificationRunner")) n++;
        return n;
    }

    @Test
    public void kommenAlarmNachStopWegBeimStartUndHintergrundPruefungLaeuft() {
        writeFile("einstellungen.txt", "3;10;10;5;3;keinAlarm;d10;0;;;\n");
        zeitmodellMitternacht();
        // Taken before launch so the asserts compare against this baseline rather than zero, in
        // case runners from other tests in the same JVM are still alive.
        int runner = notificationRunner();
        ActivityController<MainActivity> c = launchOffline();
        // The runner starts on its own thread, so the count is polled until it moves and then must
        // be exactly one above the baseline.
        waitUntil(() -> notificationRunner() != runner);
        assertEquals("NotificationRunner started", runner + 1, notificationRunner());

        // Stopping sends the activity to the background, which is when the Kommen alarm is posted;
        // the midnight times make it due.
        c.pause().stop();
        assertEquals(1, notifications().size());
        Notification n = notifications().get(0);
        assertEquals("itec4channel", n.getChannelId());
        assertEquals(R.drawable.itec4_saza, n.getSmallIcon().getResId());
        // The channel's sound URI ends in the raw resource id of alarm7.
        assertTrue(nm().getNotificationChannel("itec4channel").getSound().toString().endsWith("/" + R.raw.alarm7));
        assertEquals(c.get().getString(R.string.kommenAlarm) + " 00:00", shadowOf(n).getContentText());

        // Coming back to the foreground must cancel the posted alarm.
        c.restart().resume();
        Host.idle();
        assertEquals(0, notifications().size());
        c.pause().stop().destroy();
        // Destroy must end the runner thread, so the count falls back to the baseline.
        waitFor(() -> notificationRunner() == runner);
    }

    @Test
    public void gehenAlarmNachKommenBuchungNichtOhneErlaubnisOderAlarmtag() {
        // Row 0 books Kommen today at 08:00 and thirteen blank rows follow, fourteen lines in all;
        // with Kommen booked, the alarm to look for is Gehen.
        writeFile("kommen.txt", LocalDate.now() + ";08:00:00; ; ; ; ; ;\n" + " ; ; ; ; ; ; ;\n".repeat(13));
        writeFile("einstellungen.txt", "3;10;10;5;3;keinAlarm;d10;0;;;\n");
        zeitmodellMitternacht();
        ActivityController<MainActivity> c = launchOffline();
        c.pause().stop();
        assertEquals("Kommen booked, no Gehen alarm day", 0, notifications().size());

        // Only the seventh field changes, from d10 to d01, which turns on the Gehen alarm the last
        // step of this test expects.
        writeFile("einstellungen.txt", "3;10;10;5;3;keinAlarm;d01;0;;;\n");
        c.restart().resume();
        // Denied after resume but before stop, so the permission is checked at the moment the stop
        // would post.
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
        // The settings carry 500 and an address, which addressAt makes the geocoder place at
        // 52.52, 13.405.
        writeFile("einstellungen.txt", "3;10;10;5;3;keinAlarm;d10;500;Hauptstr 5;10115 Berlin;\n");
        zeitmodellMitternacht();
        addressAt(52.52, 13.405);
        ActivityController<MainActivity> c = launchOffline();
        long t = System.currentTimeMillis();
        // A fix in another city, hundreds of kilometres from the address, lies outside the radius
        // of 500.
        gpsFix(c.get(), 48.14, 11.58, t);
        c.pause().stop();
        assertEquals("far away", 0, notifications().size());

        c.restart().resume();
        // 0.001 degrees of latitude north is about 111 m, inside the radius, so the alarm text
        // reports a distance starting with 11.
        gpsFix(c.get(), 52.521, 13.405, t + 1000);
        c.pause().stop();
        assertTrue(shadowOf(notifications().get(0)).getContentText().toString().contains(", GPS-Dist: 11"));
    }

    // ---- GPS address

    @Test
    public void gpsKnopfFuelltStrasseUndOrtUndLeertSie() {
        MainActivity a = launchOnlineAtAddress();
        Dialog d = click(a, R.id.buttonKommen);
        tap(d, R.id.buttonGPSKommen);
        assertEquals("Hauptstr 5", text(d, R.id.textViewGPS0Kommen));
        assertEquals("10115 Berlin", text(d, R.id.textViewGPS1Kommen));
        assertTrue(text(d, R.id.textViewGPS2Kommen).startsWith("gps: Radius 5 m"));

        // A second tap works as a toggle and blanks all three lines to a single space.
        tap(d, R.id.buttonGPSKommen);
        assertEquals(" ", text(d, R.id.textViewGPS0Kommen));
        assertEquals(" ", text(d, R.id.textViewGPS1Kommen));
        assertEquals(" ", text(d, R.id.textViewGPS2Kommen));
        // closed with the back key, the dialog stops the location updates its opening started
        ShadowLocationManager lm = shadowOf((LocationManager) a.getSystemService(Context.LOCATION_SERVICE));
        assertTrue(lm.getLocationUpdateListeners().size() > 0);
        d.onBackPressed();
        Host.idle();
        assertEquals(0, lm.getLocationUpdateListeners().size());
    }

    @Test
    @Config(shadows = {Host.FixedGeocoder.class, Ort.class})
    public void ersterStartOhneStandortErlaubnisStuerztNichtAb() {
        // Prepared without launching, so the permissions can be denied before the first start asks
        // for location updates.
        Host.prepare();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        network(false);
        launchController();
        // The start catches the SecurityException thrown by Ort and reports it in a toast instead
        // of crashing.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("\nLocation: exception"));
    }
}
