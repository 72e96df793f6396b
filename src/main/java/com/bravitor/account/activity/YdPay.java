/*
 * Eagerly created singleton, so getInstance never gives null, holding two strings that tests set
 * before login; the fields are plain and unsynchronized and stay null until their setters run.
 */
package com.bravitor.account.activity;

/**
 * Holds what the game sets for the SDK: its extra info and the SDK channel id.
 */
public class YdPay {
    private static final YdPay instance = new YdPay();

    private String extInfo;
    private String channelInfo;

    public static YdPay getInstance() {
        return instance;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public String getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(String channelInfo) {
        this.channelInfo = channelInfo;
    }
}
