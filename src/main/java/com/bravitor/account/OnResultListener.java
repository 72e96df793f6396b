/*
 * Callback that ServiceProxy calls from its worker thread with login answers.
 */
package com.bravitor.account;

/**
 * Receives the SDK's answers: an HTTP-style status code and its message.
 */
public interface OnResultListener {
    void onResult(int code, String msg);
}
