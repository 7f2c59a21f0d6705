/*
 * Robolectric tests of the Policy consent screen. Each test reaches it the way the app does: it
 * starts MainActivity without stored consent and opens the intent that it starts. Robolectric
 * gives each test fresh preferences. The Google consent store, the shared MIntegralSDK instance
 * and the preferences are then read to check what each button records.
 */
package melnenix.video.all;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.out.MIntegralSDKFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Locale;

import melnenix.video.all.local.Policy;
import melnenix.video.all.local.checkData;
import melnenix.video.all.local.offers.OffersPage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PolicyTest {

    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    /**
     * The factory returns one static instance, so values set by an earlier test remain until they
     * are overwritten.
     */
    private final MIntegralSDK sdk = MIntegralSDKFactory.getMIntegralSDK();

    private Policy openPolicy() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Policy.class.getName(), next.getComponent().getClassName());
        // Policy is built from the exact intent MainActivity started, so any extras it carries
        // reach Policy.
        return Robolectric.buildActivity(Policy.class, next).setup().get();
    }

    @Test
    public void startOpensPolicyOnlyWithoutConsent() {
        openPolicy();
        // Once consent is stored, a fresh MainActivity reads it in checkData.init and starts no
        // other activity.
        preferences.edit().putBoolean("consentGranted", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void yesGrantsPersonalizedConsentAndGoesUp() {
        Policy policy = openPolicy();
        // initMap survives from earlier tests because the SDK instance is static; clearing it
        // proves that this click calls init.
        sdk.initMap = null;
        policy.findViewById(R.id.yes).performClick();
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(policy).getConsentStatus());
        // The privacy setting is recorded as key=status, so this checks both the key and the
        // status 1.
        assertEquals("authority_all_info=1", sdk.privateInfoType);
        // appId and appKey are the keys getMTGConfigurationMap writes, so Policy must build the
        // map through it.
        assertEquals("YOUR_MINTEGRAL_APP_ID", sdk.initMap.get("appId"));
        assertEquals("YOUR_MINTEGRAL_APP_KEY", sdk.initMap.get("appKey"));
        assertTrue(preferences.getBoolean("consentGranted", false));
        assertTrue(checkData.consentGranted);
        assertEquals(View.VISIBLE, policy.findViewById(R.id.progressBar2).getVisibility());
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The delayed task must be due 3000 ms after the click; comparing with the current uptime
        // works because Robolectric's paused looper clock only moves when the test advances it.
        assertEquals(SystemClock.uptimeMillis() + 3000, looper.getLastScheduledTaskTime().toMillis());
        looper.idleFor(Duration.ofMillis(3000));
        // After that task has run nothing is left scheduled, which getLastScheduledTaskTime
        // reports as zero.
        assertEquals(Duration.ZERO, looper.getLastScheduledTaskTime());
    }

    @Test
    public void noGrantsGeneralConsent() {
        Policy policy = openPolicy();
        // Declining personalization still counts as consent granted, so MainActivity will not show
        // Policy again.
        policy.findViewById(R.id.no).performClick();
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(policy).getConsentStatus());
        assertTrue(preferences.getBoolean("isNonPersonalize", false));
        assertEquals("authority_general_data=1", sdk.privateInfoType);
        assertTrue(preferences.getBoolean("consentGranted", false));
    }

    @Test
    public void offlineStoresNothing() {
        Policy policy = openPolicy();
        // A null active network makes checkData.checkInternet report offline.
        shadowOf(policy.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        policy.findViewById(R.id.yes).performClick();
        // A Snackbar shows its view through a main-thread handler, so its text view only exists
        // after idling.
        shadowOf(Looper.getMainLooper()).idle();
        TextView snackbar = policy.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("No internet connection", snackbar.getText().toString());
        assertEquals(ConsentStatus.UNKNOWN, ConsentInformation.getInstance(policy).getConsentStatus());
        // contains is used rather than getBoolean, so even a stored false fails; nothing may be
        // written while offline.
        assertFalse(preferences.contains("consentGranted"));
    }

    @Test
    public void removeShowsOnlyInIncentiveCountryAndOpensOffers() {
        // Locale.setDefault changes the JVM default for later tests as well; it is set before each
        // opening because isIncentiveCountry reads it at call time.
        Locale.setDefault(Locale.FRANCE);
        assertEquals(View.GONE, openPolicy().findViewById(R.id.remove).getVisibility());
        Locale.setDefault(Locale.US);
        Policy policy = openPolicy();
        View remove = policy.findViewById(R.id.remove);
        assertEquals(View.VISIBLE, remove.getVisibility());
        remove.performClick();
        Intent offers = shadowOf(policy).getNextStartedActivity();
        assertEquals(OffersPage.class.getName(), offers.getComponent().getClassName());
        assertTrue(offers.getBooleanExtra("From_Policy", false));
    }

    @Test
    public void policyTextLinksAndBackKeepsPolicyOpen() {
        Policy policy = openPolicy();
        TextView text = policy.findViewById(R.id.policy_text);
        // LinkMovementMethod is what makes the links in the text tappable; getUrls returns the URL
        // spans in text order.
        assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
        assertEquals("https://example.com/privacy", text.getUrls()[0].getURL());
        // onBackPressed does not finish the activity, so the consent screen cannot be dismissed
        // with Back.
        policy.onBackPressed();
        assertFalse(policy.isFinishing());
    }
}
