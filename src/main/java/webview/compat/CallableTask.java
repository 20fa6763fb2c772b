/*
 * Runs one of several unrelated jobs as a Callable, picked by the kind code set at construction
 * and applied to the single stored target. The target's expected type depends on the kind, so a
 * mismatched pair fails with ClassCastException inside call(). Kind 0 builds the JsReplyHolder
 * that MainAction.onPostMessage requests as a reply proxy's peer. Kind 3 does disk cache upkeep,
 * and any kind without its own case reads view signals.
 */
package webview.compat;

import app.tasks.DataStore;
import app.tasks.ServiceProxy;
import app.tasks.ServiceState;
import app.tasks.TaskHost;
import app.tasks.TaskRequest;

import ads.AdLoader;
import ads.AdServices;
import ads.signals.SignalSource;

import android.net.Uri;

import cache.DiskCache;

import com.google.android.gms.internal.ads.Z4_2;
import com.google.android.gms.internal.ads.a5_2;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.F1_2;

import webutil.UriHelper;
import webutil.UriHelperFactory;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class CallableTask implements Callable {
    /**
     * Values 0 to 5 have their own branches in call(); every other value, including negatives,
     * takes the default branch.
     */
    public final int kind;
    public final Object target;

    public CallableTask(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                // Wraps the reply proxy so the caller can keep it as that proxy's peer object.
                JsReplyHolder holder = new JsReplyHolder();
                holder.bridge = (JsReplyProxyBoundaryInterface) this.target;
                return holder;
            case 1:
                return new F1_2(((ServiceState) this.target).handle);
            case 2:
                ServiceProxy proxy = (ServiceProxy) this.target;
                // Runs the owner's verification and the data store's setup and readiness checks
                // first. This branch never returns a value: once the checks pass, it always ends
                // in IllegalStateException.
                proxy.owner.verify();
                DataStore dataStore = proxy.owner.dataStore;
                TaskHost.ensureInitialized(dataStore);
                dataStore.checkReady();
                throw new IllegalStateException("Unexpected call on client side");
            case 3:
                // Locks the cache object itself so the trim and the journal rebuild cannot
                // interleave with other code synchronized on the same cache. A null writer skips
                // all the work.
                synchronized (((DiskCache) this.target)) {
                    if (((DiskCache) this.target).writer != null) {
                        ((DiskCache) this.target).trimToSize();
                        // The redundant-operation counter is zeroed only after a rebuild, not
                        // after a plain trim.
                        if (((DiskCache) this.target).needsRebuild()) {
                            ((DiskCache) this.target).rebuildJournal();
                            ((DiskCache) this.target).redundantOps = 0;
                        }
                    }
                }
                return null;
            case 4:
                AdLoader loader = (AdLoader) this.target;
                return new a5_2(Z4_2.u(loader.context, new A1_2(loader.config.adUnitId)));
            case 5:
                UriHelperFactory shared = UriHelper.shared;
                UriHelper uriHelper = AdServices.instance.uriHelper;
                return UriHelper.load((Uri) this.target);
            default:
                return ((SignalSource) this.target).getViewSignals();
        }
    }

    /**
     * Always selects kind 2; the request and string arguments are not kept.
     */
    public CallableTask(ServiceProxy proxy, TaskRequest request, String str) {
        this.kind = 2;
        this.target = proxy;
    }
}
