package c2;

/**
 * Stand-in for the Google Mobile Ads AdLoadCallback (base of InterstitialAdLoadCallback and
 * AppOpenAd.AppOpenAdLoadCallback): d(ad) = onAdLoaded, b(LoadAdError) = onAdFailedToLoad.
 */
public abstract class a_2 {
    public void b(a2.j_2 error) {
    }

    public void d(Object ad) {
    }
}
