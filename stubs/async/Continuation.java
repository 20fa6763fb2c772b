package async;

// Smallest declaration for kotlin.coroutines.Continuation as AppUtils.awaitTask uses it.
public interface Continuation {
}
