/*
 * Checks where the launcher goes once its one-second delay passes. routeAfterOneSecond() builds
 * the splash activity, advances the main looper's clock by 1000 ms, asserts that the activity
 * finishes and returns the class it started.
 */
package com.elvevio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.elvevio.AppRun;
import com.elvevio.common.IndeCultureApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The launcher routes itself after one second. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    private String routeAfterOneSecond() {
        AppRun.sign();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void freshInstallAsksForTheLanguage() {
        // With no login and no guest language chosen, the route is the language dialog.
        assertEquals(SelectLanguageDialogActivity.class.getName(), routeAfterOneSecond());
    }

    @Test
    public void loggedInOrLanguageChosenGoesHome() {
        IndeCultureApplication.getInstance().setLoggedInAs("User");
        assertEquals(MainActivity.class.getName(), routeAfterOneSecond());

        // Clearing the login state makes this case depend only on the guest language flag.
        IndeCultureApplication.getInstance().setLoggedInAs("");
        IndeCultureApplication.getInstance().setIsGuestLanguageSelected(true);
        assertEquals(MainActivity.class.getName(), routeAfterOneSecond());
    }
}
