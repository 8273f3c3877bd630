package com.lq.utils;

/**
 * Stand-in: the tool's own decoder of its hidden strings is not part of this library and is not
 * rebuilt here. decrypt returns the text unchanged, so conf/clientModel.json holds the login as
 * plain JSON, e.g. {"u":"user","p":"password"}.
 */
public class LjfDesUtil {
	public static String decrypt(String str) {
		return str;
	}
}
