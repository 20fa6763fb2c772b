package lazy;

// Stand-in for a library value bound to an initialisation mode (library internals, never reached).
public class ModeBoundValue {
    public ModeBoundValue(Object source, InitMode mode) {
    }
}
