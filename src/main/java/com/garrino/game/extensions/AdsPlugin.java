/*
 * Thin wrapper around one interstitial ad helper created from the activity. The host forwards
 * lifecycle events and load and show requests here, and each one goes straight to that helper.
 * loadInstl should come before showInstl, because the helper shows an ad only once it reports
 * ready.
 */
package com.garrino.game.extensions;

import android.app.Activity;

import com.garrino.game.mypay.mob.MyMob;
import com.garrino.game.mypay.mob.MyVideo;

public class AdsPlugin {
    private MyMob myMob;
    private MyVideo myVideo;
    public AdsPlugin(Activity context)
    {
        myMob=new MyMob(context);

    }

    /* --------------------------------------------------------------------------
     * A few life-cycle methods
     * -------------------------------------------------------------------------- */
    public void onDestroy() {
        if(myMob!=null) myMob.onDestroy();
    }

    public void onResume() {
        if(myMob!=null) myMob.onResume();
    }

    public void onPause() {
        if(myMob!=null) myMob.onPause();
    }

    public void showInstl() {
        if(myMob!=null) myMob.showInstl();
    }

    public void loadInstl(){
        if(myMob!=null) myMob.loadInstl();
    }
}
