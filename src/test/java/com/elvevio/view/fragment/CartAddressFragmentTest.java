/*
 * Tests the cart's address step against the stub store. addressStep() creates a customer through
 * REST calls, stores the given addresses, puts one belt in a new cart and walks CartActivity from
 * the bag to the address step. The first test checks that the default shipping and billing
 * addresses are preselected, that the bottom sheet replaces the delivery address and that checkout
 * writes both to the quote. The second test adds the first address through the dialog. mEmail
 * carries the customer's email from addressStep() to the store lookups.
 */
package com.elvevio.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.elvevio.AppRun;
import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.stubs.store.StoreState;
import com.elvevio.view.activity.CartActivity;
import com.elvevio.view.activity.ChangeDeliveryAddressActivityTest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** The address step picks the customer's default addresses, changes and adds them. */
@RunWith(RobolectricTestRunner.class)
public class CartAddressFragmentTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    private String mEmail;

    private static String address(String name, boolean shipping, boolean billing) {
        // Builds one address in the store's customer JSON. name is the first name and the start of
        // the street (Erika gives Erikaweg 1), and the two flags set the default shipping and
        // billing markers.
        return "{\"firstname\":\"" + name + "\",\"lastname\":\"Adler\",\"street\":[\"" + name + "weg 1\"],\"city\":\"Bern\",\"postcode\":3011,"
                + "\"telephone\":\"0311234567\",\"country_id\":\"CH\",\"region_id\":105,\"region\":{\"region\":\"Bern\",\"region_code\":"
                + "\"BE\"},\"default_shipping\":" + shipping + ",\"default_billing\":" + billing + "}";
    }

    /** A new customer with the given addresses and a belt in the cart, on the address step. */
    private Activity addressStep(String... addresses) throws Exception {
        AppRun.store();
        mEmail = "addr" + System.nanoTime() + "@example.com";
        // The store's reply to creating the customer carries the id used for the cart call below.
        int id = new JSONObject(AppRun.call("POST", "customers", "", "{\"customer\":{\"email\":\"" + mEmail
                + "\",\"firstname\":\"Alma\",\"lastname\":\"Adler\"},\"password\":\"Alma#2024\"}")).getInt("id");
        AppRun.logIn(mEmail, "Alma#2024");
        IndeCultureApplication app = IndeCultureApplication.getInstance();
        // All addresses are stored in one update of the customer, joined into a JSON array; with
        // no arguments the array is empty.
        AppRun.call("PUT", "customers/me", app.getCustomerToken(), "{\"customer\":{\"addresses\":[" + String.join(",", addresses) + "]}}");
        // The reply body to creating the customer's cart is used as it comes, as the quote id in
        // the item path.
        String quote = AppRun.call("POST", "customers/" + id + "/carts", app.getAdminToken(), "");
        AppRun.call("POST", "custom_carts/" + quote + "/items", app.getAdminToken(), "{\"cart_item\":{\"sku\":\"BT-CLASSIC\",\"qty\":1,"
                + "\"product_option\":{\"extension_attributes\":{\"configurable_item_options\":[{\"option_id\":\"93\",\"option_value\":\"49\"},"
                + "{\"option_id\":\"155\",\"option_value\":\"202\"},{\"option_id\":\"156\",\"option_value\":\"211\"}]}}}}");
        Activity cart = AppRun.launch(CartActivity.class, new Intent());
        // Waits until the bag step shows at least one product row, so place order acts on the
        // loaded cart.
        AppRun.idleUntil(() -> step(cart) instanceof CartBagFragment && ((RecyclerView) cart.findViewById(R.id.rvProducts)).getChildCount() > 0);
        cart.findViewById(R.id.vPlaceOrder).performClick();
        // The address step counts as ready when it shows either the no-items view or a delivery
        // name, which covers a customer both with and without addresses.
        AppRun.idleUntil(() -> step(cart) instanceof CartAddressFragment && (cart.findViewById(R.id.tvNoItems).isShown()
                || cart.findViewById(R.id.tvDUserName).isShown()));
        return cart;
    }

    private static FragmentManager fragments(Activity cart) {
        return ((CartActivity) cart).getSupportFragmentManager();
    }

    private static Object step(Activity cart) {
        return fragments(cart).findFragmentById(R.id.vContainer);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void defaultsAreChosenAndTheSheetChangesThem() throws Exception {
        // The replace adds a second street line to Franz's address, giving the street array
        // Franzweg 1 and 2. Stock.
        Activity cart = addressStep(address("Erika", true, false), address("Franz", false, true).replace("weg 1\"", "weg 1\",\"2. Stock\""));
        assertEquals("Erika Adler", text(cart, R.id.tvDUserName));
        assertEquals("Franz Adler", text(cart, R.id.tvBUserName));

        cart.findViewById(R.id.tvDChangeAddress).performClick();
        AppRun.idleUntil(() -> fragments(cart).findFragmentByTag("All Address") != null);
        SelectAddressBottomSheetFragment sheet = (SelectAddressBottomSheetFragment) fragments(cart).findFragmentByTag("All Address");
        RecyclerView rows = sheet.getView().findViewById(R.id.rvAddress);
        AppRun.idleUntil(() -> rows.getChildCount() == 2);
        assertEquals(cart.getString(R.string.select_shipping_address), ((TextView) sheet.getView().findViewById(R.id.tvTitle)).getText());
        // The sheet joins the street lines with a comma and a space.
        assertEquals("Franzweg 1, 2. Stock", ((TextView) rows.getChildAt(1).findViewById(R.id.tvStreet)).getText().toString());
        // Clicking Franz's row replaces the delivery address; billing was already Franz.
        rows.getChildAt(1).performClick();
        assertEquals("Franz Adler", text(cart, R.id.tvDUserName));

        // Checkout sends both addresses to the store's quote.
        cart.findViewById(R.id.btCheckOut).performClick();
        // The check runs under the store lock and finds this customer's active quote; it passes
        // once the pay step is shown and both quote addresses carry Franz.
        AppRun.idleUntil(() -> {
            synchronized (AppRun.store().store()) {
                StoreState.Cart quote = AppRun.store().store().carts.stream()
                        .filter(c -> c.active && c.customer != null && c.customer.email.equals(mEmail)).findFirst().get();
                return step(cart) instanceof CartPayFragment && quote.shippingAddress != null
                        && "Franz".equals(quote.shippingAddress.optString("firstname")) && "Franz".equals(quote.billingAddress.optString("firstname"));
            }
        });
    }

    @Test
    public void withoutAddressOneIsAddedThroughTheDialog() throws Exception {
        Activity cart = addressStep();
        cart.findViewById(R.id.btCheckOut).performClick();
        assertEquals(cart.getString(R.string.add_address_to_proceed), ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        cart.findViewById(R.id.vAddAddress).performClick();
        AppRun.idleUntil(() -> fragments(cart).findFragmentByTag("AddAddressDialog") != null);
        AddAddressDialogFragment dialog = (AddAddressDialogFragment) fragments(cart).findFragmentByTag("AddAddressDialog");
        AppRun.idleUntil(() -> ((TextView) dialog.getView().findViewById(R.id.etCountryName)).length() > 0);
        int[] fields = {R.id.etName, R.id.etLName, R.id.etBuildingName, R.id.etCityName, R.id.etZip, R.id.etPhoneNum};
        String[] values = {"Greta", "Adler", "Gartenweg 3", "Basel", "4051", "0612345678"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) dialog.getView().findViewById(fields[i])).setText(values[i]);
        }
        // The region is set through ChangeDeliveryAddressActivityTest.workIn, shared with that
        // test.
        ChangeDeliveryAddressActivityTest.workIn(dialog.getView(), "Basel-Stadt");
        dialog.getView().findViewById(R.id.btSaveAddress).performClick();
        AppRun.idleUntil(() -> cart.findViewById(R.id.tvDUserName).isShown());
        // A customer's first address fills both the delivery and the billing slot.
        assertEquals("Greta Adler", text(cart, R.id.tvDUserName));
        assertEquals("Greta Adler", text(cart, R.id.tvBUserName));
        assertEquals("Gartenweg 3", AppRun.store().store().customer(mEmail).addresses.get(0).getJSONArray("street").getString(0));
        // The saved address must carry the region Basel-Stadt with the code BS.
        ChangeDeliveryAddressActivityTest.assertWorkIn(AppRun.store().store().customer(mEmail).addresses.get(0), "Basel-Stadt", "BS");
    }
}
