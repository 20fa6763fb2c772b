package encoders;

import java.io.IOException;

// Stand-in for firebase-encoders' ObjectEncoderContext as library internals name it (never reached).
public interface EncoderContext {
    EncoderContext add(FieldInfo field, Object value) throws IOException;
}
