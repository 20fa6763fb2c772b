package flowimpl;

// Stand-in for kotlinx.coroutines' internal NULL marker (library internals, never reached).
public class Markers {
    public static Object EMPTY;
}
