package com.welneza.neon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import app.prefs.PreferenceStore;
import app.result.ResultCallback;
import app.store.PlaylistStore;
import app.wallpaper2.BitmapSaveTask;
import display.ScreenInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

/** Download, set as wallpaper (lock, both, crop then home) and share, from a Home tile of the launched app. */
@RunWith(RobolectricTestRunner.class)
public class DownloadSetShareTest {
    private WallpaperListViewer viewer;
    private Path root;

    @Before
    public void openViewer() throws Exception {
        // one root for Pictures and FileProvider's external-path (RES-NOTES)
        root = Files.createTempDirectory("storage");
        // Both directories share one root, so the Pictures folder and the provider's external
        // paths resolve under the same temporary directory.
        ShadowEnvironment.setExternalStorageDirectory(root);
        ShadowEnvironment.setExternalStoragePublicDirectory(root);
        TestEnv.startApi();
        // Tile 0 of the Home tab; each test starts on that tile's viewer.
        viewer = TestEnv.tapHomeTile(Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get(), 0);
    }

    private Dialog actionSheet() {
        // A second click on an expanded button would collapse it: collapse first, so the next
        // click always opens a new sheet.
        if (viewer.isExpanded) {
            viewer.expandButton.performClick();
        }
        viewer.expandButton.performClick();
        return ShadowDialog.getLatestDialog();
    }

    private void waitForToast(int string) throws InterruptedException {
        TestEnv.idleUntil(() -> viewer.getString(string).equals(ShadowToast.getTextOfLatestToast()));
        // Cleared so a later wait cannot match this toast again.
        ShadowToast.reset();
    }

    private Bitmap wallpaper(int flag) {
        return shadowOf(WallpaperManager.getInstance(viewer)).getBitmap(flag);
    }

    /** height / width of the screen, up to a pixel of rounding */
    private static void assertScreenAspect(Bitmap bitmap) {
        // Compares cross products instead of dividing; the allowance of one screen height is one
        // pixel of width. For a 1080x1920 screen, a 540x961 bitmap gives |961*1080 - 540*1920| =
        // 1080, at most 1920, and passes.
        assertTrue(bitmap.getWidth() + "x" + bitmap.getHeight(),
                Math.abs(bitmap.getHeight() * ScreenInfo.width - bitmap.getWidth() * ScreenInfo.height) <= ScreenInfo.height);
    }

    @Test
    public void downloadOnceThenSetOnLockAndOnBoth() throws Exception {
        actionSheet().findViewById(R.id.btn_download).performClick();
        waitForToast(R.string.wallpaper_deleted);
        File stored = new File(WallpaperListViewer.selectedWallpaper.getFilePath());
        assertEquals(root.resolve("Pictures/NeonWallpapers").toFile(), stored.getParentFile());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(stored.getPath()));
        // a stored wallpaper's sheet has no download button
        assertEquals(View.GONE, actionSheet().findViewById(R.id.btn_download).getVisibility());

        // auto change runs: a manual set stops it (an earlier test's WorkManager forgotten first)
        TestEnv.startWorkManager();
        // KEEP under the unique name, so this is the work the manual set is expected to cancel.
        WorkManager.getInstance(viewer).enqueueUniquePeriodicWork("autoWallpaperWork", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(AutoWallpaperWorker.class, 15, TimeUnit.MINUTES).build());
        // Stored as the string "1"; the set is checked to leave it as the int 0.
        PreferenceStore.putString("alarmRuning", "1");

        // Kept to check by identity that setting the stored wallpaper does not download it again.
        PlaylistStore download = PlaylistStore.instance;
        actionSheet().findViewById(R.id.set_lock).performClick();
        waitForToast(R.string.wallpaper_set_success);
        assertSame("no second download", download, PlaylistStore.instance);
        assertScreenAspect(wallpaper(WallpaperManager.FLAG_LOCK));
        // A lock-only set leaves the home-screen wallpaper unset.
        assertNull(wallpaper(WallpaperManager.FLAG_SYSTEM));
        assertEquals(0, PreferenceStore.getInt("alarmRuning"));
        // The unique name holds one work entry; it must be cancelled, not just paused.
        assertEquals(WorkInfo.State.CANCELLED,
                WorkManager.getInstance(viewer).getWorkInfosForUniqueWork("autoWallpaperWork").get().get(0).getState());

        actionSheet().findViewById(R.id.option_both).performClick();
        waitForToast(R.string.wallpaper_set_success);
        assertScreenAspect(wallpaper(WallpaperManager.FLAG_SYSTEM));
        assertScreenAspect(wallpaper(WallpaperManager.FLAG_LOCK));
    }

    @Test
    public void aSaveThatCannotBeWrittenIsReportedAsFailedAndLeavesNoFile() throws Exception {
        // a full disk: the file links to /dev/full, which takes no bytes
        Path full = Files.createSymbolicLink(root.resolve("full.jpg"), Path.of("/dev/full"));
        // 0 means no callback yet; success writes 1, so an error code of -1 can be told apart from
        // both.
        int[] code = {0};
        new BitmapSaveTask(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), full.toString(), new ResultCallback() {
            @Override
            public void onSuccess(Object path) {
                code[0] = 1;
            }

            @Override
            public void onError(int error) {
                code[0] = error;
            }
        });
        TestEnv.idleUntil(() -> code[0] != 0);
        assertEquals(-1, code[0]);
        // NOFOLLOW_LINKS checks the link itself: the failed save must remove the link it was
        // given.
        assertFalse(Files.exists(full, LinkOption.NOFOLLOW_LINKS));
    }

    @Test
    public void cropStartsUCropAndItsResultSetsTheHomeScreen() throws Exception {
        actionSheet().findViewById(R.id.btn_crop).performClick();
        // the start of this viewer is on the same list (request code -1): wait for the one that asks for a result
        TestEnv.idleUntil(() -> shadowOf(viewer).peekNextStartedActivityForResult().requestCode >= 0);
        ShadowActivity.IntentForResult crop = shadowOf(viewer).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // Reduces the screen size to its ratio, e.g. 1080x1920 with gcd 120 gives 9:16.
        int gcd = WallpaperListViewer.gcd(ScreenInfo.width, ScreenInfo.height);
        assertEquals(ScreenInfo.width / gcd, crop.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), 0);
        assertEquals(ScreenInfo.height / gcd, crop.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0), 0);
        // as uCrop: write the output, return it
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Twice the reduced ratio, e.g. 18x32 for 9:16: a width no other wallpaper in the test
        // has, checked below to tell the cropped file from the original.
        int width = 2 * ScreenInfo.width / gcd;
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(width, 2 * ScreenInfo.height / gcd, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers the result as uCrop would, with the output URI in the returned intent.
        shadowOf(viewer).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));

        // The crop result opens its own dialog with the home-screen option.
        ShadowDialog.getLatestDialog().findViewById(R.id.set_home).performClick();
        waitForToast(R.string.wallpaper_set_success);
        assertEquals("the cropped file", width, wallpaper(WallpaperManager.FLAG_SYSTEM).getWidth());
        assertNull(wallpaper(WallpaperManager.FLAG_LOCK));
    }

    @Test
    public void shareAsksToDownloadFirstThenSharesTheStoredFile() throws Exception {
        viewer.findViewById(R.id.btn_share).performClick();
        // the interstitial stand-in reports its dismissal through the main looper
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.never_ask_checkbox).performClick();
        // Ticking the box stores 1, so later shares skip the question.
        assertEquals(1, PreferenceStore.getInt("NeverAskToDownload"));
        // started from the application context, maybe after the launch's permission prompt
        Intent[] chooser = new Intent[1];
        TestEnv.idleUntil(() -> {
            // Drains every start made from the application context and keeps the last chooser,
            // skipping other starts such as the permission prompt.
            for (Intent i; (i = shadowOf(viewer.getApplication()).getNextStartedActivity()) != null; ) {
                chooser[0] = Intent.ACTION_CHOOSER.equals(i.getAction()) ? i : chooser[0];
            }
            return chooser[0] != null;
        });
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // the manifest's provider serves the stored file under that uri
        Robolectric.buildContentProvider(FileProvider.class)
                .create(viewer.getPackageManager().resolveContentProvider("com.welneza.neon", 128 /* GET_META_DATA */));
        File stored = new File(WallpaperListViewer.selectedWallpaper.getFilePath());
        try (InputStream in = viewer.getContentResolver().openInputStream(uri)) {
            // Only the length is compared, not the bytes.
            assertEquals(stored.length(), in.readAllBytes().length);
        }
        // The shared text ends with the app's store link for its own package.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.welneza.neon"));
    }
}
