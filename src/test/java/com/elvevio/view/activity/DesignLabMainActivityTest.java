/*
 * Robolectric tests open the design screen as a guest for the men's biker jacket, id "101" and sku
 * "DL-M-BIKER". They compare its tabs and bottom slider against the stub store's men template,
 * read under a lock on the store. Confirming starts the customised product screen, and the tests
 * read back the extras it is given. The two labels overloads turn JSON arrays and parcelled lists
 * into plain label lists so both sides can be compared.
 */
package com.elvevio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.elvevio.AppRun;
import com.elvevio.R;
import com.elvevio.model.LiningZip;
import com.elvevio.model.SelectedVariationsModel;
import com.elvevio.model.SnapSize;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The store's variation data fills the design screen; choices change the layers and go on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DesignLabMainActivityTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    /** The men's biker jacket as the product list hands it on. */
    private static Activity openBiker() throws Exception {
        AppRun.startAsGuest();
        Activity design = AppRun.launch(DesignLabMainActivity.class, new Intent().putExtra("id", "101").putExtra("sku", "DL-M-BIKER"));
        // The wait ends only when the confirm button is enabled, so confirm is never tapped too
        // early.
        AppRun.idleUntil(() -> design.findViewById(R.id.tvConfirmDesign).isEnabled());
        return design;
    }

    private static void tap(Activity design, int listId, int position) {
        RecyclerView list = design.findViewById(listId);
        AppRun.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        // The whole row is clicked here, unlike the product screen, which clicks the row's lView
        // child.
        AppRun.click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static List<String> texts(Activity design, int listId) {
        return AppRun.visibleTexts(design.findViewById(listId));
    }

    /** Confirms the design and returns what the customised product screen is started with. */
    private static Intent confirm(Activity design) {
        AppRun.click(design.findViewById(R.id.tvConfirmDesign));
        // getNextStartedActivity removes the intent it returns, so each confirm in a test sees
        // only its own start.
        Intent next = shadowOf(design).getNextStartedActivity();
        assertEquals(CustomisedProductActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static List<String> labels(JSONArray array) throws Exception {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // The name is used when an entry has no label.
            labels.add(array.getJSONObject(i).optString("label", array.getJSONObject(i).optString("name")));
        }
        return labels;
    }

    private static List<String> labels(List<?> list) {
        List<String> labels = new ArrayList<>();
        for (Object o : list) {
            // LiningZip and SnapSize give their label. Anything else is cast to
            // SelectedVariationsModel, and an item of another type would throw ClassCastException.
            labels.add(o instanceof LiningZip ? ((LiningZip) o).getLabel() : o instanceof SnapSize ? ((SnapSize) o).getLabel()
                    : ((SelectedVariationsModel) o).getValue());
        }
        return labels;
    }

    @Test
    public void storesVariationDataFillsTheScreenAndConfirmHandsItOn() throws Exception {
        Activity design = openBiker();
        JSONObject template;
        synchronized (AppRun.store().store()) {
            template = AppRun.store().store().catalog.getJSONObject("design_lab_templates").getJSONObject("men");
        }
        // The expected tabs are the fixed colour and leather tabs followed by each variation's
        // label, in template order.
        List<String> tabs = new ArrayList<>(Arrays.asList(design.getString(R.string.label_color), design.getString(R.string.label_leather)));
        tabs.addAll(labels(template.getJSONArray("variations")));
        assertEquals(tabs, texts(design, R.id.rvItemLayout));
        assertEquals(labels(template.getJSONArray("color")), texts(design, R.id.rvBottomSlider));
        // The default design draws three front layers.
        assertEquals(3, ((ViewGroup) design.findViewById(R.id.vFront)).getChildCount());

        Intent next = confirm(design);
        assertEquals("Biker Jacket", next.getStringExtra("productName"));
        assertEquals("699.00", next.getStringExtra("oldPrice"));
        assertEquals("649.00", next.getStringExtra("newPrice"));
        assertTrue(next.getBooleanExtra("hasSpecialPrice", false));
        assertEquals(labels(template.getJSONObject("lining").getJSONArray("c1")), labels(next.getParcelableArrayListExtra("liningList")));
        assertEquals(labels(template.getJSONArray("zip")), labels(next.getParcelableArrayListExtra("zipList")));
        assertEquals(labels(template.getJSONObject("size").getJSONArray("size_chart")), labels(next.getParcelableArrayListExtra("sizeList")));
        assertEquals(template.getJSONObject("size").getString("chart_url"), next.getStringExtra("sizecharturl"));
        assertEquals(template.getJSONArray("custom_measurement").length(), next.getParcelableArrayListExtra("customMeasurementList").size());
        // With no picks, the first value of each choice is handed on.
        assertEquals(Arrays.asList("Black", "Nappa", "Classic", "Zip pockets"), labels(next.getParcelableArrayListExtra("variationsData")));
    }

    @Test
    public void pickingOptionsChangesTheLayersAndClearAllResets() throws Exception {
        Activity design = openBiker();
        // On the colour tab, position 1 picks Brown. Tab 1 then shows the leather values, and
        // position 1 picks Suede. Tab 2 shows the collar values, and position 1 picks Stand-up.
        tap(design, R.id.rvBottomSlider, 1);
        tap(design, R.id.rvItemLayout, 1);
        assertEquals(Arrays.asList("Nappa", "Suede"), texts(design, R.id.rvBottomSlider));
        tap(design, R.id.rvBottomSlider, 1);
        tap(design, R.id.rvItemLayout, 2);
        assertEquals(Arrays.asList("Classic", "Stand-up"), texts(design, R.id.rvBottomSlider));
        tap(design, R.id.rvBottomSlider, 1);

        Intent next = confirm(design);
        String media = "https://www.shop.example/pub/media/designlab/men/";
        // After these picks, the layer URLs move from the c1/l1 folder to c2/l4. The back list's
        // second entry is the stand-up collar.
        assertEquals(Arrays.asList(media + "c2/l4/body-front.png", media + "c2/l4/collar-stand-front.png", media + "c2/l4/pockets-zip-front.png"),
                next.getStringArrayListExtra("vFront"));
        assertEquals(media + "c2/l4/collar-stand-back.png", next.getStringArrayListExtra("vBack").get(1));
        assertEquals(Arrays.asList("Brown", "Suede", "Stand-up", "Zip pockets"), labels(next.getParcelableArrayListExtra("variationsData")));
        // The lining list handed on depends on the choices made, so it differs from the template's
        // c1 list.
        assertEquals(Arrays.asList("Beige silk", "Checked cotton"), labels(next.getParcelableArrayListExtra("liningList")));

        // Clear all returns to the colour tab and the default choices, so the layers come from
        // c1/l1 again.
        AppRun.click(design.findViewById(R.id.tvClearAll));
        assertEquals(Arrays.asList("Black", "Brown"), texts(design, R.id.rvBottomSlider));
        next = confirm(design);
        assertEquals(Arrays.asList(media + "c1/l1/body-front.png", media + "c1/l1/collar-classic-front.png", media + "c1/l1/pockets-zip-front.png"),
                next.getStringArrayListExtra("vFront"));
        assertEquals(Arrays.asList("Black", "Nappa", "Classic", "Zip pockets"), labels(next.getParcelableArrayListExtra("variationsData")));
    }
}
