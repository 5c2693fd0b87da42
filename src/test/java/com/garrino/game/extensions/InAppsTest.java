/*
 * Tests InApps through the recording services. Each billing callback is appended to results as
 * text. Statistics, pay answers and the more-games count live in static state that outlives a
 * single test, so tests measure change from a starting count or reset that state afterwards.
 */
package com.garrino.game.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.baidu.mtjstatsdk.game.BDGameSDK;
import com.channel.pay.ChannelPay;
import com.garrino.game.web.model.PayResult;
import com.garrino.game.web.model.User;

import org.junit.After;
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
            results.add("user " + user.name + " " + user.uid);
        }
    };
    private static final String PAY = "{\"id\":\"crystal1\",\"callbackobj\":\"Shop\",\"callbackfun\":\"OnPaid\"}";

    @After
    public void answerUnpaid() {
        // The paid flag is static; leaving it true would make pays in later tests answer paid.
        ChannelPay.answerPaid(false);
    }

    /**
     * BDGameSDK keeps each key's list across tests, so only entries past before belong to this
     * test: with 9 earlier entries, before is 9 and the slice starts at index 9.
     */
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
        // A repeated initGame appends init to the existing list, which is why the slice begins
        // with it, followed by set-up, consume, resume and pause in this order.
        assertEquals(Arrays.asList("init", "on 1", "account game7", "channel mi", "debug false",
                "version 2.1", "use crystal2 100", "resume", "pause"), eventsSince(before));
    }

    @Test
    public void productAmountsComeFromTheTable() {
        InApps inApps = new InApps(activity, billingResult, "game7", "mi", false);
        assertEquals(300, inApps.getProductAmount("crystal2"));
        // 300 is product_amounts[2] for crystal2; an id missing from product_ids is expected to
        // give 1.
        assertEquals(1, inApps.getProductAmount("unknown"));
    }

    @Test
    public void signInHandsTheGuestToTheGame() {
        new InApps(activity, billingResult, "game7", "mi", false);
        assertEquals(1, results.size());
        // Sign-in answers with name Guest and a random guest- uid, so the uid is matched by
        // pattern.
        assertTrue(results.get(0), results.get(0).matches("user Guest guest-.+"));
    }

    @Test
    public void unpaidPayFails() {
        InApps inApps = new InApps(activity, billingResult, "game7", "mi", false);
        // Drops the sign-in entry so only the pay outcome remains.
        results.clear();
        inApps.startPay(PAY);
        assertEquals(Arrays.asList("fail -1"), results);
    }

    @Test
    public void paidPayReachesTheGame() {
        InApps inApps = new InApps(activity, billingResult, "game7", "mi", false);
        results.clear();
        ChannelPay.answerPaid(true);
        inApps.startPay(PAY);
        assertEquals(1, results.size());
        // The order id varies, so only its shape of 22 digits is checked. ChannelPay answers paid
        // only when the flag is set and the product code is not null.
        assertTrue(results.get(0), results.get(0).matches("success \\{\"id\":\"crystal1\",\"callbackfun\":\"OnPaid\","
                + "\"callbackobj\":\"Shop\",\"orderId\":\"\\d{22}\",\"result\":\"ok\"}"));
    }

    @Test
    public void malformedPayThrowsAndPaysNothing() {
        InApps inApps = new InApps(activity, billingResult, "game7", "mi", false);
        results.clear();
        ChannelPay.answerPaid(true);
        // Truncated JSON must throw before any pay answer reaches the callback.
        assertThrows(RuntimeException.class, () -> inApps.startPay("{\"id\":"));
        assertEquals(Arrays.asList(), results);
    }

    @Test
    public void moreGameOpensTheChannelPage() {
        InApps inApps = new InApps(activity, billingResult, "game7", "mi", false);
        int before = ChannelPay.moreGamesOpened();
        inApps.moreGame();
        // The counter is static, so growth by one is checked.
        assertEquals(before + 1, ChannelPay.moreGamesOpened());
    }

    @Test
    public void watchedVideoPaysTheReward() {
        InApps inApps = new InApps(activity, billingResult, "game7", "mi", false);
        results.clear();
        inApps.loadVideo();
        // A rewarded video calls onStimulateSuccess before onAdDismissed; exactly one success for
        // crystal0, with no order id, is expected.
        inApps.showVideo();
        assertEquals(Arrays.asList("success {\"id\":\"crystal0\",\"callbackfun\":\"RewardedVideoResult\","
                + "\"callbackobj\":\"GameManager\",\"result\":\"ok\"}"), results);
    }

    @Test
    public void videoShownWithoutLoadFails() {
        InApps inApps = new InApps(activity, billingResult, "game7", "mi", false);
        results.clear();
        inApps.showVideo();
        // Showing with nothing loaded is expected to fail with code 0.
        assertEquals(Arrays.asList("fail 0"), results);
    }
}
