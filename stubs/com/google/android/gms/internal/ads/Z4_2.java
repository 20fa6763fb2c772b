package com.google.android.gms.internal.ads;

import android.content.Context;

// Stand-in for a GMS ads internal type (ad SDK not served; never reached).
public class Z4_2 {
    public static Object u(Context context, Object options) {
        throw new UnsupportedOperationException();
    }
}
