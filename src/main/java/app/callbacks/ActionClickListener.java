/*
 * Routes a dialog button click to one of five actions chosen by kind. Kind 0 shares the file at
 * path through the viewer. Kinds 1 to 4 close the dialog, then pass the static selectedWallpaper
 * to downloadIfNeeded. Each also passes a follow-up object tagged 19 or 20 that holds this
 * listener, so the viewer, dialog and path stay reachable after the download step.
 */
package app.callbacks;

import android.view.View;

import app.tasks.ListCallback;
import app.wallpaper.core.DelayedAction;
import app.wallpaper.core.TaggedWorker;
import com.welneza.neon.WallpaperListViewer;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * The three-argument constructor always sets 0 and the four-argument one copies which; any
     * value other than 0 to 3, including 4, takes the default branch with DelayedAction tagged 20.
     */
    public final int kind;          // 0..4 at construction
    public final WallpaperListViewer viewer;
    public final android.app.Dialog dialog;
    public final String path;

    /**
     * The path comes before the dialog here but after it in the other constructor, so calls are
     * told apart by argument types.
     */
    public ActionClickListener(WallpaperListViewer v, String path, android.app.Dialog d) {
        this.kind = 0;
        this.viewer = v;
        this.path = path;
        this.dialog = d;
    }

    public ActionClickListener(WallpaperListViewer v, android.app.Dialog d, String path, int which) {
        this.kind = which;
        this.viewer = v;
        this.dialog = d;
        this.path = path;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Sharing runs before the dismiss here, while every other branch dismisses first
                // and then starts the download.
                viewer.shareImage(path);
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                WallpaperListViewer.downloadIfNeeded(viewer, WallpaperListViewer.selectedWallpaper, new TaggedWorker(19, this));
                break;
            case 2:
                dialog.dismiss();
                WallpaperListViewer.downloadIfNeeded(viewer, WallpaperListViewer.selectedWallpaper, new DelayedAction(19, this));
                break;
            case 3:
                dialog.dismiss();
                WallpaperListViewer.downloadIfNeeded(viewer, WallpaperListViewer.selectedWallpaper, new ListCallback(19, this));
                break;
            default:
                dialog.dismiss();
                WallpaperListViewer.downloadIfNeeded(viewer, WallpaperListViewer.selectedWallpaper, new DelayedAction(20, this));
                break;
        }
    }

}
