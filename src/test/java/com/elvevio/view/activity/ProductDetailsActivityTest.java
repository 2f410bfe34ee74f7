/*
 * Tests the product detail screen against the stub store: opening the home page's first product of
 * the week, checking its prices, images, colours and spinners, and adding it to the cart. The add
 * helper picks a colour row and positions in the size and quantity spinners, taps add to cart and
 * returns the resulting toast, which each test compares with a string resource. The qty helper
 * then reads the store's carts directly, finding a guest's cart by masked id or a customer's cart
 * by e-mail, to check what the add actually stored.
 */
package com.elvevio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.elvevio.AppRun;
import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.stubs.store.StoreState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Product details, each missing choice's message, and adding to the guest's or customer's cart. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsActivityTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    /**
     * Polls until the list has bound the holder at that position, then returns the view with
     * viewId inside that row.
     */
    private static View item(Activity a, int listId, int position, int viewId) {
        RecyclerView list = a.findViewById(listId);
        AppRun.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    /** Opens the home page's first product of the week, the Rider Jacket, once the cart is known. */
    private static Activity riderJacket(Activity home) throws Exception {
        AppRun.idleUntil(() -> !IndeCultureApplication.getInstance().getCartQty().isEmpty());
        item(home, R.id.rvPow, 0, R.id.iv_poroduct_of_the_week_Image).performClick();
        Activity details = AppRun.follow(home);
        // A set adapter on the image list is taken as the sign that the product's details have
        // arrived.
        AppRun.idleUntil(() -> ((RecyclerView) details.findViewById(R.id.rvImageList)).getAdapter() != null);
        return details;
    }

    /** Picks colour, size (spinner position) and quantity (spinner position), then taps add to cart. */
    private static String add(Activity details, int colour, int size, int qty) {
        // A negative colour leaves the colour list untouched, so a missing colour can be provoked.
        if (colour >= 0) {
            item(details, R.id.rvColour, colour, R.id.lLitemLayout).performClick();
        }
        ((Spinner) details.findViewById(R.id.spSizeSelect)).setSelection(size);
        ((Spinner) details.findViewById(R.id.spQtySelect)).setSelection(qty);
        // Clearing earlier toasts keeps a previous call's message from satisfying the wait below
        // and being returned as this call's answer.
        ShadowToast.reset();
        details.findViewById(R.id.tvAddToCart).performClick();
        AppRun.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Quantity of the sku with these options in the store's active cart of the guest cart id or customer e-mail. */
    private static int qty(String guestCartId, String email, String sku, String options) {
        StoreState store = AppRun.store().store();
        int qty = 0;
        // The store's monitor is held while its carts are walked, so the walk does not interleave
        // with other code that synchronizes on the same store.
        synchronized (store) {
            for (StoreState.Cart cart : store.carts) {
                // Only active carts count. A non-null guest id matches the masked id; otherwise
                // the cart's customer e-mail must match.
                if (cart.active && (guestCartId != null ? guestCartId.equals(cart.maskedId) : cart.customer != null && cart.customer.email.equals(email))) {
                    for (StoreState.CartItem item : cart.items) {
                        // Because && binds tighter than ||, a null sku counts every line of the
                        // matching carts. Otherwise a line must match both sku and the text of its
                        // options object.
                        qty += sku == null || item.sku.equals(sku) && item.options.toString().equals(options) ? item.qty : 0;
                    }
                }
            }
        }
        return qty;
    }

    @Test
    public void guestAddsAJacketToTheCart() throws Exception {
        Activity details = riderJacket(AppRun.startAsGuest());
        assertEquals("Rider Jacket", ((TextView) details.findViewById(R.id.tvProductName)).getText().toString());
        TextView oldPrice = details.findViewById(R.id.tvProductOldPrice);
        assertEquals("CHF 499.00", oldPrice.getText().toString());
        // Strike-through is checked through the paint flags, not the text.
        assertTrue((oldPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("CHF 449.00", ((TextView) details.findViewById(R.id.tvProductNewPrice)).getText().toString());
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.rvImageList)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.rvColour)).getAdapter().getItemCount());
        assertEquals("L", ((Spinner) details.findViewById(R.id.spSizeSelect)).getItemAtPosition(3));
        assertEquals(11, ((Spinner) details.findViewById(R.id.spQtySelect)).getCount());

        // Colour 0, size position 2 and quantity position 2 are stored as Black, M and quantity 2,
        // so position 2 in the quantity spinner means two.
        assertEquals(details.getString(R.string.successfully_added_to_cart), add(details, 0, 2, 2));
        // A successful add goes on to start the cart screen, which may happen after the toast.
        AppRun.idleUntil(() -> shadowOf(details).peekNextStartedActivity() != null);
        assertEquals(CartActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, qty(IndeCultureApplication.getInstance().getGuestCartId(), null, "MJ-RIDER", "{\"color\":\"Black\",\"size\":\"M\"}"));
        assertEquals("2", ((TextView) details.findViewById(R.id.tvCart)).getText().toString());
    }

    @Test
    public void eachMissingChoiceShowsItsMessageAndStockIsChecked() throws Exception {
        Activity details = riderJacket(AppRun.startAsGuest());
        // Quantity, size and colour are each missing in turn. Quantity is reported first even with
        // no size, then size, then colour once size position 3 (L) is set.
        assertEquals(details.getString(R.string.error_label_pls_select_quantity), add(details, -1, 0, 0));
        assertEquals(details.getString(R.string.label_select_size), add(details, -1, 0, 1));
        assertEquals(details.getString(R.string.please_select_color), add(details, -1, 3, 1));
        // Black L has no stock; Black S has three.
        assertEquals(details.getString(R.string.label_selected_quantity_not_available), add(details, 0, 3, 1));
        assertEquals(details.getString(R.string.label_selected_quantity_not_available), add(details, 0, 1, 4));
        assertNull(shadowOf(details).getNextStartedActivity());
        // A null sku and options count every line, so the guest's cart must have stayed empty.
        assertEquals(0, qty(IndeCultureApplication.getInstance().getGuestCartId(), null, null, null));
    }

    @Test
    public void beltAsksForBeltSizeAndWidth() throws Exception {
        Activity home = AppRun.startAsGuest();
        AppRun.idleUntil(() -> !IndeCultureApplication.getInstance().getCartQty().isEmpty());
        // The second ready-to-order entry leads to a list whose first product is the belt.
        item(home, R.id.rvReadyToOder, 1, R.id.cl_parent).performClick();
        Activity list = AppRun.follow(home);
        item(list, R.id.rvPow, 0, R.id.vLayout).performClick();
        Activity belt = AppRun.follow(list);
        AppRun.idleUntil(() -> ((RecyclerView) belt.findViewById(R.id.rvImageList)).getAdapter() != null);
        assertEquals(View.GONE, belt.findViewById(R.id.tvSizeChart).getVisibility());
        assertEquals(View.GONE, belt.findViewById(R.id.tvInfoGraphic).getVisibility());

        // The belt's size spinner asks for a belt size; after size position 2 is chosen, a width
        // is still required.
        assertEquals(belt.getString(R.string.label_select_belt_size), add(belt, -1, 0, 1));
        assertEquals(belt.getString(R.string.error_please_select_width), add(belt, -1, 2, 1));
        ((Spinner) belt.findViewById(R.id.spWidthSelect)).setSelection(1);
        assertEquals(belt.getString(R.string.label_selected_quantity_not_available), add(belt, 1, 2, 1));
        // Colour 0 is stored as Black with belt size 100 and width 3.5 cm, while colour 1 with the
        // same choices has no stock.
        assertEquals(belt.getString(R.string.successfully_added_to_cart), add(belt, 0, 2, 1));
        AppRun.idleUntil(() -> shadowOf(belt).peekNextStartedActivity() != null);
        assertEquals(1, qty(IndeCultureApplication.getInstance().getGuestCartId(), null, "BT-CLASSIC",
                "{\"color\":\"Black\",\"sizes_belt\":\"100\",\"belt_width\":\"3.5 cm\"}"));
    }

    @Test
    public void customerAddsToTheirOwnCart() throws Exception {
        String options = "{\"color\":\"Brown\",\"size\":\"M\"}";
        // The quantity is read before adding, so the check compares with had + 1 instead of
        // assuming an empty cart.
        int had = qty(null, LoginActivityTest.EMAIL, "MJ-RIDER", options);
        Activity details = riderJacket(AppRun.logIn(LoginActivityTest.EMAIL, LoginActivityTest.PASSWORD));
        assertEquals(details.getString(R.string.successfully_added_to_cart), add(details, 1, 2, 1));
        AppRun.idleUntil(() -> shadowOf(details).peekNextStartedActivity() != null);
        assertEquals(had + 1, qty(null, LoginActivityTest.EMAIL, "MJ-RIDER", options));
    }
}
