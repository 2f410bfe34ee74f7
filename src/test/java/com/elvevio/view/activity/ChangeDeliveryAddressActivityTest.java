/*
 * Robolectric tests drive the delivery address screen reached from the profile. Each test signs up
 * a customer, opens the add or edit dialog fragment, types the fields and saves, then compares two
 * things: the addresses held by AppRun's stub store, read under a lock on the store object, and
 * the rows the RecyclerView shows. The dialog helpers go in a fixed order: openDialog first, then
 * fill or workIn, and save last. save clears the toast shadow and waits for the next toast, so
 * each save is checked against its own message.
 */
package com.elvevio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.elvevio.AppRun;
import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.view.fragment.AddAddressDialogFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Delivery addresses from the profile: list, add, edit and delete reach the store. */
@RunWith(RobolectricTestRunner.class)
public class ChangeDeliveryAddressActivityTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    /**
     * The password must be the one given to signUp, "Probe#2024" in every test here. The screen is
     * then launched with the intent that the profile produces when tvDAdd is tapped after loading.
     */
    private static ChangeDeliveryAddressActivity openAddresses(String email) throws Exception {
        MyProfileActivity profile = MyProfileActivityTest.openProfile(email, "Probe#2024").get();
        return AppRun.launch(ChangeDeliveryAddressActivity.class, MyProfileActivityTest.tapWhenLoaded(profile, R.id.tvDAdd));
    }

    /** Opens the add or edit dialog; waits for the store's countries unless told not to. */
    private static View openDialog(ChangeDeliveryAddressActivity screen, View opener, String tag, boolean countries) {
        AppRun.click(opener);
        // The fragment is found by the tag the caller passes: "AddAddressDialog" for the add
        // button and "EditAddressDialog" for a row. A wrong tag yields null, and getView then
        // throws a NullPointerException.
        View dialog = ((AddAddressDialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getView();
        // With countries false the condition holds at once, so there is no wait. The validation
        // test relies on this because its refused token means the country spinner never gets an
        // adapter.
        AppRun.idleUntil(() -> !countries || ((Spinner) dialog.findViewById(R.id.spCountry)).getAdapter() != null);
        return dialog;
    }

    /**
     * The last name is always "Probe" and the building line is always "Hauptgasse 5", so list rows
     * read "<first name> Probe". setText replaces the earlier text, which lets the validation loop
     * refill the same dialog on each pass.
     */
    private static void fill(View dialog, String name, String city, String zip, String phone) {
        ((EditText) dialog.findViewById(R.id.etName)).setText(name);
        ((EditText) dialog.findViewById(R.id.etLName)).setText("Probe");
        ((EditText) dialog.findViewById(R.id.etBuildingName)).setText("Hauptgasse 5");
        ((EditText) dialog.findViewById(R.id.etCityName)).setText(city);
        ((EditText) dialog.findViewById(R.id.etZip)).setText(zip);
        ((EditText) dialog.findViewById(R.id.etPhoneNum)).setText(phone);
    }

    /** Ticks Work and picks the canton from the state list, which fills the state field. */
    public static void workIn(View dialog, String canton) {
        Spinner states = dialog.findViewById(R.id.spState);
        // The loop does not break, so if the canton appears twice the last match is selected. If
        // it is not found, the selection stays as it was and the assertion below fails.
        for (int i = 0; i < states.getCount(); i++) {
            if (canton.equals(states.getItemAtPosition(i))) {
                states.setSelection(i);
            }
        }
        // The canton is selected before Work is ticked. The assertion then checks that the
        // selection copied the canton name into etStateName.
        AppRun.click(dialog.findViewById(R.id.rbWork));
        assertEquals(canton, ((EditText) dialog.findViewById(R.id.etStateName)).getText().toString());
    }

    /** The store holds the address as a Work address in the canton. */
    public static void assertWorkIn(JSONObject address, String canton, String code) throws Exception {
        // The first custom attribute must hold 5. The region name and code are checked in pairs
        // such as "Bern" and "BE".
        assertEquals(5, address.getJSONArray("custom_attributes").getJSONObject(0).getInt("value"));
        assertEquals(canton, address.getJSONObject("region").getString("region"));
        assertEquals(code, address.getJSONObject("region").getString("region_code"));
    }

    /** Saves and waits for the message. */
    private static void save(View dialog, int message) {
        // The reset comes first so that a toast left over from an earlier save cannot end the wait
        // below.
        ShadowToast.reset();
        AppRun.click(dialog.findViewById(R.id.btSaveAddress));
        AppRun.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(dialog.getContext().getString(message), ShadowToast.getTextOfLatestToast());
    }

    private static String error(View dialog, int layoutId) {
        // String.valueOf turns a missing error into the text "null", so comparing it with a
        // message fails the assertion instead of throwing.
        return String.valueOf(((TextInputLayout) dialog.findViewById(layoutId)).getError());
    }

    /** The customer's addresses in the store, in its order: first name, city, country, default flags. */
    private static List<String> inStore(String email) {
        List<String> result = new ArrayList<>();
        // The store's address list is read while synchronized on the store object. Other code
        // locking the same object cannot change it in the middle of the loop.
        synchronized (AppRun.store().store()) {
            for (JSONObject a : AppRun.store().store().customer(email).addresses) {
                // For example, Max in Zug, CH, as default shipping and billing gives "Max Zug CH S
                // B"; an address with neither flag gives "Moritz Bern CH".
                result.add(a.optString("firstname") + " " + a.optString("city") + " " + a.optString("country_id") + (a.optBoolean("default_shipping") ? " S" : "")
                        + (a.optBoolean("default_billing") ? " B" : ""));
            }
        }
        return result;
    }

    /** The rows shown: name, and "primary" on the default shipping address. */
    private static List<String> rows(RecyclerView list) {
        // The looper is idled for 100 ms so the adapter can rebind after a save or delete.
        // findViewHolderForAdapterPosition returns null for rows not yet laid out, and the next
        // lines would then throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> result = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            result.add(((TextView) row.findViewById(R.id.tvName)).getText()
                    + (row.findViewById(R.id.rbPrimaryAddress).getVisibility() == View.VISIBLE ? " primary" : ""));
        }
        return result;
    }

    /**
     * The first address a new customer saves becomes both the default shipping and the default
     * billing address; the second gets neither flag. After that, an edit moves the edited address
     * to the end of the store's list, and a confirmed delete removes a row.
     */
    @Test
    public void addEditAndDeleteReachTheStore() throws Exception {
        String email = MyProfileActivityTest.signUp("Probe#2024");
        ChangeDeliveryAddressActivity screen = openAddresses(email);
        // The empty-list message must be visible before any address exists.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvNoAddress).getVisibility());
        View dialog = openDialog(screen, screen.findViewById(R.id.btAddNewAddress), "AddAddressDialog", true);
        // Once the countries have loaded, the state spinner must hold 26 entries.
        assertEquals(26, ((Spinner) dialog.findViewById(R.id.spState)).getAdapter().getCount());
        fill(dialog, "Max", "Zug", "6300", "0417654321");
        save(dialog, R.string.successfully_added);
        dialog = openDialog(screen, screen.findViewById(R.id.btAddNewAddress), "AddAddressDialog", true);
        fill(dialog, "Moritz", "Bern", "3000", "0311234567");
        workIn(dialog, "Bern");
        save(dialog, R.string.successfully_added);
        assertEquals(Arrays.asList("Max Zug CH S B", "Moritz Bern CH"), inStore(email));
        // Index 1 is Moritz, the second address in store order.
        assertWorkIn(AppRun.store().store().customer(email).addresses.get(1), "Bern", "BE");

        RecyclerView list = screen.findViewById(R.id.rvAddress);
        // Tapping address_layout on row 0, which is Max, opens the edit dialog. Its fields are
        // filled from that address, which the Zug check shows.
        dialog = openDialog(screen, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.address_layout), "EditAddressDialog", true);
        assertEquals("Zug", ((EditText) dialog.findViewById(R.id.etCityName)).getText().toString());
        ((EditText) dialog.findViewById(R.id.etCityName)).setText("Luzern");
        ((EditText) dialog.findViewById(R.id.etZip)).setText("06004");
        save(dialog, R.string.successfully_updated);
        // The edited address goes last in the store; the list keeps the default shipping address first.
        assertEquals(Arrays.asList("Moritz Bern CH", "Max Luzern CH S B"), inStore(email));
        assertEquals(Arrays.asList("Max Probe primary", "Moritz Probe"), rows(list));
        // The postcode is kept as typed, leading zero included.
        assertEquals("06004", AppRun.store().store().customer(email).addresses.get(1).getString("postcode"));
        assertTrue(((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvAddress)).getText().toString().contains(" 06004 "));
        // Reopening Moritz, now row 1 after the default shipping row, shows that the Work choice
        // and the Bern state come back. ivBack closes the dialog without saving.
        dialog = openDialog(screen, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.address_layout), "EditAddressDialog", true);
        assertTrue(((RadioButton) dialog.findViewById(R.id.rbWork)).isChecked());
        assertEquals("Bern", ((EditText) dialog.findViewById(R.id.etStateName)).getText().toString());
        AppRun.click(dialog.findViewById(R.id.ivBack));

        // Deleting a row that is not a default first asks for confirmation in an AlertDialog. The
        // positive button removes the address, and the wait ends when the adapter count drops to
        // 1.
        AppRun.click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivDelete));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.delete_address), shadowOf(confirm).getTitle().toString());
        AppRun.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Max Luzern CH S B"), inStore(email));
        assertEquals(Arrays.asList("Max Probe primary"), rows(list));
    }

    /**
     * Ticking billing on the second address moves the billing default there, while the first
     * address keeps shipping. Delete taps on either default row must be refused with a toast and
     * leave the store unchanged.
     */
    @Test
    public void defaultAddressesRefuseDeletion() throws Exception {
        String email = MyProfileActivityTest.signUp("Probe#2024");
        ChangeDeliveryAddressActivity screen = openAddresses(email);
        View dialog = openDialog(screen, screen.findViewById(R.id.btAddNewAddress), "AddAddressDialog", true);
        fill(dialog, "Max", "Zug", "6300", "0417654321");
        save(dialog, R.string.successfully_added);
        dialog = openDialog(screen, screen.findViewById(R.id.btAddNewAddress), "AddAddressDialog", true);
        fill(dialog, "Moritz", "Bern", "3000", "0311234567");
        AppRun.click(dialog.findViewById(R.id.cbBillingAddress));
        save(dialog, R.string.successfully_added);
        assertEquals(Arrays.asList("Max Zug CH S", "Moritz Bern CH B"), inStore(email));

        RecyclerView list = screen.findViewById(R.id.rvAddress);
        // Called only for its idle step, so that both view holders exist before the taps.
        rows(list);
        AppRun.click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivDelete));
        // The billing row is refused with a toast, and no confirmation is shown.
        assertEquals(screen.getString(R.string.cannot_delete_billing), ShadowToast.getTextOfLatestToast());
        // The default shipping row hides its delete icon; a tap on it is refused all the same.
        AppRun.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDelete));
        assertEquals(screen.getString(R.string.cannot_delete_shipping), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Max Zug CH S", "Moritz Bern CH B"), inStore(email));
    }

    /**
     * Each step leaves exactly one input missing and checks that its message appears. Nothing must
     * reach the store.
     */
    @Test
    public void eachFieldCheckShowsItsMessage() throws Exception {
        String email = MyProfileActivityTest.signUp("Probe#2024");
        ChangeDeliveryAddressActivity screen = openAddresses(email);
        // The real token is kept so it can be restored after the bad token has made the country
        // request fail.
        String adminToken = IndeCultureApplication.getInstance().getAdminToken();
        // Without the countries (the store refuses the token) no country is selected.
        IndeCultureApplication.getInstance().setAdminToken("Bearer expired");
        View dialog = openDialog(screen, screen.findViewById(R.id.btAddNewAddress), "AddAddressDialog", false);
        int[] fields = {R.id.etName, R.id.etLName, R.id.etBuildingName, R.id.etCityName};
        int[] layouts = {R.id.tilName, R.id.tilLName, R.id.tilBuildingName, R.id.tilCityName};
        int[] messages = {R.string.please_enter_name, R.string.please_enter_family_name, R.string.please_enter_address_line1,
                R.string.please_enter_city};
        // Each pass taps save while the i-th field is still empty and checks the i-th layout's
        // error. It then fills that field with "Zug" so the next pass reaches the next check. The
        // three arrays must stay in the same order as the screen's checks.
        for (int i = 0; i < fields.length; i++) {
            AppRun.click(dialog.findViewById(R.id.btSaveAddress));
            assertEquals(screen.getString(messages[i]), error(dialog, layouts[i]));
            ((EditText) dialog.findViewById(fields[i])).setText("Zug");
        }
        // All four text fields are filled, but no country is selected, so the answer is a toast
        // rather than a field error.
        AppRun.click(dialog.findViewById(R.id.btSaveAddress));
        assertEquals(screen.getString(R.string.select_country), ShadowToast.getTextOfLatestToast());
        AppRun.click(dialog.findViewById(R.id.ivBack));

        IndeCultureApplication.getInstance().setAdminToken(adminToken);
        dialog = openDialog(screen, screen.findViewById(R.id.btAddNewAddress), "AddAddressDialog", true);
        // The three cases are: a three-digit zip "630" gives the zip message; a phone of a single
        // space gives the enter-phone message; the nine-digit "041765432", against the ten digits
        // of "0417654321", gives the valid-phone message.
        String[][] zipAndPhone = {{"630", "0417654321"}, {"6300", " "}, {"6300", "041765432"}};
        layouts = new int[] {R.id.tilZip, R.id.tilPhone, R.id.tilPhone};
        messages = new int[] {R.string.please_enter_zipcode, R.string.please_enter_phone_number, R.string.please_enter_valid_phone_number};
        for (int i = 0; i < zipAndPhone.length; i++) {
            fill(dialog, "Max", "Zug", zipAndPhone[i][0], zipAndPhone[i][1]);
            AppRun.click(dialog.findViewById(R.id.btSaveAddress));
            assertEquals(screen.getString(messages[i]), error(dialog, layouts[i]));
        }
        assertEquals(0, inStore(email).size());
    }
}
