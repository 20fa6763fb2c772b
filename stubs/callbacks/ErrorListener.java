package callbacks;

import config.Options;
import support.Ref;

// Stand-in for Glide's ResourceTranscoder as library internals name it (never reached).
public interface ErrorListener {
    Ref transcode(Ref ref, Options options);
}
