package com.elvevio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elvevio.AppRun;
import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The drawer header of a logged-in customer opens the profile filled from the store. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileActivityTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    /** Taps a view and idles: Butter Knife ignores further taps until the main looper has run what a tap posts. */
    static void tap(Activity screen, int id) {
        AppRun.click(screen.findViewById(id));
    }

    /** Signs up a customer of its own in the store (Max Probe, no addresses); returns the e-mail. */
    static String signUp(String password) throws Exception {
        String email = "i13." + System.nanoTime() + "@example.com";
        AppRun.call("POST", "customers", "", "{\"customer\":{\"email\":\"" + email + "\",\"firstname\":\"Max\",\"lastname\":\"Probe\"},"
                + "\"password\":\"" + password + "\"}");
        return email;
    }

    /** Logs in and opens the profile from the drawer header. */
    static ActivityController<MyProfileActivity> openProfile(String email, String password) throws Exception {
        Activity main = AppRun.logIn(email, password);
        tap(main, R.id.navHeader);
        return Robolectric.buildActivity(MyProfileActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    /** Taps an entry of the profile until the store's answer has enabled it; returns what it started. */
    static Intent tapWhenLoaded(Activity profile, int id) {
        AppRun.idleUntil(() -> {
            tap(profile, id);
            return shadowOf(profile).peekNextStartedActivity() != null;
        });
        return shadowOf(profile).getNextStartedActivity();
    }

    @Test
    public void drawerHeaderShowsProfileFromStore() throws Exception {
        MyProfileActivity profile = openProfile("anna.muster@example.com", "Anna#2024").get();
        AppRun.idleUntil(() -> "0441234567".equals(IndeCultureApplication.getInstance().getMobileNumber()));
        List<String> texts = AppRun.visibleTexts(profile.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Anna Muster") && texts.contains("anna.muster@example.com"));
        // The phone of the first address comes with the store's answer and shows from the next opening.
        MyProfileActivity again = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        assertTrue(AppRun.visibleTexts(again.getWindow().getDecorView()).contains("0441234567"));
    }

    @Test
    public void refusedTokenShowsFailure() throws Exception {
        Activity main = AppRun.logIn("anna.muster@example.com", "Anna#2024");
        IndeCultureApplication.getInstance().setCustomerToken("expired");
        tap(main, R.id.navHeader);
        Activity profile = AppRun.follow(main);
        AppRun.idleUntil(() -> profile.getString(R.string.failure_try_again).equals(ShadowToast.getTextOfLatestToast()));
        tap(profile, R.id.tvSettings);
        assertNull(shadowOf(profile).peekNextStartedActivity());
    }
}
