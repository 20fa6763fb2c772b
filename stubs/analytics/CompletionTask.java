package analytics;

// Stand-in for the Runnable Volley posts after a response, under the name TaggedWorker uses
// (library internals, never reached).
public interface CompletionTask {
}
