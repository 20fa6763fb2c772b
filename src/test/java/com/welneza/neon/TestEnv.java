package com.welneza.neon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.impl.WorkManagerImpl;

import app.gallery.WallpaperListFragment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.BindException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/** What the tests share: the stand-in API server on the app's port, waiting for the app's work, following its screens. */
public final class TestEnv {
    private static ApiServer api;

    /** Starts the API stand-in once per JVM; a server already answering on the port is used as it is. */
    public static synchronized void startApi() throws IOException {
        // A null api means either the first call, or a port that was taken last time; the latter
        // tries again.
        if (api != null) {
            return;
        }
        try {
            // A BindException leaves api null, and the tests talk to whatever answers on the port.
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
        // The order matters: every static instance is cleared before the provider runs, or it
        // would return the earlier app's instances.
        WorkManagerImpl.setDelegate(null);
        Field workManager = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        workManager.setAccessible(true);
        workManager.set(null, null);
        Field startup = AppInitializer.class.getDeclaredField("sInstance");
        startup.setAccessible(true);
        startup.set(null, null);
        // The authority is the package name plus the androidx-startup suffix, as the manifest's
        // provider declares.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.welneza.neon.androidx-startup");
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads), or fails after 10 s. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Wall-clock time, not looper time: answers come from real threads.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            // The short sleep lets those threads run between looper passes.
            Thread.sleep(20);
        }
    }

    /** Builds the screen that from started last, after checking that it is the expected one. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // This removes the intent from the queue. With nothing started, next is null and the line
        // below throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // A new activity is built from the started intent, so it sees the extras the app put
        // there.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** A pull to refresh, as a finger drags the list down: the spinner starts and, at its end, calls the listener. */
    public static void pull(SwipeRefreshLayout refreshLayout) throws Exception {
        long t = SystemClock.uptimeMillis();
        // One finger: down at y=10, then moves to 60 and 600, then up, a 590 px pull at x=100.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 60}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], 100, step[1], 0));
        }
        // One second of looper time lets the spinner's start animation run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(refreshLayout.isRefreshing());
        // Robolectric runs the spinner's animation but draws nothing, so the end-of-animation call
        // a draw pass makes on the spinner view (which then calls the OnRefreshListener) is made here.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        View list = refreshLayout.findViewById(R.id.recycler_view);
        // The spinner is whichever of the first two children is not the list.
        end.invoke(refreshLayout.getChildAt(refreshLayout.getChildAt(0) == list ? 1 : 0));
    }

    /** Waits for the Home grid, taps its tile at index and builds the viewer from the started intent. */
    public static WallpaperListViewer tapHomeTile(MainActivity main, int index) throws Exception {
        // A one-element array, because the lambda cannot assign a local variable.
        RecyclerView[] grid = new RecyclerView[1];
        idleUntil(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WallpaperListFragment && "home".equals(((WallpaperListFragment) f).categoryId))
                .anyMatch(f -> (grid[0] = ((WallpaperListFragment) f).recyclerView).getChildCount() > index + 1));
        grid[0].getChildAt(index).performClick();
        return follow(main, WallpaperListViewer.class);
    }
}
