/*
 * Converts GuestCartSyncWithUserRequest to and from a flat JSON object with two string keys,
 * customer_cart_id and guest_cart_id; parse walks the keys through parseField and serialize writes
 * each id that is set.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GuestCartSyncWithUserRequest$$JsonObjectMapper extends JsonMapper<GuestCartSyncWithUserRequest> {

  @Override
  public GuestCartSyncWithUserRequest parse(JsonParser jsonParser) throws IOException {
    GuestCartSyncWithUserRequest instance = new GuestCartSyncWithUserRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, JSON null included, is skipped and returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GuestCartSyncWithUserRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("customer_cart_id".equals(fieldName)) {
      // getValueAsString(null) gives the text of any scalar, so 42 becomes "42", and null for JSON
      // null, an object or an array.
      instance.setCustomerCartId(jsonParser.getValueAsString(null));
    } else if ("guest_cart_id".equals(fieldName)) {
      instance.setGuestCartId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(GuestCartSyncWithUserRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null id is left out rather than written as JSON null, so the key is absent from the
    // output.
    if (object.getCustomerCartId() != null) {
      jsonGenerator.writeStringField("customer_cart_id", object.getCustomerCartId());
    }
    if (object.getGuestCartId() != null) {
      jsonGenerator.writeStringField("guest_cart_id", object.getGuestCartId());
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
