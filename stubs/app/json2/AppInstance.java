package app.json2;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

// Stand-in for firebase-common's FirebaseApp as the library internals name it (never reached).
public class AppInstance {
    public static final Object LOCK = new Object();
    public static final Map<String, AppInstance> INSTANCES = null;
    public AtomicBoolean started;
    public Object listeners;
    public Supplier<Object> components;

    public void reinitialize() {
        throw new UnsupportedOperationException();
    }
}
