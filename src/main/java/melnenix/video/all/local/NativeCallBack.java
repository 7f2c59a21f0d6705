/*
 * Receives load events from both the BrainyGo and Mintegral native ad SDKs in one listener. Only
 * two callbacks do anything: a BrainyGo load failure is logged with its error message, and a
 * successful BrainyGo value-object load is stored in the static AdsUtils.yeahmobiNativeAd, where
 * other code can read it. Every Mintegral callback is empty.
 */
package melnenix.video.all.local;

import android.util.Log;

import com.brainygo.base.callback.AdEventListener;
import com.brainygo.base.core.BrgNative;
import com.brainygo.base.vo.AdsNativeVO;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.NativeListener;

import java.util.List;

public class NativeCallBack extends AdEventListener implements NativeListener.NativeAdListener {

    @Override
    public void onReceiveAdSucceed(BrgNative brgNative) {

    }

    @Override
    public void onReceiveAdFailed(BrgNative brgNative) {
        Log.i("sdksample", "==error==" + brgNative.getErrorsMsg());
    }

    @Override
    public void onLoggingImpression(int i) {

    }

    @Override
    public void onReceiveAdVoSucceed(AdsNativeVO adsNativeVO) {
        // A null result is ignored, so an ad stored by an earlier load stays in place.
        if (adsNativeVO==null){
            return;
        }
        AdsUtils.yeahmobiNativeAd = adsNativeVO;
    }

    @Override
    public void onLandpageShown(BrgNative brgNative) {

    }

    @Override
    public void onAdClosed(BrgNative brgNative) {

    }

    @Override
    public void onAdClicked(BrgNative brgNative) {

    }

    @Override
    public void onInterstitialLoadSucceed(BrgNative brgNative) {

    }

    @Override
    public void onAdFramesLoaded(List<Frame> list) {

    }

    @Override
    public void onAdLoaded(List<Campaign> list, int i) {

    }

    @Override
    public void onAdLoadError(String s) {

    }

    @Override
    public void onAdClick(Campaign campaign) {

    }
}
