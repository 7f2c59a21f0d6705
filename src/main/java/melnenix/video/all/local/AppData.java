/*
 * Caches the mintegral_native_video resource flag once, at construction; the getter returns that
 * value, and a test can override it in a subclass.
 */
package melnenix.video.all.local;

import android.content.Context;

import melnenix.video.all.R;

/**
 * The app's settings, read from the resources.
 */
public class AppData {

    private boolean mintegralNativeVideo;

    public AppData(Context context) {
        mintegralNativeVideo = context.getResources().getBoolean(R.bool.mintegral_native_video);
    }

    public boolean getMintegralNativeVideo() {
        return mintegralNativeVideo;
    }
}
