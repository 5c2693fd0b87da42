package com.garrino.game.mypay.mob;

import android.app.Activity;
import android.widget.FrameLayout;

import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.garrino.game.web.util.MyDebug;

/**
 * The reward callback is stored, but nothing here calls it yet, so loading and showing do not
 * trigger a reward or failure result.
 */
public class MyVideo  {
    private Activity context;
    private int mAdSize ;
    private IAdWorker mWorker ;
    private boolean mHasStimulate ;
    FrameLayout container;
    public interface RewardInterface{
        void onRewardFinished();
        void onRewardFailed();
    }
    private RewardInterface rewardInterface;

    public MyVideo(Activity context, RewardInterface reward) {
        this.context = context;
        this.rewardInterface=reward;
    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onDestroy() {

    }
    public void loadVideo() {
        MyDebug.print("load video");
    }

    public void showVideo() {

    }

}
