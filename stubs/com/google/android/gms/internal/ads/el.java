package com.google.android.gms.internal.ads;

import android.os.Bundle;

// Stand-in for a GMS ads internal type (ad SDK not served; never reached).
public class el {
    public Bundle d;
}
