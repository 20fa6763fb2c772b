package collections;

// Stand-in for a simple map of library internals (androidx SimpleArrayMap style; never reached).
public class SimpleMap {
    public Object get(Object key) {
        return null;
    }

    public boolean containsKey(Object key) {
        return false;
    }
}
