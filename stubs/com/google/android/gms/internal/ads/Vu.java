package com.google.android.gms.internal.ads;

// Stand-in for the immutable list type bundled in the Google Mobile Ads SDK (ad SDK not served;
// never reached).
public abstract class Vu extends java.util.AbstractList<String> {
}
