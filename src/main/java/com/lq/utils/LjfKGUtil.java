/*
 * Adds a space after each character pair, so "0a1b" gives "0a 1b ". An odd-length input throws
 * StringIndexOutOfBoundsException.
 */
package com.lq.utils;

public class LjfKGUtil {
    public static String getKG(String msgStr) {
        String s2 = "";
        for (int i = 0; i < msgStr.length(); i += 2) {
            s2 += msgStr.substring(i, i + 2);
            if (i % 2 == 0) {
                s2 += " ";
            }
        }
        return s2;
    }
}
