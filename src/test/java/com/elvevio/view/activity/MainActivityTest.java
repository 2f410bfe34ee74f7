/*
 * Checks that home fills each section from the test store's answers and that a refresh picks up
 * cart changes made on the store side. Most expected counts are read from the catalog JSON rather
 * than fixed, apart from the three product-of-the-week entries. The second test grows the
 * categories past four to check that the fourth ready-to-order tile becomes a view-all link
 * opening the category list. It then trims the catalog back in a finally block so later tests see
 * the seeded categories.
 */
package com.elvevio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.elvevio.AppRun;
import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.stubs.store.StoreState;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home page fills its sections from the store's home and ready_to_order answers. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    private static int count(Activity a, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        // A list whose adapter is not set yet counts as empty, so waits can poll before the first
        // answer arrives.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static View tile(Activity home, int position) {
        RecyclerView grid = home.findViewById(R.id.rvReadyToOder);
        // A tile gets a view holder only after the grid lays it out, so the wait comes before the
        // lookup, which would return null.
        AppRun.idleUntil(() -> grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTheStoresSectionsAndRefreshesTheCartBadge() throws Exception {
        StoreState store = AppRun.store().store();
        Activity home = AppRun.startAsGuest();
        // Waits for both store-filled lists and for the cart id, because the cart change below is
        // looked up through the guest cart id.
        AppRun.idleUntil(() -> count(home, R.id.rvReadyToOder) > 0 && count(home, R.id.rvTestimonials) > 0
                && !IndeCultureApplication.getInstance().getCartId().isEmpty());

        JSONObject seed = store.catalog.getJSONObject("home");
        assertEquals(seed.getJSONArray("slider").length(), count(home, R.id.rvImageList));
        assertEquals(3, count(home, R.id.rvPow));
        // The first product-of-the-week card's title and description are looked up from the decor
        // view.
        assertEquals("Rider Jacket", text(home.getWindow().getDecorView(), R.id.tvPowTitle));
        assertEquals("Lambskin rider jacket with asymmetric zip.", text(home.getWindow().getDecorView(), R.id.tvPowDes).trim());
        assertEquals(seed.getJSONArray("testimonials").length(), count(home, R.id.rvTestimonials));
        assertTrue(home.findViewById(R.id.LL_testimonials).isShown());
        for (int id : new int[] {R.id.ivDesignProductOne, R.id.ivDesignProductTwo, R.id.ivDesignProductThree}) {
            // Glide keeps its pending Request as the view's tag, so a Request tag shows that each
            // design product image was handed to Glide.
            assertTrue(home.findViewById(id).getTag() instanceof Request);
        }
        JSONArray categories = store.catalog.getJSONArray("categories");
        assertEquals(categories.length(), count(home, R.id.rvReadyToOder));
        // Each tile shows the "de" entry of its category's name.
        assertEquals(categories.getJSONObject(0).getJSONObject("name").getString("de"), text(tile(home, 0), R.id.item_name));
        // With an empty guest cart the badge is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.tvCart).getVisibility());

        // Another device puts three items into this guest's cart; pull to refresh reads it again.
        StoreState.CartItem item = new StoreState.CartItem();
        item.sku = "BG-TOTE";
        item.qty = 3;
        item.options = new JSONObject();
        synchronized (store) {
            for (StoreState.Cart cart : store.carts) {
                // Only the store cart whose masked id equals the app's guest cart id gets the
                // item.
                if (IndeCultureApplication.getInstance().getGuestCartId().equals(cart.maskedId)) {
                    cart.items.add(item);
                }
            }
        }
        ((MainActivity) home).onRefresh();
        TextView badge = home.findViewById(R.id.tvCart);
        AppRun.idleUntil(() -> badge.isShown());
        // One line with qty 3 shows as "3", so the badge counts quantity, not lines, which would
        // give 1.
        assertEquals("3", badge.getText().toString());
    }

    @Test
    public void withMoreThanFourCategoriesTheFourthTileOpensTheCategoryList() throws Exception {
        StoreState store = AppRun.store().store();
        JSONArray categories = store.catalog.getJSONArray("categories");
        int seeded = categories.length();
        synchronized (store) {
            // Adds categories until there are five, one more than the four tiles shown; a seed of
            // five or more gets none. Ids are 90 plus the index: a seed of 3 adds 93 and 94.
            for (int i = seeded; i < 5; i++) {
                JSONObject name = new JSONObject().put("en", "Extra " + i).put("de", "Extra " + i).put("fr", "Extra " + i);
                categories.put(new JSONObject().put("id", String.valueOf(90 + i)).put("name", name).put("image", "https://www.shop.example/x.jpg"));
            }
        }
        try {
            Activity home = AppRun.startAsGuest();
            // The grid stops at four tiles although the catalog now holds five.
            AppRun.idleUntil(() -> count(home, R.id.rvReadyToOder) == 4);
            assertTrue(tile(home, 3).findViewById(R.id.tv_view_all).isShown());
            assertEquals(View.GONE, tile(home, 2).findViewById(R.id.tv_view_all).getVisibility());
            // The fourth tile's tap opens the full category list rather than one category.
            tile(home, 3).findViewById(R.id.cl_parent).performClick();
            assertEquals(NewTittleActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        } finally {
            synchronized (store) {
                // Removes only the entries past the seeded count, whatever the assertions did.
                while (categories.length() > seeded) {
                    categories.remove(seeded);
                }
            }
        }
    }
}
