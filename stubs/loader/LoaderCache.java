package loader;

// Stand-in for Glide's ModelCache under the name TaskDispatcher uses (library internals, never
// reached).
public class LoaderCache {
    public LoaderCache(int size) {
    }
}
