package z2;

/**
 * Stand-in for the Google Mobile Ads AdError: c = the message (getMessage()).
 */
public class l_2 {
    public final int a;
    public final Object c;

    public l_2(int code, String message) {
        this.a = code;
        this.c = message;
    }
}
