package com.welneza.neon;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;

/**
 * Records the bitmaps that the app sets, by screen flag. Robolectric 4.18.1's own
 * ShadowWallpaperManager names android.app.wallpaper.WallpaperDescription (API 36), which the
 * API 35 android-all lacks, so WallpaperManager cannot even load with it; a test that sets
 * wallpapers uses this shadow instead: @Config(shadows = WallpaperManagerShadow.class).
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {
    /** FLAG_SYSTEM (home) and FLAG_LOCK to the last bitmap set there; cleared by reset(). */
    public static final HashMap<Integer, Bitmap> set = new HashMap<>();

    public static void reset() {
        set.clear();
    }

    @Implementation
    protected int setBitmap(Bitmap fullImage, Rect visibleCropHint, boolean allowBackup, int which) {
        for (int flag : new int[] {WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK}) {
            if ((which & flag) != 0) {
                // a copy: the app recycles its bitmap once it is set
                set.put(flag, fullImage.copy(fullImage.getConfig(), false));
            }
        }
        return set.size();
    }
}
