package h1;

// Smallest declaration for a library internal that PageLoader (merged class) uses: Glide Key.
public interface CacheKey {
}
