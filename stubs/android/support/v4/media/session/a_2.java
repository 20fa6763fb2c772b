package android.support.v4.media.session;

import android.util.Pair;

// Stand-in for an R8-outlined Google Mobile Ads SDK reporting helper (library internals, never
// reached).
public class a_2 {
    public static void y(Object reporter, String event, Pair... params) {
    }
}
