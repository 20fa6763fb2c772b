package com.google.android.gms.internal.ads;

// Stand-in for a GMS ads internal type (ad SDK not served; never reached).
public class qt {
}
