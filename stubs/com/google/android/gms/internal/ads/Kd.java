package com.google.android.gms.internal.ads;

// Stand-in for a Google Mobile Ads SDK internal listener (ad SDK not served; never reached).
public class Kd {
    public void b(zzaqk event) {
    }
}
