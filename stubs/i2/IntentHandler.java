package i2;

// Smallest declaration for a Google Mobile Ads internal that PageLoader.launchAdOverlay (merged
// library code, no job reaches it) uses: an intent handler.
public interface IntentHandler {
}
