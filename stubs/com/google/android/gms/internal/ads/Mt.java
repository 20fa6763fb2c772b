package com.google.android.gms.internal.ads;

// Stand-in for a Google Mobile Ads SDK overlay event: a = code, b = message (ad SDK not served;
// never reached).
public class Mt {
    public int a;
    public String b;
}
