/*
 * Reads and writes GetCountryResponse as JSON: the string fields "id", "full_name_english" and
 * "full_name_locale", plus the "available_regions" array of RegionsList objects. parse checks the
 * opening token, then loops over the object's fields. It passes each one to parseField, which
 * matches the JSON name and calls the corresponding setter; unrecognised names are ignored.
 * serialize writes only non-null values and hands each region to the shared RegionsList mapper.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GetCountryResponse$$JsonObjectMapper extends JsonMapper<GetCountryResponse> {
  /**
   * Resolved once per class load and used by both parseField and serialize.
   */
  private static final JsonMapper<RegionsList> REGIONSLIST__JSONOBJECTMAPPER = LoganSquare.mapperFor(RegionsList.class);

  @Override
  public GetCountryResponse parse(JsonParser jsonParser) throws IOException {
    GetCountryResponse instance = new GetCountryResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input is skipped, together with any nested content, and the result is null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array the field handler left unread, for example the nested value of
      // an unknown field, so the loop stays aligned on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetCountryResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsString(null) returns a string's text and renders other scalars as text, so
      // {"id": 42} gives "42". JSON null, objects and arrays give null.
      instance.setCountryId(jsonParser.getValueAsString(null));
    }
    else if ("full_name_english".equals(fieldName)) {
      instance.setCountryNameEnglish(jsonParser.getValueAsString(null));
    }
    else if ("full_name_locale".equals(fieldName)) {
      instance.setCountryNameLocale(jsonParser.getValueAsString(null));
    }
    else if ("available_regions".equals(fieldName)) {
      // A non-array value, including JSON null, clears the list; an empty array gives an empty
      // list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<RegionsList> collection718 = new ArrayList<RegionsList>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The parser is already on the element's first token. A non-object element comes back as
          // null and is stored as a null entry.
          RegionsList item718 = REGIONSLIST__JSONOBJECTMAPPER.parse(jsonParser);
          collection718.add(item718);
        }
        instance.setRegionsLists(collection718);
      } else {
        instance.setRegionsLists(null);
      }
    }
  }

  @Override
  public void serialize(GetCountryResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out rather than written as JSON null, so a response with no id
    // produces no "id" key.
    if (object.getCountryId() != null) {
      jsonGenerator.writeStringField("id", object.getCountryId());
    }
    if (object.getCountryNameEnglish() != null) {
      jsonGenerator.writeStringField("full_name_english", object.getCountryNameEnglish());
    }
    if (object.getCountryNameLocale() != null) {
      jsonGenerator.writeStringField("full_name_locale", object.getCountryNameLocale());
    }
    List<RegionsList> lslocaltypetypeRegionsLists = object.getRegionsLists();
    if (lslocaltypetypeRegionsLists != null) {
      jsonGenerator.writeFieldName("available_regions");
      jsonGenerator.writeStartArray();
      for (RegionsList lslocalRegionsListelement : lslocaltypetypeRegionsLists) {
        // Null regions are skipped, so the written array can be shorter than the list.
        if (lslocalRegionsListelement != null) {
          REGIONSLIST__JSONOBJECTMAPPER.serialize(lslocalRegionsListelement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
