/*
 * Produces a salted MD5 hex digest with a random character after each digit. The result is 64
 * characters long, differs on every call, and keeps the digest digits at even positions 0, 2, ...,
 * 62.
 */
package com.lq.utils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class LjfMd5Utils {
	public static String md5(String plainText) {
		plainText = plainText + "SALT_PLACEHOLDER";
		byte[] secretBytes = null;
		try {
			// getBytes() uses the platform default charset, so non-ASCII input can hash
			// differently on different systems.
			secretBytes = MessageDigest.getInstance("md5").digest(plainText.getBytes());
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException("没有md5这个算法！");
		}
		// Left-pad the digest to 32 hex digits, then insert a random character after each digit
		String md5code = new BigInteger(1, secretBytes).toString(16);
		int padCount = 32 - md5code.length();
		for (int i = 0; i < padCount; i++) {
			md5code = "0" + md5code;
		}
        StringBuilder sb = new StringBuilder(md5code);
        int s= sb.length();

		while(true){
			if(s<=0)
				break;
			// Inserting from the end backwards keeps earlier positions unchanged.
			sb.insert(s, getString());
			s--;
		}

		return sb.toString();
	}
	
	
	private static String getString(){
		Random random = new Random();
        // Gives codes 48 to 122, so '0' through 'z', including the punctuation between them.
        int zz= random.nextInt(75)+48;
        char cc = (char)zz;
        return String.valueOf(cc);
    }
	
}
