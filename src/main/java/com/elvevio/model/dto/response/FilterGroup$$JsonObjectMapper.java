/*
 * Converts a FilterGroup to and from JSON using Jackson's streaming parser and generator, handling
 * its single "filtersFilterGroups" array. parse checks the opening token, then walks the object's
 * fields and passes each value to parseField. parseField builds the list by handing every array
 * element to the FiltersFilterGroups mapper held in a static field. serialize writes the same
 * array back through that mapper.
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

public final class FilterGroup$$JsonObjectMapper extends JsonMapper<FilterGroup> {
  /**
   * Looked up once when the class loads and reused for every element, both when reading and when
   * writing.
   */
  private static final JsonMapper<FiltersFilterGroups> FILTERSFILTERGROUPS__JSONOBJECTMAPPER = LoganSquare.mapperFor(FiltersFilterGroups.class);

  @Override
  public FilterGroup parse(JsonParser jsonParser) throws IOException {
    FilterGroup instance = new FilterGroup();
    // A fresh parser has no current token yet, so it is advanced once. A parser already positioned
    // on a value, for example by an outer mapper walking an array, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null or a number, is skipped with its nested
    // content and yields null rather than an empty FilterGroup.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField the parser sits on the value's first token. skipChildren moves past any
      // object or array left unread, such as an unknown field's value, so the next nextToken lands
      // on a field name or END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FilterGroup instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("filtersFilterGroups".equals(fieldName)) {
      // Any non-array value, including JSON null, sets the list to null. An empty array gives an
      // empty list, not null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<FiltersFilterGroups> collection694 = new ArrayList<FiltersFilterGroups>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // An element that is not an object makes the nested parse return null, and that null is
          // added to the list as is.
          FiltersFilterGroups item694 = FILTERSFILTERGROUPS__JSONOBJECTMAPPER.parse(jsonParser);
          collection694.add(item694);
        }
        instance.setFiltersFilterGroups(collection694);
      } else {
        instance.setFiltersFilterGroups(null);
      }
    }
  }

  @Override
  public void serialize(FilterGroup object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields inside an object it opens and closes itself.
    // A null list writes no field at all.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<FiltersFilterGroups> lslocaltypetypeFiltersFilterGroups = object.getFiltersFilterGroups();
    if (lslocaltypetypeFiltersFilterGroups != null) {
      jsonGenerator.writeFieldName("filtersFilterGroups");
      jsonGenerator.writeStartArray();
      for (FiltersFilterGroups lslocalFiltersFilterGroupselement : lslocaltypetypeFiltersFilterGroups) {
        // Null entries are dropped, so a list [a, null, b] is written as a two-element array.
        if (lslocalFiltersFilterGroupselement != null) {
          FILTERSFILTERGROUPS__JSONOBJECTMAPPER.serialize(lslocalFiltersFilterGroupselement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
