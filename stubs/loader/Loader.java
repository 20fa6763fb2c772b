package loader;

// Stand-in for Glide's ModelLoader under the name TaskDispatcher uses (library internals, never
// reached).
public interface Loader {
}
