package a2;

/**
 * Stand-in for the Google Mobile Ads AdListener (banner events). Obfuscated names as the app calls
 * them: i() = onAdLoaded, b(LoadAdError) = onAdFailedToLoad.
 */
public abstract class b_2 {
    public void i() {
    }

    public void b(j_2 error) {
    }
}
