/*
 * A Robolectric test starts as a guest, taps the first row of the home screen's navigation list
 * and expects the gender screen. Tapping the male image stores the "men" string as the app's
 * gender and starts the season screen, which shows that same string.
 */
package com.elvevio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elvevio.AppRun;
import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawer's first entry opens the gender choice, which is stored and leads to the season. */
@RunWith(RobolectricTestRunner.class)
public class DesignLabGenderActivityTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    @Test
    public void drawerOpensGenderAndTheChoiceLeadsToTheSeason() throws Exception {
        Activity home = AppRun.startAsGuest();
        RecyclerView drawer = home.findViewById(R.id.rvNavList);
        // The drawer's rows are bound after layout, so the test waits for row 0 before clicking
        // its layout_menu_items view.
        AppRun.idleUntil(() -> drawer.findViewHolderForAdapterPosition(0) != null);
        AppRun.click(drawer.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_menu_items));
        Activity gender = AppRun.follow(home);
        assertEquals(DesignLabGenderActivity.class, gender.getClass());

        AppRun.click(gender.findViewById(R.id.ivMale));
        assertEquals(gender.getString(R.string.men), IndeCultureApplication.getInstance().getGender());
        // peek leaves the intent in place so that follow can still open the season screen from it.
        assertEquals(DesignLabSeasonActivity.class.getName(),
                shadowOf(gender).peekNextStartedActivity().getComponent().getClassName());
        Activity season = AppRun.follow(gender);
        assertEquals(gender.getString(R.string.men), ((TextView) season.findViewById(R.id.tvGender)).getText().toString());
    }
}
