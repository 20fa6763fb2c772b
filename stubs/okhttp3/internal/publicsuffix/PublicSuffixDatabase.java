package okhttp3.internal.publicsuffix;

// Smallest declaration for a library internal that PageLoader (merged class) uses: okhttp3 PublicSuffixDatabase (WILDCARD_LABEL = "*").
public final class PublicSuffixDatabase {
    public static final byte[] WILDCARD_LABEL = {42};
}
