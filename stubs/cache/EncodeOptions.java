package cache;

// Stand-in for Glide's Options under the name TaskDispatcher uses (library internals, never reached).
public class EncodeOptions {
}
