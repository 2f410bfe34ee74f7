/*
 * Holds one order entry: entity and increment ids, total, creation time, status and the
 * cancel_request_sent number. It also holds nested order, product and shipping detail objects and
 * two lists of child entries of the same type. LoganSquare fills and writes the entry through the
 * JSON mapper using the getters and setters. Android moves it between components as a Parcelable:
 * writeToParcel writes the fields in a fixed order that the Parcel constructor reads back. Both
 * the JSON path and the Parcel path recurse into the child lists.
 */
package com.elvevio.model.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class MyOrderItemsListPojo implements Parcelable {
    private MyOrdersShippingAddressDetails myOrdersShippingAddressDetails;
    private MyOrdersProductDetailsPojo myOrdersProductDetails;
    private MyOrdersOrderDetailsPojo myOrdersOrderDetails;
    /**
     * Child entries of this same type. A null list and an empty list stay distinct through both
     * the JSON mapper and the Parcel.
     */
    private ArrayList<MyOrderItemsListPojo> myClosedOrdersItems;
    private ArrayList<MyOrderItemsListPojo> myOpenOrdersItems;
    @JsonField(name = "entity_id")
    private String entityId;
    @JsonField(name = "total")
    private String total;
    @JsonField(name = "increment_id")
    private String incrementId;
    @JsonField(name = "created_at")
    private String createdAt;
    /**
     * Stays 0 when the JSON has no cancel_request_sent key, because it is a primitive.
     */
    @JsonField(name = "cancel_request_sent")
    private int cancelRequestSent;
    private String status;
    /**
     * The JSON mapper neither reads nor writes this key, so every parsed instance starts with
     * false.
     */
    private boolean isExpand = false;

    /**
     * Reads must follow the order of writeToParcel: shipping address, product details, order
     * details, entity id, total, increment id, created at, cancelRequestSent, status, closed items
     * and open items. Only isExpand does not survive the Parcel.
     */
    protected MyOrderItemsListPojo(Parcel in) {
        myOrdersShippingAddressDetails = in.readParcelable(MyOrdersShippingAddressDetails.class.getClassLoader());
        myOrdersProductDetails = in.readParcelable(MyOrdersProductDetailsPojo.class.getClassLoader());
        myOrdersOrderDetails = in.readParcelable(MyOrdersOrderDetailsPojo.class.getClassLoader());
        entityId = in.readString();
        total = in.readString();
        incrementId = in.readString();
        createdAt = in.readString();
        cancelRequestSent = in.readInt();
        status = in.readString();
        // createTypedArrayList returns null when writeTypedList was given a null list. Otherwise
        // it uses CREATOR to rebuild each child, which restores the nesting level by level.
        myClosedOrdersItems = in.createTypedArrayList(MyOrderItemsListPojo.CREATOR);
        myOpenOrdersItems = in.createTypedArrayList(MyOrderItemsListPojo.CREATOR);
    }

    /**
     * Parcel finds this static field to rebuild instances. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates.
     */
    public static final Creator<MyOrderItemsListPojo> CREATOR = new Creator<MyOrderItemsListPojo>() {
        @Override
        public MyOrderItemsListPojo createFromParcel(Parcel in) {
            return new MyOrderItemsListPojo(in);
        }

        @Override
        public MyOrderItemsListPojo[] newArray(int size) {
            return new MyOrderItemsListPojo[size];
        }
    };

    public MyOrderItemsListPojo() {

    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor. A null nested object is written as a null
        // marker and read back as null.
        dest.writeParcelable(myOrdersShippingAddressDetails, flags);
        dest.writeParcelable(myOrdersProductDetails, flags);
        dest.writeParcelable(myOrdersOrderDetails, flags);
        dest.writeString(entityId);
        dest.writeString(total);
        dest.writeString(incrementId);
        dest.writeString(createdAt);
        dest.writeInt(cancelRequestSent);
        dest.writeString(status);
        // writeTypedList calls writeToParcel on each child, so a nested list writes its whole
        // tree.
        dest.writeTypedList(myClosedOrdersItems);
        dest.writeTypedList(myOpenOrdersItems);
    }

    /**
     * Reads and writes the myOrdersShippingAddressDetails field, which is the first value written
     * to the Parcel.
     */
    public MyOrdersShippingAddressDetails getMyOrdersCustomerDetails() {
        return myOrdersShippingAddressDetails;
    }

    public void setMyOrdersCustomerDetails(MyOrdersShippingAddressDetails myOrdersShippingAddressDetails) {
        this.myOrdersShippingAddressDetails = myOrdersShippingAddressDetails;
    }

    public MyOrdersProductDetailsPojo getMyOrdersProductDetails() {
        return myOrdersProductDetails;
    }

    public void setMyOrdersProductDetails(MyOrdersProductDetailsPojo myOrdersProductDetails) {
        this.myOrdersProductDetails = myOrdersProductDetails;
    }

    public MyOrdersOrderDetailsPojo getMyOrdersOrderDetails() {
        return myOrdersOrderDetails;
    }

    public void setMyOrdersOrderDetails(MyOrdersOrderDetailsPojo myOrdersOrderDetails) {
        this.myOrdersOrderDetails = myOrdersOrderDetails;
    }

    public ArrayList<MyOrderItemsListPojo> getMyClosedOrdersItems() {
        return myClosedOrdersItems;
    }

    public void setMyClosedOrdersItems(ArrayList<MyOrderItemsListPojo> myClosedOrdersItems) {
        this.myClosedOrdersItems = myClosedOrdersItems;
    }

    public ArrayList<MyOrderItemsListPojo> getMyOpenOrdersItems() {
        return myOpenOrdersItems;
    }

    public void setMyOpenOrdersItems(ArrayList<MyOrderItemsListPojo> myOpenOrdersItems) {
        this.myOpenOrdersItems = myOpenOrdersItems;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getIncrementId() {
        return incrementId;
    }

    public void setIncrementId(String incrementId) {
        this.incrementId = incrementId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getCancelRequestSent() {
        return cancelRequestSent;
    }

    public void setCancelRequestSent(int cancelRequestSent) {
        this.cancelRequestSent = cancelRequestSent;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
