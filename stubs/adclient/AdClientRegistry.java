package adclient;

import adhelper.AdClientHelper;

/**
 * Stand-in for the Google Mobile Ads client registry; helper is only read, never used.
 */
public final class AdClientRegistry {
    public static AdClientHelper helper = new AdClientHelper();
}
