package i2;

// Smallest declaration for a Google Mobile Ads internal that PageLoader.launchAdOverlay (merged
// library code, never reached) uses: the launcher settings.
public class AdConfig {
    public boolean useActivityContext;
    public IntentHandler intentHandler;
}
