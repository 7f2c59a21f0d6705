// Stand-in for the Mintegral SDK's native ad listener.
package com.mintegral.msdk.out;

import java.util.List;

public interface NativeListener {
    interface NativeAdListener {
        void onAdLoaded(List<Campaign> list, int template);

        void onAdLoadError(String message);

        void onAdClick(Campaign campaign);

        void onAdFramesLoaded(List<Frame> list);

        void onLoggingImpression(int adSourceType);
    }
}
