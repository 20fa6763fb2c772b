package com.google.android.gms.common.api;

// Stand-in for GMS common's Status (GMS not served; never reached).
public class Status {
    public Status(int code, String message, Object pendingIntent, Object connectionResult) {
    }
}
