package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads mediation interstitial listener implementation: y = the remote
 * ad listener (Pa).
 */
public class Nq implements m2.j_2 {
    public Object y;
}
