package lazy;

// Stand-in for a library lazy value (library internals, never reached).
public class LazyValue {
    public LazyValue(LazyHolder holder) {
    }
}
