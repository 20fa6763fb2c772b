package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

// Stand-in for InputContentInfoCompat's Api25Impl (library internals, never reached).
public class Api25Content {
    public Api25Content(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
