package app.ui;

import A1.d_2;

import android.graphics.Bitmap;

import app.handlers.DispatchCallback;
import app.imaging.BitmapSaver;
import app.imaging.BitmapTask;
import app.listeners.ResultListener;
import app.model.Wallpaper;
import app.store.PlaylistStore;

import com.bumptech.glide.load.engine.GlideException;
import com.welneza.neon.WallpaperListViewer;

/**
 * One image-load callback serving several owners; type picks how target is cast: 0 category
 * holder, 1 wallpaper holder, 2 list viewer, anything else a Wallpaper to save.
 */
public final class WallpaperImageCallback implements d_2 {
    public final int type;
    public final Object target;

    public WallpaperImageCallback(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    private void handleFailure(GlideException exception) {
    }

    @Override
    public void b(GlideException e) {
        // On failure the spinner is hidden for the holders; type 2 does nothing, and any other
        // type reports -1 to the playlist store.
        switch (this.type) {
            case 0:
                ((CategoryViewHolder) this.target).progressView.setVisibility(8);
                return;
            case 1:
                ((WallpaperViewHolder) this.target).progressView.setVisibility(8);
                return;
            case 2:
                return;
            default:
                PlaylistStore.instance.onResult(-1);
                return;
        }
    }

    @Override
    public void j(Object resource) {
        switch (this.type) {
            case 0:
                ((CategoryViewHolder) this.target).progressView.setVisibility(8);
                return;
            case 1:
                ((WallpaperViewHolder) this.target).progressView.setVisibility(8);
                return;
            case 2:
                // For the viewer, the loaded bitmap is blurred in the background at radius 10 and
                // scale 0.15.
                WallpaperListViewer wallpaperListViewer = (WallpaperListViewer) this.target;
                Bitmap bitmap = (Bitmap) resource;
                // Stop the previous task before starting a new one
                if (wallpaperListViewer.adLoader != null) {
                    wallpaperListViewer.adLoader.cancelled = true;
                    wallpaperListViewer.adLoader = null;
                }
                DispatchCallback callback = new DispatchCallback(21, this);
                BitmapTask wallpaper = new BitmapTask();
                wallpaper.cancelled = false;
                wallpaper.callback = callback;
                wallpaper.bitmap = bitmap;
                wallpaper.radius = 10;
                wallpaper.scale = 0.15f;
                wallpaper.execute();
                // Stored after execute so the next load can cancel this task.
                wallpaperListViewer.adLoader = wallpaper;
                return;
            default:
                // Any type above 2 treats target as a Wallpaper and saves the bitmap under its
                // name.
                Bitmap bitmap2 = (Bitmap) resource;
                String name = ((Wallpaper) this.target).getName();
                ResultListener _callback = new ResultListener();
                new BitmapSaver(bitmap2, name, _callback);
                return;
        }
    }
}
