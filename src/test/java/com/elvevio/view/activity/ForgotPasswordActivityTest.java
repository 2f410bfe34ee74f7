/*
 * Opens forgot password from the login screen and checks what a submitted e-mail leads to. A
 * malformed address sets an error on the input layout and shows no dialog. A well-formed address,
 * known or not, gets the same reset text in an alert dialog, but only the known one finishes the
 * screen once the dialog is confirmed. openFromLogin waits for the admin token before tapping
 * through, submit waits for the answering dialog, and okay confirms it and drains the main looper.
 */
package com.elvevio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.elvevio.AppRun;
import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Forgot password, reached from the login screen (which fetches the admin token). */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    private static Activity openFromLogin() throws ClassNotFoundException {
        // The returned server is not used here; the call only makes sure the store exists before
        // login starts talking to it.
        AppRun.store();
        Activity login = AppRun.launch(LoginActivity.class, new Intent());
        // Login fetches the admin token in the background. Forgot password is only opened once
        // that token is set.
        AppRun.idleUntil(() -> !IndeCultureApplication.getInstance().getAdminToken().isEmpty());
        login.findViewById(R.id.tvForgotPassword).performClick();
        return AppRun.follow(login);
    }

    /** Submits the e-mail and returns the message of the dialog that answers it. */
    private static String submit(Activity forgot, String email) {
        ((EditText) forgot.findViewById(R.id.etEmail)).setText(email);
        forgot.findViewById(R.id.btSubmit).performClick();
        // The answer arrives asynchronously; the wait ends only when the latest dialog is an
        // AlertDialog, the form the screen uses to show it.
        AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static void okay() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the button, such as finishing the activity, before the caller
        // checks isFinishing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void knownEmailShowsTheResetDialogAndReturnsToLogin() throws Exception {
        Activity forgot = openFromLogin();
        assertEquals(forgot.getString(R.string.reset_password_description, LoginActivityTest.EMAIL),
                submit(forgot, LoginActivityTest.EMAIL));
        okay();
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void invalidEmailIsRefusedAndAnUnknownOneStays() throws Exception {
        Activity forgot = openFromLogin();
        ((EditText) forgot.findViewById(R.id.etEmail)).setText("anna.muster@");
        forgot.findViewById(R.id.btSubmit).performClick();
        // No request is expected here, so one idle of the main looper is enough for the validation
        // to run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(forgot.getString(R.string.alert_valid_email),
                ((TextInputLayout) forgot.findViewById(R.id.lEmail)).getError().toString());
        // No dialog at all shows that the malformed address never produced an answer.
        assertNull(ShadowDialog.getLatestDialog());
        // An unknown address gets the same reset text as the known one.
        assertEquals(forgot.getString(R.string.reset_password_description, "nobody@example.com"),
                submit(forgot, "nobody@example.com"));
        okay();
        // Unlike the known address, confirming this dialog leaves the screen open.
        assertFalse(forgot.isFinishing());
    }
}
