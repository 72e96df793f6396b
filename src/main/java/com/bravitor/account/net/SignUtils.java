/*
 * MD5 signature of 16 hex characters; the %032x format pads leading zeros, so the 8-to-24 slice
 * always comes from a full 32-digit string.
 */
package com.bravitor.account.net;

import java.math.BigInteger;
import java.security.MessageDigest;

public class SignUtils {

    /**
     * The 16-character signature: characters 8 to 24 of the lowercase hex MD5 of data + key.
     */
    public static String getSign16(String data, String key) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest((data + key).getBytes("UTF-8"));
        String hex = String.format("%032x", new BigInteger(1, digest));
        return hex.substring(8, 24);
    }
}
