package flow;

// Stand-in for kotlinx.coroutines' FlowCollector under the name TaggedWorker uses (library
// internals, never reached).
public interface EventSink {
}
