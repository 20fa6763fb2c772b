package f2;

import d0.AdIntentLauncher;

import j2.OverlayLauncher;

// Smallest declaration for a Google Mobile Ads internal that PageLoader.launchAdOverlay (merged
// library code, never reached) uses: the SDK singletons.
public final class AdGlobals {
    public static AdGlobals instance = new AdGlobals();
    public AdIntentLauncher intentLauncher;
    public OverlayLauncher overlayLauncher;
}
