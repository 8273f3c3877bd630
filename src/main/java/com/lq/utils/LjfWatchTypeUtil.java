/*
 * Maps a two-character type code to a log label; any code other than 00–03 yields the error label.
 */
package com.lq.utils;

public class LjfWatchTypeUtil {
	public static String getType(String s) {
		if(s.equals("00")){
			return "发送>>";
		}else if(s.equals("01")){
			return "接收<<";
		}else if(s.equals("02")){
			return "信息";
		}else if(s.equals("03")){
			return "警告";
		}else{
			return "错误";
		}
	}
}
