package dispatch;

import com.android.volley.Response;

import net.NetRequest;

// Stand-in for Volley's ResponseDeliveryRunnable under the name TaggedWorker uses (library
// internals, never reached).
public class ResponseTask implements Runnable {
    public ResponseTask(NetRequest request, Response<?> response, Runnable then, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
