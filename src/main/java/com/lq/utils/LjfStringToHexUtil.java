/*
 * Turns hex into UTF-8 text, cutting at the first zero byte, so "616200" and "6162" both give
 * "ab".
 */
package com.lq.utils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class LjfStringToHexUtil {
	/**
	 * 十六进制字符串转文本，遇到补位的0字节即结束
	 */
	public static String convertHexToString(String hexStr) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (byte b : LjfStrToHexUtil.getHEX(hexStr)) {
			if (b == 0) {
				break;
			}
			out.write(b);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}
}
