/*
 * Walks the chain of screens by intents. Each screen is built from the intent the previous one
 * started, after 3 seconds of looper time, until a screen starts nothing. The text views in that
 * screen's window are then printed depth first.
 */
package com.market.playmods;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The start (not part of the test run): Robolectric hosts the app. It starts the manifest's
// MAIN/LAUNCHER activity, lets the app open its screens, and prints what the last one shows.
@RunWith(RobolectricTestRunner.class)
public class Start
{
    @Test
    public void start() throws ClassNotFoundException
    {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the manifest's launcher activity.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        while (intent != null)
        {
            // The class is looked up by the intent's component name, so any activity the app
            // starts can be built.
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            AppRun.idle(3000);
            intent = shadowOf(screen).getNextStartedActivity();
        }
        System.out.println("Screen: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view)
    {
        // Only text views that are shown and hold at least one character are printed, indented by
        // two spaces.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
