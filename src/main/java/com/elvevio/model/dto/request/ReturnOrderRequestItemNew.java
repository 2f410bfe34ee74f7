/*
 * Holds one order item's return request as eleven strings: order, item and reason identifiers, a
 * free-text comment, and the contact name, email, phone, address, city and pickup date for the
 * return. The @JsonField names give the JSON keys, and ReturnOrderRequestItemNew$$JsonObjectMapper
 * reads and writes every field through the getters and setters below.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Every field is private, so the mapper reaches each one only through its accessor pair and calls
 * those accessors by name. Renaming an accessor breaks the mapper.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ReturnOrderRequestItemNew {


    /**
     * The mapper needs this empty constructor because it creates a blank instance and then fills
     * it through setters while parsing.
     */
    public ReturnOrderRequestItemNew()
    {

    }


    /**
     * The parameter order differs from both the field order and the JSON key order, so callers
     * must pass values in the order listed here. Every argument is stored as given, nulls
     * included, and null ones are omitted from the output.
     */
    public ReturnOrderRequestItemNew(String orderId, String orderItemId, String returnReasonID, String comments, String returnFirstName, String returnFamilyName, String returnEmail, String returnContact, String returnCity, String returnPickupDate, String returnAddress) {
        this.orderId = orderId;
        this.orderItemId = orderItemId;
        this.returnReasonID = returnReasonID;
        this.comments = comments;
        this.returnFirstName = returnFirstName;
        this.returnFamilyName = returnFamilyName;
        this.returnEmail = returnEmail;
        this.returnContact = returnContact;
        this.returnCity = returnCity;
        this.returnPickupDate = returnPickupDate;
        this.returnAddress = returnAddress;
    }

    /**
     * Each key string must match the literal that the mapper compares against exactly; changing
     * one side alone silently drops the field.
     */
    @JsonField(name = "order_id")
    private String orderId;
    @JsonField(name = "order_item_id")
    private String orderItemId;

    @JsonField(name = "return_reason_id")
    private String returnReasonID;

    @JsonField(name = "comments")
    private String comments;

    @JsonField(name = "return_firstname")
    private String returnFirstName;

    @JsonField(name = "return_familyname")
    private String returnFamilyName;

    @JsonField(name = "return_email")
    private String returnEmail;

    @JsonField(name = "return_contact")
    private String returnContact;

    @JsonField(name = "return_city")
    private String returnCity;

    /**
     * The pickup date stays an unparsed string, and no format is checked when reading or writing.
     */
    @JsonField(name = "return_pickupdate")
    private String returnPickupDate;

    @JsonField(name = "return_address")
    private String returnAddress;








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

    public String getReturnReasonID() {
        return returnReasonID;
    }

    public void setReturnReasonID(String returnReasonID) {
        this.returnReasonID = returnReasonID;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getReturnFirstName() {
        return returnFirstName;
    }

    public void setReturnFirstName(String returnFirstName) {
        this.returnFirstName = returnFirstName;
    }

    public String getReturnFamilyName() {
        return returnFamilyName;
    }

    public void setReturnFamilyName(String returnFamilyName) {
        this.returnFamilyName = returnFamilyName;
    }

    public String getReturnEmail() {
        return returnEmail;
    }

    public void setReturnEmail(String returnEmail) {
        this.returnEmail = returnEmail;
    }

    public String getReturnContact() {
        return returnContact;
    }

    public void setReturnContact(String returnContact) {
        this.returnContact = returnContact;
    }

    public String getReturnCity() {
        return returnCity;
    }

    public void setReturnCity(String returnCity) {
        this.returnCity = returnCity;
    }

    public String getReturnPickupDate() {
        return returnPickupDate;
    }

    public void setReturnPickupDate(String returnPickupDate) {
        this.returnPickupDate = returnPickupDate;
    }

    public String getReturnAddress() {
        return returnAddress;
    }

    public void setReturnAddress(String returnAddress) {
        this.returnAddress = returnAddress;
    }
}
