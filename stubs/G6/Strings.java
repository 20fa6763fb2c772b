package G6;

// Smallest declaration for a library internal that PageLoader (merged class) uses: kotlin.text endsWith(suffix, ignoreCase).
public final class Strings {
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }
}
