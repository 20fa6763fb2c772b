package com.google.android.gms.internal.ads;

// Stand-in for a GMS ads internal type (ad SDK not served; never reached).
public class j4_2 {
    public byte[] d() {
        throw new UnsupportedOperationException();
    }
}
