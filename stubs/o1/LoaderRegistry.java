package o1;

// Smallest declaration for a library internal that PageLoader (merged class) uses: Glide MultiModelLoaderFactory.
public interface LoaderRegistry {
    Loader loaderFor(Class modelClass, Class dataClass);
}
