package ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads AdView under the name MainActivity uses (see a2.i_2).
 */
public class BannerAdView extends a2.i_2 {
    public BannerAdView(Context context) {
        super(context);
    }
}
