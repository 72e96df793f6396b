/*
 * Helper that flattens parameters into one signable string.
 */
package com.bravitor.account.util;

import java.util.Map;
import java.util.TreeMap;

public class PackageUtils {

    /**
     * The map as key=value pairs joined by &amp;, keys in ascending order: the text that is signed.
     */
    public static String mapToString(Map<String, Object> map) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap copy sorts keys in String order, uppercase before lowercase, so {b=2, a=1}
        // gives a=1&b=2; values are appended unencoded, and a null value as null.
        for (Map.Entry<String, Object> entry : new TreeMap<String, Object>(map).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }
}
