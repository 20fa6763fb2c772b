/*
 * Handles the wallpaper popup menu for WallpaperListViewer. Add-to-playlist and set-as-alarm each
 * go through an interstitial with a follow-up tagged 26 or 21. The third id opens the selected
 * wallpaper's stored file, or first asks to download it. Unknown ids return false, reporting the
 * click as not handled.
 */
package app.callbacks;

import android.view.MenuItem;
import android.widget.PopupMenu;

import webview.compat.MainAction;
import app.store.PlaylistStore;
import app.wallpaper.core.DelayedAction;
import com.welneza.neon.MainActivity;
import com.welneza.neon.R;
import com.welneza.neon.WallpaperListViewer;

public final class MenuItemClickListener implements android.widget.PopupMenu.OnMenuItemClickListener {

    public final WallpaperListViewer viewer;

    public MenuItemClickListener(WallpaperListViewer v) {
        this.viewer = v;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.addtoplaylist:
                MainActivity.showInterstitial(new MainAction(26, this));
                return true;
            case R.id.setasalarm:
                MainActivity.showInterstitial(new DelayedAction(21, this));
                return true;
            // This id leads to openPlaylistEntry, which shows the stored file.
            case R.id.removefromplaylist:
                openPlaylistEntry();
                return true;
        }
        return false;
    }

    // Shows the stored wallpaper if it is in the playlist, otherwise asks to download it first.
    private void openPlaylistEntry() {
        final WallpaperListViewer v = viewer;
        boolean exists = PlaylistStore.isDownloaded(WallpaperListViewer.selectedWallpaper);
        if (!exists) {
            // When the wallpaper is not downloaded, the early return keeps getFilePath from
            // running; ReloadCallbackListener's success path starts the download instead.
            v.showDownloadConfirm(new ReloadCallbackListener(v));
            return;
        }
        String path = WallpaperListViewer.selectedWallpaper.getFilePath();
        v.showWallpaperDialog(path, false);
    }

}
