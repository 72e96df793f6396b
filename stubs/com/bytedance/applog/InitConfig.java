/*
 * Stand-in for the ad platform's AppLog start-up config, which no registry here serves. It has only
 * the members that this project calls and logs what it is given.
 */
package com.bytedance.applog;

import android.util.Log;

public class InitConfig {
    private static final String TAG = "AppLog";

    private final String aid;
    private final String channel;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    String getAid() {
        return aid;
    }

    String getChannel() {
        return channel;
    }

    public void setUriConfig(int uriConfig) {
        Log.i(TAG, "setUriConfig " + uriConfig);
    }

    public void setImeiEnable(boolean enable) {
        Log.i(TAG, "setImeiEnable " + enable);
    }

    public void setAutoTrackEnabled(boolean enable) {
        Log.i(TAG, "setAutoTrackEnabled " + enable);
    }

    public void setLogEnable(boolean enable) {
        Log.i(TAG, "setLogEnable " + enable);
    }

    public void setEnablePlay(boolean enable) {
        Log.i(TAG, "setEnablePlay " + enable);
    }
}
