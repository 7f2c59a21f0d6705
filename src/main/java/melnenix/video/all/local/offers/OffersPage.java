/*
 * Activity that only shows the offers layout; it does not read the From_Policy extra that the
 * consent screen puts in its intent.
 */
package melnenix.video.all.local.offers;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import melnenix.video.all.R;

/**
 * The page that the consent screen's remove-ads button opens.
 */
public class OffersPage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offers);
    }
}
