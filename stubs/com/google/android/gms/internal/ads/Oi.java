package com.google.android.gms.internal.ads;

// Stand-in for the Google Mobile Ads SDK logger (ad SDK not served; never reached).
public class Oi {
    public static void h(String message, Throwable error) {
    }
}
