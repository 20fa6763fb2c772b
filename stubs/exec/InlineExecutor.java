package exec;

import java.util.concurrent.Executor;

// Stand-in for an inline executor of library internals (never reached).
public class InlineExecutor implements Executor {
    public InlineExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        throw new UnsupportedOperationException();
    }
}
