package com.telbenex.launcher.cmbase.utils;

public class ObjectHelper {
    /**
     * Null-safe equality: two nulls are equal, and null equals nothing else.
     */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
