package com.telbenex.base.config;

public class ThemeFlags {
    public static final boolean ENABLE_AD;
    public static final boolean ENABLE_CACHE;
    /**
     * These three are constant expressions, so callers inline them, unlike the flags set in the
     * static block.
     */
    public static final boolean ENABLE_CLICK = true;
    public static final boolean ENABLE_LEGACY = false;
    public static final boolean ENABLE_PREVIEW = false;
    public static final boolean ENABLE_SHOW;
    public static final String DEFAULT_THEME = "themedefault";

    // Assigned at class init, so callers read them at runtime instead of inlining
    static {
        ENABLE_AD = true;
        ENABLE_CACHE = true;
        ENABLE_SHOW = true;
    }
}
