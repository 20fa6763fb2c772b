package i2;

// Smallest declaration for a Google Mobile Ads internal that PageLoader.launchAdOverlay (merged
// library code, no job reaches it) uses: the launcher settings.
public class AdConfig {
    public boolean useActivityContext;
    public IntentHandler intentHandler;
}
