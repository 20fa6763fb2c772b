package a2;

/**
 * Stand-in for the Google Mobile Ads LoadAdError (an AdError): c = the message (getMessage()).
 */
public class j_2 extends z2.l_2 {
    public j_2(int code, String message) {
        super(code, message);
    }
}
