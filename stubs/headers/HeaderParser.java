package headers;

import java.util.Map;

// Stand-in for Volley's HttpHeaderParser as library internals name it (never reached).
public class HeaderParser {
    public static String parseCharset(Map headers) {
        throw new UnsupportedOperationException();
    }

    public static long parseDate(String date) {
        throw new UnsupportedOperationException();
    }
}
