package app.json;

import app.callbacks.ShowAdClickListener;
import app.store.PlaylistStore;
import com.welneza.neon.WallpaperDeleteCallback;
import com.welneza.neon.WallpaperListViewer;

import listeners.DoneListener;

/**
 * Runs after the interstitial of the download button: downloads the selected wallpaper and
 * reports to WallpaperDeleteCallback, which may then ask for a rating (showRating).
 */
public final class MainCallback implements DoneListener {
    public final ShowAdClickListener listener;
    /**
     * Only stored here; it goes to WallpaperDeleteCallback along with this object.
     */
    public final boolean showRating;

    public MainCallback(ShowAdClickListener listener, boolean showRating) {
        this.listener = listener;
        this.showRating = showRating;
    }

    @Override
    public final void onDone(Integer value) {
        // The value is ignored, and selectedWallpaper is read when the interstitial ends, not when
        // the button was pressed.
        PlaylistStore.download(WallpaperListViewer.selectedWallpaper, new WallpaperDeleteCallback(this));
    }
}
