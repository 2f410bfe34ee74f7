/*
 * Covers two ways a session ends on the home screen. Logging out through the drawer's confirm
 * dialog keeps the guest language choice and the admin token, clears the customer token and
 * e-mail, and restarts home in a cleared task under the guest label. A guest session whose admin
 * token the store refuses instead clears the logged-in state and the admin token and starts login
 * in a new task. tapDrawerRow is package-private.
 */
package com.elvevio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elvevio.AppRun;
import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Log out from the home screen's drawer; a 401 from the store ends the session. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityLogoutTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    /** Taps the drawer row at the given position. */
    static void tapDrawerRow(Activity main, int position) {
        RecyclerView rows = main.findViewById(R.id.rvNavList);
        // The list is measured and laid out by hand, 800 by 4000 pixels, so rows down to the
        // position asked for get view holders. Without this, findViewHolderForAdapterPosition
        // returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 800, 4000);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logoutKeepsTheGuestStateAndRestartsHomeAsGuest() throws Exception {
        AppRun.startAsGuest();
        Activity main = AppRun.logIn(LoginActivityTest.EMAIL, LoginActivityTest.PASSWORD);
        IndeCultureApplication app = IndeCultureApplication.getInstance();
        String adminToken = app.getAdminToken();
        // Position 10 is the logout row in a logged-in user's drawer.
        tapDrawerRow(main, 10);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the confirm button's work, which starts the new home screen.
        shadowOf(Looper.getMainLooper()).idle();

        Intent restart = shadowOf(main).peekNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK keeps the logged-in home off the back stack.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("Guest", app.getLoggedInAs());
        assertTrue(app.isGuestLanguageSelected());
        // The admin token survives logout unchanged; only the customer's data is cleared.
        assertEquals(adminToken, app.getAdminToken());
        assertEquals("", app.getCustomerToken());
        assertEquals("", app.getCustomerEmail());
        Activity guestHome = AppRun.follow(main);
        assertEquals(guestHome.getString(R.string.guest_user),
                ((TextView) guestHome.findViewById(R.id.tv_navigation_header)).getText().toString());
    }

    @Test
    public void unauthorisedAnswerClearsTheSessionAndOpensLogin() {
        AppRun.store();
        IndeCultureApplication app = IndeCultureApplication.getInstance();
        // A guest session is set up by hand with a token the store does not accept, instead of
        // startAsGuest. The first store call home makes is therefore refused.
        app.setIsGuestLanguageSelected(true);
        app.setLoggedInAs("Guest");
        app.setAdminToken("Bearer expired");
        Activity main = AppRun.launch(MainActivity.class, new Intent());
        AppRun.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);

        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Both the logged-in state and the admin token come back empty, unlike logout, which keeps
        // the admin token.
        assertEquals("", app.getLoggedInAs());
        assertEquals("", app.getAdminToken());
    }
}
