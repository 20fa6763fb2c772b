/*
 * Closes the dialog and requests an interstitial whose MainCallback follow-up gets this listener,
 * and with it the viewer, flag and name. The callback also gets whether shouldShowInterstitial
 * held and MainActivity.instance existed at click time.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import app.json.MainCallback;
import com.welneza.neon.MainActivity;
import com.welneza.neon.WallpaperListViewer;

public final class ShowAdClickListener implements View.OnClickListener {

    public final WallpaperListViewer viewer;
    public final Dialog dialog;
    public final boolean flag;
    public final String name;

    public ShowAdClickListener(WallpaperListViewer viewer, Dialog dialog, boolean flag, String name) {
        this.viewer = viewer;
        this.dialog = dialog;
        this.flag = flag;
        this.name = name;
    }


    @Override
    public void onClick(View v) {
        dialog.dismiss();
        boolean loaded = false;
        // Both must hold; without a MainActivity instance, loaded stays false even when
        // shouldShowInterstitial returns true.
        if (MainActivity.shouldShowInterstitial() && MainActivity.instance != null) {
            loaded = true;
        }
        dialog.dismiss();
        MainActivity.showInterstitial(new MainCallback(this, loaded));
    }


}
