package encoders;

import java.util.Map;

// Stand-in for firebase-encoders' FieldDescriptor as library internals name it (never reached).
public class FieldInfo {
    public FieldInfo(String name, Map properties) {
    }

    public static FieldInfo of(String name) {
        // Throws, unlike FieldDescriptor.of, which builds a descriptor with that name.
        throw new UnsupportedOperationException();
    }
}
