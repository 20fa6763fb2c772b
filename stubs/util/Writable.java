package util;

import android.util.JsonWriter;

import java.io.IOException;

// Stand-in for a JSON-writable type of library internals (never reached).
public interface Writable {
    void writeParams(JsonWriter writer) throws IOException;
}
