package coroutines;

// Stand-in for kotlinx.coroutines' CancellableContinuation (library internals, never reached).
public class SuspendedCall {
    public void resumeWith(Object result) {
    }

    public boolean cancel(Throwable cause) {
        return false;
    }
}
