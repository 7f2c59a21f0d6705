/*
 * Runs the full-screen consent screen for ads. Either choice requires an internet connection,
 * records the Google consent status and starts the Mintegral SDK with a matching data permission.
 * It then marks consent as granted in shared preferences and returns to MainActivity after a
 * delay. Choosing no also stores a non-personalized flag, which initAdsSdk reads. In incentive
 * countries an extra button opens the offers page, and the back key does nothing here.
 */
package melnenix.video.all.local;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.out.MIntegralSDKFactory;

import java.util.Map;

import melnenix.video.all.MainActivity;
import melnenix.video.all.R;
import melnenix.video.all.local.offers.OffersPage;

public class Policy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.policy);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Button yes = findViewById(R.id.yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When offline, only a snackbar appears: no consent is recorded and the screen
                // stays open.
                if (checkData.checkInternet(Policy.this)) {
                    ConsentInformation.getInstance(Policy.this)
                            .setConsentStatus(ConsentStatus.PERSONALIZED);
                    initAdsSdk();
                    finishActivity();
                } else {
                    Snackbar.make(findViewById(R.id.main_layout),
                            "No internet connection", Snackbar.LENGTH_LONG).show();
                }
            }
        });

        Button no = findViewById(R.id.no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkData.checkInternet(Policy.this)) {
                    ConsentInformation.getInstance(Policy.this)
                            .setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                    // The flag is set in memory before initAdsSdk runs, because initAdsSdk reads
                    // it to choose the data permission. commit writes the preference
                    // synchronously.
                    checkData.isNonPersonalize = true;
                    checkData.editor.putBoolean("isNonPersonalize", true).commit();
                    initAdsSdk();
                    finishActivity();
                } else {
                    Snackbar.make(findViewById(R.id.main_layout),
                            "No internet connection", Snackbar.LENGTH_LONG).show();
                }
            }
        });

        Button remove = findViewById(R.id.remove);
        // The button is made visible only for incentive countries; otherwise it keeps the
        // visibility set in the layout.
        if (checkData.isIncentiveCountry()) remove.setVisibility(View.VISIBLE);
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Policy.this, OffersPage.class);
                // Tells OffersPage that it was opened from the consent screen.
                intent.putExtra("From_Policy", true);
                startActivity(intent);
            }
        });

        TextView textView = findViewById(R.id.policy_text);
        // Makes links inside the policy text respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Non-personalized consent grants Mintegral only general data; otherwise all info is granted.
     */
    public void initAdsSdk() {
        MIntegralSDK sdk = MIntegralSDKFactory.getMIntegralSDK();
        Map<String, String> map = sdk.getMTGConfigurationMap("YOUR_MINTEGRAL_APP_ID", "YOUR_MINTEGRAL_APP_KEY");
        if (checkData.isNonPersonalize)
            sdk.setUserPrivateInfoType(this, "authority_general_data", 1);
        else
            sdk.setUserPrivateInfoType(this, "authority_all_info", 1);
        sdk.init(map, this);
    }

    public void finishActivity() {
        // Records consent both in memory and in preferences, so later launches can read that it
        // was already given.
        checkData.consentGranted = true;
        checkData.editor.putBoolean("consentGranted", true).commit();
        ProgressBar progressBar = findViewById(R.id.progressBar2);
        progressBar.setVisibility(View.VISIBLE);
        // Shows the progress bar for 3000 ms. After that, navigateUpTo with CLEAR_TOP returns to
        // MainActivity, removes the activities above it on the stack and finishes this screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent upIntent = new Intent(Policy.this, MainActivity.class);
                upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                NavUtils.navigateUpTo(Policy.this, upIntent);
            }
        },3000);
    }


    /**
     * The empty override ignores the back key, so the user leaves only through a button.
     */
    @Override
    public void onBackPressed() {
    }

}
