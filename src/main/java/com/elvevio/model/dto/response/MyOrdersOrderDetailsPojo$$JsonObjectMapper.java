/*
 * Converts between JSON objects and MyOrdersOrderDetailsPojo using the Jackson streaming parser
 * and generator under LoganSquare's JsonMapper contract. parse walks one object's key/value pairs
 * and hands each value to parseField, which matches the key and calls the setter for that key;
 * keys with no match are ignored. serialize writes the same keys back, with the JSON key "status"
 * standing for the orderStatus property. The two int flags are written on every call, but string
 * properties are written only when non-null, so parsing that output gives back the same values.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * The type My orders order details pojo json object mapper.
 */
public final class MyOrdersOrderDetailsPojo$$JsonObjectMapper extends JsonMapper<MyOrdersOrderDetailsPojo> {
    // ======================================================================================
    // # Parse method
    // ======================================================================================

    @Override
    public MyOrdersOrderDetailsPojo parse(JsonParser jsonParser) throws IOException {
        com.elvevio.model.dto.response.MyOrdersOrderDetailsPojo instance = new com.elvevio.model.dto.response.MyOrdersOrderDetailsPojo();
        // A new parser has no current token, so it is advanced once to its first token; a parser
        // already positioned by an enclosing mapper is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Input that is not an object, such as [1,2] or null, is skipped whole and yields null,
        // which keeps the stream aligned for a caller that goes on reading.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass starts on a FIELD_NAME token; the name is captured, then the parser moves onto
        // that key's value before parseField reads it.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();

            parseField(instance, fieldName, jsonParser);
            // Skips a nested object or array value that parseField did not consume, e.g. an
            // unknown key holding {"a":1}, so the next nextToken lands on the following key rather
            // than inside that value.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(MyOrdersOrderDetailsPojo instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("cancel_request_sent".equals(fieldName)) {
            // getValueAsInt yields 0 for JSON null or text that is not a number, and an absent key
            // leaves the field at its default 0, so a 0 looks the same whether it was sent or
            // missing.
            instance.setCancel_request_sent(jsonParser.getValueAsInt());
        } else if ("grandTotal".equals(fieldName)) {
            // getValueAsString(null) renders numbers and booleans as text, e.g. 1499.5 becomes
            // "1499.5", and gives null for JSON null.
            instance.setGrandTotal(jsonParser.getValueAsString(null));
        } else if ("incrementId".equals(fieldName)) {
            instance.setIncrementId(jsonParser.getValueAsString(null));
        } else if ("itemId".equals(fieldName)) {
            instance.setItemId(jsonParser.getValueAsString(null));
        } else if ("orderCancelledOn".equals(fieldName)) {
            instance.setOrderCancelledOn(jsonParser.getValueAsString(null));
        } else if ("orderDeleveredOn".equals(fieldName)) {
            instance.setOrderDeleveredOn(jsonParser.getValueAsString(null));
        } else if ("orderId".equals(fieldName)) {
            instance.setOrderId(jsonParser.getValueAsString(null));
        } else if ("orderPlacedOn".equals(fieldName)) {
            instance.setOrderPlacedOn(jsonParser.getValueAsString(null));
        } else if ("status".equals(fieldName)) {
            instance.setOrderStatus(jsonParser.getValueAsString(null));
        } else if ("quantityDelivered".equals(fieldName)) {
            instance.setQuantityDelivered(jsonParser.getValueAsString(null));
        } else if ("quoteItemId".equals(fieldName)) {
            instance.setQuoteItemId(jsonParser.getValueAsString(null));
        } else if ("return_request_sent".equals(fieldName)) {
            instance.setReturn_request_sent(jsonParser.getValueAsInt());
        }
    }

    // ======================================================================================
    // # Serialize method
    // ======================================================================================

    @Override
    public void serialize(MyOrdersOrderDetailsPojo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Passing false lets a caller that has already opened an object append these fields into
        // it.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        jsonGenerator.writeNumberField("cancel_request_sent", object.getCancel_request_sent());
        // Null strings are left out rather than written as JSON null; parse then leaves those
        // fields null, so the same object comes back.
        if (object.getGrandTotal() != null) {
            jsonGenerator.writeStringField("grandTotal", object.getGrandTotal());
        }
        if (object.getIncrementId() != null) {
            jsonGenerator.writeStringField("incrementId", object.getIncrementId());
        }
        if (object.getItemId() != null) {
            jsonGenerator.writeStringField("itemId", object.getItemId());
        }
        if (object.getOrderCancelledOn() != null) {
            jsonGenerator.writeStringField("orderCancelledOn", object.getOrderCancelledOn());
        }
        if (object.getOrderDeleveredOn() != null) {
            jsonGenerator.writeStringField("orderDeleveredOn", object.getOrderDeleveredOn());
        }
        if (object.getOrderId() != null) {
            jsonGenerator.writeStringField("orderId", object.getOrderId());
        }
        if (object.getOrderPlacedOn() != null) {
            jsonGenerator.writeStringField("orderPlacedOn", object.getOrderPlacedOn());
        }
        if (object.getOrderStatus() != null) {
            jsonGenerator.writeStringField("status", object.getOrderStatus());
        }
        if (object.getQuantityDelivered() != null) {
            jsonGenerator.writeStringField("quantityDelivered", object.getQuantityDelivered());
        }
        if (object.getQuoteItemId() != null) {
            jsonGenerator.writeStringField("quoteItemId", object.getQuoteItemId());
        }
        jsonGenerator.writeNumberField("return_request_sent", object.getReturn_request_sent());
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
