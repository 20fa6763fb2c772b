package app.listeners;

import app.result.ResultCallback;
import app.store.PlaylistStore;

/**
 * Save-done handler of a download (BitmapSaveTask): passes the outcome to the running download of
 * PlaylistStore.
 */
public final class ResultListener implements ResultCallback {

    @Override
    public void onSuccess(Object result) {
        // Success becomes code 0, which onResult treats as saved; the result object is dropped.
        PlaylistStore.instance.onResult(0);
    }

    @Override
    public void onError(int code) {
        // Codes pass unchanged; a code of 0 here would also read as success.
        PlaylistStore.instance.onResult(code);
    }
}
