/*
 * Converts a shipping address to and from JSON one token at a time. parse moves onto the opening
 * brace, then hands each key's value to parseField, which matches it against the twelve known keys
 * and calls the matching setter. serialize writes the same keys back in a fixed order. Ints are
 * always written, while strings and the street list are left out when null.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CartPayShippingAddress$$JsonObjectMapper extends JsonMapper<CartPayShippingAddress> {
  @Override
  public CartPayShippingAddress parse(JsonParser jsonParser) throws IOException {
    CartPayShippingAddress instance = new CartPayShippingAddress();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, including a JSON null or an array, yields null rather than an
    // empty address; skipChildren moves past a whole array so an enclosing stream stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, steps onto its value and parses it. The skipChildren afterwards jumps
    // over a nested object or array under an unknown key, and does nothing when parseField has
    // already consumed the value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CartPayShippingAddress instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys fall through every branch and are ignored. getValueAsInt turns a numeric string
    // such as "12" into 12 and gives 0 for null or for text it can't convert.
    if ("customer_address_id".equals(fieldName)) {
      instance.setCustomerAddressId(jsonParser.getValueAsInt());
    } else if ("country_id".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null and text for a number, so a country_id
      // sent as 5 is stored as "5".
      instance.setCountryId(jsonParser.getValueAsString(null));
    } else if ("region_id".equals(fieldName)) {
      instance.setRegionId(jsonParser.getValueAsInt());
    } else if ("region_code".equals(fieldName)) {
      instance.setRegionCode(jsonParser.getValueAsString(null));
    } else if ("region".equals(fieldName)) {
      instance.setRegion(jsonParser.getValueAsString(null));
    } else if ("customer_id".equals(fieldName)) {
      instance.setCustomerId(jsonParser.getValueAsInt());
    } else if ("street".equals(fieldName)) {
      // Only a JSON array becomes a list; a single string such as "Main St" or a null sets street
      // to null. A null element inside the array is kept as a null entry.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String value1;
          value1 = jsonParser.getValueAsString(null);
          collection1.add(value1);
        }
        instance.setStreet(collection1);
      } else {
        instance.setStreet(null);
      }
    } else if ("telephone".equals(fieldName)) {
      instance.setTelephone(jsonParser.getValueAsString(null));
    } else if ("postcode".equals(fieldName)) {
      instance.setPostcode(jsonParser.getValueAsString(null));
    } else if ("city".equals(fieldName)) {
      instance.setCity(jsonParser.getValueAsString(null));
    } else if ("firstname".equals(fieldName)) {
      instance.setFirstname(jsonParser.getValueAsString(null));
    } else if ("lastname".equals(fieldName)) {
      instance.setLastname(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CartPayShippingAddress object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Ints are written unconditionally, so an address with no ids set still sends
    // customer_address_id, region_id and customer_id as 0.
    jsonGenerator.writeNumberField("customer_address_id", object.getCustomerAddressId());
    if (object.getCountryId() != null) {
      jsonGenerator.writeStringField("country_id", object.getCountryId());
    }
    jsonGenerator.writeNumberField("region_id", object.getRegionId());
    if (object.getRegionCode() != null) {
      jsonGenerator.writeStringField("region_code", object.getRegionCode());
    }
    if (object.getRegion() != null) {
      jsonGenerator.writeStringField("region", object.getRegion());
    }
    jsonGenerator.writeNumberField("customer_id", object.getCustomerId());
    // A null list leaves street out entirely, and an empty list writes "street":[]. Null elements
    // are skipped, so ["A", null, "B"] is written as ["A","B"].
    final List<String> lslocalstreet = object.getStreet();
    if (lslocalstreet != null) {
      jsonGenerator.writeFieldName("street");
      jsonGenerator.writeStartArray();
      for (String element1 : lslocalstreet) {
        if (element1 != null) {
          jsonGenerator.writeString(element1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getTelephone() != null) {
      jsonGenerator.writeStringField("telephone", object.getTelephone());
    }
    if (object.getPostcode() != null) {
      jsonGenerator.writeStringField("postcode", object.getPostcode());
    }
    if (object.getCity() != null) {
      jsonGenerator.writeStringField("city", object.getCity());
    }
    if (object.getFirstname() != null) {
      jsonGenerator.writeStringField("firstname", object.getFirstname());
    }
    if (object.getLastname() != null) {
      jsonGenerator.writeStringField("lastname", object.getLastname());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
