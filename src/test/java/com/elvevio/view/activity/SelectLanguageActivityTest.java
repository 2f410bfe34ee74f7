/*
 * Covers language changes in three ways. pickFromDrawer() opens the language screen from drawer
 * row 2, picks a radio button and confirms, then waits for MainActivity to start and checks it.
 * The tests then compare the store code the application holds, the toast and, for a customer, the
 * language saved in the stub store.
 */
package com.elvevio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elvevio.AppRun;
import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.stubs.store.StoreServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Change the language from the drawer, as a guest and as a logged-in customer. */
@RunWith(RobolectricTestRunner.class)
public class SelectLanguageActivityTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    private static Activity pickFromDrawer(Activity main, int button) throws ClassNotFoundException {
        MainActivityLogoutTest.tapDrawerRow(main, 2);
        Activity language = AppRun.follow(main);
        language.findViewById(button).performClick();
        language.findViewById(R.id.btnDone).performClick();
        AppRun.idleUntil(() -> shadowOf(language).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(language).getNextStartedActivity().getComponent().getClassName());
        return language;
    }

    @Test
    public void customersPickIsSavedInTheStore() throws Exception {
        StoreServer server = AppRun.store();
        // The nanoTime suffix gives each run a fresh email, so sign-up never meets an existing
        // customer.
        String email = "lena" + System.nanoTime() + "@example.com";
        SignUpActivityTest.signUp(email, "Lena#2024x");
        pickFromDrawer(AppRun.logIn(email, "Lena#2024x"), R.id.rbFrench);
        assertEquals(IndeCultureApplication.getInstance().getString(R.string.changes_saved), ShadowToast.getTextOfLatestToast());
        // French maps to the german_french store code, while the customer's record holds the plain
        // language code fr.
        assertEquals("german_french", IndeCultureApplication.getInstance().getLanguageUrl());
        synchronized (server.store()) {
            assertEquals("fr", server.store().customer(email).language);
        }
    }

    @Test
    public void guestPickAppliesWithoutTheStore() throws Exception {
        pickFromDrawer(AppRun.startAsGuest(), R.id.rbEnglish);
        assertEquals("default", IndeCultureApplication.getInstance().getLanguageUrl());
        // A guest's choice shows no changes_saved toast, unlike the customer's.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backRestoresTheLanguageTheScreenOpenedWith() {
        Intent intent = new Intent().putExtra("selectedLanguage", "fr");
        Activity language = AppRun.launch(SelectLanguageActivity.class, intent);
        language.findViewById(R.id.rbGerman).performClick();
        // Picking German applies german_swedish at once, before any confirmation; back then
        // returns to the language from the selectedLanguage extra.
        assertEquals("german_swedish", IndeCultureApplication.getInstance().getLanguageUrl());
        language.onBackPressed();
        assertEquals("german_french", IndeCultureApplication.getInstance().getLanguageUrl());
    }
}
