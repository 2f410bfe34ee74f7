/*
 * Converts a ReturnOrderRequestItemNew to and from a flat JSON object of eleven string fields,
 * using Jackson's streaming parser and generator under LoganSquare's JsonMapper contract. parse
 * walks the object's keys and hands each value to parseField, which matches the key against the
 * snake_case names and calls the matching setter, ignoring any key it does not know. serialize
 * writes only the non-null fields, in alphabetical key order, and adds the surrounding braces only
 * when asked to.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ReturnOrderRequestItemNew$$JsonObjectMapper extends JsonMapper<ReturnOrderRequestItemNew> {
  @Override
  public ReturnOrderRequestItemNew parse(JsonParser jp) throws IOException {
    ReturnOrderRequestItemNew object = new ReturnOrderRequestItemNew();
    // A fresh parser has no current token yet, so it is advanced once to reach the first token. A
    // parser already positioned by an enclosing mapper is left where it is.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A JSON null, an array or any other non-object value is skipped whole and yields null rather
    // than an empty item.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    // Each pass reads a field name and then steps onto its value before dispatch. skipChildren
    // afterwards consumes any nested object or array value that parseField did not read, which
    // keeps the loop aligned on the next key.
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(ReturnOrderRequestItemNew object, String fieldName, JsonParser jp) throws IOException {
    // getValueAsString(null) returns the text of any scalar, so a number 42 becomes "42", and it
    // returns null for JSON null, objects and arrays.
    if ("comments".equals(fieldName)) {
      object.setComments(jp.getValueAsString(null));
    } else if ("order_id".equals(fieldName)) {
      object.setOrderId(jp.getValueAsString(null));
    } else if ("order_item_id".equals(fieldName)) {
      object.setOrderItemId(jp.getValueAsString(null));
    } else if ("return_address".equals(fieldName)) {
      object.setReturnAddress(jp.getValueAsString(null));
    } else if ("return_city".equals(fieldName)) {
      object.setReturnCity(jp.getValueAsString(null));
    } else if ("return_contact".equals(fieldName)) {
      object.setReturnContact(jp.getValueAsString(null));
    } else if ("return_email".equals(fieldName)) {
      object.setReturnEmail(jp.getValueAsString(null));
    } else if ("return_familyname".equals(fieldName)) {
      object.setReturnFamilyName(jp.getValueAsString(null));
    } else if ("return_firstname".equals(fieldName)) {
      object.setReturnFirstName(jp.getValueAsString(null));
    } else if ("return_pickupdate".equals(fieldName)) {
      object.setReturnPickupDate(jp.getValueAsString(null));
    } else if ("return_reason_id".equals(fieldName)) {
      object.setReturnReasonID(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ReturnOrderRequestItemNew object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    // Pass false when the caller has already opened the object and will close it.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null, so an item parsed from input
    // missing a key serializes again without that key.
    if (object.getComments() != null) {
      jgen.writeStringField("comments", object.getComments());
    }
    if (object.getOrderId() != null) {
      jgen.writeStringField("order_id", object.getOrderId());
    }
    if (object.getOrderItemId() != null) {
      jgen.writeStringField("order_item_id", object.getOrderItemId());
    }
    if (object.getReturnAddress() != null) {
      jgen.writeStringField("return_address", object.getReturnAddress());
    }
    if (object.getReturnCity() != null) {
      jgen.writeStringField("return_city", object.getReturnCity());
    }
    if (object.getReturnContact() != null) {
      jgen.writeStringField("return_contact", object.getReturnContact());
    }
    if (object.getReturnEmail() != null) {
      jgen.writeStringField("return_email", object.getReturnEmail());
    }
    if (object.getReturnFamilyName() != null) {
      jgen.writeStringField("return_familyname", object.getReturnFamilyName());
    }
    if (object.getReturnFirstName() != null) {
      jgen.writeStringField("return_firstname", object.getReturnFirstName());
    }
    if (object.getReturnPickupDate() != null) {
      jgen.writeStringField("return_pickupdate", object.getReturnPickupDate());
    }
    if (object.getReturnReasonID() != null) {
      jgen.writeStringField("return_reason_id", object.getReturnReasonID());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
