package flowimpl;

import flow.EventSink;
import kotlin.coroutines.CoroutineContext;

// Stand-in for kotlinx.coroutines' SafeCollector under the name TaggedWorker uses (library
// internals, never reached).
public class GuardedSink implements EventSink {
    public GuardedSink(EventSink collector, CoroutineContext context) {
    }

    public void releaseIntercepted() {
    }
}
