package webutil;

import android.net.Uri;

// Stand-in for a GMS ads internal URI helper (ad SDK not served; never reached).
public class UriHelper {
    public static UriHelperFactory shared;

    public static Object load(Uri uri) {
        throw new UnsupportedOperationException();
    }
}
