package app.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.client.ConnectionCallbacks;
import app.client.OnConnectionFailedListener;
import app.common.Feature;
import app.config.ClientSettings;

// Stand-in for GMS common's GmsClient as library internals name it (never reached).
public abstract class GmsClient {
    public GmsClient(Context context, Looper looper, int serviceId, ClientSettings settings,
            ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
    }

    public abstract Feature[] getFeatures();

    public abstract int getMinApkVersion();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean requiresGooglePlayServices();

    public abstract IInterface createServiceInterface(IBinder binder);
}
