package inputcompat;

import android.content.ClipDescription;
import android.net.Uri;

// Stand-in for InputContentInfoCompat's BaseImpl (library internals, never reached).
public class BaseContent {
    public BaseContent(Uri contentUri, ClipDescription description, Uri linkUri, int kind, boolean flag) {
    }
}
