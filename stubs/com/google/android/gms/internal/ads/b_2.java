package com.google.android.gms.internal.ads;

import java.util.Comparator;

// Stand-in for a GMS ads internal type (ad SDK not served; never reached).
public class b_2 implements Comparator {
    public b_2(int kind) {
    }

    @Override
    public int compare(Object a, Object b) {
        throw new UnsupportedOperationException();
    }
}
