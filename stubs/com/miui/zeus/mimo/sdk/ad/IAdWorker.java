// Stand-in for the ad SDK's ad worker: the calls this library makes.
package com.miui.zeus.mimo.sdk.ad;

public interface IAdWorker {
    void load(String adId);

    boolean isReady();

    void show();

    void recycle();
}
