package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads remote ad listener: c() = onAdClosed, o() = onAdOpened.
 */
public class Pa {
    public void c() {
    }

    public void o() {
    }
}
