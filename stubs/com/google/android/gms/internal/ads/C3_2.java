package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.Map;

// Stand-in for the cache entry type as the library internals name it (Volley Cache.Entry; never reached).
public class C3_2 {
    public byte[] a;
    public String b;
    public long c;
    public long d;
    public long e;
    public long f;
    public Map g;
    public List h;

    public C3_2(int kind) {
    }
}
