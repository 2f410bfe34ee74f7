/*
 * Holds one item of an order cancellation: order and item ids, a numeric reason id, comments and a
 * product name. Each field is bound to a JSON key by its annotation, and Parcelable lets the
 * object pass between Android components. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, or values land in the wrong fields.
 */
package com.elvevio.model.dto.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CancelOrderRequestItem implements Parcelable{
    @JsonField(name = "order_id")
    private String orderId;

    @JsonField(name = "order_item_id")
    private String orderItemId;

    @JsonField(name = "cancel_reason_id")
    private int cancelReasonId;

    @JsonField(name = "comments")
    private String comments;

    @JsonField(name = "productName")
    private String productName;

    /**
     * The JSON mapper creates instances through this no-argument constructor and then fills them
     * through the setters.
     */
    public CancelOrderRequestItem() {
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public int getCancelReasonId() {
        return cancelReasonId;
    }

    public void setCancelReasonId(int cancelReasonId) {
        this.cancelReasonId = cancelReasonId;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Lets the platform rebuild items from a Parcel and allocate arrays of them.
     */
    public static final Parcelable.Creator<CancelOrderRequestItem> CREATOR = new Parcelable.Creator<CancelOrderRequestItem>() {
        public CancelOrderRequestItem createFromParcel(Parcel in) {
            return new CancelOrderRequestItem(in);
        }

        public CancelOrderRequestItem[] newArray(int size) {
            return new CancelOrderRequestItem[size];
        }
    };

    /**
     * Reads in the exact order writeToParcel writes: orderId, orderItemId, cancelReasonId,
     * comments, productName. Swapping two strings would silently exchange their values, and moving
     * the int would misalign every read after it.
     */
    protected CancelOrderRequestItem(Parcel in) {
        orderId = in.readString();
        orderItemId = in.readString();
        cancelReasonId = in.readInt();
        comments = in.readString();
        productName = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // writeString and readString carry null, so null ids and texts come back as null.
        out.writeString(orderId);
        out.writeString(orderItemId);
        out.writeInt(cancelReasonId);
        out.writeString(comments);
        out.writeString(productName);
    }
}
