package com.google.android.gms.internal.measurement;

// Stand-in for a GMS measurement internal type (GMS not served; never reached).
public class D_2 {
}
