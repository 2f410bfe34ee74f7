/*
 * Checks that the design lab list shows exactly the catalog products for the category picked by
 * the stored gender and season, in store order. It also checks that tapping a product starts the
 * design screen with that product's id and sku. The expected names are read from the test store's
 * catalog JSON and compared, lower-cased, with the names bound in the RecyclerView once every item
 * has a view.
 */
package com.elvevio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elvevio.AppRun;
import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The product list holds the store's design lab products of the stored gender and season. */
@RunWith(RobolectricTestRunner.class)
public class DesignLabSelectActivityTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    /** Lower-case names of the store's design lab products in the category, in store order. */
    private static List<String> storeNames(String category) throws Exception {
        List<String> names = new ArrayList<>();
        // The catalog is read while holding the store state's monitor, the same lock the tests in
        // this package take before touching the store.
        synchronized (AppRun.store().store()) {
            JSONArray items = AppRun.store().store().catalog.getJSONArray("design_lab");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                // Matches the id as a quoted string inside the serialized categories array, so
                // "10" does not match "100". For example, ["10","20"] contains "\"10\"". An id
                // stored as a JSON number would not match.
                if (item.getJSONArray("categories").toString().contains("\"" + category + "\"")) {
                    // Both sides are lower-cased, so a case change made when the card shows the
                    // name does not fail the comparison.
                    names.add(item.getString("name").toLowerCase());
                }
            }
        }
        return names;
    }

    private static List<String> listedNames(Activity select) {
        RecyclerView list = select.findViewById(R.id.rvDesignLab);
        // Waits until the adapter is set and every item has a child view. Otherwise
        // findViewHolderForAdapterPosition below returns null for an unbound position.
        AppRun.idleUntil(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView name = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvCardName);
            names.add(name.getText().toString().toLowerCase());
        }
        return names;
    }

    @Test
    public void menSpringListsTheStoresProductsAndOpensTheChosenOne() throws Exception {
        Activity home = AppRun.startAsGuest();
        AppRun.click(home.findViewById(R.id.ivMen));
        Activity season = AppRun.follow(home);
        AppRun.click(season.findViewById(R.id.ivSpring));
        Activity select = AppRun.follow(season);
        // Men with spring is expected to select category "10" of the catalog.
        assertEquals(storeNames("10"), listedNames(select));

        RecyclerView list = select.findViewById(R.id.rvDesignLab);
        AppRun.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vLayout));
        Intent design = shadowOf(select).getNextStartedActivity();
        assertEquals(DesignLabMainActivity.class.getName(), design.getComponent().getClassName());
        // The first listed product must carry its catalog id and sku as the extras "id" and "sku".
        assertEquals("101", design.getStringExtra("id"));
        assertEquals("DL-M-BIKER", design.getStringExtra("sku"));
    }

    @Test
    public void eachGenderAndSeasonHasItsCategory() throws Exception {
        AppRun.startAsGuest();
        IndeCultureApplication app = IndeCultureApplication.getInstance();
        // Each pair lines up with the category at the same index: men with autumn gives 12, women
        // with spring 11, and women with autumn 13. Together with men and spring above, this
        // covers all four combinations.
        int[][] choices = {{R.string.men, R.string.autumn}, {R.string.women, R.string.spring}, {R.string.women, R.string.autumn}};
        String[] categories = {"12", "11", "13"};
        for (int i = 0; i < choices.length; i++) {
            // Gender and season are set on the app directly, and the list is launched without
            // home, so only the activity's reading of the stored values is under test.
            app.setGender(app.getString(choices[i][0]));
            app.setSeason(app.getString(choices[i][1]));
            Activity select = AppRun.launch(DesignLabSelectActivity.class, new Intent());
            // The category id serves as the assertion message, naming the combination that failed.
            assertEquals(categories[i], storeNames(categories[i]), listedNames(select));
        }
    }
}
