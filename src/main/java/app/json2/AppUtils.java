/*
 * Static helpers for an Android app: release-gated wrappers for edge effects, transition groups
 * and window-insets listeners, a bridge that lets a Task be awaited through a Kotlin continuation,
 * and conversions between org.json trees, android.util JsonReader/JsonWriter streams and Bundles.
 * The JSON reading and writing methods call each other recursively, so nested arrays and objects
 * are handled at every level. The favorites helpers share the static sFavorites list:
 * loadFavorites fills it from a private file, saveFavorites writes it back through
 * writeFavoritesFile, and findFavorite scans it, so loadFavorites has to run before the other two.
 * Reflection lookups used to clear a framework resource cache are tried once and remembered in
 * static fields.
 */
package app.json2;

import transition.TransitionGroupHelper;

import androidx.core.view.ViewCompat;
import androidx.core.widget.EdgeEffectCompat;

import edgeeffect.EdgeEffectApi31;

import sqlite.DatabaseWrapper;

import tasks.Task;

import listeners.RefreshListener;

import cancellable.CancellableContinuation;

import executors.ExecutorHolder;

import app.wallpaper.Wallpaper;

import app.wallpaper.core.DelayedAction;

import app.callbacks.EdgeToEdgeInsetsApplier;

import app.callbacks.InsetsListener;

import app.core.Logger;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import webview.compat.MainAction;

import kotlin.jvm.functions.Function2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EdgeEffect;

import com.google.android.gms.internal.ads.zq;
import com.welneza.neon.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppUtils {
    /**
     * Shared favorites cache: loadFavorites replaces it with the parsed file contents,
     * saveFavorites serializes each element's rawJson, and findFavorite scans it; it stays null
     * until loadFavorites has run.
     */
    public static ArrayList sFavorites;
    public static boolean sDebugFlag;
    public static boolean sSecondFlag;

    /**
     * Filled lazily by clearThemedResourceCache; each boolean records that its lookup was
     * attempted, not that it succeeded.
     */
    public static boolean sThemedClassLookedUp;
    public static Class sThemedResourceCacheClass;
    public static Field sUnthemedEntriesField;
    public static boolean sUnthemedFieldReady;
    public static Field sFieldCache;
    public static Field sSecondFieldCache;
    /**
     * Starts true so that pre-29 devices try the call at least once; setTransitionGroupCompat
     * clears it on the first NoSuchMethodError.
     */
    public static boolean sViewGroupApiAvailable = true;

    /**
     * Distance is only tracked by the API 31 EdgeEffect, so older releases always get 0, meaning
     * callers see no accumulated pull.
     */
    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(edgeEffect);
        }
        return 0.0F;
    }

    /**
     * Reuses the wrapper cached in the holder when it wraps a database equal to the given one;
     * otherwise builds a new wrapper and stores it, replacing the old one. Example: two calls with
     * database A return the same wrapper, a call with B swaps in a new one, and a later call with
     * A builds yet another.
     */
    public static DatabaseWrapper getDatabaseWrapper(DelayedAction wrapperHolder, SQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(wrapperHolder, "refHolder");

        DatabaseWrapper wrapper = (DatabaseWrapper) wrapperHolder.wrapper;
        if (wrapper != null && wrapper.database.equals(database)) {
            return wrapper;
        } else {
            DatabaseWrapper databaseWrapper = new DatabaseWrapper(database);
            wrapperHolder.wrapper = databaseWrapper;
            return databaseWrapper;
        }
    }

    public static final boolean isPortrait(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return activity.getResources().getConfiguration().orientation == 1;
    }

    /**
     * A completed task is answered at once: a stored exception is rethrown unchanged, a cancelled
     * task raises CancellationException, and otherwise its result is returned. The exception is
     * checked before the cancelled flag, so a task with both reports the exception.
     */
    public static final Object awaitTask(final Task task, Continuation continuation) {
        if (task.isComplete()) {
            final Exception exception = task.getException();
            if (exception != null) {
                // sneakyThrow never returns; the leading throw only tells the compiler that this
                // branch ends here.
                throw sneakyThrow(exception);
            } else if (task.cancelled) {
                throw new CancellationException("Task " + task + " was cancelled normally.");
            } else {
                return task.getResult();
            }
        } else {
            // For a pending task the caller's continuation is intercepted and wrapped, the wrapper
            // is handed to a completion listener run through the direct executor, and whatever
            // getResult yields becomes this method's return value.
            CancellableContinuation cancellableContinuation = new CancellableContinuation(
                    1,
                    IntrinsicsKt.intercepted(continuation)
            );
            cancellableContinuation.initCancellability();
            task.addOnCompleteListener(
                    ExecutorHolder.DIRECT_EXECUTOR,
                    new MainAction(12, cancellableContinuation)
            );
            return cancellableContinuation.getResult();
        }
    }

    public static final void installInsetsConsumer(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        EdgeToEdgeInsetsApplier edgeToEdgeInsetsApplier = new EdgeToEdgeInsetsApplier(6);
        RefreshListener refreshListener = new RefreshListener(14, edgeToEdgeInsetsApplier);
        // Unlike installPaddingListener, this wraps the applier in a RefreshListener and sets it
        // directly instead of going through InsetsListener; either way the view's previous
        // apply-insets listener is replaced, since a view holds only one.
        ViewCompat.setOnApplyWindowInsetsListener(view, refreshListener);
    }

    public static final void installPaddingListener(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        EdgeToEdgeInsetsApplier insetsApplier = new EdgeToEdgeInsetsApplier(3);
        AppUtils.setInsetsListener(view, 647, insetsApplier);
    }

    /**
     * The int is passed unchanged to InsetsListener together with the callback; calling this again
     * on the same view replaces the earlier listener.
     */
    public static final void setInsetsListener(View view, int i, Function2 insetsCallback) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        InsetsListener insetsListener = new InsetsListener(i, insetsCallback);
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
    }

    public static void setTransitionGroupCompat(ViewGroup viewGroup, boolean z) {
        if (Build.VERSION.SDK_INT >= 29) {
            TransitionGroupHelper.setTransitionGroup(viewGroup, z);
        } else if (sViewGroupApiAvailable) {
            // Below API 29 the call may be missing; stop trying once it is.
            try {
                TransitionGroupHelper.setTransitionGroup(viewGroup, z);
            }
            catch (NoSuchMethodError noSuchMethodError) {
                // The flag is static, so from now on every pre-29 call, for any view group, does
                // nothing.
                sViewGroupApiAvailable = false;
            }
        }
    }

    // Clears the unthemed entries of a ThemedResourceCache through reflection.
    public static void clearThemedResourceCache(Object obj) {
        // The class is looked up only once; the flag is set even when the class is not found,
        // which leaves sThemedResourceCacheClass null so the rest of the method is skipped on
        // every call.
        if (!sThemedClassLookedUp) {
            try {
                sThemedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException e) {
                Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e);
            }
            sThemedClassLookedUp = true;
        }
        if (sThemedResourceCacheClass != null) {
            if (!sUnthemedFieldReady) {
                try {
                    sUnthemedEntriesField = sThemedResourceCacheClass.getDeclaredField("mUnthemedEntries");
                    // setAccessible lets the later get read the field even though it is not
                    // public; a missing field leaves sUnthemedEntriesField null and is not looked
                    // up again.
                    sUnthemedEntriesField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e);
                }
                sUnthemedFieldReady = true;
            }
            if (sUnthemedEntriesField != null) {
                LongSparseArray entries;
                try {
                    // obj has to be an instance of the looked-up class for Field.get; a failed
                    // read is logged and treated like an absent map, so nothing is cleared.
                    entries = (LongSparseArray) sUnthemedEntriesField.get(obj);
                } catch (IllegalAccessException e) {
                    Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e);
                    entries = null;
                }
                if (entries != null) {
                    entries.clear();
                }
            }
        }
    }

    /**
     * Returns how much of the pull was consumed: on API 31+ whatever EdgeEffectApi31.onPull
     * reports, while older releases apply the pull through EdgeEffectCompat and report all of it
     * as consumed, e.g. f = 0.2 returns 0.2.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float f, float f2) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPull(edgeEffect, f, f2);
        } else {
            EdgeEffectCompat.onPull(edgeEffect, f, f2);
            return f;
        }
    }

    /**
     * Serializes a plain Java value tree. The checks run in a fixed order (null, Number, Boolean,
     * String, zq, Map, List), and any other type, such as an Object[], is written as JSON null
     * instead of failing.
     */
    public static void writeValue(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
        } else if (obj instanceof Boolean) {
            jsonWriter.value(((Boolean) obj).booleanValue());
        } else if (obj instanceof String) {
            jsonWriter.value((String) obj);
        } else if (obj instanceof zq) {
            // The zq branch delegates to writeJsonObject with the d field, so that object's JSON
            // rules and IOException apply here.
            AppUtils.writeJsonObject(jsonWriter, ((zq) obj).d);
        } else {
            if (obj instanceof Map) {
                jsonWriter.beginObject();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    // Entries whose key is not a String are skipped entirely, name and value
                    // alike; e.g. a map {"a"=1, 2="x"} is written as {"a":1}.
                    if (entry.getKey() instanceof String) {
                        jsonWriter.name((String) entry.getKey());
                        AppUtils.writeValue(
                                jsonWriter,
                                entry.getValue()
                        );
                    }
                }
                jsonWriter.endObject();
            } else if (obj instanceof List) {
                jsonWriter.beginArray();
                for (Object item : (List) obj) {
                    AppUtils.writeValue(jsonWriter, item);
                }
                jsonWriter.endArray();
            } else {
                jsonWriter.nullValue();
            }
        }
    }

    /**
     * Accepts String, Number, Boolean, JSONObject and JSONArray values; any other value, including
     * the JSONObject.NULL sentinel that get returns for an explicit null, raises JSONException,
     * which the catch turns into IOException so callers handle a single checked type.
     */
    public static void writeJsonObject(JsonWriter jsonWriter, JSONObject jsonObject) throws IOException {
        try {
            jsonWriter.beginObject();
            final Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String next = iterator.next();
                Object obj = jsonObject.get(next);
                if ((obj instanceof String)) {
                    jsonWriter.name(next).value((String) obj);
                } else if ((obj instanceof Number)) {
                    jsonWriter.name(next).value((Number) obj);
                } else if ((obj instanceof Boolean)) {
                    jsonWriter.name(next).value(((Boolean) obj).booleanValue());
                } else if ((obj instanceof JSONObject)) {
                    // name returns the same writer, so the recursive call writes the nested object
                    // as this key's value.
                    AppUtils.writeJsonObject(jsonWriter.name(next), (JSONObject) obj);
                } else {
                    if (!(obj instanceof JSONArray)) {
                        throw new JSONException("unable to write field: ".concat(String.valueOf(obj)));
                    }
                    AppUtils.writeJsonArray(jsonWriter.name(next), (JSONArray) obj);
                }
            }
            jsonWriter.endObject();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /**
     * Same type rules as writeJsonObject, but without names: elements are written in index order
     * and nested arrays or objects recurse.
     */
    public static void writeJsonArray(JsonWriter jsonWriter, JSONArray jsonArray) throws IOException {
        try {
            jsonWriter.beginArray();
            for (int i = 0; i < jsonArray.length(); i++) {
                final Object o = jsonArray.get(i);
                if ((o instanceof String)) {
                    jsonWriter.value((String) o);
                } else if ((o instanceof Number)) {
                    jsonWriter.value((Number) o);
                } else if ((o instanceof Boolean)) {
                    jsonWriter.value(((Boolean) o).booleanValue());
                } else if ((o instanceof JSONObject)) {
                    AppUtils.writeJsonObject(jsonWriter, (JSONObject) o);
                } else {
                    if ((o instanceof JSONArray)) {
                        AppUtils.writeJsonArray(jsonWriter, (JSONArray) o);
                    }
                    else {
                        throw new JSONException("unable to write field: " + o);
                    }
                }
            }
            jsonWriter.endArray();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /**
     * The reader must be positioned at BEGIN_ARRAY. Every number goes through nextDouble, so [1,
     * 2] becomes a JSONArray holding 1.0 and 2.0; a JSON null token reaches the last branch and
     * throws IllegalStateException naming the token.
     */
    public static JSONArray readJsonArray(JsonReader jsonReader) throws IOException, JSONException {
        final JSONArray jsonArray = new JSONArray();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            final JsonToken peek = jsonReader.peek();
            if (JsonToken.BEGIN_ARRAY.equals(peek)) {
                jsonArray.put(AppUtils.readJsonArray(jsonReader));
            } else if (JsonToken.BEGIN_OBJECT.equals(peek)) {
                jsonArray.put(AppUtils.readJsonObject(jsonReader));
            } else if (JsonToken.BOOLEAN.equals(peek)) {
                jsonArray.put(jsonReader.nextBoolean());
            } else if (JsonToken.NUMBER.equals(peek)) {
                jsonArray.put(jsonReader.nextDouble());
            } else {
                if (JsonToken.STRING.equals(peek)) {
                    jsonArray.put(jsonReader.nextString());
                } else {
                    throw new IllegalStateException("unexpected json token: ".concat(String.valueOf((Object) peek)));
                }
            }
        }
        jsonReader.endArray();
        return jsonArray;
    }

    /**
     * Object counterpart of readJsonArray: each name is read before its value is peeked, with the
     * same number-as-double and null-token rules; a repeated name keeps the last value, because
     * put overwrites.
     */
    public static JSONObject readJsonObject(JsonReader reader) throws IOException, JSONException {
        String parsed;
        final JSONObject obj = new JSONObject();
        reader.beginObject();
        while (reader.hasNext()) {
            parsed = reader.nextName();
            final JsonToken peek = reader.peek();
            if (JsonToken.BEGIN_ARRAY.equals(peek)) {
                obj.put(parsed, AppUtils.readJsonArray(reader));
            } else if (JsonToken.BEGIN_OBJECT.equals(peek)) {
                obj.put(parsed, AppUtils.readJsonObject(reader));
            } else if (JsonToken.BOOLEAN.equals(peek)) {
                obj.put(parsed, reader.nextBoolean());
            } else if (JsonToken.NUMBER.equals(peek)) {
                obj.put(parsed, reader.nextDouble());
            } else {
                if (JsonToken.STRING.equals(peek)) {
                    obj.put(parsed, reader.nextString());
                } else {
                    throw new IllegalStateException("unexpected json token: ".concat(String.valueOf((Object) peek)));
                }
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * getJSONObject throws both when the key is missing and when its value is not an object, so
     * either case puts a new empty object under the key; e.g. {"k":5} becomes {"k":{}}, and the
     * new object is returned for the caller to fill.
     */
    public static JSONObject getOrCreateObject(String str, JSONObject jsonObject) throws JSONException {
        try {
            return jsonObject.getJSONObject(str);
        } catch (JSONException e) {
            final JSONObject created = new JSONObject();
            jsonObject.put(str, created);
            return created;
        }
    }

    /**
     * Follows every key except the last and returns the object reached, i.e. the parent of the
     * final key. Example: keys {"a","b","c"} on {"a":{"b":{}}} return the "b" object. A missing or
     * non-object step yields null, and with zero or one key the input comes back unchanged.
     */
    public static JSONObject getNestedObject(JSONObject jsonObject, String[] strArr) {
        for (int i = 0; i < strArr.length - 1; i++) {
            if (jsonObject == null) {
                return null;
            }
            jsonObject = jsonObject.optJSONObject(strArr[i]);
        }
        return jsonObject;
    }

    /**
     * Null input gives null, and so does an IOException while writing, after it is logged;
     * otherwise the value goes through writeValue into a StringWriter, and its text is returned
     * once the JsonWriter is closed.
     */
    public static String toJsonString(final zq value) {
        if (value == null) {
            return null;
        }
        final StringWriter out = new StringWriter();
        try {
            JsonWriter jsonWriter = new JsonWriter(out);
            AppUtils.writeValue(jsonWriter, value);
            jsonWriter.close();
        } catch (IOException e) {
            Logger.logError("Error when writing JSON.", e);
            return null;
        }
        return out.toString();
    }

    /**
     * Only the first n slots are checked, so n may be smaller than the array; the message names
     * the first null found, e.g. {a, null, null} with n = 3 fails at index 1.
     */
    public static void requireNonNullItems(int n, Object[] arr) {
        for (int i = 0; i < n; i++) {
            if (arr[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }

    /**
     * Appends each element's string to the supplied list, or to a new list when none is given, and
     * returns that same list; a null array appends nothing.
     */
    public static List jsonArrayToStrings(final JSONArray jsonArray, ArrayList arrayList) throws JSONException {
        List list = null;
        if (arrayList == null) {
            arrayList = new ArrayList();
        }

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                arrayList.add(jsonArray.getString(i));
            }
        }
        list = arrayList;
        return list;
    }

    /**
     * Expects the reader at an array of scalars; nextString also accepts number tokens and returns
     * their text, while a nested array, object, boolean or null throws IllegalStateException.
     */
    public static ArrayList readStringList(final JsonReader reader) throws IOException {
        final ArrayList arrayList = new ArrayList();

        reader.beginArray();
        while (reader.hasNext()) {
            arrayList.add(reader.nextString());
        }
        reader.endArray();
        return arrayList;
    }

    /**
     * Converts a JSONObject tree into a Bundle key by key: Boolean, Double, Integer, Long and
     * String use the matching put call, and nested objects recurse into child bundles. An explicit
     * JSON null comes back from opt as the JSONObject.NULL sentinel, not Java null, so it reaches
     * the unsupported-type warning, as do other Number types such as BigDecimal.
     */
    public static Bundle toBundle(JSONObject jsonObject) {
        String str;
        JSONArray jsonArray;
        Object obj;
        if (jsonObject == null) {
            return null;
        } else {
            Iterator<String> iterator = jsonObject.keys();
            Bundle bundle = new Bundle();
            while (iterator.hasNext()) {
                str = iterator.next();
                obj = jsonObject.opt(str);
                if (obj == null) {
                    continue;
                } else if ((obj instanceof Boolean)) {
                    bundle.putBoolean(str, ((Boolean) obj).booleanValue());
                } else if ((obj instanceof Double)) {
                    bundle.putDouble(str, ((Double) obj).doubleValue());
                } else if ((obj instanceof Integer)) {
                    bundle.putInt(str, ((Integer) obj).intValue());
                } else if ((obj instanceof Long)) {
                    bundle.putLong(str, ((Long) obj).longValue());
                } else if ((obj instanceof String)) {
                    bundle.putString(str, (String) obj);
                } else if ((obj instanceof JSONArray)) {
                    jsonArray = (JSONArray) obj;
                    // An empty array puts nothing, so the bundle simply lacks that key.
                    if (jsonArray.length() != 0) {
                        int i = jsonArray.length();
                        int i3 = 0;
                        // The first non-null element decides the array type.
                        obj = null;
                        for (int i2 = 0; obj == null && i2 < i; i2++) {
                            obj = jsonArray.isNull(i2) ? null : jsonArray.opt(i2);
                        }
                        // An array whose elements are all null is skipped with a warning.
                        if (obj == null) {
                            Logger.logWarning("Expected JSONArray with at least 1 non-null element for key:".concat(String.valueOf(str)));
                        } else if ((obj instanceof JSONObject)) {
                            // Null slots stay null in the Bundle[]; slots that are not objects
                            // also become null, because optJSONObject returns null for them and
                            // toBundle maps null to null.
                            Bundle[] bundleArray = new Bundle[i];
                            while (i3 < i) {
                                bundleArray[i3] = jsonArray.isNull(i3) ? null : AppUtils.toBundle(jsonArray.optJSONObject(i3));
                                i3++;
                            }
                            bundle.putParcelableArray(str, bundleArray);
                        } else if ((obj instanceof Number)) {
                            // Slots that cannot be read as numbers become NaN, optDouble's
                            // default; e.g. [null, 2, "x"] is typed by the 2 and becomes {NaN,
                            // 2.0, NaN}.
                            double[] doubleArray = new double[jsonArray.length()];
                            while (i3 < i) {
                                doubleArray[i3] = jsonArray.optDouble(i3);
                                i3++;
                            }
                            bundle.putDoubleArray(str, doubleArray);
                        } else if ((obj instanceof CharSequence)) {
                            // optString turns non-string slots into their text, e.g. ["a", 3]
                            // gives {"a", "3"}, while JSON nulls stay null.
                            String[] strArray = new String[i];
                            while (i3 < i) {
                                strArray[i3] = jsonArray.isNull(i3) ? null : jsonArray.optString(i3);
                                i3++;
                            }
                            bundle.putStringArray(str, strArray);
                        } else if ((obj instanceof Boolean)) {
                            // Slots that cannot be read as a boolean, nulls included, become
                            // false, optBoolean's default.
                            boolean[] booleanArray = new boolean[i];
                            while (i3 < i) {
                                booleanArray[i3] = jsonArray.optBoolean(i3);
                                i3++;
                            }
                            bundle.putBooleanArray(str, booleanArray);
                        } else {
                            Logger.logWarning("JSONArray with unsupported type " + obj.getClass().getCanonicalName() + " for key:" + str);
                        }
                    }
                } else if ((obj instanceof JSONObject)) {
                    bundle.putBundle(str, AppUtils.toBundle((JSONObject) obj));
                } else {
                    Logger.logWarning("Unsupported type for key:".concat(String.valueOf(str)));
                }
            }

            return bundle;
        }
    }

    /**
     * Writes a presence marker ahead of the content: 1 followed by the parcelable's own data, or
     * only 0 for null, so the reading side must read the int first and unparcel only when it is 1.
     * Flags are passed as 0.
     */
    public static void writeNullableParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    /**
     * Each favorite is rebuilt from its rawJson text into a JSONObject so that the file holds a
     * single JSON array. Any failure, including a malformed entry or a list that was never loaded,
     * is logged and skips the write, leaving the old file as it was.
     */
    public static void saveFavorites() {
        try {
            JSONArray array = new JSONArray();
            for (int i = 0; i < sFavorites.size(); i++) {
                array.put(new JSONObject(((Wallpaper) sFavorites.get(i)).rawJson));
            }
            writeFavoritesFile(array.toString(), App.instance);

        } catch (Exception e) {
            Log.e("tag1", "error while saving favs " + e.getMessage());
            e.printStackTrace();
        }
    }

    public static void writeFavoritesFile(String newFav, App mApp) {
        Log.e("tag1", "saving file  themes/favorite.txt");


        // getDir returns a private directory of the app, creating it if needed, so the exists
        // check and mkdir only act as a fallback.
        File rootFile = new ContextWrapper(mApp.getApplicationContext()).getDir("data", Context.MODE_PRIVATE);
        if (!rootFile.exists()) {
            rootFile.mkdir();
        }


        File file = new File(rootFile, "favorite.txt");
        FileOutputStream fos = null;
        try {
            // FileOutputStream truncates the file, so the new text replaces the previous contents
            // completely; getBytes encodes with the platform default charset.
            fos = new FileOutputStream(file);
            fos.write(newFav.getBytes());
        } catch (Exception e) {
            Log.e("tag1", "error write file : " + e.getMessage());
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                Log.e("tag1", "error saving file :" + e.getMessage());
                e.printStackTrace();
            }
        }
        rootFile.getAbsolutePath();
    }

    /**
     * Reads from disk only while the cache is null or empty, so an empty favorites list is read
     * again on every call. A missing file, empty content or a parse error all yield a new empty
     * list. The returned list is sFavorites itself, so changes made to it are what saveFavorites
     * later writes.
     */
    public static List loadFavorites() {
        if (sFavorites == null || sFavorites.size() == 0) {
            Log.e("tag1", "read file :themes/favorite.txt");
            FileInputStream fis = null;
            File sdcard = new ContextWrapper(App.instance.getApplicationContext()).getDir("data", Context.MODE_PRIVATE);
            if (!sdcard.exists()) {
                sdcard.mkdir();
            }
            String line = "";

            try {

                File file = new File(sdcard, "favorite.txt");
                if (file.exists()) {

                    fis = new FileInputStream(file);
                    // The buffer is sized from the file length and filled by a single read call;
                    // read and close errors are swallowed here.
                    byte[] buffer = new byte[(int) file.length()];
                    try {
                        fis.read(buffer);
                    } catch (Exception e) {
                    }
                    try {
                        fis.close();
                    } catch (Exception e) {

                    }
                    line = new String(buffer);
                }

            } catch (Exception e) {

                Log.e("tag1", "read file exception" + "favorite.txt" + "/" + e.getMessage());
                e.printStackTrace();
            }
            ArrayList list;
            try {
                if (line.length() == 0) {
                    list = new ArrayList();
                } else {
                    list = Wallpaper.parseWallpapers(new JSONArray(line));
                }
            } catch (Exception e) {
                Log.e("tag1", "error while loading favs " + e.getMessage());
                e.printStackTrace();
                list = new ArrayList();
            }
            sFavorites = list;
        }
        return sFavorites;
    }

    /**
     * Returns the first cached element equal to the argument according to its equals, or null when
     * none matches; sFavorites must have been loaded first.
     */
    public static Wallpaper findFavorite(Wallpaper weatherInfo) {
        for (int i = 0; i < sFavorites.size(); i++) {
            if (sFavorites.get(i).equals(weatherInfo)) {
                return (Wallpaper) sFavorites.get(i);
            }

        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // throwable propagates unchanged.
        throw (T) thrown;
    }

}
