package com.google.android.gms.internal.ads;

// Stand-in for a counting input stream as the library internals name it (never reached).
public class R3 {
}
