package com.google.android.gms.internal.ads;

import java.io.IOException;

// Stand-in for a GMS ads internal type (ad SDK not served; never reached).
public class CE {
    public void a(int index, SF sf, JF jf, PF pf, IOException error, boolean flag) {
        throw new UnsupportedOperationException();
    }
}
