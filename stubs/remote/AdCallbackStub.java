package remote;

/**
 * Stand-in for the Google Mobile Ads wrapper that carries a FullScreenContentCallback to the ad.
 */
public class AdCallbackStub {
    public final a2.p_2 callback;

    public AdCallbackStub(a2.p_2 callback) {
        this.callback = callback;
    }
}
