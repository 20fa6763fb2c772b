package display;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The size of the screen in pixels, as last measured.
 */
public final class ScreenInfo {
    public static int width;
    public static int height;

    /**
     * The values are fixed at call time. A rotation or resize is not seen until update is called
     * again.
     */
    public static void update(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }
}
