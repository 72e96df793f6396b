/*
 * Stand-in for the ad platform's HumeSDK, which no registry here serves. It reads no channel from
 * the APK and answers null, as for an APK that the ad platform did not pack.
 */
package com.bytedance.hume.readapk;

import android.content.Context;
import android.util.Log;

public class HumeSDK {

    public static String getChannel(Context context) {
        Log.i("HumeSDK", "getChannel " + context.getPackageName() + " -> null");
        return null;
    }
}
