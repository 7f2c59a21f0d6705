// Stand-in for the BrainyGo SDK's ad event listener.
package com.brainygo.base.callback;

import com.brainygo.base.core.BrgNative;
import com.brainygo.base.vo.AdsNativeVO;

public abstract class AdEventListener {
    public abstract void onReceiveAdSucceed(BrgNative brgNative);

    public abstract void onReceiveAdFailed(BrgNative brgNative);

    public abstract void onReceiveAdVoSucceed(AdsNativeVO adsNativeVO);

    public abstract void onLandpageShown(BrgNative brgNative);

    public abstract void onAdClosed(BrgNative brgNative);

    public abstract void onAdClicked(BrgNative brgNative);

    public abstract void onInterstitialLoadSucceed(BrgNative brgNative);
}
