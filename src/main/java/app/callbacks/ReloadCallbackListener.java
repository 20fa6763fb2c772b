/*
 * Answers a ResultCallback. On success it downloads the static selectedWallpaper through
 * PlaylistStore, with a follow-up tagged 23 that holds this listener and its viewer. Errors are
 * ignored.
 */
package app.callbacks;

import webview.compat.MainAction;
import app.store.PlaylistStore;
import app.result.ResultCallback;
import com.welneza.neon.WallpaperListViewer;

public final class ReloadCallbackListener implements ResultCallback {

    public final WallpaperListViewer viewer;

    public ReloadCallbackListener(WallpaperListViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onSuccess(Object result) {
        PlaylistStore.download(WallpaperListViewer.selectedWallpaper, new MainAction(23, this));
    }

    @Override
    public void onError(int code) {
    }

}
