package a2;

/**
 * Stand-in for the Google Mobile Ads AdRequest, built from the app's AdRequest.Builder (the merged
 * ListCallback of kind 14), which the stand-in only keeps.
 */
public class e_2 {
    public final Object builder;

    public e_2(Object builder) {
        this.builder = builder;
    }
}
