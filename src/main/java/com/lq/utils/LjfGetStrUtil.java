/*
 * Makes a random eight-digit hex identifier; negative ints print as their two's complement.
 */
package com.lq.utils;

import java.util.Random;

public class LjfGetStrUtil {
	/**
	 * 生成随机的4字节请求标识，8位十六进制
	 */
	public static String getHex() {
		return String.format("%08x", new Random().nextInt());
	}
}
