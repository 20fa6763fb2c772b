package delivery;

import android.os.Handler;

import java.util.concurrent.Executor;

// Stand-in for the executor inside Volley's ExecutorDelivery (library internals, never reached).
public class HandlerExecutor implements Executor {
    public HandlerExecutor(Handler handler, int kind) {
    }

    @Override
    public void execute(Runnable command) {
    }
}
