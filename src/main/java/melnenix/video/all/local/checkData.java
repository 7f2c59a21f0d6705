/*
 * Holds app-wide static state: consent flags from the default SharedPreferences, an editor for
 * writing them back, the resource-based AppData and the incentive country list. Everything except
 * checkInternet reads fields that init sets, so init must run first; called before it,
 * isIncentiveCountry throws a NullPointerException on the null list.
 */
package melnenix.video.all.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import melnenix.video.all.R;

/**
 * The app's shared state, filled from the preferences and resources by init, which MainActivity
 * calls first.
 */
public class checkData {

    public static SharedPreferences.Editor editor;
    public static boolean consentGranted = false;
    public static boolean isNonPersonalize = false;
    public static AppData appData;
    private static List<String> incentiveCountries;

    public static void init(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // One editor is kept for other classes to write consent back; its changes only land after
        // apply or commit.
        editor = preferences.edit();
        consentGranted = preferences.getBoolean("consentGranted", false);
        isNonPersonalize = preferences.getBoolean("isNonPersonalize", false);
        appData = new AppData(context);
        incentiveCountries = Arrays.asList(context.getResources().getStringArray(R.array.incentive_countries));
    }

    public static boolean checkInternet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isIncentiveCountry() {
        // Matches the default locale's country code, such as US for Locale.US, against the
        // resource list; the locale is read at call time, not at init.
        return incentiveCountries.contains(Locale.getDefault().getCountry());
    }
}
