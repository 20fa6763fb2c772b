package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// Stand-in for kotlinx.coroutines' StateFlowImpl state holder under the name TaggedWorker uses:
// STATE = the _state updater (library internals, never reached).
public class AtomicState {
    public static AtomicReferenceFieldUpdater<AtomicState, Object> STATE;

    public AtomicState(Object initial) {
    }

    public boolean casState(Object expected, Object update) {
        return false;
    }
}
