/*
 * Maps ViewCartRequest by delegating all field work to the BaseRequest mapper, because the class
 * defines no fields. parse reads the object and forwards every key through parseField. serialize
 * writes the braces and has the parent fill in the inherited fields.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ViewCartRequest$$JsonObjectMapper extends JsonMapper<ViewCartRequest> {
  private static final JsonMapper<BaseRequest> PARENT_OBJECT_MAPPER = LoganSquare.mapperFor(BaseRequest.class);

  @Override
  public ViewCartRequest parse(JsonParser jp) throws IOException {
    ViewCartRequest object = new ViewCartRequest();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(ViewCartRequest object, String fieldName, JsonParser jp) throws IOException {
    // Since this subclass declares no keys, each one is forwarded unchanged to the BaseRequest
    // mapper.
    PARENT_OBJECT_MAPPER.parseField(object, fieldName, jp);
  }

  @Override
  public void serialize(ViewCartRequest object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // false keeps the parent from opening its own object inside the one started above.
    PARENT_OBJECT_MAPPER.serialize(object, jgen, false);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
