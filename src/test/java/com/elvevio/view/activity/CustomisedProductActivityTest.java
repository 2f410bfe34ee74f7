/*
 * Robolectric tests reach the customised product screen by confirming a design with its default
 * choices. They then set quantity, size or measurements, lining and zip, and press Add to cart.
 * Checks compare the toast, the red error background on sections, and the item that lands in the
 * stub store's guest or user cart, including the design image saved in the store. Native graphics
 * mode is set for the class so drawables and the design image are really drawn.
 */
package com.elvevio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.elvevio.AppRun;
import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.stubs.store.StoreState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Lining, zip, size or measurements and quantity; a valid design goes into the store's cart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomisedProductActivityTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    /** Designs the product with its default choices and opens the customised product screen. */
    private static Activity customise(String id, String sku) throws Exception {
        // The id and sku extras are the ones the design screen is started with. Its confirm button
        // is clicked only once it is enabled, and follow returns the screen it starts.
        Activity design = AppRun.launch(DesignLabMainActivity.class, new Intent().putExtra("id", id).putExtra("sku", sku));
        AppRun.idleUntil(() -> design.findViewById(R.id.tvConfirmDesign).isEnabled());
        AppRun.click(design.findViewById(R.id.tvConfirmDesign));
        return AppRun.follow(design);
    }

    private static void tap(Activity product, int listId, int position) {
        RecyclerView list = product.findViewById(listId);
        // The wait covers rows that are not bound yet. The click goes to the row's lView child,
        // not to the row itself.
        AppRun.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        AppRun.click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.lView));
    }

    private static void select(Activity product, int spinnerId, int position) {
        ((Spinner) product.findViewById(spinnerId)).setSelection(position);
        // An always-true condition still goes through AppRun.idleUntil, which lets the selection
        // take effect before the next step.
        AppRun.idleUntil(() -> true);
    }

    /** The toast that answers Add to cart: a check's message at once, the store's answer later. */
    private static String addToCart(Activity product) {
        ShadowToast.reset();
        AppRun.click(product.findViewById(R.id.tvAddToCart));
        AppRun.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static boolean marked(Activity product, int id) {
        // Drawables loaded from the same resource share a ConstantState, so equal states mean the
        // view's background is bg_error_red.
        return product.findViewById(id).getBackground().getConstantState()
                == ContextCompat.getDrawable(product, R.drawable.bg_error_red).getConstantState();
    }

    /** Opens the measurement dialog, types the values (one per field) and saves. */
    private static Fragment measure(Activity product, String... values) {
        AppRun.click(product.findViewById(R.id.tvCustomMes));
        // The dialog fragment is found by its tag "Add Measurement".
        Fragment dialog = ((AppCompatActivity) product).getSupportFragmentManager().findFragmentByTag("Add Measurement");
        ViewGroup fields = dialog.getView().findViewById(R.id.llMeasurementFields);
        // Fields beyond the given values are set to "". Passing "" for one index leaves that field
        // empty, which is how the missing-value check is triggered.
        for (int i = 0; i < fields.getChildCount(); i++) {
            ((EditText) fields.getChildAt(i)).setText(i < values.length ? values[i] : "");
        }
        AppRun.click(dialog.getView().findViewById(R.id.btSaveMeasurement));
        return dialog;
    }

    private static List<StoreState.CartItem> cartItems(boolean guest) {
        IndeCultureApplication app = IndeCultureApplication.getInstance();
        synchronized (AppRun.store().store()) {
            for (StoreState.Cart cart : AppRun.store().store().carts) {
                // A guest cart matches on its masked id against the guest cart id. A user cart
                // matches when its numeric id, as a String, equals getCartId.
                if (guest ? app.getGuestCartId().equals(cart.maskedId) : String.valueOf(cart.id).equals(app.getCartId())) {
                    return cart.items;
                }
            }
        }
        // Reached when no cart matches, for example when no cart exists for the current customer.
        throw new AssertionError("no cart");
    }

    @Test
    public void guestAddsTheDesignWithMeasurementsToTheCart() throws Exception {
        AppRun.startAsGuest();
        Activity product = customise("103", "DL-W-BIKER");
        // Quantity position 2 gives qty 2 in the cart. Lining position 1 gives "Leopard print" and
        // zip position 0 gives "Gold".
        select(product, R.id.spQtySelect, 2);
        tap(product, R.id.rvLining, 1);
        tap(product, R.id.rvZips, 0);
        measure(product, "92", "74", "98", "60.5");
        // Saved measurements replace the size selection, and the list shows one entry per value
        // typed, here 4.
        assertTrue(product.findViewById(R.id.includeMeasurementData).isShown());
        assertFalse(product.findViewById(R.id.llSizeSelect).isShown());
        assertEquals(4, ((RecyclerView) product.findViewById(R.id.rvCustomMeasurement)).getAdapter().getItemCount());

        assertEquals(product.getString(R.string.successfully_added_to_cart), addToCart(product));
        AppRun.idleUntil(() -> shadowOf(product).peekNextStartedActivity() != null);
        assertEquals(CartActivity.class.getName(), shadowOf(product).getNextStartedActivity().getComponent().getClassName());
        List<StoreState.CartItem> items = cartItems(true);
        // The newest item is the last one in the cart's list.
        StoreState.CartItem item = items.get(items.size() - 1);
        assertEquals("DL-W-BIKER", item.sku);
        assertEquals(2, item.qty);
        assertEquals("779.00", item.price);
        assertEquals("Leopard print", item.options.getString("lining"));
        assertEquals("Gold", item.options.getString("zips-type1"));
        // When measurements are used, the size option is stored as "0"; the fourth value, 60.5, is
        // stored as the sleeve.
        assertEquals("0", item.options.getString("size"));
        assertEquals("Black", item.options.getJSONObject("jsonNameVal").getString("Color"));
        assertEquals("60.5", item.options.getJSONObject("customMeasure").getString("sleeve"));
        String image = item.options.getString("customImagepath");
        byte[] jpeg;
        synchronized (AppRun.store().store()) {
            // The regular expression takes the number from a path ending in "/<number>.jpg" and
            // uses it as the key into the store's images.
            jpeg = AppRun.store().store().images.get(Integer.valueOf(image.replaceAll(".*/(\\d+)\\.jpg$", "$1")));
        }
        // FF D8 is the JPEG start-of-image marker, so the store holds a JPEG.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
    }

    @Test
    public void eachMissingChoiceShowsItsMessageAndMarksItsSection() throws Exception {
        AppRun.startAsGuest();
        Activity product = customise("103", "DL-W-BIKER");
        // The checks run in a fixed order: quantity first, then size, lining and zip, each with
        // its own toast.
        assertEquals(product.getString(R.string.select_quantity), addToCart(product));
        select(product, R.id.spQtySelect, 1);
        assertEquals(product.getString(R.string.select_size_val), addToCart(product));

        // With the second field empty, the dialog marks that field and does not save, so the
        // measurement section stays hidden.
        Fragment dialog = measure(product, "92", "", "98", "60");
        assertEquals(product.getString(R.string.add_measurement_enter_value),
                ((EditText) ((ViewGroup) dialog.getView().findViewById(R.id.llMeasurementFields)).getChildAt(1)).getError().toString());
        assertFalse(product.findViewById(R.id.includeMeasurementData).isShown());
        measure(product, "92", "74", "98", "60");
        assertEquals(product.getString(R.string.select_lining), addToCart(product));
        assertTrue(marked(product, R.id.tvLining));

        // Choosing a lining removes its red mark, and the zip section is marked next.
        tap(product, R.id.rvLining, 0);
        assertEquals(product.getString(R.string.select_zip), addToCart(product));
        assertFalse(marked(product, R.id.tvLining));
        assertTrue(marked(product, R.id.tvZip));

        // btnClear drops the measurements and shows the size spinner again, so with lining and zip
        // chosen the size message returns.
        AppRun.click(product.findViewById(R.id.btnClear));
        assertTrue(product.findViewById(R.id.llSizeSelect).isShown());
        assertFalse(product.findViewById(R.id.includeMeasurementData).isShown());
        tap(product, R.id.rvZips, 0);
        assertEquals(product.getString(R.string.select_size_val), addToCart(product));
    }

    @Test
    public void userCartTakesTheSizeAndTheStoreRefusesMoreThanItsStock() throws Exception {
        // A logged-in user's cart is matched by numeric id rather than masked id.
        AppRun.logIn("anna.muster@example.com", "Anna#2024");
        Activity product = customise("104", "DL-W-TRENCH");
        // The count before is kept so the test can prove that the refused add left the cart as it
        // was.
        int before = cartItems(false).size();
        // Size position 3 is stored as "M". Quantity position 6 asks for more than the store has,
        // and the store's own message comes back.
        select(product, R.id.spSizeSelect, 3);
        tap(product, R.id.rvLining, 0);
        tap(product, R.id.rvZips, 1);
        select(product, R.id.spQtySelect, 6);
        assertEquals("The requested qty is not available", addToCart(product));
        assertEquals(before, cartItems(false).size());

        select(product, R.id.spQtySelect, 1);
        assertEquals(product.getString(R.string.successfully_added_to_cart), addToCart(product));
        List<StoreState.CartItem> items = cartItems(false);
        assertEquals(before + 1, items.size());
        // The new item is appended, so it sits at the old count's index.
        StoreState.CartItem item = items.get(before);
        assertEquals("M", item.options.getString("size"));
        assertEquals("799.00", item.price);
        // When a size is chosen, the measurement values are stored as "0".
        assertEquals("0", item.options.getJSONObject("customMeasure").getString("bust"));
        AppRun.idleUntil(() -> shadowOf(product).peekNextStartedActivity() != null);
    }
}
