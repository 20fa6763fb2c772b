package com.google.android.gms.internal.ads;

// Stand-in for a GMS ads internal type (ad SDK not served; never reached).
public class vB {
    public static String[] o(String text, boolean flag) {
        throw new UnsupportedOperationException();
    }

    public static int a(String word) {
        throw new UnsupportedOperationException();
    }
}
