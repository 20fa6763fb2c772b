package com.google.android.gms.internal.measurement;

// Stand-in for a GMS measurement internal callback type (GMS not served; never reached).
public class L_2 {
}
