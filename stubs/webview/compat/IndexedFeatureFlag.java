package webview.compat;

// Stand-in for an androidx.webkit feature-flag base as library internals name it (never reached).
public class IndexedFeatureFlag extends FeatureFlag {
    public IndexedFeatureFlag(String name, int index, String key) {
        super(name, key);
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
