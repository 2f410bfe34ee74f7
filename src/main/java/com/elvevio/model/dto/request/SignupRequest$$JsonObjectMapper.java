/*
 * Converts a SignupRequest to and from a JSON object holding a nested customer object and a
 * password string. parse walks the outer keys; parseField hands the customer value to the
 * SignUpCustomerRequest mapper and reads password as text. serialize writes the customer as a
 * nested object through that mapper, then the password, skipping either when null.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SignupRequest$$JsonObjectMapper extends JsonMapper<SignupRequest> {
  private static final JsonMapper<SignUpCustomerRequest> COM_ELVEVIO_MODEL_DTO_REQUEST_SIGNUPCUSTOMERREQUEST__JSONOBJECTMAPPER = LoganSquare.mapperFor(SignUpCustomerRequest.class);

  @Override
  public SignupRequest parse(JsonParser jsonParser) throws IOException {
    SignupRequest instance = new SignupRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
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
  public void parseField(SignupRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("customer".equals(fieldName)) {
      // The nested parse consumes the whole customer object and leaves the parser on its closing
      // brace, so the skipChildren call in parse does nothing there; a customer value that is not
      // an object gives null.
      instance.setCustomer(COM_ELVEVIO_MODEL_DTO_REQUEST_SIGNUPCUSTOMERREQUEST__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("password".equals(fieldName)) {
      instance.setPassword(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(SignupRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCustomer() != null) {
      jsonGenerator.writeFieldName("customer");
      // The field name is written first and true is passed so the nested mapper supplies its own
      // braces.
      COM_ELVEVIO_MODEL_DTO_REQUEST_SIGNUPCUSTOMERREQUEST__JSONOBJECTMAPPER.serialize(object.getCustomer(), jsonGenerator, true);
    }
    if (object.getPassword() != null) {
      jsonGenerator.writeStringField("password", object.getPassword());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
