package app.wallpaper2;

import imaging.BitmapUtils;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import app.ui.WallpaperImageCallback;
import app.wallpaper.core.TaggedWorker;
import com.welneza.neon.WallpaperListViewer;

/**
 * Scales and blurs sourceBitmap off the main thread, then cross-fades the result into whichever of
 * the viewer's two background images is not currently showing.
 */
public final class BlurTask extends AsyncTask {
  /**
   * This field, not AsyncTask's own cancel state, is what onPostExecute checks; the background
   * work still runs to the end.
   */
  public boolean cancelled;
  public TaggedWorker host;
  public float scale;
  public Bitmap sourceBitmap;
  public int radius;

  @Override
  public final Object doInBackground(Object... objs) {
    // Any failure in the transform yields null, and onPostExecute then sets null as the background
    // image.
    try {
      // Runs on a worker thread; sourceBitmap, scale and radius must be set before execute.
      return BitmapUtils.transform(this.sourceBitmap, this.scale, this.radius);
    } catch (Exception e) {
      return null;
    }
  }

  @Override
  public final void onPostExecute(Object b) {
    // When cancelled is set, the result is dropped and pageIndex stays unchanged.
    if (!this.cancelled) {
      // host.target must be a WallpaperImageCallback whose target is the viewer; otherwise these
      // casts throw.
      WallpaperImageCallback wallpaperImageCallback = (WallpaperImageCallback)this.host.target;
      WallpaperListViewer wallpaperListViewer = (WallpaperListViewer)wallpaperImageCallback.target;
      Bitmap bmp = (Bitmap)b;
      // pageIndex alternates between 0 and 1. Each result goes into the other background while the
      // shown one fades out over 500 ms.
      if (wallpaperListViewer.pageIndex == 0) {
        wallpaperListViewer.firstBackground.setImageBitmap(bmp);
        wallpaperListViewer.firstBackground.clearAnimation();
        wallpaperListViewer.firstBackground.animate().alpha(1f).setDuration(500L).start();
        wallpaperListViewer.secondBackground.clearAnimation();
        // pageIndex now names the background just faded out, which the next result will fill.
        wallpaperListViewer.pageIndex = 1;
        wallpaperListViewer.secondBackground.animate().alpha(0f).setDuration(500L).start();
      } else {
        wallpaperListViewer.secondBackground.setImageBitmap(bmp);
        wallpaperListViewer.secondBackground.clearAnimation();
        wallpaperListViewer.secondBackground.animate().alpha(1f).setDuration(500L).start();
        // Mirror of the branch above with the two backgrounds swapped; a change to one needs the
        // same change in the other.
        wallpaperListViewer.pageIndex = 0;
        wallpaperListViewer.firstBackground.clearAnimation();
        wallpaperListViewer.firstBackground.animate().alpha(0f).setDuration(500L).start();
      }
    }
  }
}
