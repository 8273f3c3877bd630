/*
 * Computes the MODBUS CRC over bytes given as hex, bit by bit, starting from 0xffff and using the
 * reflected polynomial 0xa001.
 */
package com.lq.utils;

public class LjfGetModBusCRCUtil {
	/**
	 * 计算十六进制字符串所表示字节的CRC-16/MODBUS，返回四位小写十六进制，高字节在前
	 */
	public static String getModBusCRCStr(String hexStr) {
		int crc = 0xffff;
		for (byte b : LjfStrToHexUtil.getHEX(hexStr)) {
			crc ^= b & 0xff;
			for (int i = 0; i < 8; i++) {
				crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xa001 : crc >>> 1;
			}
		}
		return String.format("%04x", crc);
	}
}
