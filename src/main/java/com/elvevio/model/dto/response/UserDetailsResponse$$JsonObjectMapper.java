/*
 * Converts between JSON objects and UserDetailsResponse for LoganSquare. parseField stores the
 * scalar keys through the setters and builds the two lists by passing each array element to that
 * element type's mapper. serialize writes the keys back in a fixed order: strings and lists only
 * when not null, and the three int ids always.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.elvevio.view.activity.CustomAttributesLanguage;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class UserDetailsResponse$$JsonObjectMapper extends JsonMapper<UserDetailsResponse> {
  /**
   * Element mappers are looked up once from LoganSquare and reused for every list item, in both
   * parse and serialize.
   */
  private static final JsonMapper<CustomerAddress> COM_ELVEVIO_MODEL_DTO_RESPONSE_CUSTOMERADDRESS__JSONOBJECTMAPPER = LoganSquare.mapperFor(CustomerAddress.class);
  private static final JsonMapper<CustomAttributesLanguage> COM_ELVEVIO_VIEW_ACTIVITY_CUSTOMATTRIBUTESLANGUAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(CustomAttributesLanguage.class);

  @Override
  public UserDetailsResponse parse(JsonParser jsonParser) throws IOException {
    UserDetailsResponse instance = new UserDetailsResponse();
    // A fresh parser has no current token yet, so one step reaches the opening brace; anything but
    // an object gives null.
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
      // Moves past a nested value that parseField did not read, such as an object under an unknown
      // key. After a list, the parser already sits on END_ARRAY, so nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserDetailsResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // Kept as text even when the JSON holds a number, so 42 becomes "42".
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("group_id".equals(fieldName)) {
      // A JSON null gives 0, and a numeric string such as "3" gives 3.
      instance.setGroup_id(jsonParser.getValueAsInt());
    } else if ("store_id".equals(fieldName)) {
      instance.setStore_id(jsonParser.getValueAsInt());
    } else if ("website_id".equals(fieldName)) {
      instance.setWebsite_id(jsonParser.getValueAsInt());
    } else if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("firstname".equals(fieldName)) {
      instance.setFirstname(jsonParser.getValueAsString(null));
    } else if ("lastname".equals(fieldName)) {
      instance.setLastname(jsonParser.getValueAsString(null));
    } else if ("addresses".equals(fieldName)) {
      // Only an array is read. Any other value, JSON null included, sets the list to null, and an
      // object value is then skipped by parse's loop.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CustomerAddress> collection1 = new ArrayList<CustomerAddress>();
        // Each nextToken moves to the next element's first token, and the element mapper parses
        // from there; [] gives an empty list, not null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CustomerAddress value1;
          value1 = COM_ELVEVIO_MODEL_DTO_RESPONSE_CUSTOMERADDRESS__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setAddresses(collection1);
      } else {
        instance.setAddresses(null);
      }
    } else if ("custom_attributes".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CustomAttributesLanguage> collection2 = new ArrayList<CustomAttributesLanguage>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CustomAttributesLanguage value2;
          value2 = COM_ELVEVIO_VIEW_ACTIVITY_CUSTOMATTRIBUTESLANGUAGE__JSONOBJECTMAPPER.parse(jsonParser);
          collection2.add(value2);
        }
        instance.setCustomAttributesLanguages(collection2);
      } else {
        instance.setCustomAttributesLanguages(null);
      }
    }
  }

  @Override
  public void serialize(UserDetailsResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    // The int ids have no null state, so they are written even when absent from the parsed JSON,
    // as 0.
    jsonGenerator.writeNumberField("group_id", object.getGroup_id());
    jsonGenerator.writeNumberField("store_id", object.getStore_id());
    jsonGenerator.writeNumberField("website_id", object.getWebsite_id());
    if (object.getEmail() != null) {
      jsonGenerator.writeStringField("email", object.getEmail());
    }
    if (object.getFirstname() != null) {
      jsonGenerator.writeStringField("firstname", object.getFirstname());
    }
    if (object.getLastname() != null) {
      jsonGenerator.writeStringField("lastname", object.getLastname());
    }
    // A null list leaves the key out entirely, while an empty list is written as "addresses":[].
    final List<CustomerAddress> lslocaladdresses = object.getAddresses();
    if (lslocaladdresses != null) {
      jsonGenerator.writeFieldName("addresses");
      jsonGenerator.writeStartArray();
      for (CustomerAddress element1 : lslocaladdresses) {
        // Null elements are dropped, so a list of three with one null is written as two objects.
        if (element1 != null) {
          // With true, the element mapper wraps each address in its own braces.
          COM_ELVEVIO_MODEL_DTO_RESPONSE_CUSTOMERADDRESS__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<CustomAttributesLanguage> lslocalcustomAttributesLanguages = object.getCustomAttributesLanguages();
    if (lslocalcustomAttributesLanguages != null) {
      jsonGenerator.writeFieldName("custom_attributes");
      jsonGenerator.writeStartArray();
      for (CustomAttributesLanguage element2 : lslocalcustomAttributesLanguages) {
        if (element2 != null) {
          COM_ELVEVIO_VIEW_ACTIVITY_CUSTOMATTRIBUTESLANGUAGE__JSONOBJECTMAPPER.serialize(element2, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
