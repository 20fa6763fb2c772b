package app.client;

import android.content.Context;

import app.async.Task;
import app.calls.TaskApiCallBuilder;

// Stand-in for GMS common's GoogleApi as library internals name it (never reached).
public class BaseApiClient {
    public BaseApiClient(Context context, Api api, ApiOptions options, ApiSettings settings) {
    }

    public Task runTask(int method, TaskApiCallBuilder call) {
        throw new UnsupportedOperationException();
    }
}
