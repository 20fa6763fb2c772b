package lazy;

// Stand-in for the library's initialisation modes (library internals, never reached).
public class InitModes {
    public static InitMode DEFAULT;
}
