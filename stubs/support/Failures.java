package support;

// Stand-in for kotlin.Result.failure as R8 outlined it (library internals, never reached).
public class Failures {
    public static Object of(Throwable error) {
        // Null here; Kotlin returns a Failure wrapper.
        return null;
    }
}
