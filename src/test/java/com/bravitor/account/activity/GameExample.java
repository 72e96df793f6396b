/*
 * Runs every MediaInterface entry point in the order a game would, against a real local
 * UserServer, and prints logs and listener answers instead of asserting anything. It then waits
 * for two answers, init and login, for at most 20 seconds. The result of await is not checked, so
 * the test passes whether or not both answers come.
 */
package com.bravitor.account.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.bravitor.account.OnResultListener;
import com.bravitor.account.util.AccountUtils;
import com.bravitor.server.UserServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The game's part, as a game would write it, under Robolectric. Not part of the test run:
 * mvn -B test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void playTheGame() throws Exception {
        // Sends Log output to stdout, so lines from the SDK and from the stubs show in the
        // console.
        ShadowLog.stream = System.out;
        UserServer server = new UserServer(Collections.singletonMap("2001", "open-key"));
        server.start();
        AccountUtils.setAPPID("2001");
        AccountUtils.setOpenKey("open-key");
        YdPay.getInstance().setExtInfo("server-1");
        YdPay.getInstance().setChannelInfo("88");

        Application app = RuntimeEnvironment.getApplication();
        MediaInterface.mediaInitInApplication(app);
        MediaInterface.initMedia(app, "88");
        Intent intent = new Intent().putExtra("nickName", "Li Lei+1")
                .putExtra("openUserId", "u-1001").putExtra("CHANNEL", "huawei");
        Activity activity = Robolectric.buildActivity(LoginSDKActivity.class, intent).setup().get();
        MediaInterface.mediaResume(activity);
        MediaInterface.mediaPause(activity);
        System.out.println("getChannel: " + MediaInterface.getChannel(activity));
        MediaInterface.mediaRegister();
        MediaInterface.onLogin();
        // MediaModuleTest expects 199 to be logged as 1.99 and reported as amount 1, so 600 should
        // report amount 6.
        MediaInterface.mediaPay(600);
        MediaInterface.onSetOaid("oaid-0001");
        MediaInterface.mediaActive();

        // The count of 2 covers the init answer and the login answer from the network thread.
        final CountDownLatch answered = new CountDownLatch(2);
        MediaInterface.channelInit(activity, new OnResultListener() {
            @Override
            public void onResult(int code, String msg) {
                System.out.println("onResult: " + code + " " + msg);
                answered.countDown();
            }
        });
        MediaInterface.channelLogin(activity, "2001", "open-key");
        answered.await(20, TimeUnit.SECONDS);
        server.stop();
    }
}
