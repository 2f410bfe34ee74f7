/*
 * Converts a password-change request to and from JSON. parseField claims the currentPassword and
 * newPassword keys and hands every other key to the mapper for BaseRequest. serialize writes the
 * two strings first, then lets that mapper append its fields to the same object.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ChangepasswordRequest$$JsonObjectMapper extends JsonMapper<ChangepasswordRequest> {
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);

  @Override
  public ChangepasswordRequest parse(JsonParser jsonParser) throws IOException {
    ChangepasswordRequest instance = new ChangepasswordRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level value that is not an object, such as null or an array, gives null instead of a
    // request.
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
  public void parseField(ChangepasswordRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("currentPassword".equals(fieldName)) {
      instance.setCurrentPassword(jsonParser.getValueAsString(null));
    } else if ("newPassword".equals(fieldName)) {
      instance.setNewPassword(jsonParser.getValueAsString(null));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ChangepasswordRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Either password is left out of the JSON when null, so a request with only newPassword set
    // sends no currentPassword key at all.
    if (object.getCurrentPassword() != null) {
      jsonGenerator.writeStringField("currentPassword", object.getCurrentPassword());
    }
    if (object.getNewPassword() != null) {
      jsonGenerator.writeStringField("newPassword", object.getNewPassword());
    }
    // false keeps the base fields inside this object rather than opening a nested one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
