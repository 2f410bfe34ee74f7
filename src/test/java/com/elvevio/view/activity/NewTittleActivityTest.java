/*
 * Drives a guest's navigation drawer to the category list and checks that list against the stub
 * store's catalog. The test waits for the cart quantity, lays the drawer out by hand so its rows
 * exist, taps the second entry and follows the activity that tap started. It then compares every
 * row with the catalog's German category name, and checks that tapping the second row starts the
 * products-of-the-week screen with that category's id.
 */
package com.elvevio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elvevio.AppRun;
import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.model.dto.response.CategoryData;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawer's "products of the week" lists the store's categories; a tap opens one. */
@RunWith(RobolectricTestRunner.class)
public class NewTittleActivityTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    @Test
    public void drawerListsTheCategoriesAndOpensOne() throws Exception {
        Activity home = AppRun.startAsGuest();
        // A non-empty cart quantity is the sign that the home screen's startup calls have
        // answered, so the drawer can be used.
        AppRun.idleUntil(() -> !IndeCultureApplication.getInstance().getCartQty().isEmpty());
        RecyclerView drawer = home.findViewById(R.id.rvNavList);
        // Measuring and laying out with an exact 800 by 4000 pixel box lets the drawer bind its
        // rows; without a layout, findViewHolderForAdapterPosition returns null.
        drawer.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        drawer.layout(0, 0, 800, 4000);
        drawer.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout_menu_items).performClick();
        Activity list = AppRun.follow(home);

        RecyclerView rows = list.findViewById(R.id.rvCategories);
        JSONArray categories = AppRun.store().store().catalog.getJSONArray("categories");
        // Waiting for the last position's holder means every category row is bound, so the loop
        // can read each one.
        AppRun.idleUntil(() -> rows.getAdapter() != null && rows.findViewHolderForAdapterPosition(categories.length() - 1) != null);
        assertEquals(categories.length(), rows.getAdapter().getItemCount());
        for (int i = 0; i < categories.length(); i++) {
            assertEquals(categories.getJSONObject(i).getJSONObject("name").getString("de"),
                    ((TextView) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_category_name)).getText().toString());
        }
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_parent).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ProductsOfTheWeekActivity.class.getName(), next.getComponent().getClassName());
        // Row 1 was tapped, so the category id in the intent must be that of catalog index 1.
        assertEquals(categories.getJSONObject(1).getString("id"), next.<CategoryData>getParcelableExtra("categoryDetail").getCategoryId());
    }
}
