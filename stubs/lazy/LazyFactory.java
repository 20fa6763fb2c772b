package lazy;

// Stand-in for a library lazy-value factory (library internals, never reached).
public interface LazyFactory {
    Object create();
}
