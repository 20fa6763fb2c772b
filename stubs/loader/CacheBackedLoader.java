package loader;

// Stand-in for Glide's HttpGlideUrlLoader under the name TaskDispatcher uses (library internals,
// never reached).
public class CacheBackedLoader implements Loader {
    public CacheBackedLoader(int kind, LoaderCache cache) {
    }
}
