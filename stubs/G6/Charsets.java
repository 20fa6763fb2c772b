package G6;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// Smallest declaration for a library internal that PageLoader (merged class) uses: kotlin.text.Charsets.
public final class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
