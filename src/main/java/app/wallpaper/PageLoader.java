/*
 * Groups several unrelated helpers and callback implementations in one object, whose constructor
 * takes an int kind: a newline-separated rule search for domain labels, code-point-aware deletion
 * for an input connection, ad overlay launching, hex and UTF-8 ByteString building, a paged
 * wallpaper request over Volley, and Glide pool and disk-cache hooks that keep nothing. Only
 * setRetrieverSource reads kind. The other members rely on the App singleton for resources and the
 * Volley queue, or on ad globals and settings. None of the methods needs a prior call to any
 * other.
 */
package app.wallpaper;

import K3.ConsentError;

import N2.AppSetListener;

import Q.SpecialText;

import T6.ByteTable;

import Y0.ErrorListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.result.ResultCallback;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.AdEventHandler;
import com.google.android.gms.internal.ads.AdEventLogger;
import com.google.android.gms.internal.ads.AdFlag;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.measurement.RequestQueueProvider;
import com.welneza.neon.App;

import d0.AdIntentLauncher;
import d0.MarkerSpan;

import f0.BatchEditor;

import f2.AdGlobals;

import f7.ByteString;
import f7.FileEntry;

import g2.AdSettings;
import g2.ClickListener;

import g7.Defaults;
import g7.HexUtils;

import i2.AdConfig;
import i2.IntentHandler;

import j2.OverlayLauncher;

import k1.EmptyRecord;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import o1.WrappedLoader;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

/**
 * One object stands in for all of these interfaces. As BitmapPool it recycles bitmaps it is given
 * and allocates new ones on request, and as DiskCache every lookup misses.
 */
public class PageLoader implements q3.ConsentFailureListener, F1.ResultListener, FactoryPools.Factory, DiskCache, BitmapPool, OnApplyWindowInsetsListener, ModelLoaderFactory {
    public static PageLoader instance;
    /**
     * setRetrieverSource reads this: 23 treats the source as an AssetFileDescriptor, and any other
     * value as a ParcelFileDescriptor.
     */
    public final int kind;

    public PageLoader(int kind) {
        this.kind = kind;
    }

    // Binary search for the label sequence among newline-separated rules.
    public static final String findRule(byte[] rules, byte[][] labels, int labelIndex) {
        byte[] wildcardLabel = PublicSuffixDatabase.WILDCARD_LABEL;
        // low and high are byte offsets into rules, not rule indexes, so each probe must first
        // find the rule boundaries around mid.
        int high = rules.length;
        int low = 0;
        while (low < high) {
            int mid;
            // Walks back to the previous newline (byte 10), or to -1 at the very start, so
            // ruleStart lands on the first byte of a whole rule.
            for (mid = (low + high) / 2; mid > -1 && rules[mid] != 10; mid--) {}
            int ruleStart = mid + 1;
            int offset = 1;
            int ruleEnd;
            // Scans forward to the newline ending this rule. Every rule, the last included, must
            // end with a newline, or this runs past the array.
            while (true) {
                ruleEnd = ruleStart + offset;
                if (rules[ruleEnd] == 10) {
                    break;
                }
                offset++;
            }
            int ruleLength = ruleEnd - ruleStart;
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelByteIndex = 0;
            int ruleByteIndex = 0;
            int compare;
            while (true) {
                int labelByte;
                // After a label is used up, a '.' (46) is compared before the next label, so
                // labels {"co","uk"} are matched as "co.uk".
                if (expectDot) {
                    labelByte = 46;
                    expectDot = false;
                } else {
                    byte value = labels[currentLabel][labelByteIndex];
                    byte[] labelTable = ByteTable.bytes;
                    // Bytes are compared as unsigned values, so bytes of 0x80 and above sort after
                    // ASCII.
                    labelByte = value & 0xff;
                }
                byte ruleValue = rules[ruleStart + ruleByteIndex];
                byte[] ruleTable = ByteTable.bytes;
                compare = labelByte - (ruleValue & 0xff);
                if (compare != 0) {
                    break;
                }
                ruleByteIndex++;
                labelByteIndex++;
                // The rule is used up with every byte equal; compare stays 0 and lengths decide
                // below.
                if (ruleByteIndex == ruleLength) {
                    break;
                }
                if (labels[currentLabel].length != labelByteIndex) {
                    continue;
                }
                // The labels are used up before the rule. Breaking with compare 0 leaves the rule
                // with more bytes than the labels.
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                expectDot = true;
                // Set to -1 because the increment after comparing the dot brings it to 0, the
                // first byte of the next label.
                labelByteIndex = -1;
            }
            // A positive compare means the labels sort after this rule, so the search moves past
            // its newline; a negative one moves high down to mid.
            if (compare >= 0) {
                if (compare > 0) {
                    low = ruleEnd + 1;
                    continue;
                }
                // On an equal prefix, the bytes left on each side decide. The label count skips
                // dots, which is enough to tell zero from non-zero.
                int ruleBytesLeft = ruleLength - ruleByteIndex;
                int labelBytesLeft = labels[currentLabel].length - labelByteIndex;
                int labelCount = labels.length;
                for (int i = currentLabel + 1; i < labelCount; i++) {
                    labelBytesLeft += labels[i].length;
                }
                // Example: labels {"co","uk"} against rule "co.uk" leave 0 and 0, so the rule text
                // is returned. Against rule "co", 2 label bytes are left, so the labels sort later
                // and low moves past the rule.
                if (labelBytesLeft >= ruleBytesLeft) {
                    if (labelBytesLeft <= ruleBytesLeft) {
                        Charset charset = StandardCharsets.UTF_8;
                        return new String(rules, ruleStart, ruleLength, charset);
                    }
                    low = ruleEnd + 1;
                    continue;
                }
            }
            high = mid;
        }
        // No rule equals the joined labels.
        return null;
    }

    // Deletes text around the cursor, widened to cover any marker spans it touches.
    public static boolean deleteSurrounding(BatchEditor connection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        // Negative lengths, a null editable, no selection or a non-empty selection all give false
        // with no edit.
        if (editable != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int end;
                // In code-point mode a surrogate pair counts as one unit, and an unpaired
                // surrogate aborts the whole deletion.
                if (inCodePoints) {
                    int remainingBefore = Math.max(beforeLength, 0);
                    int textLength = editable.length();
                    findStart: {
                        if (selectionStart >= 0 && textLength >= selectionStart && remainingBefore >= 0) {
                            invalidStart: while (true) {
                                boolean pendingLowSurrogate = false;
                                while (true) {
                                    // Example: in "ab😀c" with the cursor at 4 and beforeLength 1,
                                    // index 3 is a low surrogate and index 2 its high one, so
                                    // start becomes 2 and both chars go.
                                    if (remainingBefore == 0) {
                                        break findStart;
                                    }
                                    if (--selectionStart < 0) {
                                        if (pendingLowSurrogate) {
                                            break invalidStart;
                                        }
                                        // Running out of text before the count is met clamps to 0
                                        // rather than failing, unless half a pair is pending.
                                        selectionStart = 0;
                                        break findStart;
                                    }
                                    char charAt = editable.charAt(selectionStart);
                                    if (pendingLowSurrogate) {
                                        if (!Character.isHighSurrogate(charAt)) {
                                            break invalidStart;
                                        }
                                        remainingBefore--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingBefore--;
                                        continue;
                                    }
                                    if (Character.isHighSurrogate(charAt)) {
                                        break invalidStart;
                                    }
                                    pendingLowSurrogate = true;
                                }
                            }
                        }
                        // Reached on an unpaired surrogate or an out-of-range cursor; -1 makes the
                        // method return false below.
                        selectionStart = -1;
                    }
                    int remainingAfter = Math.max(afterLength, 0);
                    end = editable.length();
                    findEnd: {
                        if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                            invalidEnd: while (true) {
                                boolean pendingHighSurrogate = false;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        // Only an exhausted count sets end to the walked position;
                                        // hitting the text end leaves end as the text length.
                                        end = selectionEnd;
                                        break findEnd;
                                    }
                                    if (selectionEnd >= end) {
                                        if (pendingHighSurrogate) {
                                            break invalidEnd;
                                        }
                                        break findEnd;
                                    }
                                    char charAt = editable.charAt(selectionEnd);
                                    if (pendingHighSurrogate) {
                                        if (!Character.isLowSurrogate(charAt)) {
                                            break invalidEnd;
                                        }
                                        remainingAfter--;
                                        selectionEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingAfter--;
                                        selectionEnd++;
                                        continue;
                                    }
                                    if (Character.isLowSurrogate(charAt)) {
                                        break invalidEnd;
                                    }
                                    selectionEnd++;
                                    pendingHighSurrogate = true;
                                }
                            }
                        }
                        // Marks an invalid forward walk, as -1 does for the start.
                        end = -1;
                    }
                    if (selectionStart == -1 || end == -1) {
                        return false;
                    }
                } else {
                    // Plain mode counts UTF-16 chars and clamps to the text bounds, with no
                    // surrogate checks.
                    selectionStart = Math.max(selectionStart - beforeLength, 0);
                    end = Math.min(selectionEnd + afterLength, editable.length());
                }
                MarkerSpan[] spans = editable.getSpans(selectionStart, end, MarkerSpan.class);
                // Text is deleted only when at least one MarkerSpan intersects the range.
                // Otherwise the method returns false and leaves the text as it was.
                if (spans != null && spans.length > 0) {
                    for (MarkerSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // The range grows to the union of every touching span, so a span is never
                        // cut in half.
                        selectionStart = Math.min(spanStart, selectionStart);
                        end = Math.max(spanEnd, end);
                    }
                    int deleteStart = Math.max(selectionStart, 0);
                    int deleteEnd = Math.min(end, editable.length());
                    // The delete runs between beginBatchEdit and endBatchEdit on the given
                    // connection.
                    connection.beginBatchEdit();
                    editable.delete(deleteStart, deleteEnd);
                    connection.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }

    public static final void launchAdOverlay(Context context, AdOverlayInfoParcel overlayInfo, boolean callOnOverlayOpened, AdEventLogger logger) {
        // Overlay type 4 without an overlay listener skips AdActivity: it fires the click and
        // event callbacks first, then launches through AdIntentLauncher.
        if (overlayInfo.overlayType == 4 && overlayInfo.overlayListener == null) {
            ClickListener clickListener = overlayInfo.clickListener;
            if (clickListener != null) {
                clickListener.onAdClicked();
            }
            AdEventHandler eventHandler = overlayInfo.eventHandler;
            if (eventHandler != null) {
                eventHandler.handleEvent();
            }
            Activity activity = overlayInfo.webView.getActivity();
            AdConfig launcherInfo = overlayInfo.launcherInfo;
            // The web view's activity is used only when launcherInfo asks for it and one exists;
            // otherwise the caller's context is used.
            Context launchContext = launcherInfo != null && launcherInfo.useActivityContext && activity != null ? activity : context;
            AdIntentLauncher intentLauncher = AdGlobals.instance.intentLauncher;
            IntentHandler intentHandler = launcherInfo != null ? launcherInfo.intentHandler : null;
            String eventId = overlayInfo.eventId;
            AdIntentLauncher.launch(launchContext, launcherInfo, overlayInfo.delegate, intentHandler, logger, eventId);
            return;
        }
        // All other cases start AdActivity by class name, with the parcel wrapped in a one-entry
        // Bundle under the same key as the extra.
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", overlayInfo.versionInfo.useClientJar);
        // callOnOverlayOpened is used only on this path; the type-4 branch ignores it.
        intent.putExtra("shouldCallOnOverlayOpened", callOnOverlayOpened);
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", overlayInfo);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        if (!(context instanceof Activity)) {
            // 268435456 equals Intent.FLAG_ACTIVITY_NEW_TASK, which Android needs to start an
            // activity from a context that is not an Activity.
            intent.addFlags(268435456);
        }
        AdFlag flag = AdFlags.overlayLaunchLogging;
        // A settings flag chooses between a start that logs through the given logger with the
        // event id and a plain start.
        if ((Boolean) AdSettings.instance.flags.get(flag)) {
            OverlayLauncher overlayLauncher = AdGlobals.instance.overlayLauncher;
            OverlayLauncher.startWithLog(context, intent, logger, overlayInfo.eventId);
            return;
        }
        OverlayLauncher overlayLauncher = AdGlobals.instance.overlayLauncher;
        OverlayLauncher.start(context, intent);
    }

    public static ByteString decodeHex(String hex) {
        // Odd lengths are rejected first, since each byte needs exactly two characters. An empty
        // string yields an empty ByteString.
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Unexpected hex string: ".concat(hex).toString());
        }
        int length = hex.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int offset = i * 2;
            int highNibble = HexUtils.digitValue(hex.charAt(offset)) << 4;
            // Each byte is the first digit's value shifted left by 4 plus the second digit's
            // value; values 1 and 15 give 16 + 15 = 31.
            bytes[i] = (byte) (HexUtils.digitValue(hex.charAt(offset + 1)) + highNibble);
        }
        return new ByteString(bytes);
    }

    public static ByteString encodeUtf8(String text) {
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        ByteString byteString = new ByteString(bytes);
        // The source text is stored with its bytes in the utf8 field of the new ByteString.
        byteString.utf8 = text;
        return byteString;
    }

    public static final boolean isNotClassFile(FileEntry fileEntry) {
        FileEntry root = Defaults.DEFAULT;
        // Case-insensitive: "A.CLASS" gives false, and "a.class.txt" gives true.
        return !StringsKt.endsWith(fileEntry.name(), ".class", true);
    }

    @Override
    public void onResult(int code, Serializable result) {
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory registry) {
        // Builds Glide's loader from GlideUrl to InputStream out of the registry and wraps it in a
        // WrappedLoader with tag 1.
        return new WrappedLoader(registry.build(GlideUrl.class, InputStream.class), 1);
    }

    @Override
    public void teardown() {
    }

    @Override
    public void onConsentFormLoadFailure(ConsentError error) {
        // Failure is only logged, with message and code; no retry happens here.
        Log.e("consentForm", "onConsentFormLoadFailure " + error.message + " / " + error.errorCode);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Only the bottom padding follows the system window inset; left, top and right keep their
        // current values.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.getSystemWindowInsetBottom());
        // Returns the same insets object it received, so they stay available to child views.
        return insets;
    }

    @Override
    public void clear() {
    }

    public boolean isSpecialText(CharSequence text) {
        return text instanceof SpecialText;
    }

    public void requestWallpapers(String action, int page, int pageSize, ResultCallback callback, int seed) {
        // Example: action "latest", page 2, pageSize 20 and seed 7 give a base string resource
        // followed by "?live=1&action=latest&app=...&page=2&pageSize=20&seed=7".
        String url = App.instance.getString(0x7f0f0002) + "?live=1&action=" + action + "&app=com.example.app&page=" + page + "&pageSize=" + pageSize + "&seed=" + seed;
        Log.e("UApi", "Requesting: " + url);
        // StringRequest with no method argument issues a GET. AppSetListener (tag 27) gets the
        // body along with action and callback, and ErrorListener (tag 11) handles failures.
        com.android.volley.toolbox.StringRequest request = new com.android.volley.toolbox.StringRequest(url, new AppSetListener(this, action, callback, 27), new ErrorListener(action, callback, 11, false));
        // Queued on the app-wide Volley queue; the result arrives later through the listeners.
        RequestQueueProvider.getQueue(App.instance).add(request);
    }

    @Override
    public Object create() {
        // The pool factory gives a fresh EmptyRecord each time a new instance is needed.
        return new EmptyRecord();
    }

    public void setRetrieverSource(MediaMetadataRetriever retriever, Object source) {
        switch (this.kind) {
            case 23:
                // An AssetFileDescriptor can cover just a slice of a larger file, so its offset
                // and length are passed to read only that slice.
                retriever.setDataSource(((AssetFileDescriptor) source).getFileDescriptor(), ((AssetFileDescriptor) source).getStartOffset(), ((AssetFileDescriptor) source).getLength());
                break;
            default:
                // A source of the wrong type for this kind throws ClassCastException from the
                // cast.
                retriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
                break;
        }
    }

    // The pool keeps nothing, so its size is 0 and a multiplier changes nothing.
    @Override
    public long getMaxSize() {
        return 0;
    }

    @Override
    public void setSizeMultiplier(float sizeMultiplier) {
    }

    @Override
    public void put(Bitmap bitmap) {
        // Recycling at once means the bitmap handed in must not be used by the caller afterwards.
        bitmap.recycle();
    }

    @Override
    public void trimMemory(int level) {
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        // Each get allocates a new bitmap, since the pool never holds one to reuse.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        // Same as get: a newly created bitmap.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void put(Key key, DiskCache.Writer writer) {
    }

    @Override
    public File get(Key key) {
        // null signals a cache miss on every lookup.
        return null;
    }

    @Override
    public void delete(Key key) {
    }
}
