/*
 * Tells the GmsClient base how to reach the app-set service: the features it offers, the minimum
 * APK version, the interface descriptor, the start action, and that Play services are required.
 * Once a binder is bound, createServiceInterface turns it into an IInterface, reusing an
 * in-process AppSetServiceProxy when the binder supplies one. The constructor only forwards its
 * arguments to GmsClient.
 */
package app.appset;

import app.appsetid.AppSetFeatures;

import app.client.OnConnectionFailedListener;

import app.client.ConnectionCallbacks;

import app.common.Feature;

import app.config.ClientSettings;

import app.internal.GmsClient;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AppSetServiceClient extends GmsClient {
    @Override
    public final Feature[] getFeatures() {
        return AppSetFeatures.FEATURES;
    }

    @Override
    public final int getMinApkVersion() {
        // This is the same number AppSetApiClient passes to its availability check before any
        // call.
        return 212800000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    public AppSetServiceClient(Context context, Looper looper, int i, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, i, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields a null interface, not a proxy around null.
        if (iBinder == null) {
            return null;
        }
        // The lookup uses the same descriptor that getServiceDescriptor returns. A local object
        // that is an AppSetServiceProxy is reused, and any other result, including null, gets a
        // new proxy around the binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        return queryLocalInterface instanceof AppSetServiceProxy ? (AppSetServiceProxy) queryLocalInterface : new AppSetServiceProxy(iBinder);
    }
}
