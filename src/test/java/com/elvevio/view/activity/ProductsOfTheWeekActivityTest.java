/*
 * Drives the category product list from start to end in Robolectric. accessories() opens the
 * second home tile as a guest and waits for its two products. The tests then toggle the layout,
 * apply each sort choice and apply the price filter. names() reads the card titles from rvPow in
 * adapter order, and sort() and filter() both return that result, so every assertion compares the
 * order shown on screen.
 */
package com.elvevio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elvevio.AppRun;
import com.elvevio.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A category's products, grid or list, sorted and filtered by price. */
@RunWith(RobolectricTestRunner.class)
public class ProductsOfTheWeekActivityTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    /** The home page's second tile, Accessories: Classic Belt (men, 89) and Leather Tote (women, 229-259). */
    private static Activity accessories() throws Exception {
        Activity home = AppRun.startAsGuest();
        RecyclerView tiles = home.findViewById(R.id.rvReadyToOder);
        // The tiles bind asynchronously, so the test waits for the holder at position 1, the
        // second tile, before clicking its cl_parent view; clicking earlier would dereference
        // null.
        AppRun.idleUntil(() -> tiles.findViewHolderForAdapterPosition(1) != null);
        tiles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_parent).performClick();
        Activity list = AppRun.follow(home);
        // Waiting for exactly two names ensures both products are bound before a test reads or
        // sorts the list.
        AppRun.idleUntil(() -> names(list).size() == 2);
        return list;
    }

    private static List<String> names(Activity list) {
        // Idling the main looper first runs posted adapter updates and layout, so the names
        // reflect the latest sort, filter or layout change.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView products = list.findViewById(R.id.rvPow);
        List<String> names = new ArrayList<>();
        for (int i = 0; products.getAdapter() != null && i < products.getAdapter().getItemCount(); i++) {
            // Each position needs a bound view holder; an unbound one makes
            // findViewHolderForAdapterPosition return null and this line throw.
            names.add(((TextView) products.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvCardName)).getText().toString());
        }
        return names;
    }

    private static List<String> sort(Activity list, int choice) {
        list.findViewById(R.id.vSort).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(choice).performClick();
        dialog.findViewById(R.id.tvApplyFilter).performClick();
        return names(list);
    }

    /** Sets the price filter's seek bar and applies it. */
    private static List<String> filter(Activity list, int step) {
        list.findViewById(R.id.vFilter).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        SeekBar price = dialog.findViewById(R.id.seek_price);
        // The bar moves in steps of 10 over the price range: (259 - 89) / 10 = 17 steps.
        assertEquals((259 - 89) / 10, price.getMax());
        price.setProgress(step);
        // Step 13 shows CHF 219.00 and step 14 shows CHF 229.00; the replace keeps the expectation
        // on a dot decimal even under a locale that formats with a comma.
        assertEquals(String.format("CHF %.2f", 89 + 10.0 * step).replace(",", "."),
                ((TextView) dialog.findViewById(R.id.tvSelectedPrice)).getText().toString());
        dialog.findViewById(R.id.text_applyfilter).performClick();
        return names(list);
    }

    @Test
    public void listsTheCategorysProductsAsGridOrList() throws Exception {
        Activity list = accessories();
        assertEquals("Accessoires", ((TextView) list.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(Arrays.asList("Classic Belt", "Leather Tote"), names(list));
        RecyclerView products = list.findViewById(R.id.rvPow);
        assertEquals(GridLayoutManager.class, products.getLayoutManager().getClass());

        list.findViewById(R.id.vGridList).performClick();
        assertEquals(Arrays.asList("Classic Belt", "Leather Tote"), names(list));
        assertFalse(products.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(R.drawable.ic_list, shadowOf(((ImageView) list.findViewById(R.id.ivGridList)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void sortsByNamePriceAndGenderAndFiltersByPrice() throws Exception {
        Activity list = accessories();
        assertEquals(Arrays.asList("Leather Tote", "Classic Belt"), sort(list, R.id.rbZtoA));
        assertEquals(Arrays.asList("Classic Belt", "Leather Tote"), sort(list, R.id.rbAtoZ));
        // Leather Tote's lowest price, 229, is above the belt's 89, so high to low puts it first.
        assertEquals(Arrays.asList("Leather Tote", "Classic Belt"), sort(list, R.id.rbHtoL));
        assertEquals(Arrays.asList("Classic Belt", "Leather Tote"), sort(list, R.id.rbLtoH));
        // The gender choices in the sort dialog filter rather than reorder, leaving one product
        // each.
        assertEquals(Arrays.asList("Leather Tote"), sort(list, R.id.rbWomen));
        assertEquals(Arrays.asList("Classic Belt"), sort(list, R.id.rbMen));

        // Returning to A-to-Z order makes the expected filter results below come back in name
        // order.
        sort(list, R.id.rbAtoZ);
        // At step 13 the limit is 219, below the tote's 229, so only the belt remains; step 14
        // reaches 229 and lets the tote back in.
        assertEquals(Arrays.asList("Classic Belt"), filter(list, 13));
        assertEquals(Arrays.asList("Classic Belt", "Leather Tote"), filter(list, 14));
    }
}
