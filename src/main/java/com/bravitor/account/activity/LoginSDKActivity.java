/*
 * Plain Activity whose shared static ServiceProxy tests can swap out.
 */
package com.bravitor.account.activity;

import android.app.Activity;

import com.bravitor.account.net.ServiceProxy;

public class LoginSDKActivity extends Activity {
    public static ServiceProxy mServiceProxy = new ServiceProxy();
}
