package app.json;

import com.google.android.gms.internal.ads.C3_2;

// Stand-in for Volley's NetworkResponse / Response as library internals name them (never reached).
public class ResponseData {
    public Object data;
    public Object headers;
    public Object allHeaders;

    public ResponseData(String result, C3_2 cacheEntry) {
    }
}
