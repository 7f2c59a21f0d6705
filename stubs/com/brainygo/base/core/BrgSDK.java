// Stand-in for the BrainyGo ad network's loader: serves the first ad in ADS.
package com.brainygo.base.core;

import android.content.Context;

import com.brainygo.base.callback.AdEventListener;

import java.util.ArrayList;
import java.util.List;

public class BrgSDK {
    public static final List<BrgAdvanceNative> ADS = new ArrayList<>();

    public static void getAdvanceNative(Context context, String slotId, AdEventListener listener) {
        if (ADS.isEmpty())
            listener.onReceiveAdFailed(new BrgNative("no fill"));
        else
            listener.onReceiveAdSucceed(ADS.get(0));
    }
}
