package cache;

import java.io.File;

// Stand-in for Glide's Encoder under the name TaskDispatcher uses (library internals, never reached).
public interface DataEncoder {
    boolean writeData(Object data, File file, EncodeOptions options);
}
