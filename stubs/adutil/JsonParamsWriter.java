package adutil;

import android.util.JsonWriter;

import java.io.IOException;

// Stand-in for a Google Mobile Ads SDK network-log params writer (library internals, never reached).
public interface JsonParamsWriter {
    void writeParams(JsonWriter writer) throws IOException;
}
