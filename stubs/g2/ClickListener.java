package g2;

// Smallest declaration for a Google Mobile Ads internal that PageLoader.launchAdOverlay (merged
// library code, never reached) uses: the ad click callback.
public interface ClickListener {
    void onAdClicked();
}
