package com.google.android.gms.internal.ads;

// Stand-in for Glide's ArrayPool as bundled in the ads SDK: d(size, type) = get, h(array) = put
// (never reached).
public class Tm {
    public Object d(int size, Class type) {
        return null;
    }

    public void h(Object array) {
    }
}
