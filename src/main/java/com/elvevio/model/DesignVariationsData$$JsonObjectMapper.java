/*
 * Maps a DesignVariationsData to and from one flat JSON object: variation_name and variation_id
 * are handled here and every other key goes to the LeatherData mapper. The parent's fields and the
 * variation's therefore share a single object rather than a nested one.
 */
package com.elvevio.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DesignVariationsData$$JsonObjectMapper extends JsonMapper<DesignVariationsData> {
  /**
   * Looked up once when this class loads and shared by parsing and writing.
   */
  private static final JsonMapper<LeatherData> PARENT_OBJECT_MAPPER = LoganSquare.mapperFor(LeatherData.class);

  @Override
  public DesignVariationsData parse(JsonParser jsonParser) throws IOException {
    DesignVariationsData instance = new DesignVariationsData();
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
  public void parseField(DesignVariationsData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("variation_name".equals(fieldName)) {
      instance.setVariation_name(jsonParser.getValueAsString(null));
    } else if ("variation_id".equals(fieldName)) {
      instance.setVariation_id(jsonParser.getValueAsString(null));
    } else {
      // Any other key is handed to the parent mapper with the parser on its value; if that value
      // is an object or array, the loop's skipChildren then moves past whatever is left of it.
      PARENT_OBJECT_MAPPER.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(DesignVariationsData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // False makes the parent write only its fields into the object opened above, so the
    // LeatherData fields come first and the two variation fields follow in that same object.
    PARENT_OBJECT_MAPPER.serialize(object, jsonGenerator, false);
    if (object.getVariation_name() != null) {
      jsonGenerator.writeStringField("variation_name", object.getVariation_name());
    }
    if (object.getVariation_id() != null) {
      jsonGenerator.writeStringField("variation_id", object.getVariation_id());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
