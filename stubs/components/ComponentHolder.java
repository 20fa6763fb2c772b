package components;

// Stand-in for firebase-common's heart-beat controller as the library internals name it (never reached).
public interface ComponentHolder {
    void release();
}
