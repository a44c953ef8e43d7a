/*
 * Follows the first-launch path: PolicyActivity shows the privacy fragment until Accept stores a
 * preference, then opens SplashActivity and finishes, and SplashActivity opens MainActivity after
 * its delay. A second PolicyActivity in the same test reads the stored preference and goes
 * straight to the splash.
 */
package com.elraria.eatpizzasimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.appache.privacypolicylibrary.PrivacyPoliceFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolicyActivityTest {

    @Test
    public void acceptingThePolicyOpensTheSplashAndLaterStartsSkipIt() {
        PolicyActivity policy = Robolectric.setupActivity(PolicyActivity.class);
        Fragment fragment = policy.getSupportFragmentManager().findFragmentByTag("policy_fragment");
        assertTrue(fragment instanceof PrivacyPoliceFragment);
        assertNull(shadowOf(policy).getNextStartedActivity());

        ((ViewGroup) fragment.getView()).getChildAt(1).performClick();
        // The click above hit child 1, the Accept button that follows the text at index 0, and it
        // writes this flag into the activity's own preferences.
        assertTrue(policy.getPreferences(Context.MODE_PRIVATE).getBoolean("PrivacyPolitycsApplied", false));
        assertEquals(SplashActivity.class.getName(), shadowOf(policy).getNextStartedActivity().getComponent().getClassName());
        assertTrue(policy.isFinishing());

        // Preferences persist within one test, so this start skips the policy screen.
        PolicyActivity again = Robolectric.setupActivity(PolicyActivity.class);
        assertEquals(SplashActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void splashOpensTheGameAfterItsDelay() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // Idling for exactly SPLASH_DELAY is enough for the delayed post to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
