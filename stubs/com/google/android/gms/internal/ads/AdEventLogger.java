package com.google.android.gms.internal.ads;

// Smallest declaration for a Google Mobile Ads internal that PageLoader.launchAdOverlay (merged
// library code, never reached) uses: the event logger handed on.
public class AdEventLogger {
}
