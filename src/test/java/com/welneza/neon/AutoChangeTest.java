package com.welneza.neon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AutoChangeTest {

    private static void saveDownload(String name, int width, int height) throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "NeonWallpapers");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    @Test
    public void explore() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        TestEnv.startApi();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.welneza.neon.androidx-startup");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(main).clickMenuItem(2131230818);
        System.out.println("toast " + ShadowToast.getTextOfLatestToast() + " dialog same " + (before == ShadowDialog.getLatestDialog()));

        saveDownload("Aurora12.jpg", 40, 80);
        saveDownload("Bloom7.jpg", 60, 90);
        System.out.println("downloads " + app.store.PlaylistStore.getDownloaded().size());
        shadowOf(main).clickMenuItem(2131230818);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView interval = dialog.findViewById(2131231164);
        System.out.println("interval " + interval.getText());
        interval.performClick();
        Dialog timer = ShadowDialog.getLatestDialog();
        timer.findViewById(2131230914).performClick();
        timer.findViewById(2131230882).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("interval " + interval.getText() + " minutes " + app.prefs.PreferenceStore.getInt("minutes"));
        dialog.findViewById(2131230980).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView label = dialog.findViewById(2131231079);
        System.out.println("label " + label.getText() + " screen " + app.prefs.PreferenceStore.getInt("screen"));
        dialog.findViewById(2131230797).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("showing " + dialog.isShowing() + " alarm " + app.prefs.PreferenceStore.getInt("alarmRuning"));
        WorkManagerImpl wm = WorkManagerImpl.getInstance(main);
        java.util.concurrent.FutureTask<WorkSpec> task = new java.util.concurrent.FutureTask<>(() -> wm.getWorkDatabase().workSpecDao().getWorkSpec(wm.getWorkDatabase().workSpecDao().getWorkSpecIdAndStatesForName("autoWallpaperWork").get(0).id));
        new Thread(task).start();
        WorkSpec spec = task.get();
        System.out.println("spec " + spec.intervalDuration + " " + spec.flexDuration + " " + spec.state);
        WallpaperManager manager = WallpaperManager.getInstance(main);
        try { TestEnv.idleUntil(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK) != null); } catch (AssertionError e) {
            System.out.println("FAILED wait; info " + WorkManager.getInstance(main).getWorkInfosForUniqueWork("autoWallpaperWork").get() + " cw " + app.prefs.PreferenceStore.getInt("cw"));
            throw e; }
        Bitmap lock = shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK);
        System.out.println("lock " + lock.getWidth() + "x" + lock.getHeight() + " home " + shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) + " cw " + app.prefs.PreferenceStore.getInt("cw"));
        System.out.println("info " + WorkManager.getInstance(main).getWorkInfosForUniqueWork("autoWallpaperWork").get());
        shadowOf(main).clickMenuItem(2131230818);
        Dialog again = ShadowDialog.getLatestDialog();
        System.out.println("again new " + (again != dialog) + " start text " + ((TextView) again.findViewById(2131230797)).getText());
        again.findViewById(2131230797).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("info " + WorkManager.getInstance(main).getWorkInfosForUniqueWork("autoWallpaperWork").get() + " alarm " + app.prefs.PreferenceStore.getInt("alarmRuning"));
    }
}
