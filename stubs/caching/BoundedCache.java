package caching;

// Stand-in for an LRU cache base of library internals (never reached).
public class BoundedCache {
    public BoundedCache(int maxSize) {
    }

    public Object create(Object key) {
        return null;
    }
}
