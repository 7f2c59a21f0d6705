/*
 * Reads the stored consent into checkData's static state, then either hands over to the Policy
 * screen or requests native ads. One NativeCallBack listens to both the Mintegral handler and the
 * BrainyGo SDK. Each success feeds its ad to a shared NativeAdBuilder and swaps the built view
 * into the ad container through showAd.
 */
package melnenix.video.all;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.brainygo.base.core.BrgAdvanceNative;
import com.brainygo.base.core.BrgNative;
import com.brainygo.base.core.BrgSDK;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.MtgNativeHandler;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

import melnenix.video.all.local.NativeAdBuilder;
import melnenix.video.all.local.NativeCallBack;
import melnenix.video.all.local.Policy;
import melnenix.video.all.local.checkData;

/**
 * Launcher. Opens the consent screen while no consent is stored, otherwise shows a native ad.
 */
public class MainActivity extends AppCompatActivity {

    private ViewGroup adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before the check below, since consentGranted is only filled from the
        // preferences here.
        checkData.init(this);
        if (!checkData.consentGranted) {
            startActivity(new Intent(this, Policy.class));
            // Returning here means no ad is requested without consent, and adContainer stays null.
            return;
        }
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        adContainer = findViewById(R.id.ad_container);
        final NativeAdBuilder builder = new NativeAdBuilder(this);
        NativeCallBack callBack = new NativeCallBack() {
            @Override
            public void onAdLoaded(List<Campaign> list, int i) {
                builder.setMintegralAd(list.get(0));
                // Only the first campaign of the list is used; index 3 asks the builder for the
                // Mintegral layout.
                showAd(builder.buildAdView(MainActivity.this, 3));
            }

            @Override
            public void onReceiveAdSucceed(BrgNative brgNative) {
                builder.setYeahmobiAd((BrgAdvanceNative) brgNative);
                // Index 2 asks the builder for the BrainyGo layout.
                showAd(builder.buildAdView(MainActivity.this, 2));
            }
        };
        MtgNativeHandler handler = new MtgNativeHandler(this);
        handler.setAdListener(callBack);
        handler.load();
        BrgSDK.getAdvanceNative(this, "YOUR_BRAINYGO_SLOT_ID", callBack);
    }

    private void showAd(View adView) {
        // Clearing first keeps one ad at a time: if both networks answer, the later view replaces
        // the earlier one.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
