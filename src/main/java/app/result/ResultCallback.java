package app.result;

/**
 * Outcome of an asynchronous job: a result, or an error code.
 */
public interface ResultCallback {
    /**
     * The result's type depends on the job; receivers cast it.
     */
    void onSuccess(Object result);

    /**
     * PlaylistStore.onResult takes code 0 as success; the listeners shown send -1 for failures.
     */
    void onError(int code);
}
