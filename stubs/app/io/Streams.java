package app.io;

import java.io.Closeable;
import java.io.InputStream;

// Stand-in for Crashlytics' stream helpers as library internals name them (never reached).
public class Streams {
    public static String readAll(InputStream stream) {
        throw new UnsupportedOperationException();
    }

    public static void closeQuietly(Closeable closeable, String message) {
        throw new UnsupportedOperationException();
    }
}
