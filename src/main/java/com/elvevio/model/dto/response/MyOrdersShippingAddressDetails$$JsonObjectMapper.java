/*
 * Reads and writes the JSON form of a shipping address record using Jackson's streaming parser and
 * generator, for the LoganSquare library. parse walks one JSON object key by key and hands each
 * value to parseField. parseField copies the thirteen recognised keys into string setters and
 * ignores any other key. serialize does the reverse through the getters and writes a key only when
 * its value is non-null, so fields that were null when written read back as null.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MyOrdersShippingAddressDetails$$JsonObjectMapper extends JsonMapper<MyOrdersShippingAddressDetails> {
  @Override
  public MyOrdersShippingAddressDetails parse(JsonParser jsonParser) throws IOException {
    MyOrdersShippingAddressDetails instance = new MyOrdersShippingAddressDetails();
    // A fresh parser has no current token yet, so this first call moves it onto the opening brace.
    // When the parser already sits on the value, as when this mapper is called for a nested
    // object, it is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass first lands on a key name, and the next call inside the loop moves onto that key's
    // value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField did not read a nested object or array, for example one under an unknown key,
      // this skips to its closing token so the next pass lands on a key. For scalar values it does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MyOrdersShippingAddressDetails instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("customer_id".equals(fieldName)) {
      // getValueAsString(null) returns the text of any scalar, so a number 42 becomes "42". A JSON
      // null, object or array gives null.
      instance.setCustomer_id(jsonParser.getValueAsString(null));
    } else if ("customer_address_id".equals(fieldName)) {
      instance.setCustomer_address_id(jsonParser.getValueAsString(null));
    } else if ("firstname".equals(fieldName)) {
      instance.setFirstname(jsonParser.getValueAsString(null));
    } else if ("lastname".equals(fieldName)) {
      instance.setLastname(jsonParser.getValueAsString(null));
    } else if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("telephone".equals(fieldName)) {
      instance.setTelephone(jsonParser.getValueAsString(null));
    } else if ("street".equals(fieldName)) {
      instance.setStreet(jsonParser.getValueAsString(null));
    } else if ("country_id".equals(fieldName)) {
      instance.setCountry_id(jsonParser.getValueAsString(null));
    } else if ("region_id".equals(fieldName)) {
      instance.setRegion_id(jsonParser.getValueAsString(null));
    } else if ("region".equals(fieldName)) {
      instance.setRegion(jsonParser.getValueAsString(null));
    } else if ("city".equals(fieldName)) {
      instance.setCity(jsonParser.getValueAsString(null));
    } else if ("company".equals(fieldName)) {
      instance.setCompany(jsonParser.getValueAsString(null));
    } else if ("postcode".equals(fieldName)) {
      instance.setPostcode(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(MyOrdersShippingAddressDetails object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these keys into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCustomer_id() != null) {
      jsonGenerator.writeStringField("customer_id", object.getCustomer_id());
    }
    if (object.getCustomer_address_id() != null) {
      jsonGenerator.writeStringField("customer_address_id", object.getCustomer_address_id());
    }
    if (object.getFirstname() != null) {
      jsonGenerator.writeStringField("firstname", object.getFirstname());
    }
    if (object.getLastname() != null) {
      jsonGenerator.writeStringField("lastname", object.getLastname());
    }
    if (object.getEmail() != null) {
      jsonGenerator.writeStringField("email", object.getEmail());
    }
    if (object.getTelephone() != null) {
      jsonGenerator.writeStringField("telephone", object.getTelephone());
    }
    if (object.getStreet() != null) {
      jsonGenerator.writeStringField("street", object.getStreet());
    }
    if (object.getCountry_id() != null) {
      jsonGenerator.writeStringField("country_id", object.getCountry_id());
    }
    if (object.getRegion_id() != null) {
      jsonGenerator.writeStringField("region_id", object.getRegion_id());
    }
    if (object.getRegion() != null) {
      jsonGenerator.writeStringField("region", object.getRegion());
    }
    if (object.getCity() != null) {
      jsonGenerator.writeStringField("city", object.getCity());
    }
    if (object.getCompany() != null) {
      jsonGenerator.writeStringField("company", object.getCompany());
    }
    if (object.getPostcode() != null) {
      jsonGenerator.writeStringField("postcode", object.getPostcode());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
