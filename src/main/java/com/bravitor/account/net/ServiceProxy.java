/*
 * Posts the login form string to the user server on a new thread per call, so getChannelLogin
 * returns at once and the listener is called later from that thread, not the caller's. Status and
 * full body both go to the listener. Any exception, including a null listener, is only logged, so
 * a caller waiting for an answer just times out.
 */
package com.bravitor.account.net;

import android.util.Log;

import com.bravitor.account.activity.AppConfig;
import com.bravitor.account.activity.MediaInterface;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Talks to the SDK's user server, off the main thread.
 */
public class ServiceProxy {

    /**
     * Posts the signed login data as it comes to CHANNEL_LOGIN_URL and hands the server's status
     * and body to MediaInterface.mOnResultListener.
     */
    public void getChannelLogin(final String data) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(AppConfig.CHANNEL_LOGIN_URL).openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    OutputStream out = conn.getOutputStream();
                    out.write(data.getBytes(AppConfig.ENCODE));
                    out.close();
                    int code = conn.getResponseCode();
                    // For statuses of 400 and up the body is on the error stream, where
                    // getInputStream would throw, so a refused login still reaches the listener
                    // with its JSON.
                    InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
                    StringBuilder body = new StringBuilder();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, AppConfig.ENCODE));
                    // Lines are joined without separators, so a multi-line body arrives as one
                    // line.
                    for (String line; (line = reader.readLine()) != null; ) {
                        body.append(line);
                    }
                    reader.close();
                    Log.e("hz", "channelLogin result:" + code + " " + body);
                    MediaInterface.mOnResultListener.onResult(code, body.toString());
                } catch (Exception e) {
                    Log.e("hz", "channelLogin failed", e);
                }
            }
        }).start();
    }
}
