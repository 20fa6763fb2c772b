package inject;

// Stand-in for a Dagger-built context holder (library internals, never reached).
public class ContextHolder {
    public Object context;
}
