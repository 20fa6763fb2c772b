package com.google.android.gms.internal.ads;

// Stand-in for a GMS ads internal type (ad SDK not served; never reached).
public class Zb implements Runnable {
    public Zb(int kind, Object owner, Object value) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
