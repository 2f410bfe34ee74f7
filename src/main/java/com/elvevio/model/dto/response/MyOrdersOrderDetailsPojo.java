package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Every field is private, so this policy makes the mapper go through the getters and setters. The
 * JSON keys match the field names, except orderStatus, whose key comes from its annotation.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class MyOrdersOrderDetailsPojo implements Parcelable {

    /**
     * Instantiates a new Myorders order details pojo.
     */
    public MyOrdersOrderDetailsPojo() {
    }

    /**
     * The constant CREATOR.
     */
    public static final Creator<MyOrdersOrderDetailsPojo> CREATOR = new Creator<MyOrdersOrderDetailsPojo>() {
        @Override
        public MyOrdersOrderDetailsPojo createFromParcel(Parcel in) {
            return new MyOrdersOrderDetailsPojo(in);
        }

        @Override
        public MyOrdersOrderDetailsPojo[] newArray(int size) {
            return new MyOrdersOrderDetailsPojo[size];
        }
    };
    private String itemId;
    private String grandTotal;
    private String orderId;
    private String quoteItemId;
    private String incrementId;
    private String quantityDelivered;
    /**
     * These two flags are ints, not booleans. A missing JSON key leaves 0, and the mapper always
     * writes them back, even when 0.
     */
    private int cancel_request_sent;
    private int return_request_sent;
    private String orderPlacedOn;
    private String orderDeleveredOn;
    private String orderCancelledOn;
    /**
     * Read and written under the JSON key "status", not "orderStatus".
     */
    @JsonField(name = "status")
    private String orderStatus;

    /**
     * Instantiates a new Myorders order details pojo.
     *
     * @param in the in
     */
    protected MyOrdersOrderDetailsPojo(Parcel in) {
        itemId = in.readString();
        grandTotal = in.readString();
        orderId = in.readString();
        quoteItemId = in.readString();
        incrementId = in.readString();
        quantityDelivered = in.readString();
        // The two ints sit between the sixth and seventh strings. If they move in only one method,
        // all the following strings are misread.
        cancel_request_sent = in.readInt();
        return_request_sent = in.readInt();
        orderPlacedOn = in.readString();
        orderDeleveredOn = in.readString();
        orderCancelledOn = in.readString();
        orderStatus = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemId);
        dest.writeString(grandTotal);
        dest.writeString(orderId);
        dest.writeString(quoteItemId);
        dest.writeString(incrementId);
        dest.writeString(quantityDelivered);
        dest.writeInt(cancel_request_sent);
        dest.writeInt(return_request_sent);
        dest.writeString(orderPlacedOn);
        dest.writeString(orderDeleveredOn);
        dest.writeString(orderCancelledOn);
        dest.writeString(orderStatus);
    }

    /**
     * Gets grand total.
     *
     * @return the grand total
     */
    public String getGrandTotal() {
        return grandTotal;
    }

    /**
     * Sets grand total.
     *
     * @param grandTotal the grand total
     */
    public void setGrandTotal(String grandTotal) {
        this.grandTotal = grandTotal;
    }

    /**
     * Gets item id.
     *
     * @return the item id
     */
    public String getItemId() {
        return itemId;
    }

    /**
     * Sets item id.
     *
     * @param itemId the item id
     */
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Gets order id.
     *
     * @return the order id
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * Sets order id.
     *
     * @param orderId the order id
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Gets quote item id.
     *
     * @return the quote item id
     */
    public String getQuoteItemId() {
        return quoteItemId;
    }

    /**
     * Sets quote item id.
     *
     * @param quoteItemId the quote item id
     */
    public void setQuoteItemId(String quoteItemId) {
        this.quoteItemId = quoteItemId;
    }

    /**
     * Gets increment id.
     *
     * @return the increment id
     */
    public String getIncrementId() {
        return incrementId;
    }

    /**
     * Sets increment id.
     *
     * @param incrementId the increment id
     */
    public void setIncrementId(String incrementId) {
        this.incrementId = incrementId;
    }

    /**
     * Gets quantity delivered.
     *
     * @return the quantity delivered
     */
    public String getQuantityDelivered() {
        return quantityDelivered;
    }

    /**
     * Sets quantity delivered.
     *
     * @param quantityDelivered the quantity delivered
     */
    public void setQuantityDelivered(String quantityDelivered) {
        this.quantityDelivered = quantityDelivered;
    }

    /**
     * Gets order placed on.
     *
     * @return the order placed on
     */
    public String getOrderPlacedOn() {
        return orderPlacedOn;
    }

    /**
     * Sets order placed on.
     *
     * @param orderPlacedOn the order placed on
     */
    public void setOrderPlacedOn(String orderPlacedOn) {
        this.orderPlacedOn = orderPlacedOn;
    }

    /**
     * Gets order delevered on.
     *
     * @return the order delevered on
     */
    public String getOrderDeleveredOn() {
        return orderDeleveredOn;
    }

    /**
     * Sets order delevered on.
     *
     * @param orderDeleveredOn the order delevered on
     */
    public void setOrderDeleveredOn(String orderDeleveredOn) {
        this.orderDeleveredOn = orderDeleveredOn;
    }

    /**
     * Gets order cancelled on.
     *
     * @return the order cancelled on
     */
    public String getOrderCancelledOn() {
        return orderCancelledOn;
    }

    /**
     * Sets order cancelled on.
     *
     * @param orderCancelledOn the order cancelled on
     */
    public void setOrderCancelledOn(String orderCancelledOn) {
        this.orderCancelledOn = orderCancelledOn;
    }

    /**
     * Gets cancel request sent.
     *
     * @return the cancel request sent
     */
    public int getCancel_request_sent() {
        return cancel_request_sent;
    }

    /**
     * Sets cancel request sent.
     *
     * @param cancel_request_sent the cancel request sent
     */
    public void setCancel_request_sent(int cancel_request_sent) {
        this.cancel_request_sent = cancel_request_sent;
    }

    /**
     * Gets return request sent.
     *
     * @return the return request sent
     */
    public int getReturn_request_sent() {
        return return_request_sent;
    }

    /**
     * Sets return request sent.
     *
     * @param return_request_sent the return request sent
     */
    public void setReturn_request_sent(int return_request_sent) {
        this.return_request_sent = return_request_sent;
    }

    /**
     * Gets order status.
     *
     * @return the order status
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * Sets order status.
     *
     * @param orderStatus the order status
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
