package i2;

// Smallest declaration for a Google Mobile Ads internal that PageLoader.launchAdOverlay (merged
// library code, never reached) uses: an intent handler.
public interface IntentHandler {
}
