package imaging;

import android.graphics.Bitmap;

/**
 * Bitmap helpers for the viewer background.
 */
public final class BitmapUtils {

    /**
     * Returns a copy of the bitmap scaled by scale (at least 1x1 px) and blurred with a box blur of
     * the given radius, run once horizontally and once vertically. A radius below 1 only scales.
     */
    public static Bitmap transform(Bitmap source, float scale, int radius) {
        // The size is rounded and kept at least 1, so a tiny scale still yields a 1x1 bitmap. For
        // example, 1080 px at 0.25 gives 270.
        int width = Math.max(1, Math.round(source.getWidth() * scale));
        int height = Math.max(1, Math.round(source.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
        // The copy is mutable so setPixels below works. ARGB_8888 gives the packed int layout that
        // the channel shifts in blurPass expect.
        Bitmap result = scaled.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return result;
        }
        int[] pixels = new int[width * height];
        result.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] temp = new int[pixels.length];
        // The first pass runs along rows (step 1, next row width away) into temp. The second runs
        // along columns (step width, next column 1) back into pixels.
        blurPass(pixels, temp, width, height, radius, 1, width);
        blurPass(temp, pixels, height, width, radius, width, 1);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * One box-blur pass along lines of the given length: step moves along a line, lineStep to the
     * next line. Each channel is the average of the pixels within radius, clamped at the edges.
     */
    private static void blurPass(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        // For example, radius 2 averages 5 pixels. Integer division rounds each channel down.
        int window = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int a = 0, r = 0, g = 0, b = 0;
            // Edge pixels are repeated to fill the window, so the sum always covers exactly window
            // samples.
            for (int i = -radius; i <= radius; i++) {
                int c = in[base + Math.min(Math.max(i, 0), length - 1) * step];
                a += c >>> 24;
                r += (c >> 16) & 0xff;
                g += (c >> 8) & 0xff;
                b += c & 0xff;
            }
            for (int i = 0; i < length; i++) {
                out[base + i * step] = ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
                // The window slides by one: the pixel at i - radius leaves and the one at i +
                // radius + 1 enters, both clamped to the line.
                int leaving = in[base + Math.max(i - radius, 0) * step];
                int entering = in[base + Math.min(i + radius + 1, length - 1) * step];
                a += (entering >>> 24) - (leaving >>> 24);
                r += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                g += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                b += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }
}
