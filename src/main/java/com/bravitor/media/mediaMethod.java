/*
 * Connects the game to the AppLog analytics SDK. initMedia builds an InitConfig from an app id
 * read from the manifest meta-data and a channel string, turns on encryption and compression, then
 * starts AppLog. getChannel can supply that channel by reading it through HumeSDK. After that,
 * onRegister, onLogin and mediaPay send game events through GameReportHelper, while the pause,
 * resume, active, OAID and in-application hooks only log. The two static helpers read manifest
 * meta-data and return a default value when the read fails.
 */
package com.bravitor.media;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.game.GameReportHelper;
import com.bytedance.hume.readapk.HumeSDK;

public class mediaMethod {
    public static String APPID = "mediaAppid";
    public static String APPNAME = "mediaAppKey";

    public void initMediaInApplication(Application mApp) {
        Log.e("hz", "media.initMediaInApplication");
    }

    public void initMedia(Application mApp, String sdkChannelId) {

        Log.e("hz", "media:toutiaoAppId = " + getIntMetaData(mApp, APPID) + "  channel = " + sdkChannelId);
        Log.e("hz", "media:toutiaoAppName = " + getStringMetaData(mApp, APPNAME));
        // The int app id becomes a string by concatenation, so a missing or unreadable key gives
        // "0".
        final InitConfig config = new InitConfig("" + getIntMetaData(mApp, APPID), sdkChannelId);
        config.setUriConfig(0);
        config.setImeiEnable(false);
        config.setAutoTrackEnabled(true);
        config.setLogEnable(true);

        config.setEnablePlay(true);

        // This is a global AppLog setting, not a config field, and it is set before init runs.
        AppLog.setEncryptAndCompress(true);

        AppLog.init(mApp, config);
    }

    public String getChannel(Activity mActivity) {
        String channel = HumeSDK.getChannel(mActivity);
        Log.e("hz", "HumeSDK channel = " + channel);
        return channel;
    }

    public void onPause(Activity mActivity) {
        Log.e("hz", "media.onPagePause");
    }

    public void onResume(Activity mActivity) {
        Log.e("hz", "media.onPageResume");
    }

    public void onRegister() {
        Log.e("hz", "media.onRegister");
        GameReportHelper.onEventRegister("regist", true);
    }

    public void onLogin() {
        Log.e("hz", "media.onLogin");
        GameReportHelper.onEventLogin("login", true);
    }

    public void onActive() {
        Log.e("hz", "media.onActive");

    }

    public void onSetOaid(String oaid) {
        Log.e("hz", "media.onSetOaid = " + oaid);
    }

    public void mediaPay(int fee) {
        Log.e("hz", "media.onPay = " + fee * 0.01);
        // fee is taken as hundredths of the reported unit, and the cast truncates. For example,
        // fee = 199 logs 1.99 but reports 1, and fee = 99 reports 0.
        GameReportHelper.onEventPurchase("gift", "元宝", "008", 1, "wechat", "¥", true, (int) (fee * 0.01));
    }

    /**
     * Returns 0 when the key is absent, because Bundle.getInt defaults to 0, or when an exception
     * is caught, such as from a null metaData bundle.
     */
    public static int getIntMetaData(Context ctx, String name) {
        int result = 0;
        try {
            ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            result = info.metaData.getInt(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns "" only when an exception is caught; an absent key gives null from Bundle.getString.
     */
    public static String getStringMetaData(Context ctx, String name) {
        String result = "";
        try {
            ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            result = info.metaData.getString(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
