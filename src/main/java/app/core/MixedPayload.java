package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Bundle;
import android.util.Base64OutputStream;
import android.util.JsonWriter;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import android.widget.ListView;
import androidx.fragment.app.B0_2;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.google.android.gms.internal.ads.Jq;
import com.google.android.gms.internal.ads.Mm;
import com.google.android.gms.internal.ads.No;
import com.google.android.gms.internal.ads.Rr;
import com.google.android.gms.internal.ads.T3_2;
import com.google.android.gms.internal.ads.T_2;
import com.google.android.gms.internal.ads.Zb;
import com.google.android.gms.internal.ads.b6_2;
import com.google.android.gms.internal.ads.b_2;
import com.google.android.gms.internal.ads.c6_2;
import com.google.android.gms.internal.ads.el;
import com.google.android.gms.internal.ads.g4_2;
import com.google.android.gms.internal.ads.j4_2;
import com.google.android.gms.internal.ads.qt;
import com.google.android.gms.internal.ads.sb;
import com.google.android.gms.internal.ads.vB;
import com.google.android.gms.internal.ads.vF;
import com.google.android.gms.internal.ads.xw;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;

import jakarta.mail.internet.HeaderTokenizer;
import jakarta.mail.internet.MimeUtility;

/**
 * One class serves many unrelated roles, picked by kind; the meaning of value and state depends on
 * the role, so each method assumes state holds the type it casts to.
 */
public final class MixedPayload implements xw, async.Handler, vF, util.Writable, ResourceTranscoder {
    // Selects which of the roles below this instance serves.
    public final int kind;
    /**
     * Holds a position, column, count, size or setting, depending on the role.
     */
    public int value;
    public Object state;

    /**
     * Leaves value at 0 and state null; the char argument is not used.
     */
    public MixedPayload(char c, int i) {
        this.kind = i;
    }

    public MixedPayload(streams.Source source, int i) {
        this.kind = 0;
        // Rejects a null source before it is stored.
        checks.Checks.notNull(source);
        this.state = source;
        this.value = i;
    }

    @Override // com.google.android.gms.internal.ads.vF
    public final MediaCodecInfo A(int i) {
        // The codec list is built on first use and cached in state, so later calls reuse the same
        // array; value is passed to MediaCodecList as its list kind.
        MediaCodecInfo[] mediaCodecInfoArr = (MediaCodecInfo[]) this.state;
        if (mediaCodecInfoArr == null) {
            mediaCodecInfoArr = new MediaCodecList(this.value).getCodecInfos();
            this.state = mediaCodecInfoArr;
        }
        return mediaCodecInfoArr[i];
    }

    @Override // com.google.android.gms.internal.ads.vF
    public final int a() {
        // Same lazy fill as A, so either method may be called first.
        if (((MediaCodecInfo[]) this.state) == null) {
            this.state = new MediaCodecList(this.value).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.state).length;
    }

    @Override // com.google.android.gms.internal.ads.vF
    public final boolean b() {
        return true;
    }

    @Override // com.google.android.gms.internal.ads.vF
    public final boolean c(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Only the feature name is checked; the second string is not used.
        return codecCapabilities.isFeatureSupported(str);
    }

    @Override // com.google.android.gms.internal.ads.vF
    public final boolean d(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(str);
    }

    @Override // util.Writable
    public final void writeParams(JsonWriter jsonWriter) throws IOException {
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("code").value(this.value);
        jsonWriter.endObject();
        // The map entries go inside "params" after the "firstline" object, before the outer object
        // is closed.
        util.Serializers.writeMap(jsonWriter, (Map) this.state);
        jsonWriter.endObject();
    }

    @Override // com.bumptech.glide.load.resource.transcode.ResourceTranscoder
    public final Resource transcode(Resource ref, Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) ref.get()).compress((Bitmap.CompressFormat) this.state, this.value, byteArrayOutputStream);
        // Recycled only after compress has read the bitmap; the returned resource holds just the
        // encoded bytes.
        ref.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    /**
     * value is the current column of the header line being built in the StringBuffer held in
     * state; it must stay in step with the text appended.
     */
    public final void appendParameter(String str, String str2) {
        String quoted = MimeUtility.quote(str2, HeaderTokenizer.MIME);
        StringBuffer stringBuffer = (StringBuffer) this.state;
        stringBuffer.append("; ");
        // Accounts for the "; " separator.
        this.value += 2;
        // Lines are folded once they would exceed 76 characters.
        if (this.value + str.length() + 1 + quoted.length() > 76) {
            stringBuffer.append("\r\n\t");
            // The folded line starts with a tab, counted here as 8 columns.
            this.value = 8;
        }
        stringBuffer.append(str);
        stringBuffer.append('=');
        this.value += str.length() + 1;
        if (this.value + quoted.length() <= 76) {
            stringBuffer.append(quoted);
            this.value += quoted.length();
            return;
        }
        // A value that still cannot fit is folded by MimeUtility, starting from the current column.
        String folded = MimeUtility.fold(this.value, quoted);
        stringBuffer.append(folded);
        // 10 is '\n'.
        int lastIndexOf = folded.lastIndexOf(10);
        if (lastIndexOf >= 0) {
            this.value = (folded.length() - lastIndexOf) - 1;
        } else {
            this.value += folded.length();
        }
    }

    /**
     * Builds a dialog builder from the collected parameters; value is the resolved theme.
     */
    public final dialog.Builder createDialog() {
        DialogParams dialogParams = (DialogParams) this.state;
        dialog.Builder builder = new dialog.Builder((ContextThemeWrapper) dialogParams.context, this.value);
        dialog.ButtonHolder buttonHolder = builder.holder;
        View view = (View) dialogParams.customTitle;
        // A custom title view takes precedence, and the title text and icon are then ignored.
        if (view != null) {
            buttonHolder.customTitleView = view;
        } else {
            CharSequence charSequence = (CharSequence) dialogParams.title;
            if (charSequence != null) {
                buttonHolder.title = charSequence;
                TextView textView = buttonHolder.titleView;
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = (Drawable) dialogParams.icon;
            if (drawable != null) {
                buttonHolder.icon = drawable;
                ImageView imageView = buttonHolder.iconView;
                if (imageView != null) {
                    // 0 is View.VISIBLE; the icon view may start hidden.
                    imageView.setVisibility(0);
                    buttonHolder.iconView.setImageDrawable(drawable);
                }
            }
        }
        // The list view is inflated only when an adapter was supplied.
        if (dialogParams.adapter != null) {
            ListView listView = (ListView) ((LayoutInflater) dialogParams.inflater).inflate(buttonHolder.listLayout, null);
            int i = dialogParams.singleChoice ? buttonHolder.singleChoiceItemLayout : buttonHolder.listItemLayout;
            Object obj = dialogParams.adapter;
            if (obj == null) {
                obj = new dialog.ItemAdapter((ContextThemeWrapper) dialogParams.context, i, android.R.id.text1, null);
            }
            buttonHolder.adapter = (ListAdapter) obj;
            buttonHolder.checkedItem = dialogParams.checkedItem;
            if (((DialogInterface.OnClickListener) dialogParams.clickListener) != null) {
                listView.setOnItemClickListener(new dialog.ItemClickHandler(dialogParams, buttonHolder));
            }
            if (dialogParams.singleChoice) {
                // 1 is CHOICE_MODE_SINGLE, so the list keeps one checked row.
                listView.setChoiceMode(1);
            }
            buttonHolder.listView = listView;
        }
        // Every dialog built here can be cancelled, including by a touch outside, and starts with
        // no cancel or dismiss listener.
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(true);
        builder.setOnCancelListener(null);
        builder.setOnDismissListener(null);
        DialogInterface.OnKeyListener keyListener = (DialogInterface.OnKeyListener) dialogParams.keyListener;
        if (keyListener != null) {
            builder.setOnKeyListener(keyListener);
        }
        return builder;
    }

    /**
     * Reads a three-letter month name, case-insensitive, starting at value, and returns it
     * 0-based: Jan = 0 through Dec = 11.
     */
    public final int parseMonth() throws ParseException {
        int i;
        try {
            char[] cArr = (char[]) this.state;
            int i2 = this.value;
            int i3 = i2 + 1;
            this.value = i3;
            // value advances past each letter read, so after a failure it marks the position at
            // which matching stopped.
            switch (cArr[i2]) {
                case 'A':
                case 'a':
                    i = i3 + 1;
                    this.value = i;
                    char c = cArr[i3];
                    if (c == 'P' || c == 'p') {
                        this.value = i + 1;
                        char c2 = cArr[i];
                        if (c2 == 'R' || c2 == 'r') {
                            return 3;
                        }
                    } else if (c == 'U' || c == 'u') {
                        this.value = i + 1;
                        char c3 = cArr[i];
                        if (c3 == 'G' || c3 == 'g') {
                            return 7;
                        }
                    }
                    break;
                case 'D':
                case 'd':
                    i = i3 + 1;
                    this.value = i;
                    char c4 = cArr[i3];
                    if (c4 == 'E' || c4 == 'e') {
                        this.value = i + 1;
                        char c5 = cArr[i];
                        if (c5 == 'C' || c5 == 'c') {
                            return 11;
                        }
                    }
                    break;
                case 'F':
                case 'f':
                    i = i3 + 1;
                    this.value = i;
                    char c6 = cArr[i3];
                    if (c6 == 'E' || c6 == 'e') {
                        this.value = i + 1;
                        char c7 = cArr[i];
                        if (c7 == 'B' || c7 == 'b') {
                            return 1;
                        }
                    }
                    break;
                case 'J':
                case 'j':
                    i = i3 + 1;
                    this.value = i;
                    char c8 = cArr[i3];
                    if (c8 == 'A' || c8 == 'a') {
                        this.value = i + 1;
                        char c9 = cArr[i];
                        if (c9 == 'N' || c9 == 'n') {
                            return 0;
                        }
                    } else {
                        if (c8 == 'U' || c8 == 'u') {
                            this.value = i + 1;
                            char c10 = cArr[i];
                            if (c10 == 'N' || c10 == 'n') {
                                return 5;
                            }
                            if (c10 == 'L' || c10 == 'l') {
                                return 6;
                            }
                        }
                    }
                    break;
                case 'M':
                case 'm':
                    i = i3 + 1;
                    this.value = i;
                    char c11 = cArr[i3];
                    if (c11 == 'A' || c11 == 'a') {
                        this.value = i + 1;
                        char c12 = cArr[i];
                        if (c12 == 'R' || c12 == 'r') {
                            return 2;
                        }
                        if (c12 == 'Y' || c12 == 'y') {
                            return 4;
                        }
                    }
                    break;
                case 'N':
                case 'n':
                    i = i3 + 1;
                    this.value = i;
                    char c13 = cArr[i3];
                    if (c13 == 'O' || c13 == 'o') {
                        this.value = i + 1;
                        char c14 = cArr[i];
                        if (c14 == 'V' || c14 == 'v') {
                            return 10;
                        }
                    }
                    break;
                case 'O':
                case 'o':
                    i = i3 + 1;
                    this.value = i;
                    char c15 = cArr[i3];
                    if (c15 == 'C' || c15 == 'c') {
                        this.value = i + 1;
                        char c16 = cArr[i];
                        if (c16 == 'T' || c16 == 't') {
                            return 9;
                        }
                    }
                    break;
                case 'S':
                case 's':
                    i = i3 + 1;
                    this.value = i;
                    char c17 = cArr[i3];
                    if (c17 == 'E' || c17 == 'e') {
                        this.value = i + 1;
                        char c18 = cArr[i];
                        if (c18 == 'P' || c18 == 'p') {
                            return 8;
                        }
                    }
                    break;
            }
        } catch (ArrayIndexOutOfBoundsException unused) {
        }
        throw new ParseException("Bad Month", this.value);
    }

    /**
     * Reads a run of ASCII digits from value and leaves value at the first non-digit; there is no
     * sign and no range check, so a run past int range wraps.
     */
    public final int parseNumber() throws ParseException {
        char[] cArr = (char[]) this.state;
        int length = cArr.length;
        boolean z = false;
        int i = 0;
        while (this.value < length) {
            char c = cArr[this.value];
            if (c != '0') {
                if (c != '1') {
                    if (c != '2') {
                        if (c != '3') {
                            if (c != '4') {
                                if (c != '5') {
                                    if (c != '6') {
                                        if (c != '7') {
                                            if (c != '8') {
                                                if (c != '9') {
                                                    break;
                                                } else {
                                                    i = (i * 10) + 9;
                                                }
                                            } else {
                                                i = (i * 10) + 8;
                                            }
                                        } else {
                                            i = (i * 10) + 7;
                                        }
                                    } else {
                                        i = (i * 10) + 6;
                                    }
                                } else {
                                    i = (i * 10) + 5;
                                }
                            } else {
                                i = (i * 10) + 4;
                            }
                        } else {
                            i = (i * 10) + 3;
                        }
                    } else {
                        i = (i * 10) + 2;
                    }
                } else {
                    i = (i * 10) + 1;
                }
            } else {
                i *= 10;
            }
            this.value++;
            z = true;
        }
        if (z) {
            return i;
        }
        // Thrown when the current character is not a digit, and at the end of the input.
        throw new ParseException("No Number found", this.value);
    }

    /**
     * Returns the zone offset in minutes, positive west of UTC: "-0500" and "EST" both give 300,
     * and "+0530" gives -330.
     */
    public final int parseTimeZone() throws ParseException {
        int i;
        int i2 = this.value;
        char[] cArr = (char[]) this.state;
        if (i2 >= cArr.length) {
            throw new ParseException("No more characters", this.value);
        }
        char c = cArr[i2];
        boolean z = false;
        if (c == '+' || c == '-') {
            this.value = i2 + 1;
            if (c == '+') {
                z = true;
            } else if (c != '-') {
                throw new ParseException("Bad Numeric TimeZone", this.value);
            }
            // Numeric zones are written as hhmm; the result is in minutes.
            int c2 = parseNumber();
            // For example, 530 becomes 5 * 60 + 30 = 330.
            int i3 = ((c2 / 100) * 60) + (c2 % 100);
            if (z) {
                return -i3;
            }
            return i3;
        }
        try {
            int i4 = i2 + 1;
            this.value = i4;
            switch (c) {
                // Only the first letter chooses the zone; the S/D and T letters that follow are
                // checked below.
                case 'C':
                case 'c':
                    z = true;
                    i = 360;
                    break;
                case 'E':
                case 'e':
                    z = true;
                    i = 300;
                    break;
                // GMT and UT need their full spelling and take no suffix.
                case 'G':
                case 'g':
                    int i5 = i4 + 1;
                    this.value = i5;
                    char c3 = cArr[i4];
                    if (c3 == 'M' || c3 == 'm') {
                        this.value = i5 + 1;
                        char c4 = cArr[i5];
                        if (c4 == 'T' || c4 == 't') {
                            i = 0;
                            break;
                        }
                    }
                    throw new ParseException("Bad Alpha TimeZone", this.value);
                case 'M':
                case 'm':
                    z = true;
                    i = 420;
                    break;
                case 'P':
                case 'p':
                    z = true;
                    i = 480;
                    break;
                case 'U':
                case 'u':
                    this.value = i4 + 1;
                    char c5 = cArr[i4];
                    if (c5 != 'T' && c5 != 't') {
                        throw new ParseException("Bad Alpha TimeZone", this.value);
                    }
                    i = 0;
                    break;
                default:
                    throw new ParseException("Bad Alpha TimeZone", this.value);
            }
        } catch (ArrayIndexOutOfBoundsException unused) {
            throw new ParseException("Bad Alpha TimeZone", this.value);
        }
        // North American zones may carry a standard (S) or daylight (D) suffix.
        if (z) {
            int i6 = this.value;
            this.value = i6 + 1;
            char c6 = cArr[i6];
            if (c6 == 'S' || c6 == 's') {
                this.value = i6 + 2;
                char c7 = cArr[i6 + 1];
                if (c7 != 'T' && c7 != 't') {
                    throw new ParseException("Bad Alpha TimeZone", this.value);
                }
            } else if (c6 == 'D' || c6 == 'd') {
                this.value = i6 + 2;
                char c8 = cArr[i6 + 1];
                if (c8 == 'T' || c8 == 't') {
                    // Daylight time is one hour nearer UTC, so EDT gives 300 - 60 = 240.
                    return i - 60;
                }
                throw new ParseException("Bad Alpha TimeZone", this.value);
            }
        }
        return i;
    }

    @Override // async.Handler
    public final Object handleResult(async.Request request) {
        if (request.isSuccessful()) {
            qt result = (qt) request.getResult();
            byte[] payload = ((j4_2) ((g4_2) this.state).b()).d();
            // Throws NullPointerException if the request succeeded with a null result.
            result.getClass();
            tags.Tag tag = new tags.Tag(result, payload);
            // The tag carries this instance's value.
            tag.value = this.value;
            tag.submit();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * Requires ':' at value and steps past it; anything else throws without advancing.
     */
    public final void expectColon() throws ParseException {
        int i = this.value;
        char[] cArr = (char[]) this.state;
        if (i >= cArr.length) {
            throw new ParseException("No more characters", this.value);
        }
        if (cArr[i] != ':') {
            throw new ParseException("Wrong char", this.value);
        }
        this.value = i + 1;
    }

    /**
     * Hashes each line in windows of six words and returns the chosen hashes, Base64-encoded.
     */
    public String computeHash(ArrayList arrayList) {
        String str = "";
        StringBuilder builder = new StringBuilder();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // Locale.US keeps lowercasing independent of the device locale.
            builder.append(((String) arrayList.get(i)).toLowerCase(Locale.US));
            builder.append('\n');
        }
        // Strings that contain '\n' become several lines here.
        String[] split = builder.toString().split("\n");
        // split drops trailing empty strings, so a list whose entries are all empty gives "".
        if (split.length == 0) {
            return "";
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(4096);
        // Flags 10 are NO_WRAP | URL_SAFE: one line, with '-' and '_' in place of '+' and '/'.
        Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 10);
        b_2 comparator = new b_2(5);
        int i2 = this.value;
        // value sets the queue's initial capacity and is also passed on to each sb.y call.
        PriorityQueue priorityQueue = new PriorityQueue(i2, comparator);
        for (int i3 = 0; i3 < split.length; i3++) {
            String[] words = vB.o(split[i3], false);
            if (words.length != 0) {
                if (words.length >= 6) {
                    long hash = sb.B(words, 6);
                    sb.y(i2, hash, sb.n(words, 0, 6), 6, priorityQueue);
                    int i4 = 1;
                    while (i4 < (words.length - 6) + 1) {
                        int dropped = vB.a(words[i4 - 1]);
                        int added = vB.a(words[(i4 + 6) - 1]);
                        String ngram = sb.n(words, i4, 6);
                        long power = sb.c(5, 16785407L);
                        // Rolling hash: take out the word that left the window, then add the new one.
                        long shifted = (hash + 1073807359L - (dropped + 2147483647L) % 1073807359L * power % 1073807359L) % 1073807359L
                                * 16785407L % 1073807359L;
                        hash = ((added + 2147483647L) % 1073807359L + shifted) % 1073807359L;
                        sb.y(i2, hash, ngram, words.length, priorityQueue);
                        i4++;
                    }
                } else {
                    // Lines shorter than six words are hashed as a single window.
                    sb.y(i2, sb.B(words, words.length), sb.n(words, 0, words.length), words.length, priorityQueue);
                }
            }
        }
        // A PriorityQueue iterator visits entries in heap order, not in sorted order.
        Iterator it = priorityQueue.iterator();
        while (it.hasNext()) {
            try {
                base64OutputStream.write(((b6_2) this.state).q1(((c6_2) it.next()).b));
            } catch (IOException e) {
                util.Logger.error("Error while writing hash to byteStream", e);
                // A write failure stops output, and the text encoded up to that point is still
                // returned.
                break;
            }
        }
        try {
            // Closing flushes the final Base64 block, so it must happen before the bytes are read.
            base64OutputStream.close();
        } catch (IOException e2) {
            util.Logger.error("HashManager: Unable to convert to Base64.", e2);
        }
        try {
            byteArrayOutputStream.close();
            str = byteArrayOutputStream.toString();
        } catch (IOException e2) {
            util.Logger.error("HashManager: Unable to convert to Base64.", e2);
        } catch (Throwable th) {
            throw th;
        }
        return str;
    }

    @Override // com.google.android.gms.internal.ads.xw
    public final void o(Object obj) {
        // kind 5 updates the held bundle; every other kind treats obj as a String for the job in
        // state.
        switch (this.kind) {
            case 5:
                Bundle extras = ((el) ((model.Holder) this.state).payload).d;
                String key = B0_2.e(this.value);
                support.Bundles.apply(runtime.Globals.instance.clock, extras, key);
                return;
            default:
                String str = (String) obj;
                Jq job = (Jq) this.state;
                // When the flag is unset, the string is passed straight on without a timestamp.
                if (!job.a.i0) {
                    job.c.a(str, job.a.x0, job.e, null);
                    return;
                }
                int i = this.value;
                String str2 = job.b.b;
                Rr sink = job.d;
                sink.getClass();
                runtime.Globals.instance.clock.getClass();
                // The event is stamped with the current time and handed to the executor rather
                // than run here.
                T3_2 event = new T3_2(i, System.currentTimeMillis(), str2, str);
                Mm executor = sink.a;
                executor.c(new Zb(23, executor, event));
                return;
        }
    }

    /**
     * Returns false without advancing when the character differs; only the end of the input
     * throws.
     */
    public final boolean consume(char c) throws ParseException {
        int i = this.value;
        char[] cArr = (char[]) this.state;
        if (i < cArr.length) {
            if (cArr[i] != c) {
                return false;
            }
            this.value = i + 1;
            return true;
        }
        throw new ParseException("No more characters", this.value);
    }

    /**
     * Skips only tab, LF, CR and space.
     */
    public final void skipWhitespace() {
        char[] cArr = (char[]) this.state;
        int length = cArr.length;
        while (this.value < length) {
            char c = cArr[this.value];
            if (c != '\t' && c != '\n' && c != '\r' && c != ' ') {
                return;
            }
            this.value++;
        }
    }

    /**
     * Bounds are checked against value, the number of stored entries, not the array's capacity.
     */
    public final long get(int i) {
        if (i < 0 || i >= this.value) {
            throw new IndexOutOfBoundsException(strings.Format.concat(i, this.value, "Invalid index ", ", size is "));
        }
        return ((long[]) this.state)[i];
    }

    /**
     * Reads a length-prefixed number: the first byte's leading set bit marks the total length and
     * is cleared from the result.
     */
    public final long readVarint(T_2 reader) {
        No scratch = (No) this.state;
        scratch.getClass();
        reader.A(scratch.a, 0, 1, false);
        int i = scratch.a[0] & 255;
        if (i == 0) {
            // A zero first byte has no marker bit, so Long.MIN_VALUE signals an invalid number.
            return Long.MIN_VALUE;
        }
        // The position of the leading set bit gives the number of extra bytes.
        int i2 = 128;
        int i3 = 0;
        while ((i & i2) == 0) {
            i2 >>= 1;
            i3++;
        }
        int i5 = i3 + 1;
        int i6 = i & (~i2);
        reader.A((byte[]) scratch.a, 1, i3, false);
        for (int i7 = 0; i7 < i3; i7++) {
            i6 = (i6 << 8) + (scratch.a[i7 + 1] & 255);
        }
        // value counts the total bytes consumed, marker byte included.
        this.value += i5;
        return i6;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 12:
                return ((StringBuffer) this.state).toString();
            default:
                return super.toString();
        }
    }

    @Override // com.google.android.gms.internal.ads.xw
    public final void u(Throwable th) {
        // kind 5 ignores failures; other kinds send them to the reporter.
        switch (this.kind) {
            case 5:
                return;
            default:
                runtime.Globals.instance.reporter.report("BufferingUrlPinger.attributionReportingManager", th);
                return;
        }
    }

    private final void discardError(Throwable th) {
    }

    /**
     * When the array is full its capacity doubles, e.g. from 4 to 8.
     */
    public final void add(long j) {
        int i = this.value;
        long[] jArr = (long[]) this.state;
        if (i == jArr.length) {
            this.state = Arrays.copyOf(jArr, i + i);
        }
        long[] jArr2 = (long[]) this.state;
        int i2 = this.value;
        this.value = i2 + 1;
        jArr2[i2] = j;
    }

    public final void addAll(long[] jArr) {
        int i = this.value;
        int length = jArr.length;
        int i2 = i + length;
        long[] jArr2 = (long[]) this.state;
        int length2 = jArr2.length;
        if (i2 > length2) {
            // Grows to the larger of double the capacity and the size needed, e.g. capacity 4
            // holding 3 plus 10 more gives 13.
            this.state = Arrays.copyOf(jArr2, Math.max(length2 + length2, i2));
        }
        System.arraycopy(jArr, 0, (long[]) this.state, this.value, length);
        this.value = i2;
    }

    public MixedPayload(int i, int i2, Object obj) {
        this.kind = i2;
        this.state = obj;
        this.value = i;
    }

    public MixedPayload(int i, Map map) {
        this.kind = 14;
        this.value = i;
        this.state = map;
    }

    public MixedPayload(boolean z, boolean z2, boolean z3) {
        this.kind = 10;
        // value is 1 if any flag is set and 0 otherwise.
        this.value = (z || z2 || z3) ? 1 : 0;
    }

    public MixedPayload(int i, int i2) {
        this.kind = i2;
        switch (i2) {
            case 6:
                // kind 6 is a growable long list: state is the backing array of capacity i, and
                // value, the size, starts at 0.
                this.state = new long[i];
                return;
            default:
                this.state = new b6_2(2);
                // Here value becomes the queue capacity used by computeHash.
                this.value = i;
                return;
        }
    }

    public MixedPayload(Context context) {
        this.kind = 15;
        // The theme is resolved twice: once for the value kept, once more for the wrapper's
        // context.
        int f = dialog.Builder.resolveTheme(context, 0);
        this.value = f;
        this.state = new DialogParams(new ContextThemeWrapper(context, dialog.Builder.resolveTheme(context, f)));
    }

    public MixedPayload(int i, byte b) {
        this.kind = i;
        switch (i) {
            case 3:
                this.state = new No(8);
                return;
            case 16:
                // These defaults give transcode full-quality JPEG output.
                this.state = Bitmap.CompressFormat.JPEG;
                this.value = 100;
                return;
            default:
                this.value = 1;
                this.state = Collections.singletonList(null);
                return;
        }
    }

    public MixedPayload(ArrayList arrayList) {
        this.kind = 2;
        this.value = 0;
        this.state = arrayList;
    }
}
