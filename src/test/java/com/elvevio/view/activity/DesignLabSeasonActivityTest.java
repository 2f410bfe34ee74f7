/*
 * Drives the home screen into the season screen and checks two outcomes. Picking a season with a
 * network writes it to the application singleton and starts the product list. With no active
 * network, the same tap writes nothing and starts nothing. Each test starts from AppRun, and
 * AppRun.settle runs after every test.
 */
package com.elvevio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.elvevio.AppRun;
import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The season choice is stored and opens the product list; offline it does nothing. */
@RunWith(RobolectricTestRunner.class)
public class DesignLabSeasonActivityTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    @Test
    public void homeWomenThenAutumnStoresTheSeasonAndOpensTheList() throws Exception {
        Activity home = AppRun.startAsGuest();
        AppRun.click(home.findViewById(R.id.ivWomen));
        Activity season = AppRun.follow(home);
        // The gender tapped on home must reach the season screen as the tvGender label, so the
        // hand-over is checked before any season is tapped.
        assertEquals(home.getString(R.string.women), ((TextView) season.findViewById(R.id.tvGender)).getText().toString());

        AppRun.click(season.findViewById(R.id.ivAutumn));
        assertEquals(season.getString(R.string.autumn), IndeCultureApplication.getInstance().getSeason());
        assertEquals(DesignLabSelectActivity.class.getName(),
                shadowOf(season).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineTapStoresNothingAndOpensNothing() throws Exception {
        AppRun.startAsGuest();
        Activity season = AppRun.launch(DesignLabSeasonActivity.class, new Intent());
        // A null active network is how this activity is made to see itself offline. The shadow
        // comes from the launched activity's own system service, so this can only be set after
        // launch.
        shadowOf((ConnectivityManager) season.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppRun.click(season.findViewById(R.id.ivSpring));
        // In this run, getSeason gives an empty string when no season has been stored, not null.
        assertEquals("", IndeCultureApplication.getInstance().getSeason());
        assertNull(shadowOf(season).getNextStartedActivity());
    }
}
