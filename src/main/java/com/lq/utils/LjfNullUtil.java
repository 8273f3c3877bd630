/*
 * Adds a space after every two characters, so "abcde" becomes "ab cd e". Odd lengths do not throw.
 */
package com.lq.utils;

public class LjfNullUtil {
	public static String getNullString(String param){
		String regex = "(.{2})";
	    param = param.replaceAll(regex, "$1 ");
	    return param;
	}
}
