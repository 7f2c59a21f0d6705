/*
 * Fills one inflated native-ad layout with content from one of three ad networks: a Google unified
 * native ad, a BrainyGo advance native ad, or a Mintegral campaign. The setters store the ad
 * objects, and buildAdView later reads those fields, so the matching setter has to run before it.
 * buildAdView inflates a fresh layout, wraps it in a NativeAdHolder and picks a builder by index.
 * Each builder switches the holder's containers between visible and gone, binds the ad's text and
 * loads its images asynchronously through the shared ImageLoader. A separate method places an
 * already-loaded Google banner AdView into the banner container.
 */
package melnenix.video.all.local;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brainygo.base.core.BrgAdvanceNative;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.mintegral.msdk.out.Campaign;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import melnenix.video.all.R;

public class NativeAdBuilder {

    /**
     * Used only to start the ad-choice link activity, so the builder keeps the activity for its
     * whole lifetime.
     */
    private Activity mActivity = null;
    private BrgAdvanceNative yeahmobiAd = null;
    private Campaign mintegralAd = null;
    private UnifiedNativeAd admobAd = null;
    public boolean firstTime = true;

    public NativeAdBuilder(Activity activity) {
        mActivity = activity;
    }

    public void setAdmobAd(UnifiedNativeAd ad) {
        this.admobAd = ad;
    }

    public void setYeahmobiAd(BrgAdvanceNative ad) {
        this.yeahmobiAd = ad;
    }

    public void setMintegralAd(Campaign ad) {
        this.mintegralAd = ad;
    }


    /**
     * Uses the shared native layout for a BrainyGo ad. Unlike the other builders it does not call
     * hideAd, so the banner container keeps its current visibility, which is gone on a fresh
     * holder.
     */
    public void buildYeahmobiAd(final NativeAdHolder holder, final BrgAdvanceNative nativeAd) {
        holder.admob_layout.setVisibility(View.GONE);
        holder.facebook_layout.setVisibility(View.GONE);
        holder.native_adchoice.setVisibility(View.VISIBLE);
        holder.mtgMediaView.setVisibility(View.GONE);
        holder.native_image.setVisibility(View.VISIBLE);
        holder.app_desc.setText(nativeAd.getDesc());
        holder.app_name.setText(nativeAd.getTitle());
        holder.app_cta.setText(nativeAd.getButtonStr());
        // main_layout is shown immediately here, so the visibility call in onLoadingComplete below
        // only repeats it and does not hold back display until the icon arrives.
        holder.main_layout.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().displayImage(nativeAd.getIconUrl(), holder.native_icon, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                holder.main_layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });

        ImageLoader.getInstance().displayImage(nativeAd.getAdChoiceIconUrl(), holder.native_adchoice);
        // A tap opens the ad-choice link through an ACTION_VIEW intent. Any exception from parsing
        // the link or starting the activity is caught and ignored, so the tap then leaves the
        // screen unchanged.
        holder.native_adchoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(nativeAd.getAdChoiceLinkUrl()));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mActivity.startActivity(i);
                } catch (Exception e) {
                }
            }

        });
        ImageLoader.getInstance().displayImage(nativeAd.getImageUrl(), holder.native_image);

    }

    /**
     * hideAd first hides every container. main_layout is shown again either at once in image mode,
     * or only after the icon finishes loading in video mode.
     */
    public void buildMintegralAd(final NativeAdHolder holder, final Campaign campaign) {
        hideAd(holder);
        holder.native_adchoice.setVisibility(View.GONE);
        holder.sponsord.setVisibility(View.VISIBLE);
        holder.app_desc.setText(campaign.getAppDesc());
        holder.app_name.setText(campaign.getAppName());
        holder.app_cta.setText(campaign.getAdCall());
        ImageLoader.getInstance().displayImage(campaign.getIconUrl(), holder.native_icon, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                // In video mode this callback is the only place main_layout becomes visible, so a
                // failed or cancelled icon load leaves the ad hidden.
                holder.main_layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
        // The app-data flag chooses between a static image and the Mintegral media view for the
        // campaign's main creative.
        if (!checkData.appData.getMintegralNativeVideo()) {
            ImageLoader.getInstance().displayImage(campaign.getImageUrl(), holder.native_image);
            holder.mtgMediaView.setVisibility(View.GONE);
            holder.native_image.setVisibility(View.VISIBLE);
            holder.main_layout.setVisibility(View.VISIBLE);
        } else {
            // The media view renders the campaign itself, so the plain image view is hidden.
            holder.mtgMediaView.setNativeAd(campaign);
            holder.mtgMediaView.setVisibility(View.VISIBLE);
            holder.native_image.setVisibility(View.GONE);
        }

    }

    /**
     * Binds a Google ad into its own container. Every asset view is registered on the
     * UnifiedNativeAdView and filled before setNativeAd is called.
     */
    public void buildAdmobAd(NativeAdHolder holder, UnifiedNativeAd nativeAd) {
        hideAd(holder);
        holder.admob_layout.setVisibility(View.VISIBLE);
        UnifiedNativeAdView adView = holder.admob_layout.findViewById(R.id.native_admob_unified);
        adView.setMediaView(adView.findViewById(R.id.native_imageAdmob));
        adView.setHeadlineView(adView.findViewById(R.id.native_app_nameAdmob));
        adView.setBodyView(adView.findViewById(R.id.native_app_descAdmob));
        adView.setCallToActionView(adView.findViewById(R.id.native_ctaAdmob));
        adView.setIconView(adView.findViewById(R.id.native_iconAdmob));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // A missing body or call to action is made INVISIBLE, which keeps its space in the layout.
        // A missing icon is made GONE, which collapses it.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Comes last so the ad is bound to a view whose asset views are already registered and
        // filled.
        adView.setNativeAd(nativeAd);
    }

    public void buildAdmobLargeBannerAd(NativeAdHolder holder, AdView adView) {
        hideAd(holder);
        holder.admob_Banner_layout.setVisibility(View.VISIBLE);
        // Resets the outer layout to full width and wrap-content height so the row takes the
        // banner's height.
        holder.super_layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // A view can have only one parent, and addView throws IllegalStateException for a view
        // that still has one, so the banner is detached first. removeAllViews clears every child
        // of that old parent, not only this banner.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeAllViews();
            if (AdsUtils.DEBUG)
                Log.e("json", "bannerView.getParent() removeAllViews()");
        }
        holder.admob_Banner_layout.addView(adView);
    }

    /**
     * Hides only the four containers. The image, media view and ad-choice views are left as they
     * are, so each builder sets those itself.
     */
    public void hideAd(NativeAdHolder holder) {
        holder.main_layout.setVisibility(View.GONE);
        holder.admob_layout.setVisibility(View.GONE);
        holder.facebook_layout.setVisibility(View.GONE);
        holder.admob_Banner_layout.setVisibility(View.GONE);
    }

    /**
     * Inflates with no parent and binds one of the stored ads: 0 for Google, 2 for BrainyGo, 3 for
     * Mintegral. Any other index, for example 1, returns the layout with every container still
     * gone from the holder constructor.
     */
    public View buildAdView(Activity activity, int adIndex) {
        View inflateView = LayoutInflater.from(activity).inflate(R.layout.native_ads, null);
        NativeAdHolder holder = new NativeAdHolder(inflateView);
        switch (adIndex) {
            case 0:
                buildAdmobAd(holder, admobAd);
                break;
            case 2:
                buildYeahmobiAd(holder, yeahmobiAd);
                break;
            case 3:
                buildMintegralAd(holder, mintegralAd);
                break;
        }
        return inflateView;
    }

}
