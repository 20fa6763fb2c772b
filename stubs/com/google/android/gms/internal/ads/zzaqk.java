package com.google.android.gms.internal.ads;

// Stand-in for a Google Mobile Ads SDK internal event (ad SDK not served; never reached).
public class zzaqk {
}
