package dispatch;

import analytics.CompletionTask;
import net.NetRequest;
import reply.NetResponse;

// Stand-in for Volley's ResponseDeliveryRunnable under the name TaggedWorker uses (library
// internals, never reached).
public class ResponseTask implements Runnable {
    public ResponseTask(NetRequest request, NetResponse response, CompletionTask then, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
