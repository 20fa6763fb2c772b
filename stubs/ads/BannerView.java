package ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads AdView under the name WallpaperListViewer uses (see a2.i_2).
 */
public class BannerView extends a2.i_2 {
    public BannerView(Context context) {
        super(context);
    }
}
