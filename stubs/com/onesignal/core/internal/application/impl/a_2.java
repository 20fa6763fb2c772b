package com.onesignal.core.internal.application.impl;

// Stand-in for a merged runnable of the OneSignal/Firebase internals (SDK not served; never reached).
public class a_2 implements Runnable {
    public a_2(Object owner, Object value, Object source, int kind) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
