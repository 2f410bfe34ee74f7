/*
 * Checks the first-launch language dialog. Choosing French and pressing next must make the app a
 * guest and keep an admin token and a guest cart id that the stub store knows. It must also open
 * MainActivity while finishing itself. A second test walks the three radio buttons and their store
 * codes.
 */
package com.elvevio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elvevio.AppRun;
import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.stubs.store.StoreServer;
import com.elvevio.stubs.store.StoreState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first launch's language choice makes the user a guest with a cart of the store. */
@RunWith(RobolectricTestRunner.class)
public class SelectLanguageDialogActivityTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    @Test
    public void nextMakesAGuestWithAStoreCartAndOpensHome() {
        StoreServer server = AppRun.store();
        Activity language = AppRun.launch(SelectLanguageDialogActivity.class, new Intent());
        language.findViewById(R.id.rbfrench).performClick();
        language.findViewById(R.id.btn_next).performClick();
        AppRun.idleUntil(() -> shadowOf(language).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(language).getNextStartedActivity().getComponent().getClassName());
        assertTrue(language.isFinishing());
        IndeCultureApplication app = IndeCultureApplication.getInstance();
        assertEquals("Guest", app.getLoggedInAs());
        assertTrue(app.isGuestLanguageSelected());
        assertEquals("german_french", app.getLanguageUrl());
        synchronized (server.store()) {
            // The app keeps the token with a Bearer prefix while the store's list is checked
            // without it, so the prefix is stripped before the lookup.
            assertTrue(server.store().adminTokens.contains(app.getAdminToken().replace("Bearer ", "")));
            // The guest cart id must equal the masked id of one of the store's carts.
            assertTrue(server.store().carts.stream().anyMatch((StoreState.Cart c) -> app.getGuestCartId().equals(c.maskedId)));
        }
    }

    @Test
    public void eachLanguageStoresItsStoreCode() {
        Activity language = AppRun.launch(SelectLanguageDialogActivity.class, new Intent());
        int[] buttons = {R.id.rbgerman, R.id.rbfrench, R.id.rbenglish};
        // codes[i] is the store code expected after clicking buttons[i]: German gives
        // german_swedish, French gives german_french and English gives default.
        String[] codes = {"german_swedish", "german_french", "default"};
        for (int i = 0; i < buttons.length; i++) {
            language.findViewById(buttons[i]).performClick();
            assertEquals(codes[i], IndeCultureApplication.getInstance().getLanguageUrl());
        }
    }
}
