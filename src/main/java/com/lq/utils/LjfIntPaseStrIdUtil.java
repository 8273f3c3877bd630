/*
 * Formats the integer as eight lowercase hex digits, so 255 becomes 000000ff, before getIDStr.
 */
package com.lq.utils;

public class LjfIntPaseStrIdUtil {
	public static String getId(Integer value){
		return LjfIDTransFormUtil.getIDStr(String.format("%08x",value));
	}	
}
