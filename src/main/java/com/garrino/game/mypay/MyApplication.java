/*
 * Application subclass that initializes the ad SDK in onCreate with the app id and key from
 * MyConfig.
 */
package com.garrino.game.mypay;

import android.app.Application;

import com.miui.zeus.mimo.sdk.MimoSdk;

public class MyApplication extends Application {
    @Override
    public void onCreate()
    {
        super.onCreate();
        MimoSdk.init(this, MyConfig.appid, MyConfig.appkey, "fake_app_token");
    }
}
