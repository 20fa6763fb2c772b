package webview.compat;

// Stand-in for androidx.webkit's WebViewFeatureInternal as library internals name it (never reached).
public class Features {
    public static FeatureFlag multiProcessFeature;

    public static RuntimeException unsupported() {
        throw new UnsupportedOperationException();
    }

    public static FeatureFlag messagePayloadFeature;
}
