/*
 * Checks the reset password screen's input checks and outcome. submit() fills the new and the
 * confirmed password, clears the recorded toasts and clicks update, so each assertion reads the
 * toast of that one click.
 */
package com.elvevio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.elvevio.AppRun;
import com.elvevio.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The reset password screen, started by an intent (nothing in the app starts it). */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    private static void submit(Activity reset, String password, String confirmation) {
        ((EditText) reset.findViewById(R.id.etNewpass)).setText(password);
        ((EditText) reset.findViewById(R.id.etConfirmPass)).setText(confirmation);
        // Clearing toasts here keeps a message from an earlier submit from satisfying the next
        // assertion.
        ShadowToast.reset();
        reset.findViewById(R.id.btUpdatePass).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void matchingPasswordsAreConfirmedAndOpenLogin() {
        Activity reset = AppRun.launch(ResetPasswordActivity.class, new Intent());
        submit(reset, "Anna#2025", "Anna#2025");
        assertEquals(reset.getString(R.string.password_changed), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(reset).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyOrDifferentPasswordsShowTheirMessage() {
        Activity reset = AppRun.launch(ResetPasswordActivity.class, new Intent());
        submit(reset, "", "Anna#2025");
        assertEquals(reset.getString(R.string.alert_password), ShadowToast.getTextOfLatestToast());
        submit(reset, "Anna#2025", "");
        assertEquals(reset.getString(R.string.alert_password), ShadowToast.getTextOfLatestToast());
        // The confirmation differs only by a trailing space, which is enough for the mismatch
        // message, so the two values are not compared trimmed.
        submit(reset, "Anna#2025", "Anna#2025 ");
        assertEquals(reset.getString(R.string.passwords_do_not_match), ShadowToast.getTextOfLatestToast());
        // Nothing reads the started-activity queue in between, so null here shows that none of the
        // three submissions started an activity.
        assertNull(shadowOf(reset).getNextStartedActivity());
    }
}
