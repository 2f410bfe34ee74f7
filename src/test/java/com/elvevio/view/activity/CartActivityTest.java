package com.elvevio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvevio.AppRun;
import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.stubs.store.StoreState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Predicate;

/** The bag step lists the store's cart and changes it there. */
@RunWith(RobolectricTestRunner.class)
public class CartActivityTest {

    @After
    public void settle() {
        // Waits for open HTTP calls, Timer tasks and image loads to finish, so none of them posts
        // to the next test's main looper.
        AppRun.settle();
    }

    /** A guest with two black belts (90) in the cart, on the bag step. */
    private static Activity guestCart() throws Exception {
        // Starting as a guest sets up the guest cart id and the admin token that the seeding call
        // below needs.
        AppRun.startAsGuest();
        // Adds two belts straight to the store, bypassing the screens; the tests below expect a
        // unit price of CHF 89.00, so the total is 178.00.
        AppRun.call("POST", "guest_custom_carts/" + IndeCultureApplication.getInstance().getGuestCartId() + "/items",
                IndeCultureApplication.getInstance().getAdminToken(), "{\"cart_item\":{\"sku\":"
                + "\"BT-CLASSIC\",\"qty\":2,\"product_option\":{\"extension_attributes\":{\"configurable_item_options\":[{\"option_id\":"
                + "\"93\",\"option_value\":\"49\"},{\"option_id\":\"155\",\"option_value\":\"201\"},{\"option_id\":\"156\",\"option_value\":\"211\"}]}}}}");
        // Launched after seeding, so its first load already sees the item.
        Activity cart = AppRun.launch(CartActivity.class, new Intent());
        AppRun.idleUntil(() -> row(cart) != null);
        return cart;
    }

    private static View row(Activity cart) {
        RecyclerView list = cart.findViewById(R.id.rvProducts);
        // Null while the list is missing or still has no rows, which lets callers poll for it.
        return list == null ? null : list.getChildAt(0);
    }

    private static String total(Activity cart) {
        return ((TextView) cart.findViewById(R.id.tvTotalPrice)).getText().toString();
    }

    /** The items of the active cart that matches, as the store holds them. */
    private static List<StoreState.CartItem> items(Predicate<StoreState.Cart> which) {
        // Reads under the state object's lock; get() fails the test if no active cart matches. The
        // list returned is the cart's own field, not a copy.
        synchronized (AppRun.store().store()) {
            return AppRun.store().store().carts.stream().filter(c -> c.active && which.test(c)).findFirst().get().items;
        }
    }

    private static List<StoreState.CartItem> guestItems() {
        String id = IndeCultureApplication.getInstance().getGuestCartId();
        // A guest cart is found by its masked id, the same id the app holds.
        return items(c -> id.equals(c.maskedId));
    }

    private static String str(int id) {
        return IndeCultureApplication.getInstance().getString(id);
    }

    @Test
    public void bagShowsTheCartAndChangesItInTheStore() throws Exception {
        Activity cart = guestCart();
        List<String> texts = AppRun.visibleTexts(cart.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Classic Belt") && texts.contains("CHF 89.00"));
        assertEquals("CHF 178.00", total(cart));

        // Plus only changes the field on the row; Modify sends it. 2+1=3 gives 3×89=267.00.
        row(cart).findViewById(R.id.ibPlus).performClick();
        row(cart).findViewById(R.id.tvModify).performClick();
        // The row is checked again because it can be rebuilt after the reload.
        AppRun.idleUntil(() -> guestItems().get(0).qty == 3 && row(cart) != null && "CHF 267.00".equals(total(cart)));
        // Two minus clicks from 3 give 1, so the total falls back to one unit price, 89.00.
        row(cart).findViewById(R.id.ibMinus).performClick();
        row(cart).findViewById(R.id.ibMinus).performClick();
        row(cart).findViewById(R.id.tvModify).performClick();
        AppRun.idleUntil(() -> guestItems().get(0).qty == 1 && row(cart) != null && "CHF 89.00".equals(total(cart)));

        // Remove first asks for confirmation; only its positive button deletes the item, after
        // which the empty-cart text shows.
        row(cart).findViewById(R.id.tvRemove).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppRun.visibleTexts(ask.getWindow().getDecorView()).contains(str(R.string.delete_item_description)));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idleUntil(() -> guestItems().isEmpty() && cart.findViewById(R.id.tvNoItems) != null
                && cart.findViewById(R.id.tvNoItems).isShown());
    }

    @Test
    public void quantityMustBeOneToTen() throws Exception {
        Activity cart = guestCart();
        EditText quantity = row(cart).findViewById(R.id.etQuantity);
        quantity.setText("10");
        // Plus stops at 10, the upper bound.
        row(cart).findViewById(R.id.ibPlus).performClick();
        assertEquals("10", quantity.getText().toString());
        quantity.setText("11");
        // Out-of-range or empty values are rejected on the screen with a toast, so the store still
        // holds the seeded 2.
        row(cart).findViewById(R.id.tvModify).performClick();
        assertEquals(str(R.string.quantity_less_than_ten), ShadowToast.getTextOfLatestToast());
        quantity.setText("");
        row(cart).findViewById(R.id.tvModify).performClick();
        assertEquals(str(R.string.invalid_quantity), ShadowToast.getTextOfLatestToast());
        assertEquals(2, guestItems().get(0).qty);
    }

    @Test
    public void guestOrderingLogsInAndTheCartMovesToTheCustomer() throws Exception {
        Activity cart = guestCart();
        // The nanoTime suffix gives each run a new email, so repeated runs against the same store
        // do not collide.
        String email = "bag" + System.nanoTime() + "@example.com";
        AppRun.call("POST", "customers", "", "{\"customer\":{\"email\":\"" + email + "\",\"firstname\":\"Berta\",\"lastname\":\"Bag\"},\"password\":\"Berta#2024\"}");

        // A guest cannot order; the dialog sends them to the login screen.
        cart.findViewById(R.id.vPlaceOrder).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppRun.visibleTexts(ask.getWindow().getDecorView()).contains(str(R.string.please_login_to_complete_your_order)));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idleUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Activity login = AppRun.follow(cart);
        ((EditText) login.findViewById(R.id.etUserName)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword)).setText("Berta#2024");
        login.findViewById(R.id.btLogin).performClick();
        AppRun.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity home = AppRun.follow(login);
        // After login, home opens the next screen by itself, which this test follows as the
        // customer's cart.
        AppRun.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity userCart = AppRun.follow(home);
        AppRun.idleUntil(() -> row(userCart) != null);
        // Logging in moved the guest's item into the customer's active cart with its quantity
        // unchanged.
        List<StoreState.CartItem> merged = items(c -> c.customer != null && c.customer.email.equals(email));
        assertEquals("BT-CLASSIC", merged.get(0).sku);
        assertEquals(2, merged.get(0).qty);

        // A customer's quantity edit not yet sent holds the order back; sent, it changes the quote.
        row(userCart).findViewById(R.id.ibPlus).performClick();
        userCart.findViewById(R.id.vPlaceOrder).performClick();
        // The edit not yet sent blocks ordering and shows this toast.
        assertEquals(str(R.string.error_update_modified_quantity), ShadowToast.getTextOfLatestToast());
        row(userCart).findViewById(R.id.tvModify).performClick();
        // Polls the list read earlier, so it passes only if the store changes that same item
        // rather than replacing the list.
        AppRun.idleUntil(() -> merged.get(0).qty == 3);
    }
}
