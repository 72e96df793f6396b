/*
 * Robolectric tests that call each MediaInterface entry point and use ShadowLog to check the lines
 * logged under hz and by the ad SDK classes in stubs. Each test thereby shows that the call
 * reached the right SDK method with the right arguments. Only getChannel and getIntMetaData have
 * their return values asserted.
 */
package com.bravitor.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;

import com.bravitor.media.mediaMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The game calls MediaInterface, which reaches mediaMethod and through it the ad platform's SDKs
 * (their stand-ins log what they are given).
 */
@RunWith(RobolectricTestRunner.class)
public class MediaModuleTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Passes if any line under the tag equals the message exactly; on failure it lists all of that
     * tag's lines to show what did arrive. Robolectric resets ShadowLog between tests, so only
     * this test's lines count.
     */
    static void assertLogged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) {
                return;
            }
        }
        fail("no log " + tag + ": " + message + " in " + ShadowLog.getLogsForTag(tag));
    }

    private Activity activity() {
        return Robolectric.buildActivity(LoginSDKActivity.class).setup().get();
    }

    @Test
    public void mediaInitInApplicationReachesTheMediaModule() throws Exception {
        MediaInterface.mediaInitInApplication(app);
        assertLogged("hz", "media.initMediaInApplication");
    }

    @Test
    public void initMediaStartsAppLogWithTheManifestAppIdAsTextAndTheChannel() throws Exception {
        MediaInterface.initMedia(app, "sdk-7");
        assertLogged("hz", "media:toutiaoAppName = placeholder_app_name");
        assertLogged("AppLog", "setEncryptAndCompress true");
        assertLogged("AppLog", "init aid=100001 channel=sdk-7");
    }

    @Test
    public void getChannelAnswersWhatHumeSdkReads() throws Exception {
        assertNull(MediaInterface.getChannel(activity()));
        // HumeSDK in stubs always answers null and logs the package name, so this checks both the
        // pass-through and which context was passed.
        assertLogged("HumeSDK", "getChannel com.galrarex.mrdgly -> null");
    }

    @Test
    public void pauseAndResumeAreReported() throws Exception {
        Activity activity = activity();
        MediaInterface.mediaResume(activity);
        MediaInterface.mediaPause(activity);
        assertLogged("hz", "media.onPageResume");
        assertLogged("hz", "media.onPagePause");
    }

    @Test
    public void registerIsReported() throws Exception {
        MediaInterface.mediaRegister();
        assertLogged("GameReportHelper", "register method=regist success=true");
    }

    @Test
    public void activationIsLogged() throws Exception {
        MediaInterface.mediaActive();
        assertLogged("hz", "media.onActive");
    }

    @Test
    public void payReportsTheFeeInWholeUnitsTruncated() throws Exception {
        MediaInterface.mediaPay(199);
        // The fee 199 is logged divided by 100 as 1.99 but reported to the purchase event as 1, so
        // the whole-unit amount truncates; 250 would give 2.
        assertLogged("hz", "media.onPay = 1.99");
        assertLogged("GameReportHelper", "purchase type=gift name=元宝 id=008 number=1 channel=wechat"
                + " currency=¥ success=true amount=1");
    }

    @Test
    public void oaidIsHandedToTheMediaModule() throws Exception {
        MediaInterface.onSetOaid("oaid-42");
        assertLogged("hz", "media.onSetOaid = oaid-42");
    }

    @Test
    public void loginIsReported() throws Exception {
        MediaInterface.onLogin();
        assertLogged("GameReportHelper", "login method=login success=true");
    }

    @Test
    public void missingMetaDataGivesZero() {
        // An absent meta-data key is expected to read as 0 rather than throw.
        assertEquals(0, mediaMethod.getIntMetaData(app, "absentAppid"));
    }

    @Test
    public void aMediaClassNameThatNamesNoClassFails() throws Exception {
        // A mediaClassName that names no class is expected to make mediaRegister throw
        // ClassNotFoundException before anything is reported.
        MediaInterface.mediaClassName = "com.bravitor.media.absent";
        try {
            MediaInterface.mediaRegister();
            fail("no ClassNotFoundException");
        } catch (ClassNotFoundException expected) {
            assertTrue(ShadowLog.getLogsForTag("GameReportHelper").isEmpty());
        } finally {
            // Restored in finally because the field is static and other tests rely on the default
            // class.
            MediaInterface.mediaClassName = "com.bravitor.media.mediaMethod";
        }
    }
}
