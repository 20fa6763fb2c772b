package cache;

import java.io.IOException;

// Stand-in for Glide's DiskLruCache as library internals name it (never reached).
public class DiskCache {
    public Object writer;
    public int redundantOps;

    public void trimToSize() throws IOException {
        throw new UnsupportedOperationException();
    }

    public boolean needsRebuild() {
        return false;
    }

    public void rebuildJournal() throws IOException {
        throw new UnsupportedOperationException();
    }
}
