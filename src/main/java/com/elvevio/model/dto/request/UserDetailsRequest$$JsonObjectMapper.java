/*
 * Maps UserDetailsRequest entirely through the BaseRequest mapper, since the class adds no fields.
 * parse handles the object loop and forwards each key through parseField. serialize supplies the
 * braces and asks the parent to write the inherited fields without braces of its own.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UserDetailsRequest$$JsonObjectMapper extends JsonMapper<UserDetailsRequest> {
  private static final JsonMapper<BaseRequest> PARENT_OBJECT_MAPPER = LoganSquare.mapperFor(BaseRequest.class);

  @Override
  public UserDetailsRequest parse(JsonParser jp) throws IOException {
    UserDetailsRequest object = new UserDetailsRequest();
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
  public void parseField(UserDetailsRequest object, String fieldName, JsonParser jp) throws IOException {
    // Every key goes straight to the parent mapper, so the JSON form of this request is exactly
    // that of BaseRequest.
    PARENT_OBJECT_MAPPER.parseField(object, fieldName, jp);
  }

  @Override
  public void serialize(UserDetailsRequest object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // false prevents a nested brace pair, keeping the inherited fields at this object's top level.
    PARENT_OBJECT_MAPPER.serialize(object, jgen, false);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
