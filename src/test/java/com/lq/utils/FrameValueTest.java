/*
 * Tests the value helpers behind frame building and display. They cover floats to low-byte-first
 * hex and back, ids and counts padded and reversed, and text to fixed-width hex. They also check
 * an md5 with filler characters, spaced hex and code-to-label lookups. Returning null or 0 for bad
 * input is part of the expected behaviour.
 */
package com.lq.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Values turned into frame hex and back, and codes named for display.
 */
public class FrameValueTest {

    @Test
    public void floatsGoOnTheWireLowByteFirstAndComeBack() {
        // 1.0f has the bit pattern 3f800000; written low byte first it is 0000803f.
        assertEquals("0000803f", LjfFloatUtil.getWVStr("1.0"));
        assertEquals(LjfFloatUtil.getWVStr("12.5"), LjfFloatUtil.getWVStrF("12.5"));
        // Round trip: getWVStr gives low-byte-first hex, getIDStr reverses it, and
        // HexString2binaryString reads the float back exactly.
        assertEquals(-2.5f, LjfUtil.HexString2binaryString(LjfIDTransFormUtil.getIDStr(LjfFloatUtil.getWVStr("-2.5"))), 0f);
        // getWVStr2 of 1.5 and 1 gives the same hex as getWVStr of 2.5.
        assertEquals(LjfFloatUtil.getWVStr("2.5"), LjfFloatUtil.getWVStr2("1.5", "1"));
        assertEquals("00000000", LjfFloatUtil.getWVStr("0"));
        // Unparsable text gives null rather than an exception, here and for getWVStr2 and getFloat
        // below.
        assertNull(LjfFloatUtil.getWVStr("abc"));
        assertNull(LjfFloatUtil.getWVStr2("1", "x"));
        assertEquals(Float.valueOf(3.25f), LjfFloatUtil.getFloat("3.25"));
        assertNull(LjfFloatUtil.getFloat("x"));
    }

    @Test
    public void hexToFloatReadsTheBitPattern() {
        // Input is big-endian IEEE 754 bits in either letter case; 3e200000 is 0.15625.
        assertEquals(1.0f, LjfUtil.HexString2binaryString("3F800000"), 0f);
        assertEquals(0.15625f, LjfUtil.HexString2binaryString("3e200000"), 0f);
        assertEquals(0f, LjfUtil.HexString2binaryString("00000000"), 0f);
        // A short string such as 3f8, and null, read as 0 instead of throwing.
        assertEquals(0f, LjfUtil.HexString2binaryString("3f8"), 0f);
        assertEquals(0f, LjfUtil.HexString2binaryString(null), 0f);
    }

    @Test
    public void tagKOfOneIsNullAndOtherwiseKept() {
        // A value just above 1.0 is also treated as 1 and gives null; other factors come back
        // unchanged.
        assertNull(LjfUtil.getTagK(1.0f));
        assertNull(LjfUtil.getTagK(1.0000003f));
        assertEquals(Float.valueOf(2.0f), LjfUtil.getTagK(2.0f));
        assertEquals(Float.valueOf(1.5f), LjfUtil.getTagK(1.5f));
    }

    @Test
    public void idsAndCountsArePaddedAndReversed() {
        // Ids become eight hex digits, low byte first: 0x12345678 gives 78563412. getIdCountStr
        // reverses two bytes, while getCountStr pads to four digits in order.
        assertEquals("01000000", LjfHlIdUtil.getIdStr(1));
        assertEquals("78563412", LjfHlIdUtil.getIdStr(0x12345678));
        assertEquals("3412", LjfHlIdUtil.getIdCountStr(0x1234));
        assertEquals("0012", LjfHlIdUtil.getCountStr(0x12));
        // 258 is 0x0102, so low byte first it is 02010000.
        assertEquals("02010000", LjfIntPaseStrIdUtil.getId(258));
        String val = LjfHlIdUtil.getValStr("ab");
        // Here getValStr gives 64 hex digits: "ab" comes out as 6261, followed only by zeros.
        assertEquals(64, val.length());
        assertEquals("6261", val.substring(0, 4));
        assertTrue(val.substring(4).matches("0+"));
        // A tab and a multi-byte character are checked against a fixed prefix.
        assertEquals("adb8e40961", LjfHlIdUtil.getValStr("a\t中").substring(0, 10));
    }

    @Test
    public void hexIsSpacedForDisplay() {
        // Both helpers split hex into pairs, each followed by a space, including the last.
        assertEquals("ec 00 07 ", LjfKGUtil.getKG("ec0007"));
        assertEquals("ec 00 07 ", LjfNullUtil.getNullString("ec0007"));
        // Fifty draws check that getRandom stays within 0 to 999.
        for (int i = 0; i < 50; i++) {
            int r = LjfRandomUtil.getRandom();
            assertTrue(r >= 0 && r < 1000);
        }
    }

    @Test
    public void md5HasAFillerAfterEachDigit() {
        // md5 returns 64 characters. Only the even positions are compared: they form a 32-digit
        // lowercase hex digest that repeats for equal input and changes for different input.
        String a = LjfMd5Utils.md5("admin");
        String b = LjfMd5Utils.md5("admin");
        assertEquals(64, a.length());
        assertEquals(digits(a), digits(b));
        assertTrue(digits(a).matches("[0-9a-f]{32}"));
        assertNotEquals(digits(a), digits(LjfMd5Utils.md5("admin1")));
    }

    /**
     * Keeps characters 0, 2, 4 and so on, dropping the filler after each digit; GatewayTest uses
     * it to compare password hashes.
     */
    static String digits(String md5) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < md5.length(); i += 2) {
            sb.append(md5.charAt(i));
        }
        return sb.toString();
    }

    @Test
    public void codesAreNamed() {
        assertEquals("遥测量YC", LjfGetCodeUtil.getTagsTypeStr(1));
        assertEquals("遥调YT", LjfGetCodeUtil.getTagsTypeStr(5));
        assertEquals("设备通讯中断", LjfGetCodeUtil.getTagsTypeStr(9));
        // A null read/write code gets the read-write label, 0 is read-only, and 2 (Chinese) and 3
        // (English) are write-only.
        assertEquals("读写", LjfGetCodeUtil.getTagsRWTypeStr(null));
        assertEquals("只读", LjfGetCodeUtil.getTagsRWTypeStr(0));
        assertEquals("只写", LjfGetCodeUtil.getTagsRWTypeStr(2));
        assertEquals("Read&Write", LjfGetCodeUtil.getTagsRWTypeStrE(1));
        assertEquals("ReadOnly", LjfGetCodeUtil.getTagsRWTypeStrE(0));
        assertEquals("WriteOnly", LjfGetCodeUtil.getTagsRWTypeStrE(3));
        // Labels keep their padding: 01 ends in two U+FE64 small less-than signs, while 07 and 03
        // end in two spaces.
        assertEquals("接收\ufe64\ufe64", LjfGetCodeUtil.getMsgTypeStr("01"));
        assertEquals("错误  ", LjfGetCodeUtil.getMsgTypeStr("07"));
        assertEquals("Warning  ", LjfGetCodeUtil.getMsgTypeStrE("03"));
        // LjfWatchTypeUtil has its own codes: 03 is a warning and 04 an error.
        assertEquals("发送>>", LjfWatchTypeUtil.getType("00"));
        assertEquals("警告", LjfWatchTypeUtil.getType("03"));
        assertEquals("错误", LjfWatchTypeUtil.getType("04"));
    }

    @Test
    public void telemetryKindsTranslateBothWays() {
        // The zh- and en- prefixes make the direction of each translation visible in the results.
        java.util.Map<String, String> zh = new java.util.HashMap<>();
        java.util.Map<String, String> en = new java.util.HashMap<>();
        String[] keys = {"Telemetry", "Telecommand", "ElectricallDegree", "Telecontrol", "Regulating"};
        for (String k : keys) {
            zh.put(k, "zh-" + k);
            en.put(k, "en-" + k);
        }
        for (String k : keys) {
            // Each English label maps to its Chinese counterpart.
            assertEquals("zh-" + k, LjfGetCodeUtil.getYe("en-" + k, zh, en));
        }
        // Chinese labels go to English, and text found in neither map falls back to the English
        // Telemetry label.
        assertEquals("en-Regulating", LjfGetCodeUtil.getYe("zh-Regulating", zh, en));
        assertEquals("en-Telecommand", LjfGetCodeUtil.getYe("zh-Telecommand", zh, en));
        assertEquals("en-Telemetry", LjfGetCodeUtil.getYe("unknown", zh, en));
    }
}
