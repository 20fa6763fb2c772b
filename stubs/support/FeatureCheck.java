package support;

// Stand-in for androidx.webkit's feature check as library internals name it (never reached).
public class FeatureCheck {
    public static boolean isSupported(String feature) {
        // Always false, unlike androidx.webkit, which asks WebView.
        return false;
    }
}
