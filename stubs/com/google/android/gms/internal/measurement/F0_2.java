package com.google.android.gms.internal.measurement;

// Stand-in for a GMS measurement internal config type (GMS not served; never reached).
public class F0_2 {
    public int n() {
        return 0;
    }
}
