package compat;

import android.content.ClipData;
import android.view.ContentInfo;

// Stand-in for androidx.core's ContentInfoCompat.Compat under the name TaggedWorker uses (library
// internals, never reached).
public interface ContentInfoSource {
    ClipData getClipData();

    int getFlags2();

    ContentInfo getContentInfo();

    int getSource2();
}
