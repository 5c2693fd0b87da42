/*
 * Builds request ids from the current time followed by random digits.
 */
package com.garrino.game.web.util;

import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OrderUtil {

	/**
	 * 获取到当前时间日期格式为yyyyMMddhhmmssSSS + 5位随机数
	 */
	public static String getRequestId() {
		DateFormat format = new SimpleDateFormat("yyyyMMddhhmmssSSS");

		SecureRandom rd = new SecureRandom();
		// nextInt can be negative, so the remainder lies in -99999..99999 and is folded into
		// 0..99999; %05d then pads, e.g. 42 becomes 00042.
		int rand = rd.nextInt() % 100000;
		if (rand < 0) {
			rand = -rand;
		}
		return String.format("%s%05d", format.format(new Date()), rand);
	}
}
