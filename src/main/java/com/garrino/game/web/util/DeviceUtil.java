/*
 * Reads the device identifier from the telephony service, but only when the phone-state permission
 * is granted at call time; otherwise it returns an empty string.
 */
package com.garrino.game.web.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

public class DeviceUtil {
	
	public static String getImei(Activity context) {
		String szImei = "";
		TelephonyManager TelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED){
			szImei = TelephonyMgr.getDeviceId();
		}
		return szImei;
	}

}
