package com.google.android.gms.internal.ads;

import android.media.MediaCodecInfo;

// Stand-in for a GMS ads internal type (ad SDK not served; never reached).
public interface vF {
    MediaCodecInfo A(int index);

    int a();

    boolean b();

    boolean c(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean d(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
