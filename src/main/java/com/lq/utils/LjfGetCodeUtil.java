/*
 * Turns tag-type, read/write and message-type codes into display labels: Chinese by default and
 * English in the methods ending in E. It also swaps a tag-kind label between two caller-supplied
 * maps.
 */
package com.lq.utils;

import java.util.Map;

public class LjfGetCodeUtil {
    /**
     * Codes 1 to 5 give the five tag kinds, and any other number gives the
     * device-communication-interrupted label. A null argument throws NullPointerException when
     * unboxed.
     */
    public static String getTagsTypeStr(Integer tagsType) {
        if (tagsType == 1) {
            return "遥测量YC";
        } else if (tagsType == 2) {
            return "遥信量YX";
        } else if (tagsType == 3) {
            return "遥脉量YM";
        } else if (tagsType == 4) {
            return "遥控YK";
        } else if (tagsType == 5) {
            return "遥调YT";
        } else {
            return "设备通讯中断";
        }
    }

    /**
     * null and 1 mean read/write, 0 means read-only, and every other value, negatives included,
     * means write-only. getTagsRWTypeStr keeps the same rules.
     */
    public static String getTagsRWTypeStrE(Integer tagsRWType) {
        if (tagsRWType == null) {
            return "Read&Write";
        }
        if (tagsRWType == 1) {
            return "Read&Write";
        } else if (tagsRWType == 0) {
            return "ReadOnly";
        } else {
            return "WriteOnly";
        }
    }

    public static String getTagsRWTypeStr(Integer tagsRWType) {
        if (tagsRWType == null) {
            return "读写";
        }
        if (tagsRWType == 1) {
            return "读写";
        } else if (tagsRWType == 0) {
            return "只读";
        } else {
            return "只写";
        }
    }

    /**
     * Checks v against map1's values for five keys and returns map's value for the key that
     * matches. Failing that, it checks map's values for four keys (Telemetry excluded) and returns
     * map1's. For example, with map1 Telecontrol "A" and map Telecontrol "B", "A" gives "B", "B"
     * gives "A", and "C" gives map1's Telemetry. A null v throws.
     */
    public static String getYe(String v, Map<String, String> map, Map<String, String> map1) {
        if (v.equals(map1.get("Telemetry"))) {
            return map.get("Telemetry");
        } else if (v.equals(map1.get("Telecommand"))) {
            return map.get("Telecommand");
        } else if (v.equals(map1.get("ElectricallDegree"))) {
            return map.get("ElectricallDegree");
        } else if (v.equals(map1.get("Telecontrol"))) {
            return map.get("Telecontrol");
        } else if (v.equals(map1.get("Regulating"))) {
            return map.get("Regulating");
        } else if (v.equals(map.get("Regulating"))) {
            return map1.get("Regulating");
        } else if (v.equals(map.get("Telecontrol"))) {
            return map1.get("Telecontrol");
        } else if (v.equals(map.get("ElectricallDegree"))) {
            return map1.get("ElectricallDegree");
        } else if (v.equals(map.get("Telecommand"))) {
            return map1.get("Telecommand");
        } else {
            return map1.get("Telemetry");
        }
    }

    /**
     * Unknown codes fall to the error label, and a null msgType throws. The trailing spaces and
     * the small greater-than and less-than signs (U+FE65, U+FE64) are part of the returned text.
     */
    public static String getMsgTypeStr(String msgType) {
        if (msgType.equals("00")) {
            return "发送\ufe65\ufe65";
        } else if (msgType.equals("01")) {
            return "接收\ufe64\ufe64";
        } else if (msgType.equals("02")) {
            return "信息  ";
        } else if (msgType.equals("03")) {
            return "警告  ";
        } else {
            return "错误  ";
        }
    }

    public static String getMsgTypeStrE(String msgType) {
        if (msgType.equals("00")) {
            return "Send\ufe65\ufe65  ";
        } else if (msgType.equals("01")) {
            return "Recive\ufe64\ufe64";
        } else if (msgType.equals("02")) {
            return "Message  ";
        } else if (msgType.equals("03")) {
            return "Warning  ";
        } else {
            return "Error    ";
        }
    }

}
