package util;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

// Stand-in for JSON helpers of library internals (never reached).
public class Serializers {
    public static void writeMap(JsonWriter writer, Map map) throws IOException {
        throw new UnsupportedOperationException();
    }
}
