package app.store;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welneza.neon.App;

import app.result.ResultCallback;
import app.ui.WallpaperImageCallback;
import app.wallpaper.Wallpaper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The downloaded wallpapers: the image files under Wallpaper.getWallpaperDirectory(). An instance
 * is one running download; it is the Glide target of the image load and keeps the callback that
 * gets the outcome.
 */
public final class PlaylistStore extends CustomTarget<Bitmap> {
    /**
     * The download started last. WallpaperImageCallback and ResultListener report its end here.
     */
    public static PlaylistStore instance;
    public final Wallpaper wallpaper;
    public final ResultCallback callback;

    public PlaylistStore(Wallpaper wallpaper, ResultCallback callback) {
        this.wallpaper = wallpaper;
        this.callback = callback;
    }

    public static boolean isDownloaded(Wallpaper wallpaper) {
        return new File(wallpaper.getFilePath()).exists();
    }

    /**
     * Loads the image as a bitmap; WallpaperImageCallback saves it to the wallpaper's file path and
     * the callback then gets the path, or an error when the load or the save fails.
     */
    public static void download(Wallpaper wallpaper, ResultCallback callback) {
        PlaylistStore store = new PlaylistStore(wallpaper, callback);
        // Set before the load starts, because the listener reports the end through this field; a
        // newer download replaces it.
        instance = store;
        // The listener, not this target, handles the bitmap, and onResourceReady does nothing;
        // into(store) is what starts the request.
        Glide.with(App.instance).asBitmap().load(wallpaper.imageUrl).listener(new WallpaperImageCallback(3, wallpaper)).into(store);
    }

    /**
     * One Wallpaper per ".jpg" file of the wallpaper directory, in file-name order. A file is named
     * title + id + ".jpg", so the trailing digits (at most 9) are taken as the id and the rest as
     * the title; getFilePath() of the result is the file itself, and the image URL is its path.
     */
    public static ArrayList<Wallpaper> getDownloaded() {
        ArrayList<Wallpaper> list = new ArrayList<>();
        File[] files = new File(Wallpaper.getWallpaperDirectory()).listFiles();
        // listFiles gives null when the directory is missing or cannot be read; the list is then
        // empty.
        if (files == null) {
            return list;
        }
        // All files share one directory, so sorting by path gives file-name order.
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName();
            if (!file.isFile() || !name.endsWith(".jpg")) {
                continue;
            }
            // Drops the 4 characters of ".jpg".
            String base = name.substring(0, name.length() - 4);
            int split = base.length();
            // Walks back over at most 9 trailing digits, so parseInt cannot overflow (999999999
            // fits an int). "Sky1234" gives split 3, id 1234, title "Sky"; "a12345678901" gives id
            // 345678901, title "a12".
            while (split > 0 && base.length() - split < 9 && Character.isDigit(base.charAt(split - 1))) {
                split--;
            }
            // No trailing digit means no id; such files are skipped.
            if (split == base.length()) {
                continue;
            }
            int id = Integer.parseInt(base.substring(split));
            // The file path serves as both image URL and file path; the last argument is left
            // null.
            list.add(new Wallpaper(id, base.substring(0, split), file.getPath(), file.getPath(), null));
        }
        return list;
    }

    /**
     * End of this download: 0 when the image was saved (the callback gets the file path), any
     * other code is passed to the callback as an error.
     */
    public void onResult(int code) {
        if (code == 0) {
            // Success hands over the path, not the bitmap.
            this.callback.onSuccess(this.wallpaper.getFilePath());
        } else {
            this.callback.onError(code);
        }
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The bitmap is handled by the request listener (WallpaperImageCallback).
    }

    /**
     * Nothing from the load is held, so nothing is released here.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
