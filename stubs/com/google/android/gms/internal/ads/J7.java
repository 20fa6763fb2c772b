package com.google.android.gms.internal.ads;

// Stand-in for the Google Mobile Ads SDK flag table (ad SDK not served; never reached).
public class J7 {
    public static E7 K9;
    public static E7 L9;
    public static E7 yb;
}
