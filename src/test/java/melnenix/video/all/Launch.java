/*
 * Robolectric run of the real launch path. It starts the launcher activity named in the manifest,
 * follows at most one activity that it starts, and runs pending main-looper tasks. It then prints
 * the final screen's class name and the text of every visible TextView.
 */
package melnenix.video.all;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The app's start (`mvn -q test -Dtest=Launch`): prints the screen the launcher leads to and its texts. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = open(intent);
        // Only one hop is followed: with no stored consent this is the Policy screen; otherwise it
        // is null and the launcher itself is printed.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) activity = open(next);
        // Runs tasks already posted to the main looper, so text set after startup is what gets
        // printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // Resolves the intent's explicit component to a class; an intent without a component would
        // throw a NullPointerException here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view) {
        // A hidden view hides its whole subtree, so its children are skipped too; INVISIBLE and
        // GONE are both skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
