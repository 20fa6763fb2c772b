/*
 * Requests the app-set ID through a task-based call. getAppSetIdInfo first asks the availability
 * checker about version 212800000 for the stored context, and stops early on any nonzero answer.
 * Otherwise it builds a TaskApiCallBuilder that carries the APP_SET_ID feature and an AppSetTask
 * callback bound to this client, then hands it to runTask. The shared API descriptor reaches the
 * base class through the constructor.
 */
package app.appset;

import app.appsetid.AppSetFeatures;
import app.appsetid.AppSetIdClient;

import app.async.Task;

import app.calls.TaskApiCallBuilder;

import app.client.Api;
import app.client.ApiOptions;
import app.client.ApiSettings;
import app.client.BaseApiClient;
import app.client.ClientBuilder;

import app.common.AvailabilityChecker;
import app.common.Feature;

import app.factory.TypeFactory;

import app.tasks.AppSetTask;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.B1_2;

public final class AppSetApiClient extends BaseApiClient implements AppSetIdClient {
    public final Context context;
    public final AvailabilityChecker client;
    /**
     * One static Api is shared by every instance and passed to the superclass constructor.
     */
    public static final Api API = new Api("AppSet.API", new TypeFactory(1), new ClientBuilder());

    public AppSetApiClient(Context context, AvailabilityChecker availability) {
        super(context, API, ApiOptions.NO_OPTIONS, ApiSettings.DEFAULT_SETTINGS);
        this.context = context;
        this.client = availability;
    }


    @Override
    public final Task getAppSetIdInfo() {
        // Any nonzero result skips the call entirely. An ApiException with status 17 is then given
        // to B1_2.l, and its result is returned in place of a running task.
        if (this.client.checkAvailability(this.context, 212800000) != 0) {
            return B1_2.l(new ApiException(new Status(17, null, null, null)));
        }
        TaskApiCallBuilder builder = new TaskApiCallBuilder();
        builder.features = new Feature[]{AppSetFeatures.APP_SET_ID};
        builder.callback = new AppSetTask(this);
        builder.autoResolve = false;
        builder.featureId = 27601;
        // The configured builder and its features, autoResolve flag (false) and feature ID (27601)
        // go into a second TaskApiCallBuilder, and runTask receives that one with 0 as its first
        // argument.
        return runTask(0, new TaskApiCallBuilder(builder, builder.features, builder.autoResolve, builder.featureId));
    }
}
