package support;

import java.util.HashMap;
import java.util.Map;

// Stand-in for map helpers of library internals (never reached).
public class MapHelper {
    public static HashMap newMapWith(Class key, Object value) {
        throw new UnsupportedOperationException();
    }

    public static Map toUnmodifiable(Map map) {
        throw new UnsupportedOperationException();
    }
}
