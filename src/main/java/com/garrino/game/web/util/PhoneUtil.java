/*
 * Sorts the SIM's operator into group 0, 1 or 2, or -1 when unknown; getPaycode maps that group to
 * a fixed pay code string, empty for -1.
 */
package com.garrino.game.web.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Random;

public class PhoneUtil {
	private String getPaycode(Context ctx) {	        
	        int opType = getOperatorType(ctx);
	        String paycode="";
	        switch (opType) {
	        case 0:	            
	            // nextInt(2) yields 0 or 1, so group 0 gets each of its two codes about half the
	            // time.
	            int type=new Random().nextInt(2);
	            if(type>0) paycode="30000897356904";
	            else paycode="002";
	            break;
	        case 1: paycode="001";break;
	        case 2: paycode="5245217";break;
	        default:
	            break;
	        }

	        return paycode;
	}
	

	public static int getOperatorType(Context ctx) {

	        try {
	                TelephonyManager tmg = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
	                // An IMSI starts with the country and network code, so its first five digits,
	                // e.g. 46001, pick the group; with no IMSI the SIM operator string is parsed
	                // instead.
	                String IMSI = tmg.getSubscriberId();
	                String oper = null;
	                if (TextUtils.isEmpty(IMSI) == false) {
	                        oper = IMSI.substring(0, 5);
	                } else {
	                        oper = tmg.getSimOperator();
	                }

	                if (TextUtils.isEmpty(oper) == false) {
	                        switch (Integer.valueOf(oper)) {
	                                // 中国移动

	                        case 46000:
	                        case 46002:
	                        case 46007:
	                        case 46008:
	                        case 46020:
	                                return 0;

	                                // 中国联通

	                        case 46001:
	                        case 46006:
	                        case 46009:
	                                return 1;

	                                // 中国电信

	                        case 46003:
	                        case 46005:
	                        case 46011:
	                                return 2;

	                        default:
	                                return -1;
	                        }
	                }
	        } catch (Exception e) {
	                // Any failure, such as an IMSI shorter than five characters or an operator
	                // string that is not a number, ends here and falls through to -1.
	                e.printStackTrace();
	        }

	        return -1;
	}
	
}
