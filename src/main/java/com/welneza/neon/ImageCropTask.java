/*
 * Applies an image file as wallpaper off the main thread. doInBackground decodes the file,
 * centre-crops it to the screen's height-to-width ratio and passes the crop to
 * WallpaperListViewer.applyWallpaper once or twice, depending on target. It returns the bitmap
 * only when every apply call succeeds. onPostExecute then recycles that bitmap, reports the
 * outcome by toast, ends the viewer's loading state, may open the rating dialog and clears the
 * auto-change job.
 */
package com.welneza.neon;

import androidx.work.WorkManager;

import display.ScreenInfo;
import app.prefs.PreferenceStore;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;

public final class ImageCropTask extends AsyncTask
{
    public final String path;
    public final int target;
    public final WallpaperListViewer viewer;

    public ImageCropTask(WallpaperListViewer viewer, String path, int target)
    {
        this.viewer = viewer;
        this.path = path;
        this.target = target;
    }

    @Override
    public final Object doInBackground(Object[] params)
    {
        File imgFile = new File(path);
        Bitmap result = null;
        if (imgFile.exists())
        {
            Bitmap source = BitmapFactory.decodeFile(this.path);
            if (source != null)
            {
                int imageWidth = source.getWidth();
                int imageHeight = source.getHeight();

                //find computed images crop size
                int finalWidth;
                int finalHeight;
                int x;
                int y;

                // Both ratios are height over width, and the float cast keeps the fraction in the
                // division.
                float imageAspect = imageHeight / (float) imageWidth;

                float screenAspect = (float) ScreenInfo.height / ScreenInfo.width;

                // A taller image loses rows: a 1000x2000 image (2.0) on a 1080x1920 screen (about
                // 1.778) keeps 1000x1777, starting at y = 111.
                if (imageAspect > screenAspect)
                {
                    //crop from Y
                    finalWidth = imageWidth;
                    finalHeight = (int) (imageWidth * screenAspect);
                    x = 0;
                    y = Math.abs(source.getHeight() - finalHeight) / 2;
                }
                else
                {
                    //crop from X
                    finalWidth = (int) (imageHeight / screenAspect);
                    finalHeight = imageHeight;
                    // A wider image loses columns: a 2000x1000 image on that screen keeps
                    // 562x1000, so x = (2000 - 562) / 2 = 719.
                    x = Math.abs(source.getWidth() - finalWidth) / 2;
                    y = 0;
                }

                Bitmap cropped = Bitmap.createBitmap(source, x, y, finalWidth, finalHeight);
                // createBitmap returns the source itself when nothing is cut away
                if (cropped != source)
                {
                    source.recycle();
                }

                // Target 1 passes true, 0 passes false and 2 passes both. Any other value applies
                // nothing and returns null.
                if (target == 1)
                {
                    if (WallpaperListViewer.applyWallpaper(viewer, cropped, true))
                    {
                        result = cropped;
                    }
                }
                else if (target == 0)
                {
                    if (WallpaperListViewer.applyWallpaper(viewer, cropped, false))
                    {
                        result = cropped;
                    }
                }
                else if (target == 2)
                {
                    // The false call runs first, and && skips the true call if it fails.
                    if (WallpaperListViewer.applyWallpaper(viewer, cropped, false) && WallpaperListViewer.applyWallpaper(viewer, cropped, true))
                    {
                        result = cropped;
                    }
                }
            }
        }
        // Null means the file is absent, decoding failed or an apply call failed.
        return result;
    }

    @Override
    public final void onPostExecute(Object result)
    {
        super.onPostExecute(result);
        // This runs on the main thread after the apply calls have returned, so the bitmap is
        // recycled only once they are done with it.
        if (result != null)
        {
            ((Bitmap) result).recycle();
            Toast.makeText(viewer, viewer.getString(R.string.wallpaper_set_success), Toast.LENGTH_LONG).show();
            viewer.dismissLoading();
            // The rating dialog appears only when the viewer's isSharing flag is set.
            if (viewer.isSharing)
            {
                MainActivity.instance.showRatingDialog(viewer);
            }

            // When alarmRuning is 1, the autoWallpaperWork job is cancelled and the flag is
            // reset to "0".
            if (PreferenceStore.getInt("alarmRuning") == 1)
            {
                WorkManager.getInstance(viewer).cancelUniqueWork("autoWallpaperWork");
                PreferenceStore.putString("alarmRuning", "0");
            }
        }
        else
        {
            viewer.dismissLoading();
            Toast.makeText(viewer, viewer.getString(R.string.failed_to_set_wallpaper), Toast.LENGTH_LONG).show();
        }
    }
}
