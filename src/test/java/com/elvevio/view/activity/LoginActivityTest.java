/*
 * Exercises the login screen against the test store server. A good e-mail and password log the
 * customer in, and home shows their name and e-mail in the drawer header. Malformed input is
 * refused locally with a toast, and a wrong password shows the store's own message. The two
 * Facebook tests cover starting the SDK's login activity with its cancel result reaching the
 * presenter, and the dialog that asks for an e-mail when the profile has none. EMAIL and PASSWORD
 * are credentials the store accepts.
 */
package com.elvevio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.elvevio.AppRun;
import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.stubs.store.StoreServer;
import com.facebook.FacebookActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Log in with e-mail and password, and log in with Facebook. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    /**
     * Package-private so the other tests in this package can log in as the same store customer.
     */
    static final String EMAIL = "anna.muster@example.com";
    static final String PASSWORD = "Anna#2024";

    private static void submit(Activity login, String email, String password) {
        ((EditText) login.findViewById(R.id.etUserName)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        // Clearing toasts first means the checks after each submit see only the toast this submit
        // produced.
        ShadowToast.reset();
        login.findViewById(R.id.btLogin).performClick();
        // Runs only the click's main-thread work; callers wait separately for any network answer.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logInFromTheDrawerShowsTheCustomerInTheHeader() throws Exception {
        StoreServer server = AppRun.store();
        Activity guestHome = AppRun.startAsGuest();
        // Login is opened from the guest drawer's button, so the path from home is covered rather
        // than a direct launch.
        guestHome.findViewById(R.id.btn_login).performClick();
        Activity login = AppRun.follow(guestHome);
        submit(login, EMAIL, PASSWORD);
        // peek leaves the started intent in place so follow can still start that activity below.
        AppRun.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        IndeCultureApplication app = IndeCultureApplication.getInstance();
        assertEquals("User", app.getLoggedInAs());
        assertEquals("throughApp", app.getLoginType());
        synchronized (server.store()) {
            // The app keeps the token with a "Bearer " prefix. Stripping it gives the key under
            // which the store recorded the token it issued, tying the token to this customer's
            // e-mail.
            assertEquals(EMAIL, server.store().customerTokens.get(app.getCustomerToken().replace("Bearer ", "")).email);
        }
        Activity home = AppRun.follow(login);
        assertEquals(MainActivity.class, home.getClass());
        // The header shows the customer's full name, and the line below shows the e-mail.
        assertEquals("Anna Muster", ((TextView) home.findViewById(R.id.tv_navigation_header)).getText().toString());
        assertEquals(EMAIL, ((TextView) home.findViewById(R.id.tv_navigation_user_mail)).getText().toString());
    }

    @Test
    public void badInputSendsNothingAndAWrongPasswordShowsTheStoresAnswer() {
        AppRun.store();
        Activity login = AppRun.launch(LoginActivity.class, new Intent());
        // An incomplete address stops at a toast. The password of spaces submitted next stops the
        // same way.
        submit(login, "anna.muster@", PASSWORD);
        assertEquals(login.getString(R.string.alert_valid_email), ShadowToast.getTextOfLatestToast());
        submit(login, EMAIL, "  ");
        assertEquals(login.getString(R.string.alert_password), ShadowToast.getTextOfLatestToast());
        // No dialog at all shows that neither malformed attempt reached the store.
        assertNull(ShadowDialog.getLatestDialog());

        submit(login, EMAIL, "Anna#2025");
        // This text is the store's answer to a wrong password shown as a toast, so the wait ends
        // only after the request has come back.
        AppRun.idleUntil(() -> ("The account sign-in was incorrect or your account is disabled temporarily. Please wait and try"
                + " again later.").equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        // A refused login leaves the customer token empty.
        assertEquals("", IndeCultureApplication.getInstance().getCustomerToken());
    }

    @Test
    public void facebookStartsTheSdkLoginScreenAndItsResultReachesTheCallback() {
        AppRun.store();
        Activity login = AppRun.launch(LoginActivity.class, new Intent());
        // Tapping the Facebook row starts the SDK's FacebookActivity for a result.
        login.findViewById(R.id.LL_facebook_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), started.intent.getComponent().getClassName());

        // Handing RESULT_CANCELED back for that intent goes through the activity's result handling
        // to the SDK callback, which logs "onCancel" under the presenter's tag.
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertTrue(ShadowLog.getLogsForTag("LoginActivityPresenter").stream().anyMatch(l -> "onCancel".equals(l.msg)));
    }

    /** Facebook login after Facebook's answer (its servers can't be reached): no e-mail in the profile asks for one. */
    @Test
    public void facebookProfileWithoutEmailAsksForItThenTheStoreLogsIn() {
        StoreServer server = AppRun.store();
        LoginActivity login = AppRun.launch(LoginActivity.class, new Intent());
        // The signup that follows talks to the store, so the admin token fetched on launch must be
        // set first.
        AppRun.idleUntil(() -> !IndeCultureApplication.getInstance().getAdminToken().isEmpty());
        // Facebook's servers can't be reached, so the method that runs after a profile arrives is
        // called directly, with an empty e-mail.
        login.getEmailFromUserDialaog("Ben Keller", "Ben", "Keller", "", "4711");
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText mail = dialog.findViewById(R.id.etMail);
        mail.setText("ben@");
        dialog.findViewById(R.id.btSignup).performClick();
        // An incomplete address sets an error on the field and keeps the dialog open for a
        // correction.
        assertEquals(login.getString(R.string.invalid_email), mail.getError().toString());
        assertTrue(dialog.isShowing());

        // The nanosecond clock makes the address new on each run, so the store has no customer
        // under it yet.
        String email = "fb" + System.nanoTime() + "@example.com";
        mail.setText(email);
        dialog.findViewById(R.id.btSignup).performClick();
        AppRun.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("facebook", IndeCultureApplication.getInstance().getLoginType());
        synchronized (server.store()) {
            // The store's customer for this address took its last name from the profile passed in
            // above.
            assertEquals("Keller", server.store().customer(email).lastname);
        }
    }
}
