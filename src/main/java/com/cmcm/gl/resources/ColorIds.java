/*
 * Holds a fixed set of named int constants, each called COLOR_ plus the exact decimal value it
 * holds, with no methods or state. They are compile-time constants, so callers embed the values at
 * compile time and must be recompiled to see any change. Values lie between 17891328 and 17891347
 * and are not declared in order.
 */
package com.cmcm.gl.resources;

/**
 * Final, with no instance members, so it serves only as a namespace for the constants below.
 */
public final class ColorIds {
    
    public static final int COLOR_17891332 = 17891332;
    public static final int COLOR_17891344 = 17891344;
    public static final int COLOR_17891347 = 17891347;
    public static final int COLOR_17891338 = 17891338;
    public static final int COLOR_17891333 = 17891333;
    public static final int COLOR_17891330 = 17891330;
    public static final int COLOR_17891329 = 17891329;
    public static final int COLOR_17891339 = 17891339;
    public static final int COLOR_17891331 = 17891331;
    public static final int COLOR_17891346 = 17891346;
    public static final int COLOR_17891342 = 17891342;
    public static final int COLOR_17891345 = 17891345;
    public static final int COLOR_17891336 = 17891336;
    public static final int COLOR_17891341 = 17891341;
    public static final int COLOR_17891340 = 17891340;
    /**
     * 17891328 is the lowest value in this class even though it is declared last, which confirms
     * that declaration order follows no numeric rule.
     */
    public static final int COLOR_17891328 = 17891328;
}
