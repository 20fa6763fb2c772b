package h6;

// Smallest declaration for a library internal that PageLoader (merged class) uses: Glide DiskCache.Writer.
public interface EntryWriter {
}
