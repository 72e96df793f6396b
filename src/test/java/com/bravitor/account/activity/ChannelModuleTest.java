package com.bravitor.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.bravitor.account.OnResultListener;
import com.bravitor.account.net.ServiceProxy;
import com.bravitor.account.util.AccountUtils;
import com.bravitor.server.UserServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Channel init and channel login through the channel module stand-in, with the login reported
 * to the user server replacement (stubs/hosts points its name at this machine).
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelModuleTest {
    private static UserServer server;

    /**
     * JUnit makes a new instance per test, so no answer leaks between tests; the listener also
     * adds from the network thread, hence a thread-safe queue.
     */
    private final BlockingQueue<String> results = new LinkedBlockingQueue<String>();
    private final OnResultListener listener = new OnResultListener() {
        @Override
        public void onResult(int code, String msg) {
            results.add(code + " " + msg);
        }
    };

    @BeforeClass
    public static void startServer() throws Exception {
        server = new UserServer(Collections.singletonMap("2001", "open-key"));
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        AccountUtils.setAPPID("2001");
        AccountUtils.setOpenKey("open-key");
        YdPay.getInstance().setExtInfo("ext-1");
        YdPay.getInstance().setChannelInfo("88");
    }

    /**
     * A null openUserId leaves that extra out, so channelMethod builds a user without that field.
     */
    private Activity player(String nickName, String openUserId) {
        Intent intent = new Intent().putExtra("nickName", nickName).putExtra("CHANNEL", "huawei");
        if (openUserId != null) {
            intent.putExtra("openUserId", openUserId);
        }
        return Robolectric.buildActivity(LoginSDKActivity.class, intent).setup().get();
    }

    private String login(Activity activity) throws Exception {
        MediaInterface.channelInit(activity, listener);
        // poll here does not wait, so the init answer must already be there when channelInit
        // returns.
        assertEquals("200 huawei", results.poll());
        MediaInterface.channelLogin(activity, "2001", "open-key");
        // The login answer comes from ServiceProxy's thread; null after 20 seconds means no answer
        // came.
        return results.poll(20, TimeUnit.SECONDS);
    }

    @Test
    public void channelInitAnswersTheListenerWithTheChannelInfo() throws Exception {
        MediaInterface.channelInit(player("p", "u1"), listener);
        assertEquals("200 huawei", results.poll());
    }

    @Test
    public void channelInitWithoutInfoReachesNoListener() throws Exception {
        Activity activity = Robolectric.buildActivity(LoginSDKActivity.class).setup().get();
        MediaInterface.channelInit(activity, listener);
        assertTrue(results.isEmpty());
    }

    @Test
    public void channelLoginIsSignedAndAcceptedByTheUserServer() throws Exception {
        // The space and plus sign in the names check that values survive encoding, signing and
        // decoding end to end.
        assertEquals("200 {\"code\":200,\"simpleCode\":\"huawei\",\"openUserId\":\"u 1\",\"nickName\":\"a b+c\"}",
                login(player("a b+c", "u 1")));
    }

    @Test
    public void aPlayerWithoutOpenUserIdIsNotSentToTheUserServer() throws Exception {
        ServiceProxy proxy = LoginSDKActivity.mServiceProxy;
        // Swaps the shared proxy to catch any send; it is restored in finally because the field is
        // static and would carry over into other tests.
        LoginSDKActivity.mServiceProxy = new ServiceProxy() {
            @Override
            public void getChannelLogin(String data) {
                results.add("sent " + data);
            }
        };
        try {
            MediaInterface.channelLogin(player("p", null), "2001", "open-key");
            assertTrue(results.isEmpty());
        } finally {
            LoginSDKActivity.mServiceProxy = proxy;
        }
    }

    @Test
    public void aWrongAppKeyIsRefused() throws Exception {
        AccountUtils.setOpenKey("other-key");
        assertEquals("400 {\"code\":400,\"msg\":\"wrong sign\"}", login(player("p", "u1")));
    }
}
