package encoders;

import java.io.IOException;

// Stand-in for firebase-encoders' ObjectEncoder as library internals name it (never reached).
public interface ValueEncoder {
    void encode(Object value, Object target) throws IOException;
}
