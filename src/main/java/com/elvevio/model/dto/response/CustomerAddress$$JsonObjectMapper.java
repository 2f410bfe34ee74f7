/*
 * Converts between JSON and CustomerAddress. parse checks that the value is an object and then
 * loops over its keys. parseField sets each known key through the setters, and hands "region" and
 * each element of "custom_attributes" to the CustomerRegion and CustomerCustomAttribute mappers.
 * serialize writes the object back, omitting null strings, objects and lists but always writing
 * the two ints and two booleans, so a key that was missing from the input comes back out as 0 or
 * false.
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

public final class CustomerAddress$$JsonObjectMapper extends JsonMapper<CustomerAddress> {
  /**
   * Both nested mappers are looked up once when the class loads and are shared by every parse and
   * serialize call.
   */
  private static final JsonMapper<CustomerRegion> COM_ELVEVIO_MODEL_DTO_RESPONSE_CUSTOMERREGION__JSONOBJECTMAPPER = LoganSquare.mapperFor(CustomerRegion.class);
  private static final JsonMapper<CustomerCustomAttribute> COM_ELVEVIO_MODEL_DTO_RESPONSE_CUSTOMERCUSTOMATTRIBUTE__JSONOBJECTMAPPER = LoganSquare.mapperFor(CustomerCustomAttribute.class);

  @Override
  public CustomerAddress parse(JsonParser jsonParser) throws IOException {
    CustomerAddress instance = new CustomerAddress();
    // A fresh parser is advanced onto its first token; when a parent mapper calls in, the parser
    // already sits on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null, an array or a scalar gives null instead of an address; skipChildren steps over an
    // array so the caller stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a nested object has been parsed the parser sits on its END_OBJECT, where this call
      // does nothing; for an unknown key holding an object or array, it skips the whole value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CustomerAddress instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("customer_id".equals(fieldName)) {
      // getValueAsInt parses numeric text and returns 0 for JSON null or text that is not a
      // number, so "42" and 42 both give 42 while null gives 0.
      instance.setCustomer_id(jsonParser.getValueAsInt());
    } else if ("region".equals(fieldName)) {
      // The nested mapper returns null for a JSON null region, so customerRegion ends up null in
      // that case.
      instance.setCustomerRegion(COM_ELVEVIO_MODEL_DTO_RESPONSE_CUSTOMERREGION__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("region_id".equals(fieldName)) {
      instance.setRegion_id(jsonParser.getValueAsInt());
    } else if ("country_id".equals(fieldName)) {
      instance.setCountry_id(jsonParser.getValueAsString(null));
    } else if ("street".equals(fieldName)) {
      // Only an array fills the list. Any other value, including a single string, sets street to
      // null. Array entries that are JSON null are kept as null entries.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String value1;
          value1 = jsonParser.getValueAsString(null);
          collection1.add(value1);
        }
        instance.setStreet(collection1);
      } else {
        instance.setStreet(null);
      }
    } else if ("company".equals(fieldName)) {
      instance.setCompany(jsonParser.getValueAsString(null));
    } else if ("telephone".equals(fieldName)) {
      instance.setTelephone(jsonParser.getValueAsString(null));
    } else if ("postcode".equals(fieldName)) {
      instance.setPostcode(jsonParser.getValueAsString(null));
    } else if ("city".equals(fieldName)) {
      instance.setCity(jsonParser.getValueAsString(null));
    } else if ("firstname".equals(fieldName)) {
      instance.setFirstname(jsonParser.getValueAsString(null));
    } else if ("lastname".equals(fieldName)) {
      instance.setLastname(jsonParser.getValueAsString(null));
    } else if ("default_shipping".equals(fieldName)) {
      // getValueAsBoolean gives false for JSON null; JSON true, a non-zero number or the text
      // "true" give true.
      instance.setDefault_shipping(jsonParser.getValueAsBoolean());
    } else if ("default_billing".equals(fieldName)) {
      instance.setDefault_billing(jsonParser.getValueAsBoolean());
    } else if ("custom_attributes".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CustomerCustomAttribute> collection2 = new ArrayList<CustomerCustomAttribute>();
        // Each element goes through the CustomerCustomAttribute mapper. A JSON null element comes
        // back as null and is still added to the list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CustomerCustomAttribute value2;
          value2 = COM_ELVEVIO_MODEL_DTO_RESPONSE_CUSTOMERCUSTOMATTRIBUTE__JSONOBJECTMAPPER.parse(jsonParser);
          collection2.add(value2);
        }
        instance.setCustom_attributes(collection2);
      } else {
        instance.setCustom_attributes(null);
      }
    }
  }

  @Override
  public void serialize(CustomerAddress object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    // Written even when it is 0, because an int has no null state; the same holds for region_id
    // and the two booleans below.
    jsonGenerator.writeNumberField("customer_id", object.getCustomer_id());
    if (object.getCustomerRegion() != null) {
      jsonGenerator.writeFieldName("region");
      COM_ELVEVIO_MODEL_DTO_RESPONSE_CUSTOMERREGION__JSONOBJECTMAPPER.serialize(object.getCustomerRegion(), jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("region_id", object.getRegion_id());
    if (object.getCountry_id() != null) {
      jsonGenerator.writeStringField("country_id", object.getCountry_id());
    }
    // Null entries are skipped, so a street list of ["Main St", null] is written as ["Main St"],
    // and a parse-then-serialize round trip shortens the list.
    final List<String> lslocalstreet = object.getStreet();
    if (lslocalstreet != null) {
      jsonGenerator.writeFieldName("street");
      jsonGenerator.writeStartArray();
      for (String element1 : lslocalstreet) {
        if (element1 != null) {
          jsonGenerator.writeString(element1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getCompany() != null) {
      jsonGenerator.writeStringField("company", object.getCompany());
    }
    if (object.getTelephone() != null) {
      jsonGenerator.writeStringField("telephone", object.getTelephone());
    }
    if (object.getPostcode() != null) {
      jsonGenerator.writeStringField("postcode", object.getPostcode());
    }
    if (object.getCity() != null) {
      jsonGenerator.writeStringField("city", object.getCity());
    }
    if (object.getFirstname() != null) {
      jsonGenerator.writeStringField("firstname", object.getFirstname());
    }
    if (object.getLastname() != null) {
      jsonGenerator.writeStringField("lastname", object.getLastname());
    }
    jsonGenerator.writeBooleanField("default_shipping", object.isDefault_shipping());
    jsonGenerator.writeBooleanField("default_billing", object.isDefault_billing());
    // As with street, null attributes are dropped and each remaining one is written as a full
    // object, braces included, by the nested mapper.
    final List<CustomerCustomAttribute> lslocalcustom_attributes = object.getCustom_attributes();
    if (lslocalcustom_attributes != null) {
      jsonGenerator.writeFieldName("custom_attributes");
      jsonGenerator.writeStartArray();
      for (CustomerCustomAttribute element2 : lslocalcustom_attributes) {
        if (element2 != null) {
          COM_ELVEVIO_MODEL_DTO_RESPONSE_CUSTOMERCUSTOMATTRIBUTE__JSONOBJECTMAPPER.serialize(element2, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
