/*
 * Holds the SDK's constants: server endpoints, help-page addresses, user-center URL templates
 * filled through format specifiers, handler message codes and a pay wait time. Each endpoint is
 * written out as a full absolute URL and is not joined to BASE_URL, HTTP_HOST or APP_HOST.
 * Changing a host constant alone therefore moves no endpoint. Most fields are static final. The
 * user agreement and privacy policy addresses are plain static strings that other code can
 * overwrite at runtime.
 */
package com.bravitor.account.activity;

/**
 * Description: 常量配置
 */
public class AppConfig {


    /**
     * 支付结束后的跳转地址
     */
    public static final String PAY_FINISH_RETURN_URL_SCHEME = "https://pay-finish.example";

    /**
     * Host root with a trailing slash; the pay endpoints below repeat this host inline instead of
     * referencing this constant.
     */
    public static final String BASE_URL = "https://pay.sdk-host.example/";
    /**
     * HTTP_HOST and APP_HOST hold the same value, and the user-side endpoints below spell that
     * host out again rather than building on either field.
     */
    public static final String HTTP_HOST = "https://user.sdk-host.example/";
    public static final String APP_HOST = "https://user.sdk-host.example/";


    /**
     * Endpoints use two path styles on the same hosts, older routes ending in .do and newer ones
     * under api/v3, so when a host changes each path must be kept exactly as written.
     */
    public static final String ACTION_BASE = "https://user.sdk-host.example/common/base.do"; //应用基本信息
    public static final String ACTION_SUBMITORDER = "https://pay.sdk-host.example/pay/submitOrder.do"; // 提交订单
    /**
     * Carries the same comment as DEVICE_ACTIVE_URL, but it points at a different host and path,
     * so the two constants address different endpoints.
     */
    public static final String ACTION_INITVERIFY = "https://user.sdk-host.example/usr/deviceActive.do"; // 初始verify
    public static final String ACTION_GETALLPAYWAY = "https://pay.sdk-host.example/pay/getAllPayWay.do"; // 获取支付方式
    /**
     * Unlike the neighbouring pay endpoints, this path has no .do suffix.
     */
    public static final String ACTION_ORDER_RESULT_QUERY = "https://pay.sdk-host.example/pay/query";//支付结果查询地址
    public static final String ACTION_DOWNLOAD = "https://user.sdk-host.example/api/v3/app/version"; // 检测是否有更新
    public static final String ACTTION_LOGOUT = "https://user.sdk-host.example/api/v3/device/log/logout";// 游戏退出上报
    public static final String GET_ANNOUNCEMENT_URL = "https://user.sdk-host.example/api/v3/app/notice"; //游戏公告
    public static final String ACTION_HEARTREPORT = "https://user.sdk-host.example/api/v3/device/heartbeat/monitor"; // 游戏心跳上报接口
    public static final String ACTION_LIMIT_REGISTER = "https://user.sdk-host.example/api/v3/user/app/limit/register"; // 防沉迷注册接口
    public static final String CREATE_ROLE = "https://user.sdk-host.example/api/v3/device/log/role"; //创建角色日志上报


    /**
     * The field name is spelled SdkVerison, and any reference to it must use that spelling.
     */
    public static final String SdkVerison = "3.1.7";

    public static final String CHANNEL_LOGIN_URL = "https://user.sdk-host.example/api/v3/union/notice/login";// 登录成功第三方接口

    public static final String ONEKEY_TOKEN_URL = "https://user.sdk-host.example/api/v3/app/usr/phone/secret";// 第一步获取token
    public static final String ONEKEY_LOGIN_URL = "https://user.sdk-host.example/api/v3/usr/phone/login";// 第二部校验登录

    /**
     * Username registration, one-key registration and login use the older .do routes, while phone
     * registration (VERIFI_LOGIN_URL) uses an api/v3 route.
     */
    public static final String REGIST_BASE_URL = "https://user.sdk-host.example/usr/regist.do"; // 用户名方式注册
    public static final String REGIST_ONE_BASE_URL = "https://user.sdk-host.example/usr/registOne.do"; // 一键注册
    public static final String LOGIN_BASE_URL = "https://user.sdk-host.example/usr/login.do"; // 登录
    public static final String DEVICE_ACTIVE_URL = "https://pay.sdk-host.example/pay/initalVerify.do"; // 初始verify

    /**
     * GET_VERIFI_URL and SEND_VERITY_BASE_URL both concern verification codes but sit on different
     * paths in the two route styles.
     */
    public static final String VERIFI_LOGIN_URL = "https://user.sdk-host.example/api/v3/user/register/phone"; // 手机号注册
    public static final String SEND_VERITY_BASE_URL = "https://user.sdk-host.example/common/sendVerifyCode.do"; // 发送验证码
    public static final String BIND_GAME_USERID_URL = "https://user.sdk-host.example/usr/bindGame.do"; // 绑定游戏userid
    public static final String GET_VERIFI_URL = "https://user.sdk-host.example/api/v3/user/verify/code"; //获取短信验证码
    public static final String RESET_PASSWD_BASE_URL = "https://user.sdk-host.example/usr/resetPasswd.do"; // 重置密码
    public static final String SUBMIT_INFO_URL = "https://user.sdk-host.example/api/v3/user/identity/submit"; //提交实名认证信息
    public static final String YINSI_CHECK = "https://user.sdk-host.example/api/v3/init/data"; //隐私政策检测
    public static final String WORDS_CHECK = "https://user.sdk-host.example/api/v3/app/word/check"; //检测敏感词
    public static final String ACTION_GETCHANNEL = "https://user.sdk-host.example/api/v3/device/media/channel"; //获取渠道
    public static final String RECEIVE_COUPON_URL = "https://user.sdk-host.example/api/v3/user/coupon/receive"; //领取优惠券
    public static final String TO_SHARE_URL = "https://user.sdk-host.example/api/v3/app/info/invitation"; //分享赚钱活动

    /**
     * 编码
     */
    public static final String ENCODE = "UTF-8";

    public static final String PACKAGE_NAME = "com.bravitor.pay";
    /**
     * Fully qualified name of LoginSDKActivity, kept as text, so renaming or moving that class
     * means editing this string by hand.
     */
    public static final String ACTIVITY_NAME = "com.bravitor.account.activity.LoginSDKActivity";
    public static final String FILE_NAME = "ydUrlConfig";

    /**
     * Only the payment agreement address is final; the two below can be reassigned, and readers
     * get whatever value was last written.
     */
    public static final String agreementUrl = "https://user.sdk-host.example/help/payment-agreement.html";// 支付协议地址
    public static String userAgreementUrl = "https://user.sdk-host.example/help/user-agreement.html"; // 用户协议地址
    public static String userYinsiUrl = "https://user.sdk-host.example/help/private-policy.html"; // 隐私政策地址


    /**
     * 简化版个人中心首页：
     * {userName}用户账号
     * {appID}应用ID
     * {autoLogin}是否自动登陆
     * {openKey}用户密钥
     */
    public static final String USER_CENTER_HOME_URL_FOR_SIMPLIFIED = "https://user.sdk-host.example/center/v41_coupon/index.html?userName=%s&appID=%s&platform=android&autoLogin=%d&openKey=%s";

    /**
     * 绑定手机号
     * <p/>
     * {userName}用户账号 {appID}应用ID {autoLogin}是否自动登陆 {openKey}用户密钥
     */
    public static final String USER_CENTER_BIND_PHONE_URL_FOR_SIMPLIFIED = "https://user.sdk-host.example/center/v41/index.html?userName=%s&appID=%s&platform=android&autoLogin=%d&openKey=%s&page=Bindtel";


    /**
     * 界面及回调的消息码
     */
    public static final int CLOSE_WEB_VIEW = 0, OPEN_WEB_VIEW = 1,
            HIDE_USER_CENTER_FLOAT_VIEW = 3, SHOW_USER_CENTER_FLOAT_VIEW = 2, JS_CALLBACK_CODE = 4, USERCENTER_NOTIFY = 11,
            GET_UID_CODE = 5, HTTP_SERVER_CALLBACK_CODE = 6, DESTROY_USER_CENTER_FLOAT_VIEW = 7, GO_BINDING_PHONE_FRAGMENT = 8, START_ONEKEY_LOGIN = 9, ADV_REQ_CODE = 10, CLOSE_FLOAT_BALL = 12, RESTART_LOGINFRAGMENT = 13;

    /**
     * 支付请求等待时间
     */
    public static final long WAIT_FOR_PAY_TIME = 200;



}
