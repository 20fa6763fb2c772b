package com.google.android.gms.internal.ads;

// Stand-in for a GMS ads internal type (ad SDK not served; never reached).
public class b6_2 {
    public b6_2(int kind) {
    }

    public byte[] q1(String value) {
        throw new UnsupportedOperationException();
    }
}
