/*
 * One callback class that implements many listener and factory interfaces; the kind code and the
 * untyped delegate decide what each call does. Each method casts the delegate to the type its role
 * needs, so an instance works only with callers that match the delegate it was built with. A
 * mismatch fails with ClassCastException. Roles include routing ad-session JSON from WebView
 * messages, querying a fonts content provider, and forwarding WebView provider factory calls.
 * Others update connection state under the manager's lock, report crashes, bridge task completion
 * into a suspended call, and handle wallpaper screen results.
 */
package webview.compat;

import app.core.ConnectionListener;
import app.core.ConnectionManager;
import app.core.ConnectionStateListener;

import crash.CrashReportController;
import crash.TaskAwaiter;
import crash.UncaughtExceptionTask;
import crash.settings.SettingsProvider;

import sessions.SessionRegistry;

import lazy.Checks;
import lazy.InitMode;
import lazy.InitModes;
import lazy.LazyFactory;
import lazy.LazyHolder;
import lazy.LazySource;
import lazy.LazyValue;
import lazy.ModeBoundValue;

import app.tasks.EventLog;
import app.tasks.EventRecorder;
import app.tasks.LogEventTask;
import app.tasks.ServiceContext;
import app.tasks.TaskHost;

import analytics.EventReceiver;

import connection.ConnectionStatus;

import fonts.ProviderQuery;

import tasks.AsyncOperation;
import tasks.CompletionListener;

import inject.ContextHolder;
import inject.InstanceProvider;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.work.impl.WorkDatabase;

import app.callbacks.ReloadCallbackListener;
import app.callbacks.ActionClickListener;
import app.callbacks.MenuItemClickListener;
import app.callbacks.ActionsClickListener;

import app.wallpaper.core.DelayedAction;
import app.wallpaper.core.TaggedWorker;

import app.prefs.PreferenceStore;

import checks.Preconditions;

import coroutines.SuspendedCall;

import eventstore.EventStoreHelper;

import handlers.HandlerApi28;

import app.tasks.ListCallback;

import measurement.EventConnectorImpl;

import messaging.MessagePayload;

import reflection.ProxyUtil;

import support.Failures;

import listeners.DoneListener;
import app.result.ResultCallback;

import com.google.android.gms.internal.ads.Oi;
import com.google.android.gms.internal.ads.ms;
import com.google.android.gms.internal.ads.sq;
import com.welneza.neon.ActivityCategoryViewer;
import com.welneza.neon.WallpaperListViewer;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class MainAction implements WebMessageListenerBoundaryInterface, ConnectionListener, EventReceiver,
        ProviderQuery, ProviderFactory, LazyFactory, LazySource, CompletionListener, InstanceProvider, DoneListener,
        ResultCallback {
    /**
     * Read only by create, logEvent, onDone and the one-argument constructor; every other method
     * ignores it.
     */
    public final int kind;
    /**
     * Set by every constructor except the (int, boolean) one, which leaves it null.
     */
    public Object delegate;

    public MainAction(int action, Object obj) {
        this.kind = action;
        this.delegate = obj;
    }

    /**
     * Kind 10 wraps the value stored in the delegate LazyHolder. Every other kind first checks the
     * default init mode, then binds the delegate, itself a MainAction, to that mode.
     */
    @Override
    public Object create() {
        switch (this.kind) {
            case 10:
                return new LazyValue((LazyHolder) ((LazyHolder) this.delegate).value);
            default:
                InitMode mode = InitModes.DEFAULT;
                Checks.check(mode);
                return new ModeBoundValue((MainAction) this.delegate, mode);
        }
    }

    /**
     * The file path comes from WallpaperListViewer's static selection, not from the result object,
     * and the dialog is opened with false.
     */
    @Override
    public void onSuccess(Object obj) {
        ((ReloadCallbackListener) this.delegate).viewer.showWallpaperDialog(WallpaperListViewer.selectedWallpaper.getFilePath(), false);
    }

    /**
     * The selection is fixed as "query = ?", whose single placeholder is filled from
     * selectionArgs. A null client returns null, and so does a RemoteException from the provider
     * process, which is logged as a warning.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.delegate;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.delegate;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView view) {
        // ProxyUtil turns the provider's raw object into a typed proxy for the boundary interface.
        return (WebViewProviderBoundaryInterface) ProxyUtil.castTo(WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(view));
    }

    @Override
    public String[] getProviderFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    /**
     * Stores SUCCESS and fires the update while holding the manager's lock, so other threads using
     * that lock see both together. The finally releases the lock even if the update throws; the
     * bundle is unused.
     */
    @Override
    public void onConnected(Bundle bundle) {
        ConnectionManager manager = (ConnectionManager) this.delegate;
        ReentrantLock reentrantLock = (ReentrantLock) manager.lock;
        reentrantLock.lock();
        try {
            manager.connectionResult = ConnectionStatus.SUCCESS;
            ConnectionManager.onConnectionUpdate(manager);
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Synchronized on the controller, so crashes reported at the same time are handled one after
     * another. The calling thread blocks in TaskAwaiter.await until the worker task finishes. A
     * timeout or any other failure is logged, not rethrown.
     */
    public void reportUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable th) {
        CrashReportController crashReportController = (CrashReportController) this.delegate;
        synchronized (crashReportController) {
            StringBuilder sb = new StringBuilder();
            sb.append("Handling uncaught exception \"");
            sb.append(th);
            sb.append("\" from thread ");
            sb.append(thread.getName());
            String str = "FirebaseCrashlytics";
            String message = sb.toString();
            // Level 3 is Log.DEBUG, so the message is always built but written only when debug
            // logging is enabled for the tag.
            if (Log.isLoggable(str, 3)) {
                Log.d(str, message, null);
            }
            // Taken on the crashing thread before the task is queued, so worker delay does not
            // shift the recorded time.
            long currentTimeMillis = System.currentTimeMillis();
            AsyncOperation operation = crashReportController.workers.common.submit(
                    new UncaughtExceptionTask(crashReportController, currentTimeMillis, th, thread, settingsProvider));
            try {
                TaskAwaiter.await(operation);
            } catch (TimeoutException e) {
                Log.e(str, "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e(str, "Error handling uncaught exception", e);
            }
        }
    }

    @Override
    public void onComplete(AsyncOperation operation) {
        // An error wins: the suspended call resumes with a failure wrapper and the method returns
        // before the cancelled flag is read. Otherwise a cancelled operation cancels the call, and
        // a successful one resumes it with the value.
        Exception error = operation.getError();
        if (error != null) {
            ((SuspendedCall) this.delegate).resumeWith(Failures.of(error));
            return;
        }
        if (operation.cancelled) {
            ((SuspendedCall) this.delegate).cancel(null);
        } else {
            ((SuspendedCall) this.delegate).resumeWith(operation.getValue());
        }
    }

    @Override
    public Object get() {
        // Each call builds a new helper for the delegate's context; nothing is cached here.
        Context context = (Context) ((ContextHolder) this.delegate).context;
        int version = Integer.valueOf(EventStoreHelper.SCHEMA_VERSION);
        return new EventStoreHelper(version, context, "com.google.android.datatransport.events");
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        // Same typed-proxy wrapping as createWebView, applied to the provider's statics object.
        return (StaticsBoundaryInterface) ProxyUtil.castTo(StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    @Override
    public String[] getSupportedFeatures() {
        // A fixed list for the message-listener role that depends on neither the delegate nor the
        // provider.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    public void logEvent(String appId, String str, Bundle params) {
        switch (this.kind) {
            case 16:
                // For kind 16, a non-empty app id ends in IllegalStateException. An empty or null
                // id records the params as an "_err" event with origin "auto", stamped with the
                // current wall-clock time.
                if (!TextUtils.isEmpty(appId)) {
                    EventRecorder recorder = (EventRecorder) this.delegate;
                    recorder.getClass();
                    throw new IllegalStateException("Unexpected call on client side");
                }
                ((ServiceContext) ((EventRecorder) this.delegate).service).clock.getClass();
                ((EventRecorder) this.delegate).recordEvent("auto", "_err", params, true, true, System.currentTimeMillis());
                return;
            default:
                // For other kinds, an event with no app id is dropped, with a warning when a
                // service is attached. Otherwise a LogEventTask is posted to the host's scheduler,
                // so logging happens later on that scheduler rather than on the calling thread.
                if (TextUtils.isEmpty(appId)) {
                    ServiceContext serviceContext = ((TaskHost) this.delegate).service;
                    if (serviceContext != null) {
                        EventLog eventLog = serviceContext.eventLog;
                        ServiceContext.requireActive(eventLog);
                        eventLog.warning.log(str, "AppId not known when logging event");
                    }
                    return;
                }
                ((TaskHost) this.delegate).scheduler().post(new LogEventTask(this, appId, str, params));
                return;
        }
    }

    @Override
    public void onConnectionFailed(ConnectionStatus status) {
        // Same locking pattern as onConnected, but stores the reported status.
        ConnectionManager manager = (ConnectionManager) this.delegate;
        ReentrantLock reentrantLock = (ReentrantLock) manager.lock;
        reentrantLock.lock();
        try {
            manager.connectionResult = status;
            ConnectionManager.onConnectionUpdate(manager);
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Forwards the bundle under origin "clx" with event name "_ae".
     */
    @Override
    public void onEvent(Bundle bundle) {
        ((EventConnectorImpl) this.delegate).logEvent("clx", "_ae", bundle);
    }

    @Override
    public void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame,
            InvocationHandler replyProxy) {
        WebMessageBoundaryInterface messageBoundary = (WebMessageBoundaryInterface) ProxyUtil.castTo(
                WebMessageBoundaryInterface.class, message);
        InvocationHandler[] ports = messageBoundary.getPorts();
        // Each transferred port gets a TaggedWorker with tag 5 at the same index.
        TaggedWorker[] portWrappers = new TaggedWorker[ports.length];
        for (int i = 0; i < ports.length; i++) {
            TaggedWorker portWrapper = new TaggedWorker(5, false);
            portWrapper.target = (WebMessagePortBoundaryInterface) ProxyUtil.castTo(
                    WebMessagePortBoundaryInterface.class, ports[i]);
            portWrappers[i] = portWrapper;
        }
        MessagePayload payload;
        // With the payload feature on, type 0 reads a string and type 1 an ArrayBuffer; any other
        // type leaves the payload null, and the message is silently dropped. With the feature off,
        // the data is always read as a string.
        if (Features.messagePayloadFeature.isEnabled()) {
            WebMessagePayloadBoundaryInterface payloadBoundary = (WebMessagePayloadBoundaryInterface) ProxyUtil.castTo(
                    WebMessagePayloadBoundaryInterface.class, messageBoundary.getMessagePayload());
            int type = payloadBoundary.getType();
            if (type == 0) {
                payload = new MessagePayload(payloadBoundary.getAsString());
            } else if (type == 1) {
                payload = new MessagePayload(payloadBoundary.getAsArrayBuffer());
            } else {
                payload = null;
            }
        } else {
            payload = new MessagePayload(messageBoundary.getData());
        }
        if (payload == null) {
            return;
        }
        IsomorphicObjectBoundaryInterface replyBoundary = (JsReplyProxyBoundaryInterface) ProxyUtil.castTo(
                JsReplyProxyBoundaryInterface.class, replyProxy);
        // On first use, the reply proxy's peer is created by a kind-0 CallableTask that wraps the
        // proxy in a JsReplyHolder.
        JsReplyHolder replyHolder = (JsReplyHolder) replyBoundary.getOrCreatePeer(new CallableTask(0, replyBoundary));
        sq sessionService = (sq) this.delegate;
        int payloadType = payload.type;
        // Only string payloads go on; an ArrayBuffer payload throws IllegalStateException here.
        if (payloadType != 0) {
            throw new IllegalStateException("Wrong data accessor type detected. "
                    + (payloadType != 0 ? payloadType != 1 ? "Unknown" : "ArrayBuffer" : "String")
                    + " expected, but got " + "String");
        }
        String json = payload.text;
        try {
            // Expects JSON such as {"method":"startSession","data":{"adSessionId":"a1"}}. A
            // missing method, data or adSessionId throws JSONException, which is logged, and the
            // message is then ignored.
            JSONObject object = new JSONObject(json);
            String method = object.getString("method");
            String sessionId = object.getJSONObject("data").getString("adSessionId");
            boolean isStart = method.equals("startSession");
            SessionRegistry registry = (SessionRegistry) sessionService.y;
            if (isStart) {
                SessionRegistry.startSession(registry, sessionId);
                return;
            }
            // Any method other than startSession and finishSession is ignored.
            if (!method.equals("finishSession")) {
                return;
            }
            HashMap sessions = (HashMap) registry.sessions;
            ms session = (ms) sessions.get(sessionId);
            // A finishSession for an unknown id does nothing. A known session has a() called on it
            // and is then removed, so finishing the same id again does nothing.
            if (session != null) {
                session.a();
                sessions.remove(sessionId);
            }
        } catch (JSONException e) {
            Oi.h("Error parsing JS message in JavaScriptSessionService.", e);
        }
    }

    @Override
    public void onError(int i) {
    }

    @Override
    public void onDone(Integer num) {
        // Kind 22 hands the result to the category viewer, and 26 shares the selected wallpaper.
        // Any kind without its own case, such as 23, runs the viewer's base back-press handling.
        switch (this.kind) {
            case 22:
                ActivityCategoryViewer.onResult((ActivityCategoryViewer) this.delegate);
                return;
            case 24: {
                ActionClickListener listener = (ActionClickListener) ((DelayedAction) this.delegate).target;
                String url = listener.path;
                // Kinds 24 and 25 differ only in the mode passed with the listener's path: 0 here,
                // 2 below.
                WallpaperListViewer.startSetWallpaperTask(listener.viewer, url, 0);
                return;
            }
            case 25: {
                ActionClickListener listener = (ActionClickListener) ((DelayedAction) this.delegate).target;
                String url = listener.path;
                WallpaperListViewer.startSetWallpaperTask(listener.viewer, url, 2);
                return;
            }
            case 26:
                WallpaperListViewer.shareSelected(((MenuItemClickListener) this.delegate).viewer);
                return;
            case 27:
                // Kind 27 selects screen 1 and saves it as a string preference. It then tells the
                // binder the screen and whether it differs from the saved screen.
                WallpaperListViewer.screen = 1;
                PreferenceStore.putString("screen", "" + WallpaperListViewer.screen);
                ((ActionsClickListener) this.delegate).binder.updateScreenSelection(WallpaperListViewer.screen,
                        WallpaperListViewer.savedScreen != WallpaperListViewer.screen);
                return;
            default:
                WallpaperListViewer.callSuperBackPressed((WallpaperListViewer) this.delegate);
                return;
        }
    }

    @Override
    public void onSuspended(int cause) {
        ConnectionManager manager = (ConnectionManager) this.delegate;
        ReentrantLock reentrantLock = (ReentrantLock) manager.lock;
        reentrantLock.lock();
        try {
            if (manager.suspended) {
                manager.suspended = false;
                ConnectionManager.notifySuspended(manager, cause);
            } else {
                manager.suspended = true;
                ((ConnectionStateListener) manager.callbacks).onConnectionSuspended(cause);
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * The flag argument is not kept, and the delegate stays null; query and close treat a null
     * delegate as having no client.
     */
    public MainAction(int action, boolean flag) {
        this.kind = action;
    }

    /**
     * Picks the delegate by kind: 9 gets an asynchronous main-looper Handler, 18 an AtomicInteger
     * at 0, and 20 a ListCallback(15). Every other kind gets an empty LinkedHashMap in access
     * order (third argument true), which moves an entry to the end on each get.
     */
    public MainAction(int action) {
        this.kind = action;
        if (action != 9) {
            if (action != 18) {
                if (action != 20) {
                    this.delegate = new LinkedHashMap(0, 0.75f, true);
                    return;
                } else {
                    this.delegate = new ListCallback(15);
                    return;
                }
            }
            this.delegate = new AtomicInteger(0);
            return;
        }
        Looper mainLooper = Looper.getMainLooper();
        Handler handler;
        // API 28 has a public factory for async handlers. Older releases reach the hidden (Looper,
        // Callback, boolean) constructor by reflection, with true marking it async. If that
        // constructor cannot be found or called, a plain Handler on the main looper is used
        // instead.
        if (Build.VERSION.SDK_INT >= 28) {
            handler = HandlerApi28.createAsync(mainLooper);
        } else {
            try {
                handler = (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE)
                        .newInstance(mainLooper, (Object) null, true);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                handler = new Handler(mainLooper);
            } catch (InvocationTargetException e) {
                // An exception thrown inside the constructor is rethrown as itself when unchecked
                // and wrapped otherwise, so it is never mistaken for a missing constructor.
                Throwable t = e.getCause();
                if (t instanceof RuntimeException) {
                    throw (RuntimeException) t;
                }
                if (t instanceof Error) {
                    throw (Error) t;
                }
                throw new RuntimeException(t);
            }
        }
        this.delegate = handler;
    }

    public MainAction(WorkDatabase workDatabase) {
        this.kind = 19;
        // Fails at once on a null database before storing it as the kind-19 delegate.
        Preconditions.requireNonNull(workDatabase, "workDatabase");
        this.delegate = workDatabase;
    }

    public MainAction(Context context, Uri uri) {
        this.kind = 7;
        // An unstable client keeps this process alive if the provider process dies. It is null
        // when no provider matches the Uri, a case query and close both handle. It stays held
        // until close releases it.
        this.delegate = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }
}
