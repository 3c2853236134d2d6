/*
 * Holds a fixed debug switch and a product code kept as a string, so its leading zero survives.
 */
package com.telbenex.base.config;

public class AppConstants {
    public static final boolean DEBUG_MODE = false;
    public static final String PRODUCT_CODE = "0024025";
}
