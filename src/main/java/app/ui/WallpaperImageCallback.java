/*
 * Reacts to Glide image loads for the row adapters, the list viewer and wallpaper saving. Row
 * callbacks hide the spinner, and the viewer callback starts a background blur of the loaded
 * bitmap. The save callback writes the bitmap to the wallpaper's file path, or reports -1 to
 * PlaylistStore on failure. The viewer keeps the running BlurTask so that a later load can cancel
 * it.
 */
package app.ui;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.Bitmap;
import android.view.View;

import app.wallpaper.core.TaggedWorker;
import app.wallpaper2.BitmapSaveTask;
import app.wallpaper2.BlurTask;
import app.listeners.ResultListener;
import app.wallpaper.Wallpaper;
import app.store.PlaylistStore;

import com.bumptech.glide.load.engine.GlideException;
import com.welneza.neon.WallpaperListViewer;

/**
 * One image-load callback serving several owners; type picks how target is cast: 0 category
 * holder, 1 wallpaper holder, 2 list viewer, anything else a Wallpaper to save. Every callback
 * returns false, so Glide still hands the image to its target.
 */
public final class WallpaperImageCallback implements RequestListener {
    public final int type;
    public final Object target;

    public WallpaperImageCallback(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    private void handleFailure(GlideException exception) {
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        switch (this.type) {
            // Hiding the spinner on failure as well keeps it from spinning over the placeholder
            // when a load never succeeds.
            case 0:
                ((CategoryViewHolder) this.target).progressView.setVisibility(View.GONE);
                return false;
            case 1:
                ((WallpaperViewHolder) this.target).progressView.setVisibility(View.GONE);
                return false;
            case 2:
                return false;
            default:
                // A failed save load is reported as -1 to the shared PlaylistStore, while the
                // success path below hands the bitmap to BitmapSaveTask.
                PlaylistStore.instance.onResult(-1);
                return false;
        }
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.type) {
            case 0:
                ((CategoryViewHolder) this.target).progressView.setVisibility(View.GONE);
                return false;
            case 1:
                ((WallpaperViewHolder) this.target).progressView.setVisibility(View.GONE);
                return false;
            case 2:
                WallpaperListViewer wallpaperListViewer = (WallpaperListViewer) this.target;
                Bitmap bitmap = (Bitmap) resource;
                // Stop the previous task before starting a new one
                if (wallpaperListViewer.blurTask != null) {
                    wallpaperListViewer.blurTask.cancelled = true;
                    wallpaperListViewer.blurTask = null;
                }
                // The TaggedWorker with code 21 wraps this callback and becomes the blur task's
                // host.
                TaggedWorker callback = new TaggedWorker(21, this);
                BlurTask blurTask = new BlurTask();
                blurTask.cancelled = false;
                blurTask.host = callback;
                blurTask.sourceBitmap = bitmap;
                // Radius and scale are the same for every image; nothing here derives them from
                // the bitmap size.
                blurTask.radius = 10;
                blurTask.scale = 0.15f;
                blurTask.execute();
                // The task is stored after execute, so the next onResourceReady for this viewer
                // finds it and cancels it.
                wallpaperListViewer.blurTask = blurTask;
                return false;
            default:
                // Any type above 2 treats target as a Wallpaper and saves the bitmap to its file
                // path.
                Bitmap bitmap2 = (Bitmap) resource;
                String filePath = ((Wallpaper) this.target).getFilePath();
                ResultListener _callback = new ResultListener();
                new BitmapSaveTask(bitmap2, filePath, _callback);
                return false;
        }
    }
}
