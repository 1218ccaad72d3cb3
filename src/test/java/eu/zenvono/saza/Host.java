package eu.zenvono.saza;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part that a phone plays: a fresh process, a device id and the permissions a user
 * grants. Robolectric keeps the app's classes loaded between tests, so their statics are set
 * back to what a new process starts with.
 */
public class Host {
    public static final String ANDROID_ID = "0123456789abcdef";

    public static void prepare() {
        freshStatics(One.class);
        MainActivity.dev1Reg = true;
        MainActivity.sendArbeit = MainActivity.sendAufgabe = MainActivity.sendReise = false;
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Launches MainActivity as the launcher does and lets its main looper run. */
    public static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the class's static initialiser once more in a loader of its own and copies its values. */
    static void freshStatics(Class<?> c) {
        try (InputStream in = c.getResourceAsStream(c.getSimpleName() + ".class")) {
            byte[] bytes = in.readAllBytes();
            Class<?> fresh = Class.forName(c.getName(), true, new ClassLoader(c.getClassLoader()) {
                @Override
                protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                    if (!name.equals(c.getName())) return super.loadClass(name, resolve);
                    Class<?> own = findLoadedClass(name);
                    return own != null ? own : defineClass(name, bytes, 0, bytes.length);
                }
            });
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) || Modifier.isFinal(m)) continue;
                Field g = fresh.getDeclaredField(f.getName());
                f.setAccessible(true);
                g.setAccessible(true);
                f.set(null, g.get(null));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
