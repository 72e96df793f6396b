/*
 * Stand-in for the ad platform's AppLog SDK, which no registry here serves. It has only the members
 * that this project calls and logs what it is given.
 */
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

public class AppLog {
    private static final String TAG = "AppLog";

    public static void setEncryptAndCompress(boolean enable) {
        Log.i(TAG, "setEncryptAndCompress " + enable);
    }

    /**
     * Unlike the real AppLog.init, this starts no collection.
     */
    public static void init(Context context, InitConfig config) {
        Log.i(TAG, "init aid=" + config.getAid() + " channel=" + config.getChannel());
    }
}
