/*
 * Runs the customer's order screens against the test store server. Each test adds a fresh customer
 * and orders to the store state, logs that customer in and opens my orders from the drawer. Orders
 * copy the store's first seeded order with their own ids, a placement date and an optional
 * delivery date, so the range filter and the 14-day return rule are set up in days. Tests drive
 * the open and closed lists, their nested items, the detail screens, the cancel form and the
 * return form, checking both the screens and what the store recorded. Store state is only changed
 * under its lock.
 */
package com.elvevio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvevio.AppRun;
import com.elvevio.R;
import com.elvevio.adapter.MyClosedOrderFragmentAdapter;
import com.elvevio.adapter.viewholder.MyClosedOrdersViewHolder;
import com.elvevio.stubs.store.StoreState;
import com.elvevio.stubs.store.StoreState.Customer;
import com.elvevio.stubs.store.StoreState.Order;
import com.elvevio.stubs.store.StoreState.OrderItem;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * My orders, open order details, cancelling an order, closed order details and returning an
 * item: each runs from the drawer of a logged-in customer against the store stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersActivityTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    /** Both tabs hold the last 3 months' orders; expanding an order loads its items. */
    @Test
    public void myOrdersListsOpenAndClosedOrdersAndLoadsItems() throws Exception {
        // The open order is placed a day ago and undelivered; the closed one is placed 6 days ago
        // and delivered 2 days ago. The third, placed 120 days ago, falls outside the default
        // three-month range, so each tab holds one order.
        Customer c = customer();
        Order open = order(c, "pending", 1, -1);
        Order closed = order(c, "complete", 6, 2);
        order(c, "complete", 120, 115);
        Activity orders = myOrders(c);
        RecyclerView openList = orders.findViewById(R.id.rvOpenOrders);
        RecyclerView closedList = orders.findViewById(R.id.rvClosedOrders);
        // Both tabs fill from store answers that arrive asynchronously.
        AppRun.idleUntil(() -> count(openList) == 1 && count(closedList) == 1);
        assertEquals(open.incrementId, text(row(openList, 0), R.id.tvOrderId));
        assertEquals(closed.incrementId, text(row(closedList, 0), R.id.tvOrderId));

        // Expanding the first row loads its items; open and closed rows expand from different
        // header views.
        expand(openList, R.id.layCancelOrders);
        expand(closedList, R.id.layReturnItems);
        assertEquals("Rider Jacket", text(row(nested(openList), 0), R.id.tvProductName));
        assertEquals("Rider Jacket", text(row(nested(closedList), 0), R.id.tvProductName));

        // A row bound for a delivered item and then for an undelivered one shows no delivery date.
        MyClosedOrderFragmentAdapter items = (MyClosedOrderFragmentAdapter) nested(closedList).getAdapter();
        MyClosedOrdersViewHolder holder = (MyClosedOrdersViewHolder) nested(closedList).findViewHolderForAdapterPosition(0);
        assertTrue(text(holder.itemView, R.id.tvDeliveryDate).length() > 0);
        // Clearing the delivery date and binding the same holder again checks that the adapter
        // clears the field rather than keeping the earlier text.
        items.getItem(0).getMyOrdersOrderDetails().setOrderDeleveredOn("");
        items.onBindViewHolder(holder, 0);
        assertEquals("", text(holder.itemView, R.id.tvDeliveryDate));
    }

    /** The 6 and 9 month filters ask the store for longer ranges; empty lists say so. */
    @Test
    public void filterReloadsOrdersAndEmptyListsShowTheirMessage() throws Exception {
        Customer c = customer();
        // Orders placed 120 and 210 days ago: none fall within 3 months, one within 6 and both
        // within 9.
        order(c, "complete", 120, 115);
        order(c, "complete", 210, 205);
        Activity orders = myOrders(c);
        RecyclerView closedList = orders.findViewById(R.id.rvClosedOrders);
        // Each tab's empty label is found two parents up from its own list, because both labels
        // share one id.
        View openEmpty = ((View) orders.findViewById(R.id.rvOpenOrders).getParent().getParent()).findViewById(R.id.txt_label_list_empty);
        View closedEmpty = ((View) closedList.getParent().getParent()).findViewById(R.id.txt_label_list_empty);
        assertTrue(closedEmpty.isShown() && openEmpty.isShown());
        assertEquals(orders.getString(R.string.no_closed_orders), ((TextView) closedEmpty).getText().toString());
        assertEquals(orders.getString(R.string.no_open_orders), ((TextView) openEmpty).getText().toString());

        filter(orders, R.id.tvLastSixMonths);
        // Also waiting for isShown checks that the list replaced the empty message.
        AppRun.idleUntil(() -> count(closedList) == 1 && closedList.isShown());
        assertEquals(orders.getString(R.string.last6), text(orders.getWindow().getDecorView(), R.id.tvFilterText));
        filter(orders, R.id.tvLastNineMonths);
        AppRun.idleUntil(() -> count(closedList) == 2);
        assertEquals(orders.getString(R.string.last9), text(orders.getWindow().getDecorView(), R.id.tvFilterText));
        filter(orders, R.id.tvLastThreeMonths);
        // Back at three months, both tabs are empty again.
        AppRun.idleUntil(() -> closedEmpty.isShown());
        assertTrue(openEmpty.isShown());
    }

    /** An open order's item shows its data, its status as the status, and leads to cancel. */
    @Test
    public void openOrderDetailsShowTheOrder() throws Exception {
        Customer c = customer();
        Order open = order(c, "pending", 1, -1);
        Activity orders = myOrders(c);
        RecyclerView openList = orders.findViewById(R.id.rvOpenOrders);
        AppRun.idleUntil(() -> count(openList) == 1);
        expand(openList, R.id.layCancelOrders);
        row(nested(openList), 0).findViewById(R.id.layCancelOrders).performClick();
        Activity detail = AppRun.follow(orders);
        View root = detail.getWindow().getDecorView();
        assertEquals("Rider Jacket", text(root, R.id.tvProductName));
        assertEquals(open.incrementId, text(root, R.id.tvOrderId));
        // The status "pending" shows as "Pending".
        assertEquals("Pending", text(root, R.id.tvOrderStatus));
        assertEquals("Color : Black", text(root, R.id.tvColor));
        assertEquals("Size : M", text(root, R.id.tvSize));
        // The address comes from the seeded customer's address copied onto this customer.
        assertTrue(text(root, R.id.tvAddress).startsWith("Zürich"));

        click(detail, R.id.btCancelOrder);
        Activity cancel = AppRun.follow(detail);
        assertEquals("Rider Jacket", text(cancel.getWindow().getDecorView(), R.id.cancelProductName));
        // The cancel form shows the order id after "# ".
        assertEquals("# " + open.incrementId, text(cancel.getWindow().getDecorView(), R.id.cancelProductOrderId));
    }

    /** The reasons' checks; a refused request stays; a valid one is recorded and shows as sent. */
    @Test
    public void cancelOrderReachesTheStoreAndShowsAsSent() throws Exception {
        Customer c = customer();
        Order open = order(c, "pending", 1, -1);
        Activity orders = myOrders(c);
        RecyclerView openList = orders.findViewById(R.id.rvOpenOrders);
        AppRun.idleUntil(() -> count(openList) == 1);
        // Here cancel is reached straight from the open order row, not through the details screen.
        row(openList, 0).findViewById(R.id.btCancelOrder).performClick();
        Activity cancel = AppRun.follow(orders);
        RecyclerView reasons = cancel.findViewById(R.id.cancelOrderReason);
        // The cancel form offers eight reasons.
        assertEquals(8, count(reasons));

        click(cancel, R.id.cancelOrderReasonSubmit);
        assertEquals(cancel.getString(R.string.please_select_at_least_one_reason), ShadowToast.getTextOfLatestToast());
        // Picking position 7, the last reason, shows a comment box, and submitting then demands a
        // comment.
        pick(reasons, 7);
        assertTrue(cancel.findViewById(R.id.cancelOtherCommentsLayout).isShown());
        click(cancel, R.id.cancelOrderReasonSubmit);
        assertEquals("Comments empty", ShadowToast.getTextOfLatestToast());

        // Position 1 is sent as reason id 2; the comment recorded below holds only that reason.
        pick(reasons, 1);
        // With the order complete on the store side, the cancel request is refused. The status is
        // put back afterwards so the next submit is accepted.
        setStatus(open, "complete");
        click(cancel, R.id.cancelOrderReasonSubmit);
        // Waits for the answer so the checks below come after it.
        awaitAnswer();
        setStatus(open, "pending");
        assertEquals(0, open.cancelRequestSent);
        assertNull(shadowOf(cancel).peekNextStartedActivity());

        click(cancel, R.id.cancelOrderReasonSubmit);
        AppRun.idleUntil(() -> shadowOf(cancel).peekNextStartedActivity() != null);
        // The store recorded the reason id, a colon, a space and the empty comment.
        assertEquals("2: ", open.cancelComment);
        assertEquals(1, open.cancelRequestSent);
        assertEquals(cancel.getString(R.string.cancel_order_request_sent), ShadowToast.getTextOfLatestToast());
        Activity again = AppRun.follow(cancel);
        RecyclerView list = again.findViewById(R.id.rvOpenOrders);
        AppRun.idleUntil(() -> count(list) == 1);
        // Once a request is sent, the row no longer shows the cancel button.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.btCancelOrder).getVisibility());
        expand(list, R.id.layCancelOrders);
        row(nested(list), 0).findViewById(R.id.layCancelOrders).performClick();
        Activity detail = AppRun.follow(again);
        click(detail, R.id.btCancelOrder);
        // On the details screen, the cancel button now reads as sent and tapping it starts
        // nothing.
        assertEquals(detail.getString(R.string.cancel_order_request_sent), text(detail.getWindow().getDecorView(), R.id.btCancelOrder));
        assertNull(shadowOf(detail).peekNextStartedActivity());
    }

    /** The return button shows only for a delivery within 14 days with no return sent. */
    @Test
    public void closedOrderDetailsOfferReturnOnlyUnderTheRule() throws Exception {
        // Delivered 2 days ago with no return sent, so the button shows.
        Activity detail = closedOrderDetail("complete", 30, 2, false, View.VISIBLE);
        assertEquals("Complete", text(detail.getWindow().getDecorView(), R.id.tvOrderStatus));
        assertEquals("Size : M", text(detail.getWindow().getDecorView(), R.id.tvSize));
        click(detail, R.id.btReturnOrder);
        assertEquals(ReturnOrderReasonActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // Each case hides the button: a return already sent, an order never delivered (-1 skips
        // delivery), and a delivery 20 days ago, past 14.
        closedOrderDetail("complete", 3, 2, true, View.GONE);
        closedOrderDetail("canceled", 4, -1, false, View.GONE);
        closedOrderDetail("complete", 25, 20, false, View.GONE);
    }

    /** A customer's one closed order: its nested item's return button, then the details' one. */
    private static Activity closedOrderDetail(String status, int createdDaysAgo, int deliveredDaysAgo, boolean returnSent, int shown)
            throws Exception {
        Customer c = customer();
        Order o = order(c, status, createdDaysAgo, deliveredDaysAgo);
        // The copy has one item, and the flag is set before login so the first load already sees
        // it.
        o.items.get(0).returnRequestSent = returnSent ? 1 : 0;
        Activity orders = myOrders(c);
        RecyclerView closedList = orders.findViewById(R.id.rvClosedOrders);
        AppRun.idleUntil(() -> count(closedList) == 1);
        expand(closedList, R.id.layReturnItems);
        View item = row(nested(closedList), 0);
        // The same visibility is expected on the nested item row and on the details screen below.
        assertEquals(shown, item.findViewById(R.id.btReturnOrder).getVisibility());
        item.findViewById(R.id.layReturnItems).performClick();
        Activity detail = AppRun.follow(orders);
        assertEquals(shown, detail.findViewById(R.id.btReturnOrder).getVisibility());
        return detail;
    }

    /**
     * Each check of the return form shows its message; a valid return names its order and item,
     * and the store marks that item alone.
     */
    @Test
    public void returnItemChecksTheFormAndReachesTheStore() throws Exception {
        Customer c = customer();
        // The newer order is listed first, and its item is returned, so the older order's item
        // must stay unmarked.
        Order older = order(c, "complete", 8, 3);
        Order o = order(c, "complete", 6, 2);
        Activity orders = myOrders(c);
        RecyclerView closedList = orders.findViewById(R.id.rvClosedOrders);
        AppRun.idleUntil(() -> count(closedList) == 2);
        expand(closedList, R.id.layReturnItems);
        row(nested(closedList), 0).findViewById(R.id.btReturnOrder).performClick();
        Activity form = AppRun.follow(orders);
        View root = form.getWindow().getDecorView();
        assertEquals("# " + o.incrementId, text(root, R.id.returnProductOrderId));
        assertEquals(c.email, text(root, R.id.retrunOrderEmail));
        // The phone field is prefilled from the address copied from the seeded customer.
        assertEquals("0441234567", text(root, R.id.edt_phone));
        RecyclerView reasons = form.findViewById(R.id.returnOrderReason);
        // Seven reasons; the last, position 6, is sent as id 7.
        assertEquals(7, count(reasons));

        // Each submit shows the message of the first check that still fails, so the form's checks
        // are walked in order.
        submit(form, R.string.please_select_any_reason_for_return);
        pick(reasons, 6);
        submit(form, R.string.please_select_pickup_date);
        click(form, R.id.edt_pickup_time);
        // Choosing a time before a date is refused with a toast.
        assertEquals(form.getString(R.string.select_pickup_date_first), ShadowToast.getTextOfLatestToast());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        click(form, R.id.edt_pickup_date);
        // The date picker is a framework fragment under this tag; the test calls its listener
        // instead of tapping the calendar.
        AppRun.idleUntil(() -> form.getFragmentManager().findFragmentByTag("Datepickerdialog") != null);
        DatePickerDialog date = (DatePickerDialog) form.getFragmentManager().findFragmentByTag("Datepickerdialog");
        // Tomorrow is passed as the chosen date; Calendar.MONTH is 0-based, the form the listener
        // takes.
        date.getOnDateSetListener().onDateSet(date, tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        submit(form, R.string.please_select_pickup_time);
        click(form, R.id.edt_pickup_time);
        AppRun.idleUntil(() -> form.getFragmentManager().findFragmentByTag("Timepickerdialog") != null);
        TimePickerDialog time = (TimePickerDialog) form.getFragmentManager().findFragmentByTag("Timepickerdialog");
        // 14:30:00 is chosen through the time listener in the same way.
        time.getOnTimeSetListener().onTimeSet(time, 14, 30, 0);

        // Each row sets one field and names the message the next submit should show. A value that
        // passes its check reveals the next failing one: a valid e-mail moves on to the family
        // name, and a valid first name moves on to the address.
        Object[][] checks = {
                {R.id.retrunOrderEmail, "", R.string.invalid_email_id}, {R.id.retrunOrderEmail, "anna@", R.string.alert_valid_email},
                {R.id.retrunOrderEmail, c.email, R.string.enter_family_name}, {R.id.edt_family_name, "Order", R.string.enter_address},
                {R.id.edt_first_name, "", R.string.invalid_first_name}, {R.id.edt_first_name, "Olga", R.string.enter_address},
                {R.id.edt_address, "Bahnhofstrasse 1", R.string.please_enter_comment}, {R.id.edt_city, "", R.string.enter_city},
                {R.id.edt_city, "Zürich", R.string.please_enter_comment}, {R.id.edt_phone, "", R.string.enter_phone_number},
                {R.id.edt_phone, "044123", R.string.enter_valid_phone_number}, {R.id.edt_phone, "0441234567", R.string.please_enter_comment},
                {R.id.returnOrderComments, "Too small", R.string.please_agree_to_terms_and_condition}};
        for (Object[] check : checks) {
            ((EditText) form.findViewById((int) check[0])).setText((String) check[1]);
            submit(form, (int) check[2]);
        }
        // Ticking the agreement passes the last check, and submit then asks for confirmation in an
        // alert dialog.
        form.findViewById(R.id.cb_agreement).performClick();
        click(form, R.id.returnOrderReasonSubmit);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idleUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(form.getString(R.string.return_request_success), ShadowToast.getTextOfLatestToast());
        // The last recorded return request is the one this submit sent.
        JSONObject request = AppRun.store().store().returnRequests.get(AppRun.store().store().returnRequests.size() - 1);
        assertEquals(o.incrementId, request.getString("order_id"));
        // The item id sent is the order item's id, which order() sets to the entity id plus one.
        assertEquals(String.valueOf(o.items.get(0).itemId), request.getString("order_item_id"));
        // Reason position 6 is sent as id 7.
        assertEquals("7", request.getString("return_reason_id"));
        assertEquals("Too small", request.getString("comments"));
        // Characters 8 to 10 of the date string hold the day, as in year-month-day; only the day
        // is compared.
        assertEquals(tomorrow.get(Calendar.DAY_OF_MONTH), Integer.parseInt(request.getString("return_pickupdate").substring(8, 10)));
        assertEquals(1, o.items.get(0).returnRequestSent);
        // Only the returned order's item is marked.
        assertEquals(0, older.items.get(0).returnRequestSent);
        Activity again = AppRun.follow(form);
        assertTrue(again instanceof MyOrdersActivity);
        awaitAnswer();
        RecyclerView list = again.findViewById(R.id.rvClosedOrders);
        AppRun.idleUntil(() -> count(list) == 2);
        expand(list, R.id.layReturnItems);
        // After reloading, the returned item no longer offers a return.
        assertEquals(View.GONE, row(nested(list), 0).findViewById(R.id.btReturnOrder).getVisibility());
    }

    private static void submit(Activity form, int message) {
        click(form, R.id.returnOrderReasonSubmit);
        assertEquals(form.getString(message), ShadowToast.getTextOfLatestToast());
    }

    /** Bound buttons ignore a second tap until the main looper has run. */
    private static void click(Activity activity, int id) {
        AppRun.idleUntil(() -> true);
        activity.findViewById(id).performClick();
    }

    private static void filter(Activity orders, int option) {
        click(orders, R.id.vFilterOrders);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Choosing an option closes the dialog and asks the store again for that range.
        dialog.findViewById(option).performClick();
        assertTrue(!dialog.isShowing());
    }

    private static void pick(RecyclerView reasons, int position) {
        // Scrolls first because a reason row off screen has no view holder.
        reasons.scrollToPosition(position);
        AppRun.idleUntil(() -> reasons.findViewHolderForAdapterPosition(position) != null);
        row(reasons, position).findViewById(R.id.tv_order_cancel_reason).performClick();
        // Lets the selection's main-thread work finish before the next tap.
        AppRun.idleUntil(() -> true);
    }

    private static void expand(RecyclerView list, int header) {
        // Only the first row is ever expanded, and nested reads the item list of that same row.
        row(list, 0).findViewById(header).performClick();
        AppRun.idleUntil(() -> count(nested(list)) > 0);
    }

    private static RecyclerView nested(RecyclerView list) {
        return row(list, 0).findViewById(R.id.rvOrderItems);
    }

    private static View row(View list, int position) {
        // Fails with a NullPointerException if the position has no view holder yet, so callers
        // wait for it first.
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int count(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static void setStatus(Order o, String status) {
        // The change is made under the store state's lock, as every other change these tests make.
        synchronized (AppRun.store().store()) {
            o.status = status;
        }
    }

    /** Logs the customer in and opens my orders from the drawer (position 3 for a user). */
    private static Activity myOrders(Customer c) throws Exception {
        Activity home = AppRun.logIn(c.email, c.password);
        RecyclerView nav = home.findViewById(R.id.rvNavList);
        // Position 3 of a logged-in user's drawer is my orders, and its row exists only after
        // layout.
        AppRun.idleUntil(() -> nav.findViewHolderForAdapterPosition(3) != null);
        row(nav, 3).findViewById(R.id.layout_menu_items).performClick();
        Activity orders = AppRun.follow(home);
        // Returning only after the first answer is in means the lists are filled when callers
        // look.
        awaitAnswer();
        return orders;
    }

    /** The progress dialog shown while the store is asked closes when its answer is in. */
    private static void awaitAnswer() {
        AppRun.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** A new customer of the store with the seeded customer's address. */
    private static Customer customer() {
        StoreState s = AppRun.store().store();
        synchronized (s) {
            Customer c = new Customer();
            // Ids start at 100000 plus the current customer count, so 5 customers give 100005,
            // along with a matching e-mail.
            c.id = 100000 + s.customers.size();
            c.email = "orders" + c.id + "@example.com";
            c.password = "Orders#2024";
            c.firstname = "Olga";
            c.lastname = "Order";
            c.language = "en";
            c.createdAt = c.updatedAt = StoreState.now();
            // Reuses the seeded first customer's addresses, which give the forms their city and
            // phone.
            c.addresses.addAll(s.customers.get(0).addresses);
            s.customers.add(c);
            return c;
        }
    }

    /** A copy of the seeded order for the customer, placed and (unless negative) delivered days ago. */
    private static Order order(Customer c, String status, int placedDaysAgo, int deliveredDaysAgo) throws Exception {
        StoreState s = AppRun.store().store();
        synchronized (s) {
            Order seed = s.orders.get(0);
            Order o = new Order();
            // Entity ids step by two, so an order's single item can take entityId + 1 without
            // meeting the next order: 3 orders give 200006, with item 200007.
            o.entityId = 200000 + 2 * s.orders.size();
            // The entity id is padded to nine digits, so 200006 becomes 000200006.
            o.incrementId = String.format(Locale.US, "%09d", o.entityId);
            o.customer = c;
            o.paymentMethod = "cashondelivery";
            o.createdAt = o.updatedAt = daysAgo(placedDaysAgo);
            // Reparsing the seed's JSON gives a separate object, so adding this customer's e-mail
            // and id leaves the seed order unchanged.
            o.shippingAddress = new JSONObject(seed.shippingAddress.toString()).put("email", c.email).put("customer_id", c.id);
            // Billing refers to the same object as shipping.
            o.billingAddress = o.shippingAddress;
            o.grandTotal = seed.grandTotal;
            OrderItem item = new OrderItem();
            OrderItem seedItem = seed.items.get(0);
            item.itemId = o.entityId + 1;
            item.sku = seedItem.sku;
            item.name = seedItem.name;
            item.price = seedItem.price;
            item.image = seedItem.image;
            // Options and product are the seed item's objects, not copies.
            item.options = seedItem.options;
            item.product = seedItem.product;
            item.qtyOrdered = 1;
            o.items.add(item);
            s.orders.add(o);
            // A negative day count leaves the order undelivered. The status is set after deliver,
            // so the status passed in is the one kept.
            if (deliveredDaysAgo >= 0) {
                s.deliver(o, daysAgo(deliveredDaysAgo));
            }
            o.status = status;
            return o;
        }
    }

    private static String daysAgo(int days) {
        // Whole days are subtracted in milliseconds as a long (86400000 per day), so large counts
        // do not overflow int.
        return new SimpleDateFormat(StoreState.DATE_FORMAT, Locale.US).format(new Date(System.currentTimeMillis() - days * 86400000L));
    }
}
