/*
 * Static slots shared app-wide: a debug flag and the BrainyGo AdsNativeVO that NativeCallBack
 * stores.
 */
package melnenix.video.all.local;

import com.brainygo.base.vo.AdsNativeVO;

public class AdsUtils {

    public static final boolean DEBUG = false;
    public static AdsNativeVO yeahmobiNativeAd = null;
}
