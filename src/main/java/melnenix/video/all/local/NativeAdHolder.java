/*
 * Looks up the views of the native-ad layout once, so the builders can switch between the
 * network-specific containers and fill the shared name, description, call-to-action, icon and
 * image views without searching the layout again.
 */
package melnenix.video.all.local;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mintegral.msdk.nativex.view.MTGMediaView;

import melnenix.video.all.R;

public class NativeAdHolder extends RecyclerView.ViewHolder {
    public ImageView native_image;
    public ImageView native_icon;
    public ImageView native_adchoice;
    public LinearLayout main_layout;
    public LinearLayout super_layout;
    public LinearLayout native_image_layout;
    public LinearLayout admob_Banner_layout;
    public LinearLayout admob_layout;
    public LinearLayout facebook_layout;
    public TextView app_name;
    public TextView app_desc;
    public TextView app_cta;
    public TextView sponsord;
    public MTGMediaView mtgMediaView;

    /**
     * Each field is found by id inside itemView. The four container views are used right after the
     * lookup, so the layout passed in must contain those ids.
     */
    public NativeAdHolder(View itemView) {
        super(itemView);
        super_layout = itemView.findViewById(R.id.super_layout);
        main_layout = itemView.findViewById(R.id.native_main_layout);
        admob_layout = itemView.findViewById(R.id.native_admob_layout);
        facebook_layout = itemView.findViewById(R.id.native_facebook_layout);
        admob_Banner_layout = itemView.findViewById(R.id.admob_Banner_layout);
        native_image_layout = itemView.findViewById(R.id.native_image_layout);
        native_icon = itemView.findViewById(R.id.native_icon);
        native_image = itemView.findViewById(R.id.native_image);
        native_adchoice = itemView.findViewById(R.id.adChoice);
        app_name = itemView.findViewById(R.id.native_app_name);
        app_desc = itemView.findViewById(R.id.native_desc);
        app_cta = itemView.findViewById(R.id.native_cta);
        sponsord = itemView.findViewById(R.id.sponsored);
        mtgMediaView = itemView.findViewById(R.id.mintegral_mediaview);
        // All four containers start gone, so nothing shows until a builder makes one visible, and
        // an item built for an unhandled index stays empty.
        main_layout.setVisibility(View.GONE);
        admob_layout.setVisibility(View.GONE);
        facebook_layout.setVisibility(View.GONE);
        admob_Banner_layout.setVisibility(View.GONE);
    }
}
