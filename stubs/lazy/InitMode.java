package lazy;

// Stand-in for a library initialisation mode (library internals, never reached).
public class InitMode {
}
