/*
 * Helpers that drive the app's screens under Robolectric, hand each started intent to the next
 * screen, and control the main looper clock and the network state.
 */
package com.market.playmods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

// joins the screens as the app does: the launcher loads the data file, each screen opens the next
final class AppRun
{
    static Intent launch()
    {
        return started(Robolectric.buildActivity(soappFirstScreen_appe.class).setup().get());
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent)
    {
        // Fails when the app started a different screen than the one the test expects.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent started(Activity activity)
    {
        // Robolectric takes the intent off its queue, so each started activity is returned once,
        // and null comes back when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void idle(long millis)
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void noNetwork()
    {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }
}
