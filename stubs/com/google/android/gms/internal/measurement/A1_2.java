package com.google.android.gms.internal.measurement;

// Stand-in for a GMS measurement internal type (GMS not served; never reached).
public class A1_2 {
    public A1_2(String adUnitId) {
    }
}
