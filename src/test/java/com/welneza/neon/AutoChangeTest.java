package com.welneza.neon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpecDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadows.ShadowToast;

import app.prefs.PreferenceStore;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.FutureTask;

/** Auto-change (menu, dialog, interval, screen, start / stop of autoWallpaperWork) and the timer service. */
@RunWith(RobolectricTestRunner.class)
public class AutoChangeTest {

    /** Two downloads as PlaylistStore.getDownloaded() finds them, in file-name order; told apart by width. */
    private static void saveDownloads() throws Exception {
        // These are the directory and names that PlaylistStore reads, so the worker and the timer
        // service find the files. Widths come out as 40 for Aurora12 and 60 for Bloom7 (40 + 20 *
        // i).
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "NeonWallpapers");
        dir.mkdirs();
        String[] names = {"Aurora12.jpg", "Bloom7.jpg"};
        for (int i = 0; i < names.length; i++) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, names[i]))) {
                Bitmap.createBitmap(40 + 20 * i, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
    }

    private static Dialog openAutoChange(MainActivity main) {
        // Idling first lets work posted during setup run before the menu click.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clickMenuItem(2131230818);
        // This is the latest dialog, which is still the old one if the click opened none.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void startEnqueuesTheChosenIntervalWorkerSetsTheNextDownloadOnTheChosenScreenStopCancels() throws Exception {
        TestEnv.startWorkManager();
        TestEnv.startApi();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // Kept to show that the first click, with no downloads, opens no new dialog.
        Dialog before = ShadowDialog.getLatestDialog();

        assertSame("no downloads: no dialog", before, openAutoChange(main));
        assertEquals("Download some Wallpaper first!", ShadowToast.getTextOfLatestToast());

        saveDownloads();
        Dialog dialog = openAutoChange(main);
        TextView interval = dialog.findViewById(R.id.timer);
        // The interval opens its own dialog. Choosing 120 and confirming with OK shows "2 h",
        // because whole hours are shown in hours.
        interval.performClick();
        Dialog timer = ShadowDialog.getLatestDialog();
        timer.findViewById(R.id.timer_120).performClick();
        timer.findViewById(R.id.timer_ok).performClick();
        assertEquals("2 h", interval.getText().toString());
        dialog.findViewById(R.id.option_lock).performClick();
        // Pending main-thread work runs before the label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.regular_icon_text), ((TextView) dialog.findViewById(R.id.screen_label)).getText().toString());
        dialog.findViewById(R.id.auto_start_button).performClick();

        WorkManagerImpl workManager = WorkManagerImpl.getInstance(main);
        WorkSpecDao specs = workManager.getWorkDatabase().workSpecDao();
        // read on WorkManager's serial task thread: after the enqueue, and off the main thread that Room refuses
        FutureTask<Long> period = new FutureTask<>(() -> specs.getWorkSpec(specs.getWorkSpecIdAndStatesForName("autoWallpaperWork").get(0).id).intervalDuration);
        workManager.getWorkTaskExecutor().executeOnTaskThread(period);
        // The 120-minute choice must reach the enqueued work as its period, in milliseconds.
        assertEquals(Duration.ofMinutes(120).toMillis(), (long) period.get());

        WallpaperManager manager = WallpaperManager.getInstance(main);
        // The worker runs off the main thread, so the test waits until a lock-screen bitmap
        // appears.
        TestEnv.idleUntil(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK) != null);
        assertEquals("the first download, on the lock screen only", 40, shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK).getWidth());
        // With lock chosen, the home screen stays untouched.
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));

        Dialog again = openAutoChange(main);
        // While the work runs, the same button reads stop. A second click cancels the unique work
        // and stores alarmRuning as 0.
        assertEquals(main.getString(R.string.auto_change_stop), ((TextView) again.findViewById(R.id.auto_start_button)).getText().toString());
        again.findViewById(R.id.auto_start_button).performClick();
        assertEquals(WorkInfo.State.CANCELLED, WorkManager.getInstance(main).getWorkInfosForUniqueWork("autoWallpaperWork").get().get(0).getState());
        assertEquals(0, PreferenceStore.getInt("alarmRuning"));
    }

    @Test
    public void timerServiceSetsTheNextDownloadEachTimeItsCountdownEndsAndCloseStopsIt() throws Exception {
        saveDownloads();
        // as the auto-change dialog stores them: 30 minutes, screen 1 = home
        PreferenceStore.putString("minutes", "30");
        PreferenceStore.putString("screen", "1");
        // startCommand takes flags 0 and start id 1.
        myTimerService service = Robolectric.buildService(myTimerService.class).create().startCommand(0, 1).get();
        ShadowService shadow = shadowOf(service);
        // The service runs in the foreground with the nlayout notification.
        Notification notification = shadow.getLastForegroundNotification();
        assertEquals(R.layout.nlayout, notification.contentView.getLayoutId());
        WallpaperManager manager = WallpaperManager.getInstance(service);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());

        // Nothing is set at 29 minutes. The two extra seconds past 30 leave room for the
        // countdown's own timing.
        looper.idleFor(Duration.ofMinutes(29));
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        looper.idleFor(Duration.ofMinutes(1).plusSeconds(2));
        assertEquals("the first download on the home screen", 40, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
        // Another 30 minutes sets the next file, width 60, so the index moves on once per
        // countdown.
        looper.idleFor(Duration.ofMinutes(30));
        assertEquals("then the next one", 60, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());

        // The close broadcast stops the countdown and the service itself.
        service.sendBroadcast(new Intent("close"));
        looper.idle();
        assertTrue(shadow.isStoppedBySelf());
        looper.idleFor(Duration.ofMinutes(31));
        // The value is 2 after two sets, index 0 then 1, each stored as index + 1. No third set
        // happens after close.
        assertEquals("the countdown is gone", 2, PreferenceStore.getInt("cw"));

        // destroyed by the system, without "close": its countdown goes with it
        Robolectric.buildService(myTimerService.class).create().startCommand(0, 2).destroy();
        looper.idleFor(Duration.ofMinutes(31));
        // Still 2, so the destroyed service set nothing.
        assertEquals(2, PreferenceStore.getInt("cw"));
    }
}
