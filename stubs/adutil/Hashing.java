package adutil;

// Stand-in for a Google Mobile Ads SDK hashing helper (library internals, never reached).
public class Hashing {
    public static String digest(String text, String algorithm) {
        return null;
    }
}
