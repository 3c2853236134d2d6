/*
 * Collects fixed strings: names prefixed beautify_, short lowercase words such as action, place,
 * source and themeid, and step codes written as decimal text from "0" to "40". The class has only
 * public static final String fields and no logic, so nothing here builds or sends anything. Each
 * field is a compile-time constant, so the Java compiler copies its value into every class that
 * reads it. After a value changes, those classes must be recompiled or they keep the old text.
 */
package com.telbenex.base.config;

public class ReportKeys {
    public static final String ACTION = "action";
    public static final String BEAUTIFY_PRIVACY = "beautify_privacy";
    /**
     * The value joins privacy and request without an underscore, unlike the constant's name, so
     * the string can't be rebuilt from the name.
     */
    public static final String BEAUTIFY_PRIVACY_REQUEST = "beautify_privacyrequest";
    /**
     * These four values use mixed casing (clickAD, LoadAD, ReturnAD, showAD). String comparison is
     * case sensitive, so use the constants rather than retyped text.
     */
    public static final String BEAUTIFY_THEME_AD_SDK_CLICK_AD = "beautify_theme_adSDK_clickAD";
    public static final String BEAUTIFY_THEME_AD_SDK_LOAD_AD = "beautify_theme_adSDK_LoadAD";
    public static final String BEAUTIFY_THEME_AD_SDK_RETURN_AD = "beautify_theme_adSDK_ReturnAD";
    public static final String BEAUTIFY_THEME_AD_SDK_SHOW_AD = "beautify_theme_adSDK_showAD";
    public static final String BEAUTIFY_THEME_BACK_CLICK = "beautify_theme_back_click";
    public static final String BEAUTIFY_THEME_DETAIL = "beautify_theme_detail";
    public static final String BEAUTIFY_THEME_OPEN = "beautify_theme_open";
    public static final String BEAUTIFY_THEME_RESULT = "beautify_theme_result";
    public static final String BEAUTIFY_THEME_RESULT_LINE = "beautify_theme_result_line";
    public static final String BEAUTIFY_THEME_SET = "beautify_theme_set";
    public static final String BEAUTIFY_THEME_SHOW_RESULT = "beautify_theme_showresult";
    public static final String BEAUTIFY_THEME_SOURCE = "beautify_theme_source";
    public static final String BIG_THEME = "bigtheme";
    public static final String CLASS = "class";
    public static final String CLICK = "click";
    public static final String CML_INSTALLED = "cmlinstalled";
    public static final String CM_INSTALLED = "cminstalled";
    public static final String CONTEXT = "context";
    public static final String FIRST_CLICK = "firstclick";
    public static final String HD_INSTALLED = "hdinstalled";
    public static final String INLET = "inlet";
    public static final String LOAD_TIME = "loadtime";
    public static final String LOCKER_INSTALLED = "lockerinstalled";
    public static final String PLACE = "place";
    public static final String RESULT = "result";
    public static final String RETENTION_CLICK = "retentionclick";
    public static final String RETENTION_SHOW = "retentionshow";
    public static final String SECOND_CLICK = "secondclick";
    public static final String SHOWCASE = "showcase";
    public static final String SHOW_LINE = "showline";
    public static final String SHOW_RESULT = "showresult";
    public static final String SOURCE = "source";
    /**
     * Step codes are strings, not ints. Compare them with equals, because == on strings tests
     * identity. Sorted as text, "10" comes before "2".
     */
    public static final String STEP_0 = "0";
    public static final String STEP_1 = "1";
    public static final String STEP_10 = "10";
    public static final String STEP_11 = "11";
    public static final String STEP_12 = "12";
    public static final String STEP_13 = "13";
    public static final String STEP_14 = "14";
    public static final String STEP_15 = "15";
    public static final String STEP_16 = "16";
    public static final String STEP_17 = "17";
    public static final String STEP_18 = "18";
    public static final String STEP_2 = "2";
    /**
     * No constants exist for 19 to 21. The codes jump from 18 to 22 here and from 32 to 40 further
     * down.
     */
    public static final String STEP_22 = "22";
    public static final String STEP_23 = "23";
    public static final String STEP_24 = "24";
    public static final String STEP_25 = "25";
    public static final String STEP_26 = "26";
    public static final String STEP_27 = "27";
    public static final String STEP_28 = "28";
    public static final String STEP_29 = "29";
    public static final String STEP_3 = "3";
    public static final String STEP_30 = "30";
    public static final String STEP_31 = "31";
    public static final String STEP_32 = "32";
    public static final String STEP_4 = "4";
    public static final String STEP_40 = "40";
    public static final String STEP_5 = "5";
    public static final String STEP_6 = "6";
    public static final String STEP_7 = "7";
    public static final String STEP_8 = "8";
    public static final String STEP_9 = "9";
    public static final String THEME_ID = "themeid";
    public static final String VALUE = "value";
    public static final String WINDOW_SHOW = "windowshow";
}
