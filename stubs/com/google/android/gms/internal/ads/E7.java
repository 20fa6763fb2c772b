package com.google.android.gms.internal.ads;

// Stand-in for a Google Mobile Ads SDK flag type (ad SDK not served; never reached).
public class E7 {
}
