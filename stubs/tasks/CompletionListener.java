package tasks;

// Stand-in for play-services-tasks' OnCompleteListener as MainAction names it (library internals,
// never reached).
public interface CompletionListener {
    void onComplete(AsyncOperation operation);
}
