/*
 * Builds fixed-width hex fields: integers are zero-padded on the left to 8 or 4 digits, and a
 * string's UTF-8 bytes to 64 digits. All but getCountStr pass the result through
 * LjfIDTransFormUtil.getIDStr. readProJectBinaryWatch uses getIdStr for its request counter.
 */
package com.lq.utils;

import java.nio.charset.StandardCharsets;

public class LjfHlIdUtil {
    /**
     * For example, 2 becomes 00000002. A negative id already has 8 digits (-1 is ffffffff), so it
     * gets no padding.
     */
    public static String getIdStr(Integer id) {
        String s = Integer.toHexString(id);
        StringBuilder sb = new StringBuilder();
        if (s.length() != 8) {
            for (int le = 8 - s.length(), i = 0; i < le; i++) {
                sb.append(0);
            }
        }
        sb.append(s);
        return LjfIDTransFormUtil.getIDStr(sb.toString());
    }

    public static String getIdCountStr(Integer id) {
        String s = Integer.toHexString(id);
        StringBuilder sb = new StringBuilder();
        // Values above 0xffff are not cut: 0x12345 stays five digits, because the pad count is
        // negative and the loop never runs.
        if (s.length() != 4) {
            for (int le = 4 - s.length(), i = 0; i < le; i++) {
                sb.append(0);
            }
        }
        sb.append(s);
        return LjfIDTransFormUtil.getIDStr(sb.toString());
    }

    public static String getCountStr(Integer id) {
        String s = Integer.toHexString(id);
        StringBuilder sb = new StringBuilder();
        if (s.length() != 4) {
            for (int le = 4 - s.length(), i = 0; i < le; i++) {
                sb.append(0);
            }
        }
        sb.append(s);
        return sb.toString();
    }

    public static String getValStr(String val) {
        String str = LjfStrToHexUtil.byteArrToHex(val.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        // Text longer than 32 UTF-8 bytes is kept whole, not truncated.
        if (str.length() != 64) {
            for (int le = 64 - str.length(), i = 0; i < le; i++) {
                sb.append(0);
            }
        }
        sb.append(str);
        return LjfIDTransFormUtil.getIDStr(sb.toString());
    }

}
