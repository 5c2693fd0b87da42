/*
 * Checks ad set-up and the interstitial flow against the recording ad worker, whose static shown
 * list spans tests.
 */
package com.garrino.game.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.garrino.game.mypay.MyApplication;
import com.garrino.game.mypay.MyConfig;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void applicationSetsUpTheAdSdkAtStart() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // AdWorkerFactory throws unless this holds, so the application must set up MimoSdk with a
        // non-null app id before any plugin is made.
        assertTrue(MimoSdk.isInited());
    }

    @Test
    public void interstitialShowsOnlyAfterALoad() {
        AdsPlugin adsPlugin = new AdsPlugin(activity);
        int before = AdWorkerFactory.shown().size();
        // With no load the worker is not ready and show does nothing.
        adsPlugin.showInstl();
        assertEquals(before, AdWorkerFactory.shown().size());

        adsPlugin.loadInstl();
        adsPlugin.showInstl();
        List<String> shown = AdWorkerFactory.shown();
        assertEquals(before + 1, shown.size());
        // The new entry sits at index before, since shown only appends.
        assertEquals(MyConfig.instlid, shown.get(before));
    }
}
