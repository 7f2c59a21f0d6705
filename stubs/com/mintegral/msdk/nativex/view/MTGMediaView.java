// Stand-in for the Mintegral SDK's video player view: an empty FrameLayout that keeps its campaign.
package com.mintegral.msdk.nativex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.mintegral.msdk.out.Campaign;

public class MTGMediaView extends FrameLayout {
    private Campaign campaign;

    public MTGMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(Campaign campaign) {
        this.campaign = campaign;
    }

    public Campaign getCampaign() {
        return campaign;
    }
}
