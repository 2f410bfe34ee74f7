/*
 * Robolectric tests drive the change password screen. submit types the current, new and confirm
 * fields and taps update; error reads a TextInputLayout's message, or null if there is none.
 * logInOn signs in on a login screen and waits for either a started activity or a toast. The main
 * path goes from the profile to change password, then to login, where the old password must fail
 * and the new one must work. The other tests check each field rule and the store's refusal of a
 * wrong current password.
 */
package com.elvevio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.elvevio.AppRun;
import com.elvevio.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Change password from the profile; the store takes the new one and the login screen opens. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    private static void submit(Activity screen, String current, String newPass, String confirm) {
        ((EditText) screen.findViewById(R.id.etCurrentPass)).setText(current);
        ((EditText) screen.findViewById(R.id.etNewPass)).setText(newPass);
        ((EditText) screen.findViewById(R.id.etConfPass)).setText(confirm);
        MyProfileActivityTest.tap(screen, R.id.btupdatePass);
    }

    private static String error(Activity screen, int layoutId) {
        CharSequence error = ((TextInputLayout) screen.findViewById(layoutId)).getError();
        // null is passed through as null so a test can tell "no error" apart from a message.
        return error == null ? null : error.toString();
    }

    /** Logs in on the given login screen; returns what it started, or null after the store refused. */
    private static Intent logInOn(Activity login, String email, String password) {
        // The toast shadow is cleared so that a toast from an earlier attempt on the same screen
        // cannot end the wait.
        ShadowToast.reset();
        ((EditText) login.findViewById(R.id.etUserName)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        MyProfileActivityTest.tap(login, R.id.btLogin);
        // The wait ends on either outcome: a started activity means the store accepted the login,
        // and a toast alone means it refused.
        AppRun.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null);
        // getNextStartedActivity removes the intent it returns, so a second call on the same login
        // screen sees only what the second attempt started. A refused login returns null.
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void newPasswordReplacesOldAndLoginOpens() throws Exception {
        String email = MyProfileActivityTest.signUp("Probe#2024");
        Activity profile = MyProfileActivityTest.openProfile(email, "Probe#2024").get();
        MyProfileActivityTest.tap(profile, R.id.tvChangePass);
        Activity screen = AppRun.follow(profile);
        // A space typed after the new password in both fields is taken off, as login takes it off.
        submit(screen, "Probe#2024", "Neu#Probe2025 ", "Neu#Probe2025 ");
        AppRun.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(screen.getString(R.string.successfully_changed_password), ShadowToast.getTextOfLatestToast());
        Activity login = AppRun.follow(screen);
        assertEquals(LoginActivity.class, login.getClass());
        // The old password must now be refused, which gives null.
        assertEquals(null, logInOn(login, email, "Probe#2024"));
        assertEquals(MainActivity.class.getName(), logInOn(login, email, "Neu#Probe2025").getComponent().getClassName());
    }

    @Test
    public void eachCheckShowsItsMessage() throws Exception {
        // The screen is launched with an empty intent and no login, since these checks stop before
        // any store request.
        Activity screen = AppRun.launch(ChangePassword.class, new Intent());
        // A current password of a single space counts as not valid.
        submit(screen, " ", "", "");
        assertEquals(screen.getString(R.string.alert_valid_password), error(screen, R.id.lCurrentPass));
        submit(screen, "Probe#2024", "", "");
        assertEquals(screen.getString(R.string.alert_valid_password), error(screen, R.id.lnewPass));
        // A new password equal to the current one is refused on the new field, not on the confirm
        // field.
        submit(screen, "Probe#2024", "Probe#2024", "Probe#2024");
        assertEquals(screen.getString(R.string.type_a_new_password), error(screen, R.id.lnewPass));
        submit(screen, "Probe#2024", "Neu#Probe2025", "");
        assertEquals(screen.getString(R.string.alert_valid_password), error(screen, R.id.lConfPass));
        submit(screen, "Probe#2024", "Neu#Probe2025", "Neu#Probe2026");
        assertEquals(screen.getString(R.string.passwords_do_not_match), error(screen, R.id.lConfPass));
        // Typing checks the pattern of the new password.
        ((EditText) screen.findViewById(R.id.etNewPass)).setText("neuprobe2025");
        assertEquals(screen.getString(R.string.password_must_contain), error(screen, R.id.lnewPass));
        // None of the failed checks may start another screen.
        assertEquals(null, shadowOf(screen).peekNextStartedActivity());
    }

    @Test
    public void wrongCurrentPasswordShowsStoreMessage() throws Exception {
        String email = MyProfileActivityTest.signUp("Probe#2024");
        // The customer logs in first so that the request is made for this account.
        AppRun.logIn(email, "Probe#2024");
        Activity screen = AppRun.launch(ChangePassword.class, new Intent());
        submit(screen, "Falsch#2024", "Neu#Probe2025", "Neu#Probe2025");
        AppRun.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast shows the store's own refusal text word for word.
        assertEquals("The password doesn't match this account. Verify the password and try again.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(screen).peekNextStartedActivity());
    }
}
