/*
 * Reads and writes AddAddressRequest as JSON. The "customer" key is handled by the
 * UserDetailsResponse mapper, and every other key, known or not, goes to the BaseRequest mapper.
 * When writing, "customer" comes first and BaseRequest's fields follow inside the same object.
 * parse loops over the object's fields and sends each to parseField, skipping nested values left
 * unread.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.elvevio.model.dto.response.UserDetailsResponse;

import java.io.IOException;

public final class AddAddressRequest$$JsonObjectMapper extends JsonMapper<AddAddressRequest> {
  /**
   * Fetched once per class load and shared by every call; it handles the fields this class
   * inherits.
   */
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);
  private static final JsonMapper<UserDetailsResponse> COM_ELVEVIO_MODEL_DTO_RESPONSE_USERDETAILSRESPONSE__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserDetailsResponse.class);

  @Override
  public AddAddressRequest parse(JsonParser jsonParser) throws IOException {
    AddAddressRequest instance = new AddAddressRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object input such as JSON null gives null instead of an empty request.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a "customer" object is parsed, the parser sits on that object's end token, so this
      // skip has no effect there.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AddAddressRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("customer".equals(fieldName)) {
      // The nested mapper reads the whole customer object, including its closing brace.
      instance.setAddAddress(COM_ELVEVIO_MODEL_DTO_RESPONSE_USERDETAILSRESPONSE__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      // Unknown keys end up here too, so whether they are ignored depends on the BaseRequest
      // mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(AddAddressRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
      throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAddAddress() != null) {
      jsonGenerator.writeFieldName("customer");
      // true gives the customer its own braces, as a nested object.
      COM_ELVEVIO_MODEL_DTO_RESPONSE_USERDETAILSRESPONSE__JSONOBJECTMAPPER.serialize(object.getAddAddress(), jsonGenerator, true);
    }
    // false writes the inherited fields straight into this object rather than as a separate nested
    // one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
