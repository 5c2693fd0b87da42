// Stand-in for the ad SDK's listener: the callbacks this library overrides.
package com.miui.zeus.mimo.sdk.listener;

public interface MimoAdListener {
    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    void onAdFailed(String message);

    void onAdLoaded(int size);

    void onStimulateSuccess();
}
