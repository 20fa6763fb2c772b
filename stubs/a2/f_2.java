package a2;

/**
 * Stand-in for the Google Mobile Ads AdSize: width a and height b in dp; i = BANNER (320x50),
 * k = INVALID (0x0); d = the anchored-adaptive flag that MainActivity.getAdSize sets.
 */
public class f_2 {
    public static final f_2 i = new f_2(320, 50);
    public static final f_2 k = new f_2(0, 0);

    public final int a;
    public final int b;
    public boolean d;

    public f_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
