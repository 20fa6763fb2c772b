/*
 * A Runnable whose work is chosen by kind, which each constructor fixes. Kind 0 fetches user
 * properties from the connected remote service and delivers them to a callback as a Bundle. Kind 1
 * fetches them into an AtomicReference that another thread waits on. Kind 2 forwards its stored
 * values to CE.a. The seven generic fields hold different types per kind, so run casts them
 * according to kind. For kinds 0 and 1, connector.onCallCompleted runs only after the remote call
 * returns without a RemoteException.
 */
package app.tasks;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.internal.ads.CE;
import com.google.android.gms.internal.ads.JF;
import com.google.android.gms.internal.ads.PF;
import com.google.android.gms.internal.ads.SF;
import com.google.android.gms.internal.ads.jE;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchTask implements Runnable {
    public final Object appId;
    public final Object callback;
    public final Object filter;
    public final boolean includeInternal;
    /**
     * 0 and 1 select the user-property branches; every other value, including the 2 set by the
     * third constructor, takes the default branch.
     */
    public final int kind;
    public final Object origin;
    /**
     * Holds the ServiceConnector for kinds 0 and 1, but the IOException for kind 2.
     */
    public final Object service;

    public DispatchTask(ServiceConnector connector, String appId, String origin, RequestInfo filter, boolean includeInternal, com.google.android.gms.internal.measurement.L_2 callback) {
        this.kind = 0;
        this.appId = appId;
        this.origin = origin;
        this.filter = filter;
        this.includeInternal = includeInternal;
        this.callback = callback;
        this.service = connector;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Fetches user properties and always hands a bundle back to the callback.
                String appId = (String) this.appId;
                com.google.android.gms.internal.measurement.L_2 callback = (com.google.android.gms.internal.measurement.L_2) this.callback;
                ServiceConnector connector = (ServiceConnector) this.service;
                MeasurementHost host = (MeasurementHost) connector.host;
                // The bundle starts empty, so the callback receives an empty bundle when the
                // service is not connected or the call throws. The not-connected return still
                // passes through the finally block that sends it.
                Bundle bundle = new Bundle();
                try {
                    RemoteService remote = connector.remote;
                    String origin = (String) this.origin;
                    if (remote == null) {
                        EventLogger logger = host.logger;
                        MeasurementHost.checkInitialized(logger);
                        logger.errors.logArgs(appId, origin, "Failed to get user properties; not connected to service");
                        return;
                    }
                    List list = remote.getUserProperties(appId, origin, includeInternal, (RequestInfo) filter);
                    Bundle properties = new Bundle();
                    if (list != null) {
                        // Each property adds at most one entry, taking the first non-null of its
                        // string, long and double values. A property with all three null is
                        // skipped, and a later duplicate name replaces an earlier entry in the
                        // Bundle.
                        for (Object item : list) {
                            UserProperty property = (UserProperty) item;
                            String stringValue = property.stringValue;
                            String name = property.name;
                            if (stringValue != null) {
                                properties.putString(name, stringValue);
                                continue;
                            }
                            Long longValue = property.longValue;
                            if (longValue != null) {
                                properties.putLong(name, longValue);
                                continue;
                            }
                            Double doubleValue = property.doubleValue;
                            if (doubleValue != null) {
                                properties.putDouble(name, doubleValue);
                            }
                        }
                    }
                    // Collected properties are delivered even if the completion call fails.
                    bundle = properties;
                    connector.onCallCompleted();
                } catch (RemoteException e) {
                    EventLogger logger = host.logger;
                    MeasurementHost.checkInitialized(logger);
                    logger.errors.logArgs(appId, e, "Failed to get user properties; remote exception");
                } finally {
                    MeasurementUtils utils = host.utils;
                    MeasurementHost.checkPresent(utils);
                    utils.sendBundle(callback, bundle);
                }
                return;
            }
            case 1: {
                // Legacy path: stores the result in the reference and wakes the waiting thread.
                AtomicReference reference = (AtomicReference) this.callback;
                // The result is set and the waiter notified while holding the reference's monitor,
                // which the waiting thread must also use. This lets it observe the value set
                // before notify.
                synchronized (reference) {
                    try {
                        ServiceConnector connector = (ServiceConnector) this.service;
                        RemoteService remote = connector.remote;
                        if (remote == null) {
                            EventLogger logger = ((MeasurementHost) connector.host).logger;
                            MeasurementHost.checkInitialized(logger);
                            logger.errors.logMessage("(legacy) Failed to get user properties; not connected to service",
                                    null, (String) this.appId, (String) this.origin);
                            // An empty list is stored rather than leaving the reference unchanged,
                            // so the waiter still receives a list after a failure.
                            reference.set(Collections.EMPTY_LIST);
                            return;
                        }
                        if (TextUtils.isEmpty(null)) {
                            reference.set(remote.getUserProperties((String) this.appId, (String) this.origin, includeInternal, (RequestInfo) filter));
                        } else {
                            reference.set(remote.getUserPropertiesForApp(null, (String) this.appId, (String) this.origin, includeInternal));
                        }
                        connector.onCallCompleted();
                    } catch (RemoteException e) {
                        EventLogger logger = ((MeasurementHost) ((ServiceConnector) this.service).host).logger;
                        MeasurementHost.checkInitialized(logger);
                        logger.errors.logMessage("(legacy) Failed to get user properties; remote exception", null,
                                (String) this.appId, e);
                        reference.set(Collections.EMPTY_LIST);
                    } finally {
                        // Runs on every path, including the not-connected return, and wakes one
                        // thread waiting on the reference.
                        reference.notify();
                    }
                }
                return;
            }
            default: {
                // Kind 2 unpacks what its constructor stored: the jE source in appId, a Pair of an
                // Integer and an SF in origin, the JF in filter, the PF in callback and the
                // IOException in service.
                CE ce = (CE) ((jE) this.appId).b.F;
                Pair pair = (Pair) this.origin;
                int intValue = (Integer) pair.first;
                SF second = (SF) pair.second;
                IOException error = (IOException) this.service;
                ce.a(intValue, second, (JF) this.filter, (PF) this.callback, error, this.includeInternal);
                return;
            }
        }
    }

    /**
     * Kind 1 keeps the AtomicReference in the callback slot; run fills it and notifies on it.
     */
    public DispatchTask(ServiceConnector connector, AtomicReference reference, String appId, String origin, RequestInfo filter, boolean includeInternal) {
        this.kind = 1;
        this.callback = reference;
        this.appId = appId;
        this.origin = origin;
        this.filter = filter;
        this.includeInternal = includeInternal;
        this.service = connector;
    }

    /**
     * Kind 2 reuses the generic fields for unrelated types, and its boolean goes into
     * includeInternal.
     */
    public DispatchTask(jE source, Pair pair, JF jf, PF pf, IOException error, boolean flag) {
        this.kind = 2;
        this.appId = source;
        this.origin = pair;
        this.filter = jf;
        this.callback = pf;
        this.service = error;
        this.includeInternal = flag;
    }
}
