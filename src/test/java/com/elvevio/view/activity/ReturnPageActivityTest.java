/*
 * Launches the return page with an explicit intent through open() and checks that the proceed
 * button and the close icon each finish it.
 */
package com.elvevio.view.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.elvevio.AppRun;
import com.elvevio.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The return page opens from its intent with return_item_layout; both its buttons close it. */
@RunWith(RobolectricTestRunner.class)
public class ReturnPageActivityTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    private static Activity open() {
        return AppRun.launch(ReturnPageActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReturnPageActivity.class));
    }

    @Test
    public void proceedAndCloseFinishThePage() {
        Activity page = open();
        page.findViewById(R.id.btProceed).performClick();
        assertTrue(page.isFinishing());

        // A fresh page is launched because the first one is already finishing after proceed.
        page = open();
        page.findViewById(R.id.ivClose).performClick();
        assertTrue(page.isFinishing());
    }
}
