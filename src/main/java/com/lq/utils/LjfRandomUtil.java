/*
 * Returns a pseudo-random int from 0 to 999, using a new Random on each call.
 */
package com.lq.utils;

import java.util.Random;

public class LjfRandomUtil {
	public static int getRandom(){
		return new Random().nextInt(1000);
	}
}
