package cancellable;

import kotlin.coroutines.Continuation;

// Smallest declaration for kotlinx.coroutines' CancellableContinuationImpl as AppUtils.awaitTask
// uses it. Never reached.
public class CancellableContinuation {
    public final int mode;
    public final Continuation delegate;

    public CancellableContinuation(int mode, Continuation delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    public void initCancellability() {
    }

    public Object getResult() {
        throw new UnsupportedOperationException();
    }
}
