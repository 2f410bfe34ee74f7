/*
 * Drives the sign-up screen. submit() types five values into the name, family name, email,
 * password and confirmation fields in that order, clicks sign up and idles the main looper. The
 * tests cover a registration that reaches the store and then logs in, the error each check puts on
 * its TextInputLayout, and the store's message for an email already taken. signUp() also serves
 * other tests that need a fresh customer.
 */
package com.elvevio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.elvevio.AppRun;
import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.stubs.store.StoreServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign up, then log in as the new customer. */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    private static void submit(Activity signUp, String... fields) {
        int[] ids = {R.id.etUserName, R.id.etFamName, R.id.etMail, R.id.etPass, R.id.etConfirmPass};
        // fields must hold at least five values; fewer throw ArrayIndexOutOfBoundsException, and
        // extra values are ignored.
        for (int i = 0; i < ids.length; i++) {
            ((EditText) signUp.findViewById(ids[i])).setText(fields[i]);
        }
        signUp.findViewById(R.id.btSignup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs up a new customer through the sign-up screen and returns the login screen it opens. */
    static Activity signUp(String email, String password) throws ClassNotFoundException {
        AppRun.store();
        Activity signUp = AppRun.launch(SignUpActivity.class, new Intent());
        submit(signUp, "Ben", "Keller", email, password, password);
        AppRun.idleUntil(() -> shadowOf(signUp).peekNextStartedActivity() != null);
        // Follows the activity the sign-up started, which after a successful registration is the
        // login screen.
        return AppRun.follow(signUp);
    }

    private static String error(Activity signUp, int layout) {
        CharSequence error = ((TextInputLayout) signUp.findViewById(layout)).getError();
        // Returns null when the layout shows no error, so a missing error compares as null rather
        // than throwing.
        return error == null ? null : error.toString();
    }

    @Test
    public void newCustomerIsCreatedAndCanLogIn() throws Exception {
        StoreServer server = AppRun.store();
        Activity login = AppRun.launch(LoginActivity.class, new Intent());
        login.findViewById(R.id.tVSignUp).performClick();
        Activity signUp = AppRun.follow(login);
        // The nanoTime suffix keeps the email unique across runs against the same store.
        String email = "ben" + System.nanoTime() + "@example.com";
        submit(signUp, "Ben", "Keller", email, "Ben#2024x", "Ben#2024x");
        AppRun.idleUntil(() -> shadowOf(signUp).peekNextStartedActivity() != null);

        assertEquals(signUp.getString(R.string.registration_successful), ShadowToast.getTextOfLatestToast());
        synchronized (server.store()) {
            assertEquals("Keller", server.store().customer(email).lastname);
        }
        Activity next = AppRun.follow(signUp);
        // After a successful sign-up the next screen is the login screen, where the same
        // credentials must log in and set the customer email.
        assertEquals(LoginActivity.class, next.getClass());
        ((EditText) next.findViewById(R.id.etUserName)).setText(email);
        ((EditText) next.findViewById(R.id.etPassword)).setText("Ben#2024x");
        next.findViewById(R.id.btLogin).performClick();
        AppRun.idleUntil(() -> shadowOf(next).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
        assertEquals(email, IndeCultureApplication.getInstance().getCustomerEmail());
    }

    @Test
    public void eachCheckShowsItsMessageOnItsFieldAndSendsNothing() {
        Activity signUp = AppRun.launch(SignUpActivity.class, new Intent());
        String user = signUp.getString(R.string.alert_valid_user);
        String password = signUp.getString(R.string.alert_password);
        // Each submission corrects the previous failure so that the next check is reached: name,
        // family name, email format, password, confirmation, password rule, confirmation rule,
        // then match.
        submit(signUp, "", "", "", "", "");
        assertEquals(user, error(signUp, R.id.lName));
        submit(signUp, "Ben", "", "", "", "");
        assertEquals(signUp.getString(R.string.alert_valid_fam_name), error(signUp, R.id.lFamName));
        submit(signUp, "Ben", "Keller", "ben@example", "", "");
        assertEquals(signUp.getString(R.string.alert_valid_email), error(signUp, R.id.lEmail));
        submit(signUp, "Ben", "Keller", "ben@example.com", "", "");
        assertEquals(password, error(signUp, R.id.lPass));
        submit(signUp, "Ben", "Keller", "ben@example.com", "Ben#2024x", "");
        assertEquals(password, error(signUp, R.id.lConfPass));
        // ben#2024x differs from the accepted Ben#2024x only in its lowercase first letter, yet it
        // fails the password rule.
        submit(signUp, "Ben", "Keller", "ben@example.com", "ben#2024x", "ben#2024x");
        assertEquals(password, error(signUp, R.id.lPass));
        // A confirmation containing a space is rejected by the password rule on the confirmation
        // field before the two values are compared.
        submit(signUp, "Ben", "Keller", "ben@example.com", "Ben#2024x", "Ben 2024x");
        assertEquals(password, error(signUp, R.id.lConfPass));
        submit(signUp, "Ben", "Keller", "ben@example.com", "Ben#2024x", "Ben#2024y");
        assertEquals(signUp.getString(R.string.passwords_do_not_match), error(signUp, R.id.lConfPass));
        // No dialog appeared over all eight submissions.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aSecondSignUpWithTheSameEmailShowsTheStoresMessage() {
        AppRun.store();
        Activity signUp = AppRun.launch(SignUpActivity.class, new Intent());
        // LoginActivityTest.EMAIL is already a customer in the store, so the store refuses the
        // second account and its message appears as a toast.
        submit(signUp, "Anna", "Muster", LoginActivityTest.EMAIL, "Anna#2025x", "Anna#2025x");
        AppRun.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("A customer with the same email address already exists in an associated website.",
                ShadowToast.getTextOfLatestToast());
        // The refused sign-up leaves the screen where it is.
        assertNull(shadowOf(signUp).getNextStartedActivity());
    }
}
