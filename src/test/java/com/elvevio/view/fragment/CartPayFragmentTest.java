/*
 * Robolectric tests that drive the cart activity through its bag, address and payment steps
 * against the in-memory store from AppRun, then check both what the cart shows and the order the
 * store records. payStep signs up a fresh customer over the store's REST calls, gives them an
 * address and one configurable belt, and clicks through to the payment rows. pick, pay and
 * paymentPage continue from there, and back returns the payment page's result to the cart. State
 * is shared between helpers within one test: payStep sets mEmail, which lastOrder filters on, and
 * paymentPage sets mPageRequest, which back needs, so back must come after paymentPage.
 */
package com.elvevio.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elvevio.AppRun;
import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.stubs.store.StoreState;
import com.elvevio.view.activity.CartActivity;
import com.elvevio.view.activity.SaferPayRedirectActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The payment step places the order, by cash on delivery or through the payment page. */
@RunWith(RobolectricTestRunner.class)
public class CartPayFragmentTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    /**
     * Made unique with System.nanoTime, so lastOrder's filter on this e-mail matches only orders
     * placed in this test.
     */
    private String mEmail;
    /**
     * Kept across idle-loop passes, because each getNextStartedActivityForResult call takes the
     * recorded start off the list.
     */
    private ShadowActivity.IntentForResult mPageRequest;

    /** A new customer with one address and a belt in the cart, through the steps to payment. */
    private Activity payStep() throws Exception {
        AppRun.store();
        mEmail = "pay" + System.nanoTime() + "@example.com";
        // Sign-up needs no token and answers the customer JSON, whose id is then used in the cart
        // path; the store accepts the 10-character password, since it rejects only passwords under
        // 8 characters.
        int id = new JSONObject(AppRun.call("POST", "customers", "", "{\"customer\":{\"email\":\"" + mEmail
                + "\",\"firstname\":\"Paula\",\"lastname\":\"Pay\"},\"password\":\"Paula#2024\"}")).getInt("id");
        AppRun.logIn(mEmail, "Paula#2024");
        IndeCultureApplication app = IndeCultureApplication.getInstance();
        // Gives the customer the one address that the address step shows under tvDUserName.
        AppRun.call("PUT", "customers/me", app.getCustomerToken(), "{\"customer\":{\"addresses\":[{\"firstname\":\"Paula\",\"lastname\":\"Pay\","
                + "\"street\":[\"Seeweg 2\"],\"city\":\"Bern\",\"postcode\":3011,\"telephone\":\"0311234567\",\"country_id\":\"CH\","
                + "\"region_id\":105,\"region\":{\"region\":\"Bern\",\"region_code\":\"BE\"}}]}}");
        // This call answers the active cart's id as a bare number, so the body can go into the
        // next path unchanged.
        String quote = AppRun.call("POST", "customers/" + id + "/carts", app.getAdminToken(), "");
        // The store turns each option_id/option_value pair into the matching option title from its
        // seed and drops pairs it cannot match, so these pairs must exist for the belt's SKU.
        AppRun.call("POST", "custom_carts/" + quote + "/items", app.getAdminToken(), "{\"cart_item\":{\"sku\":\"BT-CLASSIC\",\"qty\":1,"
                + "\"product_option\":{\"extension_attributes\":{\"configurable_item_options\":[{\"option_id\":\"93\",\"option_value\":\"49\"},"
                + "{\"option_id\":\"155\",\"option_value\":\"202\"},{\"option_id\":\"156\",\"option_value\":\"211\"}]}}}}");
        Activity cart = AppRun.launch(CartActivity.class, new Intent());
        // The bag step is added when the store's cart answer arrives.
        AppRun.idleUntil(() -> cart.findViewById(R.id.rvProducts) != null && ((RecyclerView) cart.findViewById(R.id.rvProducts)).getChildCount() > 0);
        cart.findViewById(R.id.vPlaceOrder).performClick();
        AppRun.idleUntil(() -> cart.findViewById(R.id.tvDUserName) != null && cart.findViewById(R.id.tvDUserName).isShown());
        cart.findViewById(R.id.btCheckOut).performClick();
        // Exactly two rows are expected; row 0 is credit card and row 1 is cash on delivery, which
        // the pick calls rely on.
        AppRun.idleUntil(() -> cart.findViewById(R.id.rvPaymentOptions) != null
                && ((RecyclerView) cart.findViewById(R.id.rvPaymentOptions)).getChildCount() == 2);
        return cart;
    }

    /** Picks the payment method of the given row and waits for the totals. */
    private static void pick(Activity cart, int row) {
        ((RecyclerView) cart.findViewById(R.id.rvPaymentOptions)).getChildAt(row).performClick();
        AppRun.idleUntil(() -> cart.findViewById(R.id.lInvoiceLayout).isShown());
    }

    /** Agrees to the terms and pays; idles first, as the pay button takes one tap per frame. */
    private static void pay(Activity cart) {
        ((CheckBox) cart.findViewById(R.id.cbTermsAndCond)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        cart.findViewById(R.id.vPayNow).performClick();
    }

    /** Pays by card up to the payment page and opens it. */
    private Activity paymentPage(Activity cart) {
        pick(cart, 0);
        pay(cart);
        // Robolectric lists every start, plain ones with request code -1.
        AppRun.idleUntil(() -> {
            ShadowActivity.IntentForResult started = shadowOf(cart).getNextStartedActivityForResult();
            // Takes only a start that carries a request code. Once one is found, later passes that
            // see nothing keep the earlier value.
            mPageRequest = started != null && started.requestCode != -1 ? started : mPageRequest;
            return mPageRequest != null;
        });
        // Robolectric records the start but creates no activity, so the page is launched by hand
        // with the captured intent.
        return AppRun.launch(SaferPayRedirectActivity.class, mPageRequest.intent);
    }

    /** Hands the payment page's result back to the cart, as Android does when the page closes. */
    private void back(Activity cart, Activity page) {
        // Passes the request's own intent so the cart matches the result to its request code.
        shadowOf(cart).receiveResult(mPageRequest.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    }

    private StoreState.Order lastOrder() {
        synchronized (AppRun.store().store()) {
            // Locks the same object the server locks while it handles a request. reduce keeps the
            // last matching order in list order, and get throws if the customer has none.
            return AppRun.store().store().orders.stream().filter(o -> o.customer.email.equals(mEmail)).reduce((a, b) -> b).get();
        }
    }

    private static Dialog shownDialog(int id) {
        // Also requires the view id, so that an earlier dialog that is still the latest one is not
        // taken for the expected one.
        AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void cashOnDeliveryPlacesTheOrder() throws Exception {
        Activity cart = payStep();
        assertEquals("[Credit card, Cash on delivery]", AppRun.visibleTexts(cart.findViewById(R.id.rvPaymentOptions)).toString());
        // Before any method is picked, paying only toasts.
        cart.findViewById(R.id.vPayNow).performClick();
        assertEquals(cart.getString(R.string.please_select_any_payment_method), ShadowToast.getTextOfLatestToast());

        pick(cart, 1);
        assertEquals("CHF 89.00", text(cart.getWindow().getDecorView(), R.id.tvTotal));
        assertEquals("CHF 0.00", text(cart.getWindow().getDecorView(), R.id.tvDiscount));
        // Picking row 1 must have stored the method on the customer's active cart on the server
        // side.
        synchronized (AppRun.store().store()) {
            assertEquals("cashondelivery", AppRun.store().store().carts.stream()
                    .filter(c -> c.active && c.customer != null && c.customer.email.equals(mEmail)).findFirst().get().paymentMethod);
        }
        // The frame is idled before the tap, as in pay, so that this tap counts; without the terms
        // checked, it only toasts.
        shadowOf(Looper.getMainLooper()).idle();
        cart.findViewById(R.id.vPayNow).performClick();
        assertEquals(cart.getString(R.string.please_agree_to_terms_and_condition), ShadowToast.getTextOfLatestToast());

        pay(cart);
        // For cash on delivery the placed-order dialog has no success/failure line, and the order
        // stays "pending", so the store sends no payment-page link.
        Dialog placed = shownDialog(R.id.tvOrderDetails);
        assertNull(placed.findViewById(R.id.tvPaymentSuccessFailure));
        assertEquals("pending", lastOrder().status);
        assertEquals(View.GONE, cart.findViewById(R.id.tvCart).getVisibility());
    }

    @Test
    public void unpaidCardPaymentShowsTheFailure() throws Exception {
        Activity cart = payStep();
        // Cash on delivery first, then card: the card pick still leads to the payment page.
        pick(cart, 1);
        Activity page = paymentPage(cart);
        StoreState.Order order = lastOrder();
        // The page must load the redirect_url that the store returns for orders that await
        // payment.
        String url = AppRun.store().baseUrl() + "payment/page/" + order.entityId;
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webViewSaferPay)).getLastLoadedUrl());

        // Backing out asks for confirmation first; only the positive button finishes the page.
        page.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppRun.visibleTexts(ask.getWindow().getDecorView()).contains(page.getString(R.string.sure_to_cancel_transaction)));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idleUntil(page::isFinishing);
        back(cart, page);
        Dialog failed = shownDialog(R.id.tvPaymentSuccessFailure);
        assertEquals(cart.getString(R.string.failed_to_process_payment), text(failed.getWindow().getDecorView(), R.id.tvPaymentSuccessFailure));
        // order is the live object from the store's list, so this shows that cancelling left it
        // awaiting payment.
        assertEquals("pending_payment", order.status);
        // The cart label stays visible after a failed payment; compare the GONE checks after
        // successful orders.
        assertEquals(View.VISIBLE, cart.findViewById(R.id.tvCart).getVisibility());
    }

    @Test
    public void paidCardPaymentShowsTheSuccess() throws Exception {
        Activity cart = payStep();
        Activity page = paymentPage(cart);
        // The stand-in takes no payment: the test marks it paid, then follows the page's link back.
        synchronized (AppRun.store().store()) {
            lastOrder().status = "processing";
        }
        WebView web = page.findViewById(R.id.webViewSaferPay);
        // Following the page's link back to the cart finishes the page synchronously, as the next
        // assertion checks.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, AppRun.store().baseUrl() + "checkout/cart/");
        assertTrue(page.isFinishing());
        back(cart, page);
        Dialog paid = shownDialog(R.id.tvPaymentSuccessFailure);
        assertNotEquals(cart.getString(R.string.failed_to_process_payment), text(paid.getWindow().getDecorView(), R.id.tvPaymentSuccessFailure));
        // The price text contains two spaces after the currency, exactly as the dialog renders it.
        assertEquals("CHF  89.00", text(paid.getWindow().getDecorView(), R.id.tvOrderPrice));
        assertEquals(View.GONE, cart.findViewById(R.id.tvCart).getVisibility());
    }
}
