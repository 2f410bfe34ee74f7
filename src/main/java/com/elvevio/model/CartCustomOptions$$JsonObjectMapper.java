/*
 * Converts CartCustomOptions to and from JSON with Jackson's streaming parser and generator, under
 * LoganSquare's mapper contract. parse walks the fields of one object and hands each value to
 * parseField, which matches the JSON key and calls the matching setter. serialize writes each
 * non-null property under the same keys. The two free-form properties go through LoganSquare's
 * generic Object mapper, and the rest are read and written as strings.
 */
package com.elvevio.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CartCustomOptions$$JsonObjectMapper extends JsonMapper<CartCustomOptions> {
  /**
   * One shared mapper for untyped values, looked up when the class loads and used for both
   * customMeasure and jsonNameVal.
   */
  private static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public CartCustomOptions parse(JsonParser jsonParser) throws IOException {
    CartCustomOptions instance = new CartCustomOptions();
    // A parser that has not been advanced yet has no current token, so it is moved to the first
    // token before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as JSON null or an array, is skipped whole and yields
    // null instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value, so parseField sees the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // skipChildren jumps past any object or array that parseField left unread, such as the value
      // of an unknown key, so the loop resumes at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CartCustomOptions instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("sizes_belt".equals(fieldName)) {
      // getValueAsString returns the text of any scalar, so a number like 32 is stored as "32",
      // while a JSON null, object or array leaves null.
      instance.setBeltSize(jsonParser.getValueAsString(null));
    }
    else if ("belt_width".equals(fieldName)) {
      instance.setBeltWidth(jsonParser.getValueAsString(null));
    }
    else if ("color".equals(fieldName)) {
      instance.setColor(jsonParser.getValueAsString(null));
    }
    else if ("customImagepath".equals(fieldName)) {
      instance.setCustomImageUrl(jsonParser.getValueAsString(null));
    }
    else if ("customMeasure".equals(fieldName)) {
      instance.setCustomMeasurement(COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser));
    }
    else if ("jsonNameVal".equals(fieldName)) {
      instance.setJsonNameVal(COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser));
    }
    else if ("lining".equals(fieldName)) {
      instance.setLining(jsonParser.getValueAsString(null));
    }
    else if ("size".equals(fieldName)) {
      instance.setSize(jsonParser.getValueAsString(null));
    }
    else if ("zips-type1".equals(fieldName)) {
      instance.setZipType(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CartCustomOptions object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, the caller has already opened the enclosing object, and only
    // the fields are written into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null properties are left out entirely rather than written as JSON null.
    if (object.getBeltSize() != null) {
      jsonGenerator.writeStringField("sizes_belt", object.getBeltSize());
    }
    if (object.getBeltWidth() != null) {
      jsonGenerator.writeStringField("belt_width", object.getBeltWidth());
    }
    if (object.getColor() != null) {
      jsonGenerator.writeStringField("color", object.getColor());
    }
    if (object.getCustomImageUrl() != null) {
      jsonGenerator.writeStringField("customImagepath", object.getCustomImageUrl());
    }
    if (object.getCustomMeasurement() != null) {
      // The generic mapper writes the whole value after its field name; the true flag lets it emit
      // the value complete.
      jsonGenerator.writeFieldName("customMeasure");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.getCustomMeasurement(), jsonGenerator, true);
    }
    if (object.getJsonNameVal() != null) {
      jsonGenerator.writeFieldName("jsonNameVal");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.getJsonNameVal(), jsonGenerator, true);
    }
    if (object.getLining() != null) {
      jsonGenerator.writeStringField("lining", object.getLining());
    }
    if (object.getSize() != null) {
      jsonGenerator.writeStringField("size", object.getSize());
    }
    if (object.getZipType() != null) {
      jsonGenerator.writeStringField("zips-type1", object.getZipType());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
