/*
 * Reads and writes TierPrices as JSON while keeping no values, since the type declares no fields.
 * parse gives null for a value that is not an object; otherwise it skips every key through an
 * empty parseField and skipChildren and returns an empty instance. serialize writes {}, or nothing
 * when writeStartAndEnd is false.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TierPrices$$JsonObjectMapper extends JsonMapper<TierPrices> {
  public TierPrices parse(JsonParser jsonParser) throws IOException {
    TierPrices instance = new TierPrices();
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
      // Skips any nested object or array under a key, for example "a": [1, 2], so the loop ends at
      // this object's END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(TierPrices instance, String fieldName, JsonParser jsonParser) throws IOException {

  }

  public void serialize(TierPrices object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
