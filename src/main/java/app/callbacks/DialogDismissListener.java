/*
 * Reacts to a dialog closing in one of two hosts, picked by kind. Kind 0 sets
 * MainActivity.adBlocked. Any other kind clears WallpaperListViewer.isExpanded and rotates its
 * expand button back to 0 degrees over 200 ms.
 */
package app.callbacks;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.welneza.neon.MainActivity;
import com.welneza.neon.WallpaperListViewer;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    /**
     * The host must be a MainActivity for kind 0 and a WallpaperListViewer for any other kind, or
     * the cast in onDismiss throws ClassCastException.
     */
    public final AppCompatActivity target;

    public DialogDismissListener(AppCompatActivity host, int kind) {
        this.kind = kind;
        this.target = host;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                ((MainActivity) this.target).adBlocked = true;
                return;
            default:
                WallpaperListViewer wallpaperListViewer = (WallpaperListViewer) this.target;
                wallpaperListViewer.isExpanded = false;
                wallpaperListViewer.expandButton.animate().rotation(0.0f).setDuration(200).start();
        }
    }
}
