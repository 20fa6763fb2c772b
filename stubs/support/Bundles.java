package support;

import android.os.Bundle;

// Stand-in for bundle helpers of library internals (never reached).
public class Bundles {
    public static void apply(Object clock, Bundle extras, String key) {
        throw new UnsupportedOperationException();
    }
}
