package com.google.android.gms.internal.ads;

// Smallest declaration for a Google Mobile Ads internal that PageLoader.launchAdOverlay (merged
// library code, never reached) uses: the flag keys.
public final class AdFlags {
    public static AdFlag overlayLaunchLogging = new AdFlag();
}
