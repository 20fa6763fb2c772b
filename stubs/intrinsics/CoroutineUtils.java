package intrinsics;

import async.Continuation;

// Smallest declaration for kotlin.coroutines.intrinsics.intercepted() as AppUtils.awaitTask uses it.
public final class CoroutineUtils {
    public static Continuation intercept(Continuation continuation) {
        return continuation;
    }
}
