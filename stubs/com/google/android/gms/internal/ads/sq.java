package com.google.android.gms.internal.ads;

// Stand-in for the Google Mobile Ads SDK JavaScript session service (ad SDK not served; never
// reached).
public class sq {
    public Object y;
}
