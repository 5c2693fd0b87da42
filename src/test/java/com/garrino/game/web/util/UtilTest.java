package com.garrino.game.web.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.garrino.game.mypay.mob.ShowTime;
import com.garrino.game.web.model.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ShadowTelephonyManager telephony =
            shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));

    @Test
    public void scoresStartAt1500AndAdd() {
        Prefs prefs = new Prefs(activity);
        assertEquals(1500, prefs.getHumanScores());
        prefs.addScores(250);
        assertEquals(1750, prefs.getHumanScores());
    }

    @Test
    public void goodDealTimesNeverGoBelowZero() {
        Prefs prefs = new Prefs(activity);
        // Two reductions from the fresh value still leave 0, because the count stops there and
        // never goes negative.
        prefs.reduceGoodDealTimes();
        prefs.reduceGoodDealTimes();
        assertEquals(0, prefs.getGoodDealTimes());
    }

    @Test
    public void configRoundTripKeepsStoredValueForNonNumericField() {
        Prefs prefs = new Prefs(activity);
        prefs.setSpeedAi(3);
        prefs.setGameTimes(7);
        Config config = new Config();
        config.setIsMusic(false);
        // This is above the int maximum of 2147483647, so the stored value, 1 here, is read back
        // instead.
        config.setGoodDealTimes("99999999999");
        config.setScore("4200");
        // Non-numeric text is not stored, so speedAi stays 3 and gameTimes stays 7.
        config.setSpeedAi("fast");
        config.setGameTimes("+");
        prefs.setConfig(config);

        Config read = prefs.getConfig();
        assertEquals("4200", read.getScore());
        assertEquals("3", read.getSpeedAi());
        assertEquals("1", read.getGoodDealTimes());
        assertEquals("7", read.getGameTimes());
        assertEquals(false, read.getIsMusic());
        // The version fields come from the app and are not taken from the Config that was passed
        // in.
        assertEquals("2.1", read.getVersionName());
        assertEquals("21", read.getVersionCode());
    }

    @Test
    public void requestIdIsTimeAndFiveDigits() {
        String id = OrderUtil.getRequestId();
        // The id is 22 digits and starts with today's date as yyyyMMdd.
        assertTrue(id, id.matches("\\d{22}"));
        assertTrue(id.startsWith(new SimpleDateFormat("yyyyMMdd").format(new Date())));
    }

    @Test
    public void operatorTypeFromImsiOrSimOperator() {
        // Without READ_PHONE_STATE the subscriber id cannot be read.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The IMSI prefix 46007 gives 0, 46009 gives 1 and 46011 gives 2, and a prefix not listed
        // gives -1.
        String[][] cases = {{"460071234567890", "0"}, {"460091234567890", "1"}, {"460111234567890", "2"},
                {"310260000000000", "-1"}};
        for (String[] c : cases) {
            telephony.setSubscriberId(c[0]);
            assertEquals(c[0], Integer.parseInt(c[1]), PhoneUtil.getOperatorType(activity));
        }
        // With no IMSI the SIM operator code is used instead, and 46001 gives 1.
        telephony.setSubscriberId(null);
        telephony.setSimOperator("46001");
        assertEquals(1, PhoneUtil.getOperatorType(activity));
    }

    @Test
    public void imeiNeedsReadPhoneState() {
        telephony.setDeviceId("864209031234567");
        // Without the permission the IMEI reads as an empty string, not null and not an exception.
        assertEquals("", DeviceUtil.getImei(activity));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals("864209031234567", DeviceUtil.getImei(activity));
    }

    @Test
    public void mobShowsAfterTheFixedDate() {
        // Passes only while the clock is past the fixed date in ShowTime.
        assertTrue(ShowTime.canShowMob());
    }
}
