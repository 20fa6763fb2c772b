/*
 * Writes a bitmap to filePath as a JPEG at quality 100 on a background thread. It then reports
 * success with the path, or failure with code -1, through the callback on the main thread. The
 * task starts itself in its constructor, so callers only need to construct it.
 */
package app.wallpaper2;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.util.Log;

import app.wallpaper.Wallpaper;
import app.result.ResultCallback;
import com.welneza.neon.App;

import java.io.File;
import java.io.FileOutputStream;

public final class BitmapSaveTask extends AsyncTask {
  public final ResultCallback callback;
  public final Bitmap bitmap;
  public final String filePath;

  public BitmapSaveTask(Bitmap bitmap, String filePath, ResultCallback callback) {
    this.callback = callback;
    this.bitmap = bitmap;
    this.filePath = filePath;
    this.execute();
  }

  @Override
  public final Object doInBackground(Object... objs) {
    Log.e("tag1", "saving image " + filePath);
    // Both the wallpaper directory and the file's own parent are created, since filePath need not
    // lie under the former.
    File wallpaperDir = new File(Wallpaper.getWallpaperDirectory());
    if(!wallpaperDir.exists())
      wallpaperDir.mkdirs();

    File file = new File(filePath);
    File fileDir = new File(file.getParent());
    if (!fileDir.exists())
      fileDir.mkdirs();

    Log.e("tag1", "saving image " + filePath + "  at path " + file.getPath());
    try {
      FileOutputStream fileOutputStream = new FileOutputStream(file);
      boolean written = this.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
      fileOutputStream.flush();
      fileOutputStream.close();
      // A failed compress leaves a broken file, which would count as stored; it is removed and the
      // save reported as failed.
      if (!written) {
        file.delete();
        return false;
      }
      Log.e("tag1", "scaning gallery");
      try {
        // The media scanner is asked to index the new file. A scan failure is only printed, and
        // the save still counts as successful.
        MediaScannerConnection.scanFile(App.instance, new String[]{filePath}, null, new NoOpScanListener());
      } catch (Exception e) {
        e.printStackTrace();
      }
      return true;
    } catch (Exception e) {
      // An exception from opening, writing or closing the file is logged and reported as failure.
      Log.e("tag1", "exception while saving file " + filePath + "              " + e.getMessage());
      e.printStackTrace();
      return false;
    }
  }

  @Override
  public final void onPostExecute(Object b) {
    // doInBackground returns only Boolean values, so this cast holds.
    Boolean bVal = (Boolean)b;
    ResultCallback resultCallback = this.callback;
    if(bVal)
      resultCallback.onSuccess(filePath);
    else
      resultCallback.onError(-1);
  }
}
