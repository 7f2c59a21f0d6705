// Stand-in for the Mintegral ad network's native loader: serves the campaigns in CAMPAIGNS.
package com.mintegral.msdk.out;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MtgNativeHandler {
    public static final List<Campaign> CAMPAIGNS = new ArrayList<>();
    private NativeListener.NativeAdListener listener;

    public MtgNativeHandler(Context context) {
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Calls back synchronously; the real load fetches from the network first.
     */
    public void load() {
        if (CAMPAIGNS.isEmpty())
            listener.onAdLoadError("no fill");
        else
            listener.onAdLoaded(new ArrayList<>(CAMPAIGNS), 0);
    }
}
