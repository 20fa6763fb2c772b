package messaging;

import java.util.concurrent.Executor;

// Stand-in for Firebase Messaging's intent-handling service as library internals name it (never reached).
public class IntentDispatchService {
    public Executor executor;
}
