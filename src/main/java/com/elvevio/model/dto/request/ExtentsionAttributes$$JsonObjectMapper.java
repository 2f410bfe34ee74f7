/*
 * Maps ExtentsionAttributes to and from a JSON object holding two arrays,
 * "configurable_item_options" and "customOptions", whose elements are handled by the mappers
 * LoganSquare returns for ConfigurableItemOptions and CustomOptions. parse checks for an opening
 * brace, then feeds each key to parseField, which builds a fresh ArrayList per array and stores it
 * through the model's setters; serialize reads the lists back through the getters. The key strings
 * here must match the @JsonField names on the model.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class ExtentsionAttributes$$JsonObjectMapper extends JsonMapper<ExtentsionAttributes> {
  /**
   * Element mappers are looked up once and shared by every parse and serialize call.
   */
  private static final JsonMapper<ConfigurableItemOptions> COM_ELVEVIO_MODEL_DTO_REQUEST_CONFIGURABLEITEMOPTIONS__JSONOBJECTMAPPER = LoganSquare.mapperFor(ConfigurableItemOptions.class);
  private static final JsonMapper<CustomOptions> COM_ELVEVIO_MODEL_DTO_REQUEST_CUSTOMOPTIONS__JSONOBJECTMAPPER = LoganSquare.mapperFor(CustomOptions.class);

  @Override
  public ExtentsionAttributes parse(JsonParser jsonParser) throws IOException {
    ExtentsionAttributes instance = new ExtentsionAttributes();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as a JSON null, is skipped and gives null, not an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Drops whatever nested value parseField left unread, e.g. an unknown key holding
      // {"a":[1,2]}, so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ExtentsionAttributes instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("configurable_item_options".equals(fieldName)) {
      // Any non-array value, including JSON null or a string, sets the list to null instead of
      // failing; [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ConfigurableItemOptions> collection1 = new ArrayList<ConfigurableItemOptions>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ConfigurableItemOptions item1;
          // The element mapper starts at the element's first token, and whatever it returns, null
          // included, is appended as is.
          item1 = COM_ELVEVIO_MODEL_DTO_REQUEST_CONFIGURABLEITEMOPTIONS__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setConfigurableItemOptions(collection1);
      } else {
        instance.setConfigurableItemOptions(null);
      }
    } else if ("customOptions".equals(fieldName)) {
      // Same rule as above: an array builds a new list, anything else sets null; a key matching
      // neither branch sets nothing.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CustomOptions> collection2 = new ArrayList<CustomOptions>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CustomOptions item2;
          item2 = COM_ELVEVIO_MODEL_DTO_REQUEST_CUSTOMOPTIONS__JSONOBJECTMAPPER.parse(jsonParser);
          collection2.add(item2);
        }
        instance.setCustomOptions(collection2);
      } else {
        instance.setCustomOptions(null);
      }
    }
  }

  @Override
  public void serialize(ExtentsionAttributes object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    java.util.List<ConfigurableItemOptions> lslocalConfigurableItemOptions = object.getConfigurableItemOptions();
    // A null list leaves the key out altogether, while an empty list writes
    // "configurable_item_options":[].
    if (lslocalConfigurableItemOptions != null) {
      jsonGenerator.writeFieldName("configurable_item_options");
      jsonGenerator.writeStartArray();

      for (ConfigurableItemOptions lslocalConfigurableItemOptionsElement : lslocalConfigurableItemOptions) {
        // Null elements are dropped, so a list [a, null, b] writes two objects and parsing that
        // output returns two items.
        if (lslocalConfigurableItemOptionsElement != null) {
          COM_ELVEVIO_MODEL_DTO_REQUEST_CONFIGURABLEITEMOPTIONS__JSONOBJECTMAPPER.serialize(lslocalConfigurableItemOptionsElement, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    java.util.List<CustomOptions> lslocalCustomOptions = object.getCustomOptions();
    if (lslocalCustomOptions != null) {
      jsonGenerator.writeFieldName("customOptions");
      jsonGenerator.writeStartArray();

      for (CustomOptions lslocalCustomOptionsElement : lslocalCustomOptions) {
        if (lslocalCustomOptionsElement != null) {
          COM_ELVEVIO_MODEL_DTO_REQUEST_CUSTOMOPTIONS__JSONOBJECTMAPPER.serialize(lslocalCustomOptionsElement, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
