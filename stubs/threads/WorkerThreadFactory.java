package threads;

import java.util.concurrent.ThreadFactory;

// Stand-in for a library thread factory (library internals, never reached).
public interface WorkerThreadFactory extends ThreadFactory {
}
