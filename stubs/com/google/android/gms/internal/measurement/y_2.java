package com.google.android.gms.internal.measurement;

import android.os.Parcel;

// Stand-in for GMS measurement's parcel checks (GMS not served; never reached).
public class y_2 {
    public static void b(Parcel parcel) {
        throw new UnsupportedOperationException();
    }
}
