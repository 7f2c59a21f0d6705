/*
 * Robolectric tests of the native ad path with consent stored. MtgNativeHandler and BrgSDK serve
 * whatever a test puts in their static CAMPAIGNS and ADS lists, so MainActivity shows that ad.
 * NativeAdBuilder and NativeCallBack are also driven directly. Consent is written before each test
 * and both lists are emptied after it, because static lists would otherwise leak into later tests.
 */
package melnenix.video.all;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brainygo.base.core.BrgAdvanceNative;
import com.brainygo.base.core.BrgNative;
import com.brainygo.base.core.BrgSDK;
import com.brainygo.base.vo.AdsNativeVO;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.mintegral.msdk.nativex.view.MTGMediaView;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.MtgNativeHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import melnenix.video.all.local.AdsUtils;
import melnenix.video.all.local.AppData;
import melnenix.video.all.local.NativeAdBuilder;
import melnenix.video.all.local.NativeAdHolder;
import melnenix.video.all.local.NativeCallBack;
import melnenix.video.all.local.checkData;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {

    @Before
    public void storeConsent() {
        // Without this, MainActivity would open Policy and return before any ad is requested.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("consentGranted", true).commit();
    }

    @After
    public void clearAds() {
        // The static lists outlive a test, so a leftover campaign or ad would be served in the
        // next one.
        MtgNativeHandler.CAMPAIGNS.clear();
        BrgSDK.ADS.clear();
    }

    private MainActivity start() {
        // setup runs create, start and resume, and the loaders answer inside onCreate, so the ad
        // container is already filled when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(MainActivity main, int id) {
        return text(main.getWindow().getDecorView(), id);
    }

    @Test
    public void mintegralAdShowsImageOrVideo() {
        Campaign campaign = new Campaign("Player", "Plays all videos", "Install", null, null);
        MtgNativeHandler.CAMPAIGNS.add(campaign);
        MainActivity main = start();
        assertEquals("Player", text(main, R.id.native_app_name));
        assertEquals("Plays all videos", text(main, R.id.native_desc));
        assertEquals("Install", text(main, R.id.native_cta));
        assertEquals(View.VISIBLE, main.findViewById(R.id.native_image).getVisibility());
        // With the default resource flag, the Mintegral layout shows the still image and hides the
        // video player.
        assertEquals(View.GONE, main.findViewById(R.id.mintegral_mediaview).getVisibility());

        // checkData.appData is static, so this replacement turns video on for the builder created
        // next; it lasts until checkData.init runs again, as it does in every
        // MainActivity.onCreate.
        checkData.appData = new AppData(main) {
            @Override
            public boolean getMintegralNativeVideo() {
                return true;
            }
        };
        NativeAdBuilder builder = new NativeAdBuilder(main);
        builder.setMintegralAd(campaign);
        // With the video flag on, index 3 shows the player bound to this same campaign and hides
        // the still image.
        View video = builder.buildAdView(main, 3);
        MTGMediaView player = video.findViewById(R.id.mintegral_mediaview);
        assertEquals(View.VISIBLE, player.getVisibility());
        assertSame(campaign, player.getCampaign());
        assertEquals(View.GONE, video.findViewById(R.id.native_image).getVisibility());
        assertEquals(View.VISIBLE, video.findViewById(R.id.native_main_layout).getVisibility());
    }

    @Test
    public void brainyGoAdShowsAndAdChoiceOpensLink() {
        BrgSDK.ADS.add(new BrgAdvanceNative("Cleaner", "Frees space", "Open", null, null, null, "https://example.com/adchoice"));
        MainActivity main = start();
        assertEquals("Cleaner", text(main, R.id.native_app_name));
        assertEquals("Frees space", text(main, R.id.native_desc));
        assertEquals("Open", text(main, R.id.native_cta));
        // getNextStartedActivity returns null if nothing was started, so a click that opens
        // nothing fails below with a NullPointerException.
        main.findViewById(R.id.adChoice).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://example.com/adchoice"), intent.getData());
    }

    @Test
    public void admobAdKeepsSlotsOfMissingAssetsAndOtherIndexShowsNothing() {
        // MainActivity is started only for a context and an initialised checkData; both lists are
        // empty, so both loaders report no fill.
        MainActivity main = start();
        NativeAdBuilder builder = new NativeAdBuilder(main);
        // Only the headline is set: the null body and call to action leave their views INVISIBLE,
        // keeping their space, while a null icon makes the icon view GONE.
        UnifiedNativeAd ad = new UnifiedNativeAd("Headline", null, null, null);
        builder.setAdmobAd(ad);
        UnifiedNativeAdView adView = builder.buildAdView(main, 0).findViewById(R.id.native_admob_unified);
        assertEquals("Headline", text(adView, R.id.native_app_nameAdmob));
        assertEquals(View.INVISIBLE, adView.findViewById(R.id.native_app_descAdmob).getVisibility());
        assertEquals(View.INVISIBLE, adView.findViewById(R.id.native_ctaAdmob).getVisibility());
        assertEquals(View.GONE, adView.findViewById(R.id.native_iconAdmob).getVisibility());
        assertSame(ad, adView.getNativeAd());

        // An index with no matching ad still returns a view, but every ad layout in it is GONE.
        View empty = builder.buildAdView(main, 1);
        for (int id : new int[]{R.id.native_main_layout, R.id.native_admob_layout, R.id.native_facebook_layout, R.id.admob_Banner_layout})
            assertEquals(View.GONE, empty.findViewById(id).getVisibility());
    }

    @Test
    public void largeBannerMovesIntoHolder() {
        MainActivity main = start();
        // The banner starts inside another parent; Android refuses to add a view that already has
        // a parent, so the builder must detach it first.
        FrameLayout oldParent = new FrameLayout(main);
        AdView banner = new AdView(main);
        oldParent.addView(banner);
        NativeAdHolder holder = new NativeAdHolder(LayoutInflater.from(main).inflate(R.layout.native_ads, null));
        new NativeAdBuilder(main).buildAdmobLargeBannerAd(holder, banner);
        assertSame(holder.admob_Banner_layout, banner.getParent());
        assertEquals(0, oldParent.getChildCount());
    }

    @Test
    public void callBackKeepsLoadedVoAndLogsFailure() {
        NativeCallBack callBack = new NativeCallBack();
        AdsNativeVO vo = new AdsNativeVO();
        callBack.onReceiveAdVoSucceed(vo);
        // A null value object must not overwrite the one already stored.
        callBack.onReceiveAdVoSucceed(null);
        assertSame(vo, AdsUtils.yeahmobiNativeAd);
        callBack.onReceiveAdFailed(new BrgNative("no fill"));
        // The failure is logged under tag sdksample as ==error== followed by the SDK's message;
        // index 0 assumes that nothing else was logged with that tag before it.
        assertEquals("==error==no fill", ShadowLog.getLogsForTag("sdksample").get(0).msg);
    }
}
