/*
 * Wraps one interstitial ad worker drawn over the activity's window. The worker is created once in
 * the constructor with a listener that only logs events. loadInstl fetches the ad for the
 * configured interstitial id, and showInstl shows it only once the worker reports ready.
 */
package com.garrino.game.mypay.mob;

import android.app.Activity;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;
import com.garrino.game.mypay.MyConfig;
import com.garrino.game.web.util.MyDebug;

public class MyMob {
    private Activity context;

    private IAdWorker mAdWorker;

    public MyMob(Activity context) {
        this.context = context;
        try {
            // If creation throws, the worker stays null; load, show and recycle then fail inside
            // their own try blocks and do nothing.
            mAdWorker = AdWorkerFactory.getAdWorker(context, (ViewGroup) context.getWindow().getDecorView(), new MimoAdListener() {
                @Override
                public void onAdPresent() {
                    MyDebug.print("onAdPresent");
                }

                @Override
                public void onAdClick() {
                    MyDebug.print("onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    MyDebug.print("onAdDismissed");
                }

                @Override
                public void onAdFailed(String s) {
                    MyDebug.print("onAdFailed");
                }

                @Override
                public void onAdLoaded(int i) {
                    MyDebug.print("ad loaded");
                }

                @Override
                public void onStimulateSuccess() {

                }
            }, AdType.AD_INTERSTITIAL);
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    public void loadInstl()
    {
        try {
            mAdWorker.load(MyConfig.instlid);
        }
        catch (Exception e){

        }
    }
    /**
     * Showing does not load: without an earlier successful loadInstl the worker is not ready, and
     * only a log line is written.
     */
    public void showInstl() {
        MyDebug.print(" show instl ");
        try {
            if (mAdWorker.isReady()) {
                mAdWorker.show();
            } else MyDebug.print("instl not ready ");

        }
        catch(Exception e){

        }
    }

    /**
     * Recycles the worker when the activity is destroyed; any exception is ignored.
     */
    public void onDestroy() {
        try {
            mAdWorker.recycle();
        }
        catch (Exception e){

        }
    }

    public void onResume() {

    }

    public void onPause() {

    }
}
