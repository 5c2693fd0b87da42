// Stand-in for the ad SDK's set-up call, which no registry serves: it only remembers that the SDK
// was set up, so that AdWorkerFactory hands out workers. No ad is fetched.
package com.miui.zeus.mimo.sdk;

import android.content.Context;

public class MimoSdk {
    private static String appId;

    public static void init(Context context, String appId, String appKey, String appToken) {
        MimoSdk.appId = appId;
    }

    public static boolean isInited() {
        return appId != null;
    }
}
