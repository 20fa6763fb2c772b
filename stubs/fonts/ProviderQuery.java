package fonts;

import android.database.Cursor;
import android.net.Uri;

// Stand-in for androidx.core's FontProvider content query wrapper (library internals, never
// reached).
public interface ProviderQuery {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
