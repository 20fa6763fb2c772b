package ads;

/**
 * Stand-in for the Google Mobile Ads AdRequest under the name MainActivity and AppOpenAdManager use
 * (see a2.e_2); built from the app's AdRequest.Builder (ListCallback kind 14).
 */
public class AdListenerWrap extends a2.e_2 {
    public AdListenerWrap(Object builder) {
        super(builder);
    }
}
