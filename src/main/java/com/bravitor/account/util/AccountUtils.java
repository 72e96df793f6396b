/*
 * Process-wide static app id and key that are null until set; each set overwrites the value for
 * every caller, and tests set them before each login.
 */
package com.bravitor.account.util;

/**
 * The SDK app id and key that the game sets.
 */
public class AccountUtils {
    private static String APPID;
    private static String openKey;

    public static String getAPPID() {
        return APPID;
    }

    public static void setAPPID(String appid) {
        APPID = appid;
    }

    public static String getOpenKey() {
        return openKey;
    }

    public static void setOpenKey(String key) {
        openKey = key;
    }
}
