package o1;

// Smallest declaration for a library internal that PageLoader (merged class) uses: Glide ModelLoaderFactory.
public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
