package com.welneza.neon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.material.navigation.NavigationView;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import app.gallery.WallpaperListFragment;
import app.prefs.PreferenceStore;
import app.store.PlaylistStore;
import display.ScreenInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/** J7 download, J8 set as wallpaper (lock, both, crop then home), J9 share, from a Home tile of the launched app. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperManagerShadow.class)
public class DownloadSetShareTest {
    private MainActivity main;
    private WallpaperListViewer viewer;

    @Before
    public void openViewer() throws Exception {
        WallpaperManagerShadow.reset();
        // one root for the public Pictures dir and FileProvider's external-path (RES-NOTES)
        java.nio.file.Path root = Files.createTempDirectory("storage");
        ShadowEnvironment.setExternalStorageDirectory(root);
        ShadowEnvironment.setExternalStoragePublicDirectory(root);
        TestEnv.startApi();
        main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        WallpaperListFragment[] home = new WallpaperListFragment[1];
        TestEnv.idleUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof WallpaperListFragment && "home".equals(((WallpaperListFragment) f).categoryId)) {
                    home[0] = (WallpaperListFragment) f;
                }
            }
            return home[0] != null && home[0].recyclerView.getChildCount() > 0;
        });
        home[0].recyclerView.getChildAt(0).performClick();
        viewer = Robolectric.buildActivity(WallpaperListViewer.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private Dialog actionSheet() {
        if (viewer.isExpanded) {
            viewer.expandButton.performClick();
        }
        viewer.expandButton.performClick();
        return ShadowDialog.getLatestDialog();
    }

    private void waitForToast(int string) throws InterruptedException {
        TestEnv.idleUntil(() -> viewer.getString(string).equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** The bitmap has the screen's aspect (height / width), up to a pixel of rounding. */
    private static void assertScreenAspect(Bitmap bitmap) {
        assertTrue(bitmap.getWidth() + "x" + bitmap.getHeight(),
                Math.abs(bitmap.getHeight() * ScreenInfo.width - bitmap.getWidth() * ScreenInfo.height) <= ScreenInfo.height);
    }

    @Test
    public void downloadOnceThenSetOnLockAndOnBoth() throws Exception {
        actionSheet().findViewById(R.id.btn_download).performClick();
        waitForToast(R.string.wallpaper_deleted);
        File stored = new File(WallpaperListViewer.selectedWallpaper.getFilePath());
        assertEquals(new File(android.os.Environment.getExternalStoragePublicDirectory("Pictures"), "NeonWallpapers"), stored.getParentFile());
        assertTrue(stored.length() > 0);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(stored.getPath()));
        // a stored wallpaper's sheet has no download button
        assertEquals(View.GONE, actionSheet().findViewById(R.id.btn_download).getVisibility());

        // auto change is running: a manual set stops it
        Robolectric.setupContentProvider(InitializationProvider.class, "com.welneza.neon.androidx-startup");
        WorkManager.getInstance(viewer).enqueueUniquePeriodicWork("autoWallpaperWork", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(AutoWallpaperWorker.class, 15, TimeUnit.MINUTES).build());
        PreferenceStore.putString("alarmRuning", "1");

        PlaylistStore download = PlaylistStore.instance;
        actionSheet().findViewById(R.id.set_lock).performClick();
        waitForToast(R.string.wallpaper_set_success);
        assertSame("the stored file is used, not downloaded again", download, PlaylistStore.instance);
        assertScreenAspect(WallpaperManagerShadow.set.get(WallpaperManager.FLAG_LOCK));
        assertNull(WallpaperManagerShadow.set.get(WallpaperManager.FLAG_SYSTEM));
        assertEquals(0, PreferenceStore.getInt("alarmRuning"));
        assertEquals(WorkInfo.State.CANCELLED,
                WorkManager.getInstance(viewer).getWorkInfosForUniqueWork("autoWallpaperWork").get().get(0).getState());

        actionSheet().findViewById(R.id.option_both).performClick();
        waitForToast(R.string.wallpaper_set_success);
        assertScreenAspect(WallpaperManagerShadow.set.get(WallpaperManager.FLAG_SYSTEM));
        assertScreenAspect(WallpaperManagerShadow.set.get(WallpaperManager.FLAG_LOCK));
    }

    @Test
    public void cropStartsUCropAndItsResultSetsTheHomeScreen() throws Exception {
        actionSheet().findViewById(R.id.btn_crop).performClick();
        TestEnv.idleUntil(() -> shadowOf(viewer).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult crop = shadowOf(viewer).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        int gcd = WallpaperListViewer.gcd(ScreenInfo.width, ScreenInfo.height);
        assertEquals(ScreenInfo.width / gcd, crop.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), 0);
        assertEquals(ScreenInfo.height / gcd, crop.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0), 0);
        // uCrop writes its output and returns it
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        int width = 2 * ScreenInfo.width / gcd;
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(width, 2 * ScreenInfo.height / gcd, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(viewer).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));

        ShadowDialog.getLatestDialog().findViewById(R.id.set_home).performClick();
        waitForToast(R.string.wallpaper_set_success);
        assertEquals("the cropped file is set", width, WallpaperManagerShadow.set.get(WallpaperManager.FLAG_SYSTEM).getWidth());
        assertNull(WallpaperManagerShadow.set.get(WallpaperManager.FLAG_LOCK));
    }

    @Test
    public void shareAsksToDownloadFirstThenSharesTheStoredFile() throws Exception {
        viewer.findViewById(R.id.btn_share).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.never_ask_checkbox).performClick();
        assertEquals(1, PreferenceStore.getInt("NeverAskToDownload"));
        TestEnv.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.welneza.neon", uri.getAuthority());
        // the provider serves the stored file under that uri
        Robolectric.setupContentProvider(FileProvider.class, "com.welneza.neon");
        File stored = new File(WallpaperListViewer.selectedWallpaper.getFilePath());
        try (InputStream in = viewer.getContentResolver().openInputStream(uri)) {
            assertEquals(stored.length(), in.readAllBytes().length);
        }
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.welneza.neon"));

        // the app link from the drawer
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.drawer_share, 0);
        Intent app = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.welneza.neon", app.getStringExtra(Intent.EXTRA_TEXT));
    }
}
