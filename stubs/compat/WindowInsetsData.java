package compat;

// Stand-in for androidx.core's WindowInsetsCompat under the name TaggedWorker uses: topInset() =
// getSystemWindowInsetTop(), impl.isConsumed() (library internals, never reached).
public class WindowInsetsData {
    public Impl impl;

    public int topInset() {
        return 0;
    }

    public static class Impl {
        public boolean isConsumed() {
            return false;
        }
    }
}
