package r;

// Stand-in for AppCompat's ActionMode under its obfuscated name: a() = finish (library internals,
// never reached).
public abstract class b_2 {
    public abstract void a();
}
