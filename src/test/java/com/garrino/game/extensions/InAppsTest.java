package com.garrino.game.extensions;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.baidu.mtjstatsdk.game.BDGameSDK;
import com.garrino.game.web.model.PayResult;
import com.garrino.game.web.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InAppsTest {
    private static final String KEY = "YOUR_BAIDU_MTJ_APP_KEY";

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> results = new ArrayList<>();
    private final InApps.BillingResult billingResult = new InApps.BillingResult() {
        @Override
        public void onBillingFail(int errorCode) {
            results.add("fail " + errorCode);
        }

        @Override
        public void onBillingSuccess(PayResult payResult) {
            results.add("success " + payResult.toJson());
        }

        @Override
        public void onGetUserInfo(User user) {
        }
    };

    private List<String> eventsSince(int before) {
        List<String> events = BDGameSDK.events(KEY);
        return events.subList(before, events.size());
    }

    @Test
    public void statisticsFollowTheGame() {
        int before = BDGameSDK.events(KEY).size();
        InApps inApps = new InApps(activity, billingResult, "game7", "mi", false);
        InApps.consume("crystal2");
        inApps.onResume();
        inApps.onPause();
        assertEquals(Arrays.asList("init", "on 1", "account game7", "channel mi", "debug false",
                "version 2.1", "use crystal2 100", "resume", "pause"), eventsSince(before));
    }

    @Test
    public void productAmountsComeFromTheTable() {
        InApps inApps = new InApps(activity, billingResult, "game7", "mi", false);
        assertEquals(300, inApps.getProductAmount("crystal2"));
        assertEquals(1, inApps.getProductAmount("unknown"));
    }
}
