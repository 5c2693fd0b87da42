/*
 * One rewarded-video worker is created in the constructor, inside a container added to the decor
 * view. loadVideo fetches the ad for the configured video id, and showVideo plays it only when it
 * is ready. The listener tracks in mHasStimulate whether the reward was earned, and turns each
 * dismiss event into exactly one reward callback.
 */
package com.garrino.game.mypay.mob;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;
import com.garrino.game.mypay.MyConfig;
import com.garrino.game.web.util.MyDebug;

/**
 * Reports a watched rewarded video through the reward callback, and a video that was not ready or
 * not watched to its end as a failure.
 */
public class MyVideo  {
    private Activity context;
    private int mAdSize ;
    private IAdWorker mWorker ;
    /**
     * Set by onStimulateSuccess during playback; read and then cleared when the ad is dismissed.
     */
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
        try {
            // The video is drawn in its own container over the whole window.
            container = new FrameLayout(context);
            ((ViewGroup) context.getWindow().getDecorView()).addView(container);
            mWorker = AdWorkerFactory.getAdWorker(context, container, new MimoAdListener() {
                @Override
                public void onAdPresent() {
                    MyDebug.print("video onAdPresent");
                }

                @Override
                public void onAdClick() {
                    MyDebug.print("video onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    MyDebug.print("video onAdDismissed");
                    // For example, a video watched to the reward point and then closed calls
                    // onRewardFinished, while one closed before that point calls onRewardFailed.
                    if (mHasStimulate) rewardInterface.onRewardFinished();
                    else rewardInterface.onRewardFailed();
                    // Clearing the flag here keeps a reward from one video from carrying over to
                    // the next.
                    mHasStimulate = false;
                }

                @Override
                public void onAdFailed(String s) {
                    // A failed load only logs; the game learns of it when showVideo finds the
                    // worker not ready.
                    MyDebug.print("video onAdFailed");
                }

                @Override
                public void onAdLoaded(int i) {
                    MyDebug.print("video loaded");
                }

                @Override
                public void onStimulateSuccess() {
                    mHasStimulate = true;
                }
            }, AdType.AD_REWARDED_VIDEO);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onDestroy() {
        try {
            mWorker.recycle();
        }
        catch (Exception e){

        }
    }
    public void loadVideo() {
        MyDebug.print("load video");
        try {
            mWorker.load(MyConfig.videoid);
        }
        catch (Exception e){

        }
    }

    public void showVideo() {
        try {
            // When the worker is not ready, a failure is reported at once, so the game gets a
            // callback even when no ad plays. If the worker was never created, the exception is
            // swallowed and no callback comes.
            if (mWorker.isReady()) {
                mWorker.show();
            } else rewardInterface.onRewardFailed();
        }
        catch (Exception e){

        }
    }

}
