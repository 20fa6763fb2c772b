/*
 * Packs many small, unrelated behaviours into one class. An integer kind picks the behaviour, and
 * a single target object is cast to whatever that behaviour needs. Each constructor fixes kind and
 * builds or stores target. Each method assumes a matching pairing, so calling a method on a worker
 * built for another kind fails at its cast. The behaviours are: category and wallpaper result
 * callbacks, window-inset handling for coordinator and app bar layouts, a compare-and-set cache
 * state, MIME lookup over ordered tables, settings parsing by version, and an analytics session
 * start driven by onResume and checkForeground. The companion loads MIME tables from resources and
 * turns a consent character into a worker.
 */
package app.wallpaper.core

import activation.MimeLog

import adsconfig.FlagRegistry

import analytics.AnalyticsHost
import analytics.ConsentCodes
import analytics.ConsentState
import analytics.SessionTracker
import analytics.UptimeClock
import analytics.WallClock

import app.result.ResultCallback
import listeners.DoneListener

import compat.ContentInfoSource

import coordinator.InsetsAppBarLayout
import coordinator.InsetsCoordinatorLayout

import defaults.DefaultsHelper

import delivery.HandlerExecutor

import dispatch.ResponseTask

import display.ScreenInfo

import factory.InstanceHolder
import factory.InstanceSource

import flow.AtomicState
import flow.EventSink
import flow.EventStream

import flowimpl.GuardedSink
import flowimpl.Markers

import inject.ApplicationScope
import inject.ValueFactory
import inject.ValueSource

import inputcompat.BaseContent
import inputcontent.Api25Content

import mime.MimeTable

import app.wallpaper.CategoryList

import net.NetRequest

import app.ui.ItemClickListener

import settings.SettingsData
import settings.SettingsTransform
import settingsimpl.SettingsHelper

import shared.OverlayState
import shared.ReportManager

import store.CacheState
import store.Closed
import store.FailedRead
import store.Loaded
import store.NotLoaded

import support.Bridge
import app.prefs.PreferenceStore

import threads.WorkerThreadFactory

import transport.ContextFactory

import app.gallery.CategoryListFragment

import app.callbacks.ActionClickListener
import app.callbacks.ActionsClickListener

import pickers.ValuePicker

import android.app.ActivityManager
import android.app.Application
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.widget.EditText

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.android.volley.Response

import com.google.android.gms.internal.ads.E7
import com.google.android.gms.internal.ads.J7
import com.google.android.gms.internal.ads.Mt
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.material.appbar.AppBarLayout
import com.welneza.neon.App
import com.welneza.neon.R
import app.tasks.ListCallback
import com.welneza.neon.WallpaperListViewer
import com.yalantis.ucrop.UCrop

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.security.AccessController
import java.security.PrivilegedActionException
import java.util.Hashtable
import java.util.Objects
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import jakarta.activation.MimeTypeEntry

import kotlin.coroutines.coroutineContext

import org.json.JSONException
import org.json.JSONObject

/**
 * kind picks the branch only inside produce, onSuccess, onError, onApplyWindowInsets, onDone and
 * toString. The other methods ignore kind and depend only on the runtime type of target.
 */
class TaggedWorker : OnApplyWindowInsetsListener, ResultStep, EventStream, InstanceSource, ValueFactory, ContentInfoSource,
    ResultCallback, DoneListener {
    /**
     * Fixed at construction. Each method that branches on kind sends every value it does not list
     * to its else branch, so a kind that is not listed still runs some behaviour.
     */
    @JvmField
    val kind: Int

    /**
     * Nullable and mutable. The constructor taking a kind and a Boolean leaves it null, so any
     * method that casts target to a non-null type fails on such a worker.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 8 builds a new ApplicationScope on every call, from the Application held by an
     * InstanceHolder. Any other kind delegates to a ValueSource and throws IllegalStateException
     * when target is null.
     */
    override fun produce(): Any? {
        when (kind) {
            8 -> {
                val application = (target as InstanceHolder).instance as Application
                return ApplicationScope(application)
            }
            else -> {
                val source = target as ValueSource? ?: throw IllegalStateException()
                return source.produce()
            }
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            17 -> {
                // For kind 17 the list is assigned and loadCategories runs before the visibility
                // check, so the emptiness test reads the newly stored categoryData.
                val categories = result as CategoryList
                val panel = target as CategoryListFragment
                panel.categoryData = categories
                panel.loadCategories()
                // The loading view is hidden on both paths. An empty contents list shows the error
                // view in place of the recycler.
                if (panel.categoryData.contents.isEmpty()) {
                    panel.recyclerView.setVisibility(View.GONE)
                    panel.errorView.setVisibility(View.VISIBLE)
                    panel.loadingView.setVisibility(View.GONE)
                } else {
                    panel.recyclerView.setVisibility(View.VISIBLE)
                    panel.errorView.setVisibility(View.GONE)
                    panel.loadingView.setVisibility(View.GONE)
                }
            }
            else -> {
                // For other kinds the result argument is not read. The loading indicator is
                // dismissed, then the file of the currently selected wallpaper is shared.
                val holder = target as ListCallback
                (holder.data as WallpaperListViewer).dismissLoading()
                (holder.data as WallpaperListViewer).shareImage(WallpaperListViewer.selectedWallpaper.getFilePath())
            }
        }
    }

    /**
     * This accessor and the flags, source and ContentInfo accessors below suit the worker built
     * from a ContentInfo (kind 10). They read the wrapped object directly.
     */
    override fun getClipData(): ClipData {
        return (target as ContentInfo).clip
    }

    override fun getFlags2(): Int {
        return (target as ContentInfo).flags
    }

    override fun getContentInfo(): ContentInfo {
        return target as ContentInfo
    }

    /**
     * Runs the block stored by the block constructor (kind 3) with a GuardedSink as receiver,
     * bound to the calling coroutine's context. The finally clause releases the sink whether the
     * block completes, throws or is cancelled.
     */
    override suspend fun runSuspend(collector: EventSink) {
        val safeSink = GuardedSink(collector, coroutineContext)
        try {
            val block = target as suspend EventSink.() -> Unit
            block(safeSink)
        } finally {
            safeSink.releaseIntercepted()
        }
    }

    /**
     * Locks the same monitor as the emptiness check in the Context constructor. commit writes
     * synchronously, and its boolean result is dropped.
     */
    @Synchronized
    fun clearPrefs() {
        (target as SharedPreferences).edit().clear().commit()
    }

    /**
     * Each call builds a new ContextFactory from the Context held by an InstanceHolder. The
     * factory gets fresh wall and uptime clocks, both created with 22.
     */
    override fun get(): Any {
        val context = (target as InstanceHolder).instance as Context
        val wallClock = WallClock(22)
        val uptimeClock = UptimeClock(22)
        return ContextFactory(context, wallClock, uptimeClock)
    }

    override fun getSource2(): Int {
        return (target as ContentInfo).source
    }

    /**
     * The extension is the text after the last dot, looked up exactly as written with no case
     * change. For example, "photo.JPG" is looked up as "JPG". A name ending in a dot gets
     * application/octet-stream.
     */
    fun getMimeType(file: File): String {
        val name = file.name
        synchronized(this) {
            // lastIndexOf returns -1 when the name has no dot. The block is then skipped, and the
            // default type at the end is returned.
            var lastIndexOf = name.lastIndexOf(".")
            if (lastIndexOf >= 0) {
                lastIndexOf++
                val extension = name.substring(lastIndexOf)
                if (extension.length == 0) {
                    return "application/octet-stream"
                }
                // The first table that knows the extension decides the type.
                val tables = target as Array<MimeTable?>
                // A null slot in the table array is skipped, and so is an entry whose MIME type is
                // null, so a later table can still supply the type.
                for (table in tables) {
                    if (table != null) {
                        val entry = (table.data as Hashtable<*, *>).get(extension) as MimeTypeEntry?
                        val mimeType: String? = entry?.mimeType
                        if (mimeType != null) {
                            return mimeType
                        }
                    }
                }
                // Reached when the name has an extension but no table knows it.
                return "application/octet-stream"
            }
        }
        return "application/octet-stream"
    }

    /**
     * Reads the AtomicState slot directly and reports the Markers.EMPTY sentinel as null. Any
     * other stored value is returned as a CacheState.
     */
    fun getCurrentState(): CacheState? {
        val holder = target as AtomicState
        val empty = Markers.EMPTY
        val current = AtomicState.STATE.get(holder)
        return (if (current === empty) null else current) as CacheState?
    }

    override fun onApplyWindowInsets(view: View, o0: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            1 -> {
                val coordinatorLayout = target as InsetsCoordinatorLayout
                // Nothing changes, and no layout is requested, when the incoming insets equal the
                // last stored ones in J. Repeated identical dispatches are therefore cheap.
                if (coordinatorLayout.J != o0) {
                    coordinatorLayout.J = o0
                    // K is set to whether the top system inset is positive. Drawing is skipped
                    // only when that is false and there is no background. For example, a top inset
                    // of 0 with a null background sets willNotDraw to true.
                    val z = o0.systemWindowInsetTop > 0
                    coordinatorLayout.K = z
                    coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null)
                    if (!o0.isConsumed) {
                        var i = 0
                        val childCount: Int = coordinatorLayout.childCount
                        while (true) {
                            if (i >= childCount) {
                                break
                            }
                            val childAt: View = coordinatorLayout.getChildAt(i)
                            if (childAt.fitsSystemWindows && (childAt.layoutParams as CoordinatorLayout.LayoutParams).behavior != null
                                && o0.isConsumed
                            ) {
                                break
                            }
                            i++
                        }
                    }
                    // Any change of insets triggers a layout request, consumed or not.
                    coordinatorLayout.requestLayout()
                }
                // The coordinator branch returns the insets unchanged. Children are not given
                // modified insets here.
                return o0
            }
            else -> {
                val appBarLayout = target as InsetsAppBarLayout
                // For the app bar (any kind other than 1), insets are kept only when the bar fits
                // system windows, and null is stored otherwise. Any change in the stored value
                // resets x, y and z to -1.
                val o02 = if (appBarLayout.fitsSystemWindows) o0 else null
                if (!Objects.equals(appBarLayout.C, o02)) {
                    appBarLayout.C = o02
                    appBarLayout.x = -1
                    appBarLayout.y = -1
                    appBarLayout.z = -1
                }
                return o0
            }
        }
    }

    /**
     * Only settings_version 3 is parsed with SettingsHelper. Any other version, such as 2, logs an
     * error and is parsed with DefaultsHelper. A missing or non-integer settings_version throws
     * JSONException from getInt. The target SettingsHelper is passed to parse as its first
     * argument.
     */
    @Throws(JSONException::class)
    fun parseSettings(obj: JSONObject): SettingsData? {
        val version = obj.getInt("settings_version")
        val transform: SettingsTransform
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version
                        + ". Using default settings values.",
                null
            )
            transform = DefaultsHelper(12)
        } else {
            transform = SettingsHelper(12)
        }
        return transform.parse(target as SettingsHelper, obj)
    }

    /**
     * Null settings return B1_2.m(null) at once, with nothing uploaded. Otherwise the
     * ReportManager inside the Bridge is prepared, reports for the current session id are
     * uploaded, and sendSignal is completed. The same B1_2.m(null) result is then returned.
     */
    override fun onAppStartup(appSettings: Any?): PendingResult {
        if (appSettings as SettingsData? == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return B1_2.m(null)
        }
        val bridge = target as Bridge
        ReportManager.prepare(bridge.core as ReportManager)
        val manager = bridge.core as ReportManager
        manager.uploader.upload(manager.session.id, null)
        manager.sendSignal.complete(null)
        return B1_2.m(null)
    }

    /**
     * The request is flagged as delivered under its own lock before the marker is added and the
     * ResponseTask is posted. Posting goes through the HandlerExecutor built by the Handler
     * constructor (kind 25).
     */
    fun deliverResponse(c: NetRequest, q: Response<*>, t: Runnable?) {
        synchronized(c.lock) {
            c.delivered = true
        }
        c.addMarker("post-response")
        (target as HandlerExecutor).execute(ResponseTask(c, q, t, 17, false))
    }

    // Copies the entries, storing primitive arrays as boxed arrays.
    fun copyTypedArrays(map: HashMap<*, *>) {
        // Entries go into the HashMap target created by the single-int constructor. A key that is
        // not a String fails its cast, and a null value is stored as null.
        for ((key_, value_) in map) {
            val key = key_ as String
            val value = value_
            val values = target as HashMap<String?, Any?>
            if (value == null) {
                values[key] = null
                continue
            }
            val type: Class<*> = value.javaClass
            // Boxed primitives, strings and arrays of those boxed types are stored by reference.
            if (type == Boolean::class.javaObjectType ||
                type == Byte::class.javaObjectType ||
                type == Int::class.javaObjectType ||
                type == Long::class.javaObjectType ||
                type == Float::class.javaObjectType ||
                type == Double::class.javaObjectType ||
                type == String::class.java ||
                type == Array<Boolean>::class.java ||
                type == Array<Byte>::class.java ||
                type == Array<Int>::class.java ||
                type == Array<Long>::class.java ||
                type == Array<Float>::class.java ||
                type == Array<Double>::class.java ||
                type == Array<String>::class.java
            ) {
                values[key] = value
            } else if (type == BooleanArray::class.java) {
                // Primitive arrays are converted to boxed arrays. For example, an IntArray [1, 2]
                // is stored as an Array<Int> [1, 2].
                values[key] = (value as BooleanArray).toTypedArray()
            } else if (type == ByteArray::class.java) {
                values[key] = (value as ByteArray).toTypedArray()
            } else if (type == IntArray::class.java) {
                values[key] = (value as IntArray).toTypedArray()
            } else if (type == LongArray::class.java) {
                values[key] = (value as LongArray).toTypedArray()
            } else if (type == FloatArray::class.java) {
                values[key] = (value as FloatArray).toTypedArray()
            } else if (type == DoubleArray::class.java) {
                values[key] = (value as DoubleArray).toTypedArray()
            } else {
                // Any other value type, such as a Char, Short or nested map, throws
                // IllegalArgumentException. Entries copied earlier in the loop stay in the target.
                throw IllegalArgumentException("Key " + key + "has invalid type " + type)
            }
        }
    }

    /**
     * The error code is not read. Kind 17 shows the error view and hides both the recycler and
     * loading views. Other kinds only dismiss the viewer's loading indicator.
     */
    override fun onError(i: Int) {
        when (kind) {
            17 -> {
                Log.e("UI", "Failed to load categories")
                val panel = target as CategoryListFragment
                panel.recyclerView.setVisibility(View.GONE)
                panel.errorView.setVisibility(View.VISIBLE)
                panel.loadingView.setVisibility(View.GONE)
            }
            else -> {
                ((target as ListCallback).data as WallpaperListViewer).dismissLoading()
            }
        }
    }

    // Replaces the cached state with compare-and-set retries; a newer loaded version wins.
    fun updateState(state: CacheState) {
        var holder: AtomicState
        var expected: Any?
        var updated: Any?
        do {
            // Each attempt re-reads the slot. A failed compare-and-set, caused by another writer,
            // therefore retries against fresh state.
            holder = target as AtomicState
            updated = Markers.EMPTY
            var current = AtomicState.STATE.get(holder)
            if (current === updated) {
                current = null
            }
            // FailedRead or NotLoaded are always replaced by the new state. With a Loaded value,
            // the higher version wins: old version 3 and new version 5 stores 5, while new 3
            // against old 3 keeps the old value. Closed is never replaced.
            val next: CacheState? = when (val old = current as CacheState?) {
                is FailedRead, NotLoaded.INSTANCE -> state
                is Loaded -> if (state.version > old.version) state else old
                is Closed -> old
                else -> throw NoWhenBranchMatchedException()
            }
            expected = current ?: updated
            if (next != null) {
                updated = next
            }
        } while (!holder.casState(expected, updated))
    }

    /**
     * Only kind 10 prints as ContentInfoCompat wrapping the ContentInfo's own string. Every other
     * kind uses the default Object form.
     */
    override fun toString(): String {
        return when (kind) {
            10 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    /**
     * Must run on the tracker's worker thread. When the stored session has expired at the current
     * wall-clock time, a session is marked pending. It starts at once only if this process reports
     * importance 100, the foreground value. Otherwise it stays pending for onResume.
     */
    fun checkForeground() {
        val tracker = target as SessionTracker
        tracker.assertWorkerThread()
        val host = tracker.host as AnalyticsHost
        val prefs = host.prefs
        AnalyticsHost.checkPrefs(prefs)
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            val prefs2 = host.prefs
            AnalyticsHost.checkPrefs(prefs2)
            prefs2.sessionPending.set(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            if (info.importance == 100) {
                val log = host.log
                AnalyticsHost.checkLog(log)
                log.debug.log("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    override fun onDone(integer: Int?) {
        when (kind) {
            19 -> {
                val image = target as ActionClickListener
                // Kind 19 divides both screen sides by WallpaperListViewer.gcd and writes the
                // larger side first, since the branch chooses the order by comparing width with
                // height.
                val widthRatio = ScreenInfo.width
                val heightRatio = ScreenInfo.height
                val viewer = image.viewer
                val gcd: Int = WallpaperListViewer.gcd(widthRatio, heightRatio)
                val ratio: String = if (widthRatio > heightRatio) {
                    "" + (widthRatio / gcd) + ":" + (heightRatio / gcd)
                } else {
                    "" + (heightRatio / gcd) + ":" + (widthRatio / gcd)
                }
                // The ratio string is split back into numbers. For example, "13:6" gives
                // widthRatio2 13 and heightRatio2 6, and withAspectRatio then receives 6 and 13,
                // smaller side first.
                val parts = ratio.split(":")
                val heightRatio2 = Integer.parseInt(parts[1])
                val widthRatio2 = Integer.parseInt(parts[0])
                val sourceUri = Uri.fromFile(File(image.path))
                val selection = WallpaperListViewer.selectedWallpaper
                val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val folderName = App.context.getString(R.string.app_folder)
                // The crop destination is the app folder under the public Pictures directory. The
                // file name joins the selected wallpaper's title, then its id, then "_croped.jpg".
                // The crop intent is started through the viewer's resultLauncher.
                val destinationPath =
                    StringBuilder().append(File(picturesDir, folderName).path).append("/")
                        .append(selection.title)
                        .append(selection.id)
                        .append("_croped.jpg")
                        .toString()
                val destinationUri = Uri.fromFile(File(destinationPath))
                UCrop.of(sourceUri, destinationUri)
                    .withAspectRatio(heightRatio2.toFloat(), widthRatio2.toFloat())
                    .getIntent(viewer).let { viewer.resultLauncher.launch(it) }
            }
            20 -> {
                // Kind 20 reads the action listener from the ListCallback's data and passes its
                // viewer and path, with 1, to startSetWallpaperTask.
                val image = (target as ListCallback).data as ActionClickListener
                WallpaperListViewer.startSetWallpaperTask(image.viewer, image.path, 1)
            }
            22 -> {
                // Kind 22 requires a non-null value, and 0 is stored as 24. The result is saved as
                // a string preference and pushed to the ValuePicker, with false as the second
                // argument.
                WallpaperListViewer.minutes = integer!!
                if (WallpaperListViewer.minutes == 0) {
                    WallpaperListViewer.minutes = 24
                }
                PreferenceStore.putString("minutes", "${WallpaperListViewer.minutes}")
                ((target as ItemClickListener).host as ValuePicker).setValue(WallpaperListViewer.minutes, false)
            }
            else -> {
                // Any other kind fixes screen at 2 and saves it. It then refreshes the selection,
                // passing whether 2 differs from savedScreen.
                WallpaperListViewer.screen = 2
                PreferenceStore.putString("screen", "${WallpaperListViewer.screen}")
                (target as ActionsClickListener).binder.updateScreenSelection(
                    WallpaperListViewer.screen,
                    WallpaperListViewer.savedScreen != WallpaperListViewer.screen
                )
            }
        }
    }

    fun onOverlayEvent(mt: Mt) {
        val overlay = target as OverlayState
        val message = mt.b
        // A non-empty message is kept as pendingMessage only while the registry flag for J7.yb
        // reads false. This happens before the code is examined, so code 8157 clears a message
        // stored in the same call.
        if (!TextUtils.isEmpty(message)) {
            val flag: E7 = J7.yb
            if (!(FlagRegistry.instance.flags.read(flag) as Boolean)) {
                overlay.pendingMessage = message
            }
        }
        val code = mt.a
        // Codes 8152, 8153 and 8155 each notify one event with empty data. Codes 8160 to 8162
        // notify onLMDOverlayFailedToOpen with the code as the "error" value; for example, 8161
        // gives "8161". Any other code does nothing further.
        when (code) {
            8152 -> overlay.notifyEvent("onLMDOverlayOpened", HashMap<String, String>())
            8153 -> overlay.notifyEvent("onLMDOverlayClicked", HashMap<String, String>())
            8155 -> overlay.notifyEvent("onLMDOverlayClose", HashMap<String, String>())
            8157 -> {
                overlay.pendingMessage = null
                overlay.pendingData = null
                overlay.open = false
            }
            8160, 8161, 8162 -> {
                val hashMap = HashMap<String, String>()
                hashMap["error"] = code.toString()
                overlay.notifyEvent("onLMDOverlayFailedToOpen", hashMap)
            }
            else -> {
            }
        }
    }

    /**
     * Requires the worker thread and a ready tracker. Expiry is checked before lastActivityTime is
     * overwritten. An expired session is marked pending and the session helper is reset. A pending
     * session then starts at time, whether it was just marked or was left pending by
     * checkForeground.
     */
    fun onResume(time: Long) {
        val tracker = target as SessionTracker
        tracker.assertWorkerThread()
        tracker.assertReady()
        val host = tracker.host as AnalyticsHost
        val prefs = host.prefs
        AnalyticsHost.checkPrefs(prefs)
        val expired = prefs.isSessionExpired(time)
        val prefs2 = host.prefs
        if (expired) {
            AnalyticsHost.checkPrefs(prefs2)
            prefs2.sessionPending.set(true)
            host.sessionHelper().reset()
        }
        AnalyticsHost.checkPrefs(prefs2)
        prefs2.lastActivityTime.set(time)
        if (prefs2.sessionPending.get()) {
            startSession(time)
        }
    }

    /**
     * Does nothing while the host is disabled. The session id is time in whole seconds, so 12,345
     * ms gives 12. The id is set as the _sid property and stored, and the pending flag is cleared,
     * before the _s event is logged with that id.
     */
    fun startSession(time: Long) {
        val tracker = target as SessionTracker
        tracker.assertWorkerThread()
        val host = tracker.host as AnalyticsHost
        if (host.isEnabled()) {
            val prefs = host.prefs
            AnalyticsHost.checkPrefs(prefs)
            prefs.lastActivityTime.set(time)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val log = host.log
            AnalyticsHost.checkLog(log)
            log.debug.log(elapsedRealtime, "Session started, time")
            val sessionId = time / 1000L
            val events = host.events
            AnalyticsHost.checkEvents(events)
            events.setProperty(time, sessionId, "auto", "_sid")
            AnalyticsHost.checkPrefs(prefs)
            prefs.sessionIdStore.set(sessionId)
            prefs.sessionPending.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            AnalyticsHost.checkEvents(events)
            events.logEvent(time, bundle, "auto", "_s")
            // A non-empty stored referrer adds a separate _ssr event, carrying the referrer as
            // _ffr.
            val referrer = prefs.referrer.get()
            if (!TextUtils.isEmpty(referrer)) {
                val bundle1 = Bundle()
                bundle1.putString("_ffr", referrer)
                AnalyticsHost.checkEvents(events)
                events.logEvent(time, bundle1, "auto", "_ssr")
            }
        }
    }

    /**
     * Leaves target null, so methods that need target fail. In produce's default branch this
     * surfaces as IllegalStateException.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Builds the HandlerExecutor that deliverResponse posts ResponseTask objects to.
     */
    constructor(handler: Handler) {
        this.kind = 25
        this.target = HandlerExecutor(handler, 3)
    }

    /**
     * Android backup does not restore noBackupFilesDir. A missing marker file next to non-empty
     * preferences is therefore treated as a restore, and the preferences are cleared.
     */
    constructor(context: Context) {
        this.kind = 27
        val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
        this.target = sharedPreferences
        val noBackupFilesDir = context.noBackupFilesDir
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                // If createNewFile returns false, nothing is cleared. An IOException is only
                // logged, and only when debug logging is enabled for the tag.
                if (file.createNewFile()) {
                    val empty = synchronized(this) {
                        sharedPreferences.all.isEmpty()
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        clearPrefs()
                    }
                }
            } catch (e: IOException) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    constructor(text: EditText) {
        this.kind = 26
        this.target = Bridge(text)
    }

    /**
     * Kind 11 uses the API 25 content holder on API 25 and later, and the base holder below that.
     */
    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri?) {
        this.kind = 11
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = Api25Content(contentUri, description, linkUri)
        } else {
            this.target = BaseContent(contentUri, description, linkUri, 15, false)
        }
    }

    constructor(block: suspend EventSink.() -> Unit) {
        this.kind = 3
        this.target = block
    }

    constructor(threadFactory: WorkerThreadFactory) {
        this.kind = 12
        // There are no core threads, the maximum is Int.MAX_VALUE, and a SynchronousQueue holds
        // nothing. A task that finds no idle thread therefore gets a new thread. Idle threads end
        // after 60 seconds.
        this.target = ThreadPoolExecutor(
            0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory
        )
    }

    constructor(info: ContentInfo) {
        this.kind = 10
        this.target = info
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 15 starts the AtomicState at NotLoaded, which updateState can replace. Kind 16
        // holds an AtomicBoolean. Every other kind gets the HashMap that copyTypedArrays fills.
        when (kind) {
            15 -> this.target = AtomicState(NotLoaded.INSTANCE)
            16 -> this.target = AtomicBoolean(false)
            else -> this.target = HashMap<String?, Any?>()
        }
    }

    companion object {
        @JvmField
        var defaultMimeTypes: MimeTable? = null

        @JvmField
        var instance: TaggedWorker? = null

        /**
         *  Load the mime types from a resource.
         */
        @JvmStatic
        fun loadMimeTypes(resourceName: String): MimeTable? {
            var stream: InputStream? = null
            try {
                // The resource is opened inside doPrivileged. A wrapped IOException is unwrapped
                // and, like a SecurityException, only logged. A failure or a missing resource
                // therefore returns null rather than throwing.
                stream = try {
                    AccessController.doPrivileged(
                        ResourceStreamAction(0, TaggedWorker::class.java, resourceName)
                    ) as InputStream?
                } catch (e: PrivilegedActionException) {
                    throw e.exception as IOException
                }
                if (stream != null) {
                    val table = MimeTable(stream)
                    if (MimeLog.isEnabled()) {
                        MimeLog.debug("MimetypesFileTypeMap: successfully loaded mime types file: " + resourceName)
                    }
                    return table
                }
                if (MimeLog.isEnabled()) {
                    MimeLog.debug("MimetypesFileTypeMap: not loading mime types file: " + resourceName)
                }
            } catch (ex: IOException) {
                if (MimeLog.isEnabled()) {
                    MimeLog.debug("MimetypesFileTypeMap: can't load " + resourceName, ex)
                }
            } catch (ex: SecurityException) {
                if (MimeLog.isEnabled()) {
                    MimeLog.debug("MimetypesFileTypeMap: can't load " + resourceName, ex)
                }
            } finally {
                // The stream is closed on every path, including after the table is returned. An
                // error while closing is ignored.
                try {
                    if (stream != null) stream.close()
                } catch (ex: IOException) {
                    // ignore
                }
            }
            return null
        }

        /**
         * Only a single-character string is decoded through ConsentCodes.fromChar. Null, empty or
         * longer strings such as "AB" give UNINITIALIZED. Either way, the result is a new kind 13
         * worker holding that state.
         */
        @JvmStatic
        fun ofCharacter(str: String?): TaggedWorker {
            val state = if (!TextUtils.isEmpty(str) && str!!.length <= 1) {
                ConsentCodes.fromChar(str[0])
            } else {
                ConsentState.UNINITIALIZED
            }
            return TaggedWorker(13, state)
        }
    }
}
