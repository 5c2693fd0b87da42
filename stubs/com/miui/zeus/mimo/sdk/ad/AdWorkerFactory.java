// Stand-in for the ad SDK's worker factory, which no registry serves. A plain stand-in: it fetches
// no ad. A worker can only be had once MimoSdk is set up; load(id) makes it ready at once, show()
// presents and dismisses a ready ad and spends it (a video plays to its end: onStimulateSuccess
// comes before onAdDismissed), and after recycle() every call throws.
// shown() lists the ids of the ads shown, for tests and the example.
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

import java.util.ArrayList;
import java.util.List;

public class AdWorkerFactory {
    private static final List<String> shown = new ArrayList<>();

    public static IAdWorker getAdWorker(Context context, ViewGroup parent, MimoAdListener listener, AdType type) {
        if (!MimoSdk.isInited()) {
            throw new IllegalStateException("MimoSdk.init was not called");
        }
        return new Worker(listener, type);
    }

    public static List<String> shown() {
        return new ArrayList<>(shown);
    }

    private static class Worker implements IAdWorker {
        private final MimoAdListener listener;
        private final AdType type;
        private String loaded;
        private boolean recycled;

        Worker(MimoAdListener listener, AdType type) {
            this.listener = listener;
            this.type = type;
        }

        private void checkAlive() {
            if (recycled) {
                throw new IllegalStateException("worker recycled");
            }
        }

        @Override
        public void load(String adId) {
            checkAlive();
            loaded = adId;
            listener.onAdLoaded(1);
        }

        @Override
        public boolean isReady() {
            checkAlive();
            return loaded != null;
        }

        @Override
        public void show() {
            if (!isReady()) {
                return;
            }
            shown.add(loaded);
            loaded = null;
            listener.onAdPresent();
            if (type == AdType.AD_REWARDED_VIDEO) {
                listener.onStimulateSuccess();
            }
            listener.onAdDismissed();
        }

        @Override
        public void recycle() {
            checkAlive();
            recycled = true;
        }
    }
}
