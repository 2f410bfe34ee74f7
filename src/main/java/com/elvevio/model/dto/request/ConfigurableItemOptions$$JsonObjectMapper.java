/*
 * Converts a configurable item option, a pair of strings under option_id and option_value, to and
 * from a flat JSON object. parse loops over the object's keys and hands each value to parseField,
 * which sets the matching field and ignores any other key; serialize writes only the non-null
 * fields.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ConfigurableItemOptions$$JsonObjectMapper extends JsonMapper<ConfigurableItemOptions> {
  @Override
  public ConfigurableItemOptions parse(JsonParser jsonParser) throws IOException {
    ConfigurableItemOptions instance = new ConfigurableItemOptions();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as a JSON null, gives null instead of an empty option.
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
  public void parseField(ConfigurableItemOptions instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Values are read as text, so a numeric id such as 42 arrives as the string "42", while a JSON
    // null leaves the field null.
    if ("option_id".equals(fieldName)) {
      instance.setOptionId(jsonParser.getValueAsString(null));
    } else if ("option_value".equals(fieldName)) {
      instance.setOptionValue(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ConfigurableItemOptions object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getOptionId() != null) {
      jsonGenerator.writeStringField("option_id", object.getOptionId());
    }
    if (object.getOptionValue() != null) {
      jsonGenerator.writeStringField("option_value", object.getOptionValue());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
