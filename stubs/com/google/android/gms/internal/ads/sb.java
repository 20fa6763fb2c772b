package com.google.android.gms.internal.ads;

import java.util.PriorityQueue;

// Stand-in for a GMS ads internal type (ad SDK not served; never reached).
public class sb {
    public static long B(String[] words, int count) {
        throw new UnsupportedOperationException();
    }

    public static void y(int capacity, long hash, String ngram, int length, PriorityQueue queue) {
        throw new UnsupportedOperationException();
    }

    public static String n(String[] words, int start, int count) {
        throw new UnsupportedOperationException();
    }

    public static long c(int exponent, long base) {
        throw new UnsupportedOperationException();
    }
}
