package com.google.android.gms.internal.measurement;

// Stand-in for a GMS measurement internal type (GMS not served; never reached).
public class F1_2 {
    public F1_2(Object handle) {
    }
}
