package g2;

// Smallest declaration for a Google Mobile Ads internal that PageLoader.launchAdOverlay (merged
// library code, no job reaches it) uses: the ad click callback.
public interface ClickListener {
    void onAdClicked();
}
