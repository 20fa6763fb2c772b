package com.welneza.neon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.BindException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/** What the tests share: the stand-in API server on the app's port, and waiting for the app's work. */
public final class TestEnv {
    private static ApiServer api;

    /** Starts the API stand-in once per JVM; a server already answering on the port is used as it is. */
    public static synchronized void startApi() throws IOException {
        if (api != null) {
            return;
        }
        try {
            api = ApiServer.start(ApiServer.PORT);
        } catch (BindException alreadyRunning) {
            // another process serves the same data on the port
        }
    }

    /**
     * Starts WorkManager the way the manifest's start-up provider does (Robolectric starts no providers itself).
     * WorkManager and androidx.startup keep their instances in statics that outlive an earlier test's app in this JVM:
     * they are forgotten first, as in a new process. On a device the process is named after the package; WorkManager
     * runs work only in that process.
     */
    public static void startWorkManager() throws ReflectiveOperationException {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().processName = app.getPackageName();
        WorkManagerImpl.setDelegate(null);
        Field workManager = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        workManager.setAccessible(true);
        workManager.set(null, null);
        Field startup = AppInitializer.class.getDeclaredField("sInstance");
        startup.setAccessible(true);
        startup.set(null, null);
        Robolectric.setupContentProvider(InitializationProvider.class, "com.welneza.neon.androidx-startup");
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads), or fails after 10 s. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            Thread.sleep(20);
        }
    }
}
