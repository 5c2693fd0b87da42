// Small working replacement for the statistics SDK's service calls, which no registry serves: each
// call is recorded by BDGameSDK under its app key, and only for a key that initGame has set up.
package com.baidu.mtjstatsdk;

import android.content.Context;

import com.baidu.mtjstatsdk.game.BDGameSDK;

public class StatSDKService {
    public static void setAppChannel(Context context, String channel, boolean withPackage, String appKey) {
        BDGameSDK.record(appKey, "channel " + channel);
    }

    public static void setDebugOn(boolean debug, String appKey) {
        BDGameSDK.record(appKey, "debug " + debug);
    }

    public static void setAppVersionName(String versionName, String appKey) {
        BDGameSDK.record(appKey, "version " + versionName);
    }

    public static void onResume(Context context, String appKey) {
        BDGameSDK.record(appKey, "resume");
    }

    public static void onPause(Context context, String appKey) {
        BDGameSDK.record(appKey, "pause");
    }
}
