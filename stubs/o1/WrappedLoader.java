package o1;

// Smallest declaration for a library internal that PageLoader (merged class) uses: a Glide ModelLoader that wraps another one.
public class WrappedLoader implements Loader {
    public final Loader delegate;
    public final int kind;

    public WrappedLoader(Loader delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
