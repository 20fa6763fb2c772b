package m2;

/**
 * Stand-in for the Google Mobile Ads MediationInterstitialListener (type only).
 */
public interface j_2 {
}
