/*
 * Maps StaticPagesRequest, which declares no fields of its own, by delegating every key to the
 * BaseRequest mapper. parse supplies the object loop and parseField forwards each key. serialize
 * opens and closes the braces and has the parent mapper write only the inherited fields between
 * them.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class StaticPagesRequest$$JsonObjectMapper extends JsonMapper<StaticPagesRequest> {
  private static final JsonMapper<BaseRequest> PARENT_OBJECT_MAPPER = LoganSquare.mapperFor(BaseRequest.class);

  @Override
  public StaticPagesRequest parse(JsonParser jp) throws IOException {
    StaticPagesRequest object = new StaticPagesRequest();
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
  public void parseField(StaticPagesRequest object, String fieldName, JsonParser jp) throws IOException {
    // Because this class declares no keys, the BaseRequest mapper alone decides how each key is
    // handled.
    PARENT_OBJECT_MAPPER.parseField(object, fieldName, jp);
  }

  @Override
  public void serialize(StaticPagesRequest object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // false stops the parent mapper from writing a second pair of braces inside the pair opened
    // above.
    PARENT_OBJECT_MAPPER.serialize(object, jgen, false);
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
