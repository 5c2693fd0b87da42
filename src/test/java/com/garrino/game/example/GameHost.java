/*
 * Drives the library the way the game would, in one Robolectric test that asserts nothing. It
 * builds an Activity, creates AdsPlugin and InApps, then runs ads, product lookups, consume, pay,
 * more games and a rewarded video, printing each callback and the recorded counters and
 * statistics. Resume comes first and pause last, as in an Activity's lifecycle.
 */
package com.garrino.game.example;

import android.app.Activity;

import com.baidu.mtjstatsdk.game.BDGameSDK;
import com.channel.pay.ChannelPay;
import com.garrino.game.extensions.AdsPlugin;
import com.garrino.game.extensions.InApps;
import com.garrino.game.web.consts;
import com.garrino.game.web.model.PayResult;
import com.garrino.game.web.model.User;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays the game's part: builds an Activity, creates AdsPlugin and InApps and runs the jobs with
 * input from -D properties (gameid, channel, consume, pay), printing what comes back.
 * Run it with: mvn -q test -Dtest=GameHost -Dconsume=crystal1 -Dpay='{"id":"crystal2"}'
 */
@RunWith(RobolectricTestRunner.class)
public class GameHost {
    @Test
    public void play() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InApps.BillingResult billingResult = new InApps.BillingResult() {
            @Override
            public void onBillingFail(int errorCode) {
                System.out.println("onBillingFail " + errorCode);
            }

            @Override
            public void onBillingSuccess(PayResult payResult) {
                System.out.println("onBillingSuccess " + payResult.toJson());
            }

            @Override
            public void onGetUserInfo(User user) {
                System.out.println("onGetUserInfo " + user.toJson());
            }
        };
        AdsPlugin adsPlugin = new AdsPlugin(activity);
        // Game id and channel come from -D properties, defaulting to game1 and xiaomi. InAppsTest
        // shows that construction alone already delivers one onGetUserInfo for the guest sign-in.
        InApps inApps = new InApps(activity, billingResult,
                System.getProperty("gameid", "game1"), System.getProperty("channel", "xiaomi"), true);
        adsPlugin.onResume();
        inApps.onResume();

        adsPlugin.loadInstl();
        // Load must come before show: a worker that is not ready returns from show without
        // recording, so ads shown would stay empty.
        adsPlugin.showInstl();
        System.out.println("ads shown: " + AdWorkerFactory.shown());

        for (String product : consts.product_ids) {
            System.out.println("getProductAmount " + product + " = " + inApps.getProductAmount(product));
        }
        InApps.consume(System.getProperty("consume", "crystal1"));

        // Nothing here calls ChannelPay.answerPaid(true), so the pay answers unpaid and, going by
        // InAppsTest, onBillingFail(-1) is printed.
        inApps.startPay(System.getProperty("pay",
                "{\"id\":\"crystal1\",\"callbackobj\":\"GameManager\",\"callbackfun\":\"PayResult\"}"));
        inApps.moreGame();
        System.out.println("more games opened: " + ChannelPay.moreGamesOpened());

        inApps.loadVideo();
        inApps.showVideo();

        adsPlugin.onPause();
        inApps.onPause();
        // Lists only events recorded under this key; a key never passed to initGame gives an empty
        // list.
        System.out.println("statistics: " + BDGameSDK.events("YOUR_BAIDU_MTJ_APP_KEY"));
    }
}
