/*
 * Holds one order as a flat set of JSON values, almost all kept as Strings, plus a list of order
 * items and a nested shipping-details object. The class only stores and returns values: nothing is
 * parsed, converted or checked. Any number or timestamp must be parsed by the caller, and every
 * field stays null until its key is read or its setter runs. Under the annotation's detection
 * policy, LoganSquare reaches these private fields only through getters and setters named after
 * them, so each field needs both.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

/**
 * DTO class for an order.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class MyOrdersItems {
    @JsonField(name = "base_currency_code")
    private String base_currency_code;
    /**
     * Money values are Strings, so arithmetic needs parsing first. new BigDecimal("12.50").add(new
     * BigDecimal("3.00")) gives 15.50 with its scale kept, while Double.parseDouble on a null
     * field throws NullPointerException and on non-numeric text throws NumberFormatException.
     */
    @JsonField(name = "base_grand_total")
    private String base_grand_total;
    @JsonField(name = "base_shipping_amount")
    private String base_shipping_amount;
    /**
     * The shipping values from here through base_shipping_tax_refunded are stored exactly as read,
     * and the class relates none of them to another, so no total is checked against its parts.
     */
    @JsonField(name = "base_shipping_canceled")
    private String base_shipping_canceled;
    @JsonField(name = "base_shipping_discount_amount")
    private String base_shipping_discount_amount;
    @JsonField(name = "base_shipping_incl_tax")
    private String base_shipping_incl_tax;
    @JsonField(name = "base_shipping_invoiced")
    private String base_shipping_invoiced;
    @JsonField(name = "base_shipping_refunded")
    private String base_shipping_refunded;
    @JsonField(name = "base_shipping_tax_amount")
    private String base_shipping_tax_amount;
    @JsonField(name = "base_shipping_tax_refunded")
    private String base_shipping_tax_refunded;
    /**
     * The subtotal and tax Strings are likewise independent storage. A null means the key was
     * absent or JSON null, and the class cannot tell which.
     */
    @JsonField(name = "base_subtotal")
    private String base_subtotal;
    @JsonField(name = "base_subtotal_canceled")
    private String base_subtotal_canceled;
    @JsonField(name = "base_subtotal_incl_tax")
    private String base_subtotal_incl_tax;
    @JsonField(name = "base_subtotal_invoiced")
    private String base_subtotal_invoiced;
    @JsonField(name = "base_subtotal_refunded")
    private String base_subtotal_refunded;
    @JsonField(name = "base_tax_amount")
    private String base_tax_amount;
    @JsonField(name = "base_tax_canceled")
    private String base_tax_canceled;
    @JsonField(name = "base_tax_invoiced")
    private String base_tax_invoiced;
    @JsonField(name = "base_tax_refunded")
    private String base_tax_refunded;
    /**
     * Rates are Strings too. "1.0000".equals("1") is false though the numbers match, while new
     * BigDecimal("1.0000").compareTo(BigDecimal.ONE) returns 0.
     */
    @JsonField(name = "base_to_global_rate")
    private String base_to_global_rate;
    @JsonField(name = "base_to_order_rate")
    private String base_to_order_rate;
    @JsonField(name = "base_total_canceled")
    private String base_total_canceled;
    @JsonField(name = "base_total_due")
    private String base_total_due;
    @JsonField(name = "base_total_invoiced")
    private String base_total_invoiced;
    @JsonField(name = "base_total_invoiced_cost")
    private String base_total_invoiced_cost;
    @JsonField(name = "base_total_offline_refunded")
    private String base_total_offline_refunded;
    @JsonField(name = "base_total_online_refunded")
    private String base_total_online_refunded;
    @JsonField(name = "base_total_paid")
    private String base_total_paid;
    /**
     * A quantity held as text: Integer.parseInt("2.0000") throws NumberFormatException, while new
     * BigDecimal("2.0000").intValueExact() gives 2.
     */
    @JsonField(name = "base_total_qty_ordered")
    private String base_total_qty_ordered;
    @JsonField(name = "base_total_refunded")
    private String base_total_refunded;
    /**
     * The timestamp is kept as received and no date parsing happens here. Sorting orders by
     * comparing these Strings matches time order only if every value shares one fixed-width
     * format.
     */
    @JsonField(name = "created_at")
    private String created_at;
    @JsonField(name = "customer_email")
    private String customer_email;
    @JsonField(name = "customer_firstname")
    private String customer_firstname;
    /**
     * customer_id is a String here but an int in CustomerAddress, so matching the two needs a
     * conversion, for example String.valueOf(42).equals("42").
     */
    @JsonField(name = "customer_id")
    private String customer_id;
    @JsonField(name = "customer_lastname")
    private String customer_lastname;
    /**
     * Identifiers are Strings, so equality must use equals; == compares references, and two copies
     * of "100" may be distinct objects.
     */
    @JsonField(name = "entity_id")
    private String entity_id;
    @JsonField(name = "global_currency_code")
    private String global_currency_code;
    @JsonField(name = "grand_total")
    private String grand_total;
    @JsonField(name = "increment_id")
    private String increment_id;
    /**
     * Currency codes are stored as given, and nothing here ties them to the amounts above.
     */
    @JsonField(name = "order_currency_code")
    private String order_currency_code;
    @JsonField(name = "payment_authorization_amount")
    private String payment_authorization_amount;
    @JsonField(name = "quote_id")
    private String quote_id;
    /**
     * shipping_address_id is a plain String and is not linked to the shipping_details object
     * below; the two are filled independently.
     */
    @JsonField(name = "shipping_address_id")
    private String shipping_address_id;
    @JsonField(name = "shipping_amount")
    private String shipping_amount;
    @JsonField(name = "shipping_description")
    private String shipping_description;
    @JsonField(name = "shipping_incl_tax")
    private String shipping_incl_tax;
    @JsonField(name = "shipping_invoiced")
    private String shipping_invoiced;
    @JsonField(name = "shipping_method")
    private String shipping_method;
    @JsonField(name = "shipping_refunded")
    private String shipping_refunded;
    /**
     * state and status are separate keys stored side by side, and no rule between them is applied
     * here.
     */
    @JsonField(name = "state")
    private String state;
    /**
     * This status belongs to the order itself. MyOrdersItems does not extend BaseResponse, so that
     * class's message and status handling does not reach this object.
     */
    @JsonField(name = "status")
    private String status;
    @JsonField(name = "store_currency_code")
    private String store_currency_code;
    @JsonField(name = "store_id")
    private String store_id;
    @JsonField(name = "store_name")
    private String store_name;
    @JsonField(name = "subtotal")
    private String subtotal;
    @JsonField(name = "subtotal_canceled")
    private String subtotal_canceled;
    @JsonField(name = "subtotal_incl_tax")
    private String subtotal_incl_tax;
    @JsonField(name = "subtotal_invoiced")
    private String subtotal_invoiced;
    @JsonField(name = "subtotal_refunded")
    private String subtotal_refunded;
    @JsonField(name = "total_due")
    private String total_due;
    @JsonField(name = "total_paid")
    private String total_paid;
    @JsonField(name = "total_qty_ordered")
    private String total_qty_ordered;
    @JsonField(name = "total_refunded")
    private String total_refunded;
    @JsonField(name = "updated_at")
    private String updated_at;
    /**
     * Each element is a MyOrdersInduvidualItems, which declares no fields and whose mapper reads
     * none, so every entry is an empty object. With the list handling of the mappers in this
     * package, the list still holds one entry per array element.
     */
    @JsonField(name = "items")
    private ArrayList<MyOrdersInduvidualItems> myOrdersInduvidualItems;
    /**
     * A nested object mapped by its own type; it stays null when the key is absent.
     */
    @JsonField(name = "shipping_details")
    private MyOrdersShippingAddressDetails myOrdersShippingAddressDetails;

    public MyOrdersItems() {
    }

    /**
     * Each getter returns the stored value as is, null until set, so a caller that parses or
     * displays it must handle null first.
     */
    public String getBase_currency_code() {
        return base_currency_code;
    }

    public void setBase_currency_code(String base_currency_code) {
        this.base_currency_code = base_currency_code;
    }

    /**
     * Returns the total as text. new BigDecimal(getBase_grand_total()) throws NullPointerException
     * when the key never arrived, and NumberFormatException for non-numeric text.
     */
    public String getBase_grand_total() {
        return base_grand_total;
    }

    public void setBase_grand_total(String base_grand_total) {
        this.base_grand_total = base_grand_total;
    }

    public String getBase_shipping_amount() {
        return base_shipping_amount;
    }

    public void setBase_shipping_amount(String base_shipping_amount) {
        this.base_shipping_amount = base_shipping_amount;
    }

    public String getBase_shipping_canceled() {
        return base_shipping_canceled;
    }

    public void setBase_shipping_canceled(String base_shipping_canceled) {
        this.base_shipping_canceled = base_shipping_canceled;
    }

    public String getBase_shipping_discount_amount() {
        return base_shipping_discount_amount;
    }

    public void setBase_shipping_discount_amount(String base_shipping_discount_amount) {
        this.base_shipping_discount_amount = base_shipping_discount_amount;
    }

    public String getBase_shipping_incl_tax() {
        return base_shipping_incl_tax;
    }

    public void setBase_shipping_incl_tax(String base_shipping_incl_tax) {
        this.base_shipping_incl_tax = base_shipping_incl_tax;
    }

    public String getBase_shipping_invoiced() {
        return base_shipping_invoiced;
    }

    public void setBase_shipping_invoiced(String base_shipping_invoiced) {
        this.base_shipping_invoiced = base_shipping_invoiced;
    }

    public String getBase_shipping_refunded() {
        return base_shipping_refunded;
    }

    public void setBase_shipping_refunded(String base_shipping_refunded) {
        this.base_shipping_refunded = base_shipping_refunded;
    }

    public String getBase_shipping_tax_amount() {
        return base_shipping_tax_amount;
    }

    public void setBase_shipping_tax_amount(String base_shipping_tax_amount) {
        this.base_shipping_tax_amount = base_shipping_tax_amount;
    }

    public String getBase_shipping_tax_refunded() {
        return base_shipping_tax_refunded;
    }

    public void setBase_shipping_tax_refunded(String base_shipping_tax_refunded) {
        this.base_shipping_tax_refunded = base_shipping_tax_refunded;
    }

    public String getBase_subtotal() {
        return base_subtotal;
    }

    public void setBase_subtotal(String base_subtotal) {
        this.base_subtotal = base_subtotal;
    }

    public String getBase_subtotal_canceled() {
        return base_subtotal_canceled;
    }

    public void setBase_subtotal_canceled(String base_subtotal_canceled) {
        this.base_subtotal_canceled = base_subtotal_canceled;
    }

    public String getBase_subtotal_incl_tax() {
        return base_subtotal_incl_tax;
    }

    public void setBase_subtotal_incl_tax(String base_subtotal_incl_tax) {
        this.base_subtotal_incl_tax = base_subtotal_incl_tax;
    }

    public String getBase_subtotal_invoiced() {
        return base_subtotal_invoiced;
    }

    public void setBase_subtotal_invoiced(String base_subtotal_invoiced) {
        this.base_subtotal_invoiced = base_subtotal_invoiced;
    }

    public String getBase_subtotal_refunded() {
        return base_subtotal_refunded;
    }

    public void setBase_subtotal_refunded(String base_subtotal_refunded) {
        this.base_subtotal_refunded = base_subtotal_refunded;
    }

    public String getBase_tax_amount() {
        return base_tax_amount;
    }

    public void setBase_tax_amount(String base_tax_amount) {
        this.base_tax_amount = base_tax_amount;
    }

    public String getBase_tax_canceled() {
        return base_tax_canceled;
    }

    public void setBase_tax_canceled(String base_tax_canceled) {
        this.base_tax_canceled = base_tax_canceled;
    }

    public String getBase_tax_invoiced() {
        return base_tax_invoiced;
    }

    public void setBase_tax_invoiced(String base_tax_invoiced) {
        this.base_tax_invoiced = base_tax_invoiced;
    }

    public String getBase_tax_refunded() {
        return base_tax_refunded;
    }

    public void setBase_tax_refunded(String base_tax_refunded) {
        this.base_tax_refunded = base_tax_refunded;
    }

    public String getBase_to_global_rate() {
        return base_to_global_rate;
    }

    public void setBase_to_global_rate(String base_to_global_rate) {
        this.base_to_global_rate = base_to_global_rate;
    }

    public String getBase_to_order_rate() {
        return base_to_order_rate;
    }

    public void setBase_to_order_rate(String base_to_order_rate) {
        this.base_to_order_rate = base_to_order_rate;
    }

    public String getBase_total_canceled() {
        return base_total_canceled;
    }

    public void setBase_total_canceled(String base_total_canceled) {
        this.base_total_canceled = base_total_canceled;
    }

    /**
     * A due amount of "0.0000" is not equal to "0" as a String, but new BigDecimal(value).signum()
     * == 0 is true for both.
     */
    public String getBase_total_due() {
        return base_total_due;
    }

    public void setBase_total_due(String base_total_due) {
        this.base_total_due = base_total_due;
    }

    public String getBase_total_invoiced() {
        return base_total_invoiced;
    }

    public void setBase_total_invoiced(String base_total_invoiced) {
        this.base_total_invoiced = base_total_invoiced;
    }

    public String getBase_total_invoiced_cost() {
        return base_total_invoiced_cost;
    }

    public void setBase_total_invoiced_cost(String base_total_invoiced_cost) {
        this.base_total_invoiced_cost = base_total_invoiced_cost;
    }

    public String getBase_total_offline_refunded() {
        return base_total_offline_refunded;
    }

    public void setBase_total_offline_refunded(String base_total_offline_refunded) {
        this.base_total_offline_refunded = base_total_offline_refunded;
    }

    public String getBase_total_online_refunded() {
        return base_total_online_refunded;
    }

    public void setBase_total_online_refunded(String base_total_online_refunded) {
        this.base_total_online_refunded = base_total_online_refunded;
    }

    public String getBase_total_paid() {
        return base_total_paid;
    }

    public void setBase_total_paid(String base_total_paid) {
        this.base_total_paid = base_total_paid;
    }

    public String getBase_total_qty_ordered() {
        return base_total_qty_ordered;
    }

    public void setBase_total_qty_ordered(String base_total_qty_ordered) {
        this.base_total_qty_ordered = base_total_qty_ordered;
    }

    public String getBase_total_refunded() {
        return base_total_refunded;
    }

    public void setBase_total_refunded(String base_total_refunded) {
        this.base_total_refunded = base_total_refunded;
    }

    /**
     * The raw timestamp text; any date type has to come from the caller's own parsing.
     */
    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCustomer_email() {
        return customer_email;
    }

    public void setCustomer_email(String customer_email) {
        this.customer_email = customer_email;
    }

    public String getCustomer_firstname() {
        return customer_firstname;
    }

    public void setCustomer_firstname(String customer_firstname) {
        this.customer_firstname = customer_firstname;
    }

    /**
     * The String form; Integer.parseInt("42") gives 42 for comparison with
     * CustomerAddress.getCustomer_id(), and throws NumberFormatException for non-numeric or null
     * input.
     */
    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_lastname() {
        return customer_lastname;
    }

    public void setCustomer_lastname(String customer_lastname) {
        this.customer_lastname = customer_lastname;
    }

    public String getEntity_id() {
        return entity_id;
    }

    public void setEntity_id(String entity_id) {
        this.entity_id = entity_id;
    }

    public String getGlobal_currency_code() {
        return global_currency_code;
    }

    public void setGlobal_currency_code(String global_currency_code) {
        this.global_currency_code = global_currency_code;
    }

    public String getGrand_total() {
        return grand_total;
    }

    public void setGrand_total(String grand_total) {
        this.grand_total = grand_total;
    }

    /**
     * Returns the identifier text unchanged; no padding or trimming is applied on the way in or
     * out.
     */
    public String getIncrement_id() {
        return increment_id;
    }

    public void setIncrement_id(String increment_id) {
        this.increment_id = increment_id;
    }

    public String getOrder_currency_code() {
        return order_currency_code;
    }

    public void setOrder_currency_code(String order_currency_code) {
        this.order_currency_code = order_currency_code;
    }

    public String getPayment_authorization_amount() {
        return payment_authorization_amount;
    }

    public void setPayment_authorization_amount(String payment_authorization_amount) {
        this.payment_authorization_amount = payment_authorization_amount;
    }

    public String getQuote_id() {
        return quote_id;
    }

    public void setQuote_id(String quote_id) {
        this.quote_id = quote_id;
    }

    public String getShipping_address_id() {
        return shipping_address_id;
    }

    public void setShipping_address_id(String shipping_address_id) {
        this.shipping_address_id = shipping_address_id;
    }

    public String getShipping_amount() {
        return shipping_amount;
    }

    public void setShipping_amount(String shipping_amount) {
        this.shipping_amount = shipping_amount;
    }

    public String getShipping_description() {
        return shipping_description;
    }

    public void setShipping_description(String shipping_description) {
        this.shipping_description = shipping_description;
    }

    public String getShipping_incl_tax() {
        return shipping_incl_tax;
    }

    public void setShipping_incl_tax(String shipping_incl_tax) {
        this.shipping_incl_tax = shipping_incl_tax;
    }

    public String getShipping_invoiced() {
        return shipping_invoiced;
    }

    public void setShipping_invoiced(String shipping_invoiced) {
        this.shipping_invoiced = shipping_invoiced;
    }

    public String getShipping_method() {
        return shipping_method;
    }

    public void setShipping_method(String shipping_method) {
        this.shipping_method = shipping_method;
    }

    public String getShipping_refunded() {
        return shipping_refunded;
    }

    public void setShipping_refunded(String shipping_refunded) {
        this.shipping_refunded = shipping_refunded;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * The order's own status text. Comparing it with a fixed value should use equals, with the
     * constant first to avoid a NullPointerException on a null status.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStore_currency_code() {
        return store_currency_code;
    }

    public void setStore_currency_code(String store_currency_code) {
        this.store_currency_code = store_currency_code;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public String getSubtotal_canceled() {
        return subtotal_canceled;
    }

    public void setSubtotal_canceled(String subtotal_canceled) {
        this.subtotal_canceled = subtotal_canceled;
    }

    public String getSubtotal_incl_tax() {
        return subtotal_incl_tax;
    }

    public void setSubtotal_incl_tax(String subtotal_incl_tax) {
        this.subtotal_incl_tax = subtotal_incl_tax;
    }

    public String getSubtotal_invoiced() {
        return subtotal_invoiced;
    }

    public void setSubtotal_invoiced(String subtotal_invoiced) {
        this.subtotal_invoiced = subtotal_invoiced;
    }

    public String getSubtotal_refunded() {
        return subtotal_refunded;
    }

    public void setSubtotal_refunded(String subtotal_refunded) {
        this.subtotal_refunded = subtotal_refunded;
    }

    public String getTotal_due() {
        return total_due;
    }

    public void setTotal_due(String total_due) {
        this.total_due = total_due;
    }

    public String getTotal_paid() {
        return total_paid;
    }

    public void setTotal_paid(String total_paid) {
        this.total_paid = total_paid;
    }

    public String getTotal_qty_ordered() {
        return total_qty_ordered;
    }

    public void setTotal_qty_ordered(String total_qty_ordered) {
        this.total_qty_ordered = total_qty_ordered;
    }

    public String getTotal_refunded() {
        return total_refunded;
    }

    public void setTotal_refunded(String total_refunded) {
        this.total_refunded = total_refunded;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    /**
     * Setters store the value without trimming or checking, so an empty String is kept as is and
     * stays distinct from null.
     */
    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * order.
     */
    public ArrayList<MyOrdersInduvidualItems> getMyOrdersInduvidualItems() {
        return myOrdersInduvidualItems;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up in
     * this order.
     */
    public void setMyOrdersInduvidualItems(ArrayList<MyOrdersInduvidualItems> myOrdersInduvidualItems) {
        this.myOrdersInduvidualItems = myOrdersInduvidualItems;
    }

    /**
     * Null until the shipping_details key is read or the setter runs, so callers check before
     * reading its contents.
     */
    public MyOrdersShippingAddressDetails getMyOrdersShippingAddressDetails() {
        return myOrdersShippingAddressDetails;
    }

    /**
     * Stores the given object reference without copying; changes made to it elsewhere are seen
     * here.
     */
    public void setMyOrdersShippingAddressDetails(MyOrdersShippingAddressDetails myOrdersShippingAddressDetails) {
        this.myOrdersShippingAddressDetails = myOrdersShippingAddressDetails;
    }
}
