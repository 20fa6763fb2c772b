/*
 * Clears the static settingsDialogShowing flag in WallpaperListViewer whenever the dialog this
 * listener is attached to is dismissed.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.welneza.neon.WallpaperListViewer;

public final class DismissResetListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
        WallpaperListViewer.settingsDialogShowing = false;
    }
}
