package com.welneza.neon;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.BindException;
import java.util.function.BooleanSupplier;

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
