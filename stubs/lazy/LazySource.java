package lazy;

// Stand-in for a library lazy-value source (library internals, never reached).
public interface LazySource {
}
