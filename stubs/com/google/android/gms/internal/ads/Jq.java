package com.google.android.gms.internal.ads;

// Stand-in for a GMS ads internal type (ad SDK not served; never reached).
public class Jq {
    public Flags a;
    public Info b;
    public Reporter c;
    public Rr d;
    public Object e;

    public static class Flags {
        public boolean i0;
        public Object x0;
    }

    public static class Info {
        public String b;
    }

    public static class Reporter {
        public void a(String value, Object flag, Object extra, Object more) {
            throw new UnsupportedOperationException();
        }
    }
}
