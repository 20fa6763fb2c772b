package m1;

import h1.CacheKey;
import h6.EntryWriter;

import java.io.File;

// Smallest declaration for a library internal that PageLoader (merged class) uses: Glide DiskCache.
public interface EntryCache {
    File getEntry(CacheKey key);

    void putEntry(CacheKey key, EntryWriter writer);

    void clearEntries();
}
