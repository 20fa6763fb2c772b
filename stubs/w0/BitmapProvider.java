package w0;

import android.graphics.Bitmap;

// Smallest declaration for a library internal that PageLoader (merged class) uses: Glide BitmapPool.
public interface BitmapProvider {
    void putBitmap(Bitmap bitmap);

    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config);
}
