/*
 * Connects the SDK to optional media-tracking and channel-login modules by looking them up through
 * reflection instead of linking against them. Each media method resolves the class named in
 * mediaClassName, finds a public method by name and exact parameter types, builds a new instance
 * and invokes it. Any lookup or invocation failure is thrown to the caller. For channel login,
 * channelInit stores a shared listener and channelLogin starts the login. The instance methods
 * initResultCallback and loginCallback report back, the latter sending a signed payload through
 * LoginSDKActivity.mServiceProxy.
 */
package com.bravitor.account.activity;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.bravitor.account.OnResultListener;
import com.bravitor.account.net.SignUtils;
import com.bravitor.account.util.AccountUtils;
import com.bravitor.account.util.PackageUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * All members except the two callbacks are static; the callbacks need an instance, which the
 * implicit no-argument constructor provides.
 */
public class MediaInterface {
    /**
     * Not final, so reassigning it before a call points every media method at another class; each
     * call reads it afresh.
     */
    public static String mediaClassName = "com.bravitor.media.mediaMethod";

    /**
     * 在Application中初始化媒体
     */
    public static void mediaInitInApplication(Application context)
            throws ClassNotFoundException, SecurityException,
            NoSuchMethodException, IllegalArgumentException,
            IllegalAccessException, InvocationTargetException,
            InstantiationException {

        // Class.forName throws ClassNotFoundException when the media class is not packaged, and
        // like every method here this reaches the caller uncaught.
        Class<?> mediaClass = Class.forName(mediaClassName);
        // getMethod matches only public methods whose parameter types are exactly these; a target
        // declared with a different parameter type raises NoSuchMethodException.
        Method method = mediaClass.getMethod("initMediaInApplication",
                Application.class);
        // newInstance needs an accessible no-argument constructor and creates a new object on
        // every call; exceptions thrown by the target arrive wrapped in InvocationTargetException.
        method.invoke(mediaClass.newInstance(), context);

    }

    /**
     * 初始化媒体
     */
    public static void initMedia(Application context, String sdkChannelId)
            throws ClassNotFoundException, SecurityException,
            NoSuchMethodException, IllegalArgumentException,
            IllegalAccessException, InvocationTargetException,
            InstantiationException {

        Class<?> mediaClass = Class.forName(mediaClassName);
        Method method = mediaClass.getMethod("initMedia", Application.class, String.class);
        method.invoke(mediaClass.newInstance(), context, sdkChannelId);

    }

    /**
     * 获取渠道
     */
    public static String getChannel(Activity context)
            throws ClassNotFoundException, SecurityException,
            NoSuchMethodException, IllegalArgumentException,
            IllegalAccessException, InvocationTargetException,
            InstantiationException {

        Class<?> mediaClass = Class.forName(mediaClassName);
        Method method = mediaClass.getMethod("getChannel", Activity.class);
        // The cast requires the target to return a String or null; any other return type raises
        // ClassCastException here.
        return (String) method.invoke(mediaClass.newInstance(), context);
    }

    /**
     * 媒体统计onPause
     */
    public static void mediaPause(Activity activity)
            throws ClassNotFoundException, SecurityException,
            NoSuchMethodException, IllegalArgumentException,
            IllegalAccessException, InvocationTargetException,
            InstantiationException {

        Class<?> mediaClass = Class.forName(mediaClassName);
        Method method = mediaClass.getMethod("onPause", Activity.class);
        method.invoke(mediaClass.newInstance(), activity);

    }

    /**
     * 媒体统计onResume
     */
    public static void mediaResume(Activity activity)
            throws ClassNotFoundException, SecurityException,
            NoSuchMethodException, IllegalArgumentException,
            IllegalAccessException, InvocationTargetException,
            InstantiationException {

        Class<?> mediaClass = Class.forName(mediaClassName);
        Method method = mediaClass.getMethod("onResume", Activity.class);
        method.invoke(mediaClass.newInstance(), activity);

    }

    /**
     * 注册
     */
    public static void mediaRegister() throws ClassNotFoundException,
            SecurityException, NoSuchMethodException, IllegalArgumentException,
            IllegalAccessException, InvocationTargetException,
            InstantiationException {

        Class<?> mediaClass = Class.forName(mediaClassName);
        // Looked up with no parameter types, so only a no-argument onRegister matches.
        Method method = mediaClass.getMethod("onRegister");
        method.invoke(mediaClass.newInstance());

    }

    /**
     * 激活
     */
    public static void mediaActive() throws ClassNotFoundException,
            SecurityException, NoSuchMethodException, IllegalArgumentException,
            IllegalAccessException, InvocationTargetException,
            InstantiationException {

        Class<?> mediaClass = Class.forName(mediaClassName);
        Method method = mediaClass.getMethod("onActive");
        method.invoke(mediaClass.newInstance());

    }

    /**
     * 支付
     */
    public static void mediaPay(int fee) throws ClassNotFoundException,
            SecurityException, NoSuchMethodException, IllegalArgumentException,
            IllegalAccessException, InvocationTargetException,
            InstantiationException {

        Class<?> mediaClass = Class.forName(mediaClassName);
        // The lookup uses int.class, so the target must take a primitive int; invoke boxes fee and
        // unboxes it again for that parameter.
        Method method = mediaClass.getMethod("mediaPay", int.class);
        method.invoke(mediaClass.newInstance(), fee);

    }

    /**
     * 设置oaid
     */
    public static void onSetOaid(String oaid)
            throws ClassNotFoundException, SecurityException,
            NoSuchMethodException, IllegalArgumentException,
            IllegalAccessException, InvocationTargetException,
            InstantiationException {

        Class<?> mediaClass = Class.forName(mediaClassName);
        Method method = mediaClass.getMethod("onSetOaid", String.class);
        method.invoke(mediaClass.newInstance(), oaid);

    }

    /**
     * 登录
     */
    public static void onLogin() throws ClassNotFoundException,
            SecurityException, NoSuchMethodException, IllegalArgumentException,
            IllegalAccessException, InvocationTargetException,
            InstantiationException {

        Class<?> mediaClass = Class.forName(mediaClassName);
        Method method = mediaClass.getMethod("onLogin");
        method.invoke(mediaClass.newInstance());

    }

    /**
     * Static listener written by channelInit and read by initResultCallback, so channelInit must
     * run before any result is reported; a later channelInit replaces it.
     */
    public static OnResultListener mOnResultListener;

    public static void channelInit(Activity context, OnResultListener onResultListener)
            throws ClassNotFoundException, SecurityException,
            NoSuchMethodException, IllegalArgumentException,
            IllegalAccessException, InvocationTargetException,
            InstantiationException {
        Log.e("hz", "com.bravitor.channel.channelMethod channelInit");
        // Stored before the reflective call so the listener is already in place if the channel
        // module reports back during channelInit.
        mOnResultListener = onResultListener;
        // The channel class name is fixed here, unlike the media class name, which can be
        // reassigned.
        Class<?> channelClass = Class.forName( "com.bravitor.channel.channelMethod");
        Method method = channelClass.getMethod("channelInit", Activity.class);
        method.invoke(channelClass.newInstance(), context);
    }
    public void initResultCallback(String info)
    {
        // Null or empty info is dropped without notice; otherwise the listener receives code 200
        // with the raw string.
        if(!TextUtils.isEmpty(info))
        {
            mOnResultListener.onResult(200,info);
        }
    }

    public static void channelLogin(Activity context, String appid, String appkey)
            throws ClassNotFoundException, SecurityException,
            NoSuchMethodException, IllegalArgumentException,
            IllegalAccessException, InvocationTargetException,
            InstantiationException {
        Log.e("hz", "com.bravitor.channel.channelMethod channelInit");
        Class<?> channelClass = Class.forName( "com.bravitor.channel.channelMethod");
        Method method = channelClass.getMethod("channelLogin", Activity.class, String.class, String.class);
        method.invoke(channelClass.newInstance(), context, appid, appkey );
    }

    /**
     * userinfo must be JSON with nickName, CHANNEL and openUserId. If any is missing, getString
     * throws and nothing is sent.
     */
    public void loginCallback(String userinfo) {
        String finaldata;
        HashMap<String, Object> data = new HashMap<String, Object>();
        try {
            // Parsing happens first, so malformed JSON jumps to the catch block before anything is
            // added to the map.
            JSONObject object = new JSONObject(userinfo);
            data.put("appID", AccountUtils.getAPPID());
            data.put("ext",  YdPay.getInstance().getExtInfo());
            data.put("nickName", URLEncoder.encode(object.getString("nickName"), "UTF-8"));
            // simpleCode comes from the CHANNEL key and, unlike nickName and openUserId, is never
            // URL-encoded.
            data.put("simpleCode",  object.getString("CHANNEL"));
            data.put("openUserId",  URLEncoder.encode(object.getString("openUserId"), "UTF-8"));
            data.put("channelId",  YdPay.getInstance().getChannelInfo());
            // The signature covers the map while nickName and openUserId are URL-encoded once.
            String oldData = PackageUtils.mapToString(data);
            String sign = URLEncoder.encode(SignUtils.getSign16(oldData, AccountUtils.getOpenKey()));
            // Encodes the already encoded values again, so the sent fields are encoded twice: a
            // nickName of "a b" is signed as "a+b" but sent as "a%2Bb".
            data.put("nickName", URLEncoder.encode(data.get("nickName").toString(), "UTF-8"));
            data.put("openUserId", URLEncoder.encode(data.get("openUserId").toString(), "UTF-8"));
            // The sign parameter is appended after the map text, so it is not part of the text it
            // signs.
            finaldata =  PackageUtils.mapToString(data) + "&sign=" + sign;

        } catch (Exception e) {

            // Any failure, including a missing key or an error while signing, ends the method
            // without calling the service proxy.
            e.printStackTrace();
            return;
        }
        Log.e("hz","content:"+finaldata);
        // Reads the static LoginSDKActivity.mServiceProxy at this moment, so that field must be
        // set before this callback runs.
        LoginSDKActivity.mServiceProxy.getChannelLogin(finaldata);
    }
}
