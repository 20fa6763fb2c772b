package com.google.android.gms.internal.measurement;

import android.os.Parcel;

// Stand-in for GMS measurement's binder stub base (GMS not served; never reached).
public class x_2 {
    public x_2(String descriptor) {
    }

    public boolean V(int code, Parcel data, Parcel reply) {
        return false;
    }
}
