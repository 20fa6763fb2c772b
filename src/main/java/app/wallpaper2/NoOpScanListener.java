/*
 * Completion callback for media scans that ignores the scanned path and URI.
 */
package app.wallpaper2;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class NoOpScanListener implements MediaScannerConnection.OnScanCompletedListener {
  @Override
  public final void onScanCompleted(String str, Uri uri) {
  }
}
