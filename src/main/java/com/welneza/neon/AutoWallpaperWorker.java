package com.welneza.neon;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.prefs.PreferenceStore;
import app.store.PlaylistStore;
import app.wallpaper.Wallpaper;

import java.io.IOException;
import java.util.List;

/**
 * The periodic work "autoWallpaperWork": each run sets the next downloaded wallpaper, in turn by
 * the stored index "cw", on the screens stored as "screen" (0 both, 1 home, 2 lock).
 */
public class AutoWallpaperWorker extends Worker {
    public AutoWallpaperWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        List list = PlaylistStore.getDownloaded();
        // Having no downloads is not an error. The run succeeds and leaves the stored index
        // untouched.
        if (list.size() == 0) {
            return Result.success();
        }
        // An index past the end starts over at 0, so the downloads are shown in a loop.
        int index = PreferenceStore.getInt("cw");
        if (index >= list.size()) {
            index = 0;
        }
        Wallpaper wallpaper = (Wallpaper) list.get(index);
        // The index moves on before decoding, so a file that fails to decode is skipped next time
        // instead of retried. For example, with 2 downloads and "cw" at 1, this run sets the
        // second file and stores 2, which the next run wraps to 0.
        PreferenceStore.putString("cw", "" + (index + 1));
        Bitmap bitmap = BitmapFactory.decodeFile(wallpaper.getFilePath());
        if (bitmap == null) {
            return Result.failure();
        }
        WallpaperManager manager = WallpaperManager.getInstance(getApplicationContext());
        int screen = PreferenceStore.getInt("screen");
        try {
            // Before API 24 there are no per-screen flags, so the stored screen choice is ignored.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                manager.setBitmap(bitmap);
            } else if (screen == 1) {
                manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
            } else if (screen == 2) {
                manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
            } else {
                // Screen 0, and any value other than 1 or 2, sets both screens.
                manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
            }
        } catch (IOException e) {
            Log.e("tag1", "auto wallpaper failed " + e.getMessage());
            return Result.failure();
        }
        return Result.success();
    }
}
