package cache;

import java.security.MessageDigest;

// Stand-in for Glide's Option.CacheKeyUpdater under the name TaskDispatcher uses (library
// internals, never reached).
public interface KeyUpdater {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
