package ads;

import android.content.Context;

// Stand-in for a GMS ads internal loader as library internals name it (ad SDK not served; never reached).
public class AdLoader {
    public Context context;
    public Config config;

    public static class Config {
        public String adUnitId;
    }
}
