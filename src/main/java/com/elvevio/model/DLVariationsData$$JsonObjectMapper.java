/*
 * Converts DLVariationsData to and from JSON for LoganSquare, using Jackson's streaming parser and
 * generator. parse checks that the input opens an object, then loops over its field names.
 * parseField matches each name against the seven known keys and calls the matching setter.
 * serialize writes each non-null string under the same key. isSelected has no key on either side,
 * so it never passes through JSON.
 */
package com.elvevio.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DLVariationsData$$JsonObjectMapper extends JsonMapper<DLVariationsData> {
  @Override
  public DLVariationsData parse(JsonParser jsonParser) throws IOException {
    DLVariationsData instance = new DLVariationsData();
    // If the caller has not advanced the parser yet, this step moves it onto the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object is skipped in full, and null is returned instead of an empty
    // instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name, steps to its value and parses it. The loop ends at the
    // object's closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If an unmatched key holds an object or array value, this skips past it so the next
      // nextToken lands on a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DLVariationsData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys that match no branch are ignored. If a key appears twice, the setter runs twice and the
    // last value wins.
    if ("design_id".equals(fieldName)) {
      // A number such as 42 under design_id is stored as the text "42", and JSON null becomes
      // null.
      instance.setDesign_id((String) jsonParser.getValueAsString(null));
    } else if ("image_url".equals(fieldName)) {
      instance.setImage_url((String) jsonParser.getValueAsString(null));
    }else if ("image_url_back_view".equals(fieldName)) {
      instance.setImage_url_back_view((String) jsonParser.getValueAsString(null));
    }else if ("image_url_front_view".equals(fieldName)) {
      instance.setImage_url_front_view((String) jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName((String) jsonParser.getValueAsString(null));
    }else if ("variation_image_url".equals(fieldName)) {
      instance.setVariation_image_url((String) jsonParser.getValueAsString(null));
    }else if ("variation_name".equals(fieldName)) {
      instance.setVariation_name((String) jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(DLVariationsData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When the caller has already opened the enclosing object, passing false writes only the
    // fields.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each field is written only when non-null, so the output has between zero and seven keys. An
    // instance built with the two-argument constructor yields just name and image_url.
    if (object.getDesign_id() != null) {
      jsonGenerator.writeStringField("design_id", object.getDesign_id());
    }
    if (object.getImage_url() != null) {
      jsonGenerator.writeStringField("image_url", object.getImage_url());
    }
    if (object.getImage_url_back_view() != null) {
      jsonGenerator.writeStringField("image_url_back_view", object.getImage_url_back_view());
    }
    if (object.getImage_url_front_view() != null) {
      jsonGenerator.writeStringField("image_url_front_view", object.getImage_url_front_view());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getVariation_image_url() != null) {
      jsonGenerator.writeStringField("variation_image_url", object.getVariation_image_url());
    }
    if (object.getVariation_name() != null) {
      jsonGenerator.writeStringField("variation_name", object.getVariation_name());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
