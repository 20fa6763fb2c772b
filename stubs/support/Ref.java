package support;

// Stand-in for Glide's Resource as library internals name it (never reached).
public interface Ref {
    Object get();

    void recycle();
}
