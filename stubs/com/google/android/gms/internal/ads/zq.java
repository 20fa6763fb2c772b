package com.google.android.gms.internal.ads;

import org.json.JSONObject;

// Smallest declaration for the GMA SDK JSON holder that AppUtils.writeValue/toJsonString read.
public class zq {
    public JSONObject d;
}
