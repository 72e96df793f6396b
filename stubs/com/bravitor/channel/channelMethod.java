/*
 * Stand-in for a channel's sign-in module, a sign-in service that is not rebuilt here. The player
 * it signs in is the one that the activity's launching Intent names in its extras nickName,
 * openUserId and CHANNEL.
 */
package com.bravitor.channel;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.bravitor.account.activity.MediaInterface;

import org.json.JSONObject;

public class channelMethod {
    private static final String TAG = "channelMethod";

    public void channelInit(Activity activity) {
        String info = activity.getIntent().getStringExtra("CHANNEL");
        Log.i(TAG, "channelInit info=" + info);
        new MediaInterface().initResultCallback(info);
    }

    public void channelLogin(Activity activity, String appid, String appkey) throws Exception {
        Intent intent = activity.getIntent();
        JSONObject user = new JSONObject();
        for (String name : new String[]{"nickName", "openUserId", "CHANNEL"}) {
            if (intent.hasExtra(name)) {
                user.put(name, intent.getStringExtra(name));
            }
        }
        Log.i(TAG, "channelLogin appid=" + appid + " user=" + user);
        new MediaInterface().loginCallback(user.toString());
    }
}
