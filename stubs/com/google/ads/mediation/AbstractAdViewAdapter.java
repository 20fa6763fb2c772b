package com.google.ads.mediation;

/**
 * Stand-in for the Google Mobile Ads mediation AbstractAdViewAdapter (type only; the app's
 * AdFullScreenCallback kind 1 takes one in a constructor nothing calls).
 */
public abstract class AbstractAdViewAdapter {
}
