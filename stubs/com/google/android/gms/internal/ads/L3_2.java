package com.google.android.gms.internal.ads;

// Stand-in for a Google Mobile Ads SDK internal callback (ad SDK not served; never reached).
public interface L3_2 {
    void c(zzaqk event);
}
