/*
 * A cancel-reason option: id and display text that the paired mapper fills from JSON, plus an
 * isSelected flag that holds selection state only in memory.
 */
package com.elvevio.common;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The fields are private, so this policy lets the mapper reach them through the getters and
 * setters.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class MyOrderCancelReasonData {

    private int cancelReasonId;
    private String cancelReasonText;
    private boolean isSelected;

    /**
     * The mapper creates instances through this constructor and then fills them with the setters.
     */
    public MyOrderCancelReasonData(){

    }

    public MyOrderCancelReasonData(int cancelReasonId, String cancelReasonText){
        this.cancelReasonId = cancelReasonId;
        this.cancelReasonText = cancelReasonText;
    }

    public MyOrderCancelReasonData(int cancelReasonId, String cancelReasonText, boolean isSelected){
        this.cancelReasonId = cancelReasonId;
        this.cancelReasonText = cancelReasonText;
        this.isSelected = isSelected;
    }

    public int getCancelReasonId() {
        return cancelReasonId;
    }

    public void setCancelReasonId(int cancelReasonId) {
        this.cancelReasonId = cancelReasonId;
    }

    public String getCancelReasonText() {
        return cancelReasonText;
    }

    public void setCancelReasonText(String cancelReasonText) {
        this.cancelReasonText = cancelReasonText;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
