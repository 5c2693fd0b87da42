/*
 * Reports game analytics to a statistics SDK, using one app key that is kept for every call. The
 * constructor does all the setup in one pass: it starts the game SDK, binds the account id, then
 * sets the channel, the debug mode and the app version name. Later calls report resume and pause,
 * recharge success and item use, all with the same key.
 */
package com.garrino.game.extensions;

import android.app.Activity;
import android.content.pm.PackageInfo;

import com.baidu.mtjstatsdk.StatSDKService;
import com.baidu.mtjstatsdk.game.BDGameSDK;

public class BaiduMtj {
    private Activity context;
    private String key;

    public BaiduMtj(Activity context, String appkey, String gameid, String app_channel, boolean isDebug) {
        this.context = context;
        this.key = appkey;

        //百度游戏sdk初始化方法
        BDGameSDK.initGame(context, key);
        BDGameSDK.setOn(context, 1, key);
        //初始化登录账号
        BDGameSDK.setAccount(context, gameid, key);
        //参数2：渠道ID
        StatSDKService.setAppChannel(context, app_channel, true, key);
        StatSDKService.setDebugOn(isDebug, key);
        StatSDKService.setAppVersionName(getAppVersion(), key);
    }

    /**
     * Returns "1.0" if the package lookup throws; otherwise it returns whatever versionName the
     * package manager gives.
     */
    private String getAppVersion() {
        String version = "1.0";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pi.versionName;
        } catch (Exception e) {

        }
        return version;
    }

    public void onResume() {
        StatSDKService.onResume(context, key);
    }

    public void onPause() {
        StatSDKService.onPause(context, key);
    }

    public void requestCharge(String orderId, String productId,
                              double price, int amount, int paymentType) {
    }

    public void chargeSuccess(String orderId) {
        BDGameSDK.onRechargeSuccess(orderId,key);
    }

    public void consume(String itemName, int count) {
        BDGameSDK.onUse(itemName,count,key);
    }
}
