package com.google.android.gms.internal.ads;

// Stand-in for a GMS ads internal type (ad SDK not served; never reached).
public interface T_2 {
    boolean A(byte[] target, int offset, int length, boolean allowEndOfInput);
}
