package g2;

import java.util.HashMap;
import java.util.Map;

// Smallest declaration for a Google Mobile Ads internal that PageLoader.launchAdOverlay (merged
// library code, never reached) uses: the flag values.
public final class AdSettings {
    public static AdSettings instance = new AdSettings();
    public final Map flags = new HashMap();
}
