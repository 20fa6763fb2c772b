package n2;

// Smallest declaration for a library internal that PageLoader (merged class) uses: the trim/clear part of Glide's BitmapPool.
public interface Clearable {
    void trimMemory(int level);

    void clearMemory();
}
