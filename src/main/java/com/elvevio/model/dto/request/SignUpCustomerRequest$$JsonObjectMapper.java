/*
 * Converts a SignUpCustomerRequest to and from a JSON object with the string keys email, firstname
 * and lastname plus a custom_attributes array. parse walks the object's keys and parseField fills
 * the strings directly, while the array elements are handed one by one to a shared
 * CustomAttributesLanguage mapper. serialize writes the non-null strings, then the array through
 * the same mapper.
 */
package com.elvevio.model.dto.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.elvevio.view.activity.CustomAttributesLanguage;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SignUpCustomerRequest$$JsonObjectMapper extends JsonMapper<SignUpCustomerRequest> {
  /**
   * Looked up once when the class is initialised and reused for both reading and writing the array
   * elements.
   */
  private static final JsonMapper<CustomAttributesLanguage> COM_ELVEVIO_VIEW_ACTIVITY_CUSTOMATTRIBUTESLANGUAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(CustomAttributesLanguage.class);

  @Override
  public SignUpCustomerRequest parse(JsonParser jsonParser) throws IOException {
    SignUpCustomerRequest instance = new SignUpCustomerRequest();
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
  public void parseField(SignUpCustomerRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("firstname".equals(fieldName)) {
      instance.setFirstname(jsonParser.getValueAsString(null));
    } else if ("lastname".equals(fieldName)) {
      instance.setLastname(jsonParser.getValueAsString(null));
    } else if ("custom_attributes".equals(fieldName)) {
      // Only a JSON array fills the list; JSON null or any other value sets it to null, and an
      // object there is then skipped by skipChildren in parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CustomAttributesLanguage> collection1 = new ArrayList<CustomAttributesLanguage>();
        // Each element is parsed with the parser on its first token; an element that is not an
        // object, such as null, comes back as null and is still added. An empty array gives an
        // empty list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CustomAttributesLanguage value1;
          value1 = COM_ELVEVIO_VIEW_ACTIVITY_CUSTOMATTRIBUTESLANGUAGE__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setCustomAttributesLanguages(collection1);
      } else {
        instance.setCustomAttributesLanguages(null);
      }
    }
  }

  @Override
  public void serialize(SignUpCustomerRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getEmail() != null) {
      jsonGenerator.writeStringField("email", object.getEmail());
    }
    if (object.getFirstname() != null) {
      jsonGenerator.writeStringField("firstname", object.getFirstname());
    }
    if (object.getLastname() != null) {
      jsonGenerator.writeStringField("lastname", object.getLastname());
    }
    final List<CustomAttributesLanguage> lslocalcustomAttributesLanguages = object.getCustomAttributesLanguages();
    // A null list omits the key, while an empty list writes custom_attributes as [].
    if (lslocalcustomAttributesLanguages != null) {
      jsonGenerator.writeFieldName("custom_attributes");
      jsonGenerator.writeStartArray();
      for (CustomAttributesLanguage element1 : lslocalcustomAttributesLanguages) {
        // Null entries are skipped, so a list parsed from [null, {...}] is written back as a
        // one-element array.
        if (element1 != null) {
          COM_ELVEVIO_VIEW_ACTIVITY_CUSTOMATTRIBUTESLANGUAGE__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
