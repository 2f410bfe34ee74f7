/*
 * Fills the twelve measurement fields of MeasurementActivity, launched directly by intent, and
 * checks that finalising opens the customised product screen with its heading. The class runs
 * under Robolectric's native graphics mode.
 */
package com.elvevio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.elvevio.AppRun;
import com.elvevio.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** MeasurementActivity (started by intent only): twelve inputs, finalise opens the customised product. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeasurementActivityTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    /**
     * Field ids in order; the test writes 40 to 51 into them, one value per field.
     */
    private static final int[] INPUTS = {R.id.etMtOne, R.id.etMTwo, R.id.etMThree, R.id.etMFour, R.id.etMFive,
            R.id.etMSix, R.id.etMSeven, R.id.etMEight, R.id.etMNine, R.id.etMTen, R.id.etMEleven, R.id.etMTwelve};

    @Test
    public void finaliseOpensTheCustomisedProduct() throws Exception {
        AppRun.startAsGuest();
        Activity measurement = AppRun.launch(MeasurementActivity.class, new Intent());
        for (int i = 0; i < INPUTS.length; i++) {
            ((EditText) measurement.findViewById(INPUTS[i])).setText(String.valueOf(40 + i));
        }
        measurement.findViewById(R.id.btFinalise).performClick();
        // An always-true condition is used only to let pending main-thread work run before the
        // started activity is followed.
        AppRun.idleUntil(() -> true);
        Activity product = AppRun.follow(measurement);
        assertEquals(CustomisedProductActivity.class, product.getClass());
        // visibleTexts gathers the shown texts under the decor view, so the heading is found
        // wherever it sits.
        assertTrue(AppRun.visibleTexts(product.getWindow().getDecorView()).contains(product.getString(R.string.label_your_customized_product)));
    }
}
