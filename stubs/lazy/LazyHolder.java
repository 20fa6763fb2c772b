package lazy;

// Stand-in for a library lazy-value holder (library internals, never reached).
public class LazyHolder {
    public Object value;
}
