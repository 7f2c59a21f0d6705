// Stand-in for the Google Mobile Ads SDK's banner view: an empty FrameLayout; no ad is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }
}
