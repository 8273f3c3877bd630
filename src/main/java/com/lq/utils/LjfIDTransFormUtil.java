/*
 * Reverses the byte order of hex text; odd lengths first get a leading 0, so "123" gives "2301".
 */
package com.lq.utils;

public class LjfIDTransFormUtil {
	/**
	 * 按字节逆序十六进制字符串（网关数值低字节在前），如 "00000001" -> "01000000"
	 */
	public static String getIDStr(String hexStr) {
		String s = hexStr.length() % 2 == 0 ? hexStr : "0" + hexStr;
		StringBuilder sb = new StringBuilder();
		for (int i = s.length() - 2; i >= 0; i -= 2) {
			sb.append(s, i, i + 2);
		}
		return sb.toString();
	}
}
