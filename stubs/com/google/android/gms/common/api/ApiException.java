package com.google.android.gms.common.api;

// Stand-in for GMS common's ApiException (GMS not served; never reached).
public class ApiException extends Exception {
    public ApiException(Status status) {
    }
}
