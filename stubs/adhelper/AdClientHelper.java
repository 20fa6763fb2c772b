package adhelper;

/**
 * Stand-in for a Google Mobile Ads client helper type (MainActivity.getAdSize keeps an unused
 * reference to it).
 */
public class AdClientHelper {
}
