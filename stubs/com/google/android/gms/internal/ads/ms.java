package com.google.android.gms.internal.ads;

// Stand-in for a Google Mobile Ads SDK JavaScript session (ad SDK not served; never reached).
public class ms {
    public void a() {
    }
}
