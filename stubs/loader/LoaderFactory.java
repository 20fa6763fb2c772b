package loader;

// Stand-in for Glide's ModelLoaderFactory under the name TaskDispatcher uses (library internals,
// never reached).
public interface LoaderFactory {
    Loader buildLoader(LoaderRegistry registry);
}
