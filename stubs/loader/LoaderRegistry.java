package loader;

// Stand-in for Glide's MultiModelLoaderFactory under the name TaskDispatcher uses (library
// internals, never reached).
public class LoaderRegistry {
    public Loader build(Class modelClass, Class dataClass) {
        return null;
    }
}
