package i2;

import android.app.Activity;

// Stand-in for the Google Mobile Ads ad overlay (AdActivity's controller) under its obfuscated
// name: T = close reason, y = the hosting activity (library internals, never reached).
public class h_2 {
    public int T;
    public Activity y;
}
