package sqlite;

import android.database.sqlite.SQLiteDatabase;

// Smallest declaration for androidx.sqlite's FrameworkSQLiteDatabase as AppUtils.getDatabaseWrapper
// uses it: a wrapper around one SQLiteDatabase.
public class DatabaseWrapper {
    public final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }
}
