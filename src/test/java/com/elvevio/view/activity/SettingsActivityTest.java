/*
 * Exercises the settings screen opened from the profile. changesReachStoreAndProfile signs up and
 * opens the profile, then launches settings with the intent that the profile's settings tap
 * produced. It edits the names, email and language, then carries the result back into the profile
 * by hand. The other tests check that each invalid field shows its own toast without finishing the
 * screen. They also check that the store's duplicate-email error is shown as it comes while the
 * customer keeps the old name. fill() sets the three text fields that every case needs.
 */
package com.elvevio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.widget.EditText;
import android.widget.Spinner;

import com.elvevio.AppRun;
import com.elvevio.R;
import com.elvevio.model.dto.response.UserDetailsResponse;
import com.elvevio.stubs.store.StoreState;
import com.elvevio.utils.LocaleUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Settings from the profile save to the store, return to the profile and apply the language. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    private static void fill(Activity settings, String name, String familyName, String email) {
        ((EditText) settings.findViewById(R.id.etName)).setText(name);
        ((EditText) settings.findViewById(R.id.etFamName)).setText(familyName);
        ((EditText) settings.findViewById(R.id.etEmail)).setText(email);
    }

    @Test
    public void changesReachStoreAndProfile() throws Exception {
        String email = MyProfileActivityTest.signUp("Probe#2024");
        ActivityController<MyProfileActivity> controller = MyProfileActivityTest.openProfile(email, "Probe#2024");
        MyProfileActivity profile = controller.get();
        Intent request = MyProfileActivityTest.tapWhenLoaded(profile, R.id.tvSettings);
        Activity settings = AppRun.launch(SettingsActivity.class, request);
        // Settings opens prefilled from the profile's data, here with the first name Max.
        assertEquals("Max", ((EditText) settings.findViewById(R.id.etName)).getText().toString());
        String newEmail = "new." + email;
        fill(settings, "Moritz", "Beispiel", newEmail);
        ((Spinner) settings.findViewById(R.id.spnr_language)).setSelection(1);
        MyProfileActivityTest.tap(settings, R.id.btDone);
        AppRun.idleUntil(settings::isFinishing);
        assertEquals(settings.getString(R.string.changes_saved), ShadowToast.getTextOfLatestToast());
        // The language is applied to the profile already on the stack, both as the saved setting
        // and as its resource locale.
        assertEquals("fr", new LocaleUtils().getLanguage(profile));
        assertEquals("fr", profile.getResources().getConfiguration().getLocales().get(0).getLanguage());
        synchronized (AppRun.store().store()) {
            StoreState.Customer customer = AppRun.store().store().customer(newEmail);
            assertEquals("Moritz Beispiel fr", customer.firstname + " " + customer.lastname + " " + customer.language);
        }
        // The profile gets the result, a copy as Android delivers it, through BaseActivity to its presenter.
        Parcel parcel = Parcel.obtain();
        // Writing the result intent to a parcel and reading it back gives a separate copy, so the
        // profile does not share the settings screen's objects.
        shadowOf(settings).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent result = Intent.CREATOR.createFromParcel(parcel);
        ArrayList<UserDetailsResponse> returned = result.getParcelableArrayListExtra("customerAddress");
        // The profile is paused before the result arrives and resumed only after the check, so the
        // result comes in while it is not in the foreground.
        controller.pause();
        shadowOf(profile).receiveResult(request, shadowOf(settings).getResultCode(), result);
        MyProfileActivityTest.tap(profile, R.id.tvSettings);
        // assertSame shows that the profile keeps the list it received and passes that same object
        // to the next settings launch.
        assertSame(returned, shadowOf(profile).getNextStartedActivity().getParcelableArrayListExtra("customerAddress"));
        assertEquals("Moritz", returned.get(0).getFirstname());
        controller.resume();
        // The resumed profile shows the returned data: the new full name and email must be among
        // its visible texts.
        List<String> texts = AppRun.visibleTexts(profile.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Moritz Beispiel") && texts.contains(newEmail));
    }

    @Test
    public void eachInvalidFieldShowsItsMessage() throws Exception {
        Activity settings = AppRun.launch(SettingsActivity.class, new Intent());
        String[][] cases = {
                {"", "Probe", "max@example.com", settings.getString(R.string.invalid_first_name)},
                {"Max", "", "max@example.com", settings.getString(R.string.invalid_family_name)},
                {"Max", "Probe", "", settings.getString(R.string.invalid_email_id)},
                {"Max", "Probe", "max@example", settings.getString(R.string.invalid_e_mail)}};
        for (String[] c : cases) {
            fill(settings, c[0], c[1], c[2]);
            MyProfileActivityTest.tap(settings, R.id.btDone);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        assertEquals(false, settings.isFinishing());
    }

    @Test
    public void emailOfAnotherCustomerShowsStoreMessage() throws Exception {
        String email = MyProfileActivityTest.signUp("Probe#2024");
        Activity profile = MyProfileActivityTest.openProfile(email, "Probe#2024").get();
        Activity settings = AppRun.launch(SettingsActivity.class, MyProfileActivityTest.tapWhenLoaded(profile, R.id.tvSettings));
        // This address belongs to another customer in the store, so the store refuses the save
        // with its own message.
        fill(settings, "Max", "Probe", "anna.muster@example.com");
        MyProfileActivityTest.tap(settings, R.id.btDone);
        AppRun.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("A customer with the same email address already exists in an associated website.", ShadowToast.getTextOfLatestToast());
        synchronized (AppRun.store().store()) {
            // The refused update leaves the customer's first name as it was.
            assertEquals("Max", AppRun.store().store().customer(email).firstname);
        }
    }
}
