package a2;

/**
 * Stand-in for the Google Mobile Ads FullScreenContentCallback: a() = onAdDismissedFullScreenContent,
 * c(AdError) = onAdFailedToShowFullScreenContent, e() = onAdShowedFullScreenContent.
 */
public abstract class p_2 {
    public void a() {
    }

    public void c(z2.l_2 adError) {
    }

    public void e() {
    }
}
