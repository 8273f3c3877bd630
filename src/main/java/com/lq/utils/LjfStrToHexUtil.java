/*
 * Converts between hex text and byte arrays. getHEX parses input, and the two byteArrToHex
 * overloads and getStr produce output without or with spacing.
 */
package com.lq.utils;

/**
 * 十六进制字符串与字节数组互转
 */
public class LjfStrToHexUtil {

	/**
	 * 十六进制字符串转字节数组，数字之间可有空格，大小写均可
	 */
	public static byte[] getHEX(String hexStr) {
		String s = hexStr.replaceAll("\\s", "");
		// An odd digit count drops the last digit, because length/2 rounds down: "abc" yields the
		// single byte 0xab.
		byte[] bytes = new byte[s.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			// parseInt gives 0 to 255 per pair, and the cast wraps values above 127, so "ff"
			// becomes -1.
			bytes[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
		}
		return bytes;
	}

	/**
	 * 字节数组转十六进制字符串，每字节两位，无分隔
	 */
	public static String byteArrToHex(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			sb.append(byteArrToHex(b));
		}
		return sb.toString();
	}

	/**
	 * 单个字节转两位十六进制
	 */
	public static String byteArrToHex(byte b) {
		// Masking with 0xff stops negative bytes sign-extending, so -1 prints as ff.
		return String.format("%02x", b & 0xff);
	}

	/**
	 * 字节数组转十六进制字符串，每字节后跟一个空格
	 */
	public static String getStr(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			sb.append(byteArrToHex(b)).append(' ');
		}
		return sb.toString();
	}
}
