package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.OutputStream;

// Stand-in for a GMS ads internal type: stream helpers of a disk cache (ad SDK not served; never reached).
public class T3_2 {
    public T3_2(int kind, long time, String name, String value) {
    }

    public static int i(R3 in) throws IOException {
        throw new UnsupportedOperationException();
    }

    public static long j(R3 in) throws IOException {
        throw new UnsupportedOperationException();
    }

    public static String k(R3 in) throws IOException {
        throw new UnsupportedOperationException();
    }

    public static void n(OutputStream out, int value) throws IOException {
        throw new UnsupportedOperationException();
    }

    public static void o(OutputStream out, long value) throws IOException {
        throw new UnsupportedOperationException();
    }

    public static void p(OutputStream out, String value) throws IOException {
        throw new UnsupportedOperationException();
    }
}
