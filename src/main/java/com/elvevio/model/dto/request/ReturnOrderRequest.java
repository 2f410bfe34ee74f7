/*
 * Request body for returning order items: a list of item entries plus the "notify" and
 * "appendComment" flags, together with BaseRequest's fields.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ReturnOrderRequest extends BaseRequest {

    /**
     * The list is null until it is set. Its mapper also sets it to null when the JSON "items"
     * value is not an array, and skips writing the key while it is null.
     */
    @JsonField(name = "items")
    private ArrayList<ReturnOrderRequestItems> returnOrderRequestItems;

    public ArrayList<ReturnOrderRequestItems> getReturnOrderRequestItems() {
        return returnOrderRequestItems;
    }

    public void setReturnOrderRequestItems(ArrayList<ReturnOrderRequestItems> returnOrderRequestItems) {
        this.returnOrderRequestItems = returnOrderRequestItems;
    }
    /**
     * The flag defaults to false when the key is absent, and the mapper always writes it.
     */
    @JsonField(name = "notify")
    private boolean notify;
    /**
     * This flag behaves like notify: it is false unless set, and the mapper always writes it.
     */
    @JsonField(name = "appendComment")
    private boolean appendComment;

    public boolean isNotify() {
        return notify;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
    }

    public boolean isAppendComment() {
        return appendComment;
    }

    public void setAppendComment(boolean appendComment) {
        this.appendComment = appendComment;
    }
}
