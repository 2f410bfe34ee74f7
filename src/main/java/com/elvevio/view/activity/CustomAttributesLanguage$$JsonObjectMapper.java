/*
 * Maps a CustomAttributesLanguage to and from a JSON object with the string fields
 * "attribute_code" and "value". parse checks that the input is an object, then passes each field
 * name to parseField, which sets the matching property. serialize writes back only the properties
 * that are set.
 */
package com.elvevio.view.activity;

import com.bluelinelabs.logansquare.JsonMapper;

public final class CustomAttributesLanguage$$JsonObjectMapper extends JsonMapper<CustomAttributesLanguage> {

    @Override
    public CustomAttributesLanguage parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
        CustomAttributesLanguage instance = new CustomAttributesLanguage();
        // A fresh parser has no current token yet, so it is moved onto the first token. A parser
        // already placed on the object's start is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Input that is not an object, such as an array or null, gives null instead of an
        // instance. skipChildren first steps over any nested content.
        if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // After a field is read, skipChildren steps over an object or array value that
            // parseField did not consume, such as an unknown nested field. This keeps the next
            // nextToken on a field name.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CustomAttributesLanguage instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
        if ("attribute_code".equals(fieldName)) {
            // getValueAsString(null) turns a scalar into text, so a number 5 becomes "5". JSON
            // null, objects and arrays give null.
            instance.setAttributeCode(jsonParser.getValueAsString(null));
        }
        else if ("value".equals(fieldName)) {
            instance.setValue(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(CustomAttributesLanguage object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Null properties are left out rather than written as JSON null, so parsing the output
        // sets them to null again.
        if (object.getAttributeCode() != null) {
            jsonGenerator.writeStringField("attribute_code", object.getAttributeCode());
        }
        if (object.getValue() != null) {
            jsonGenerator.writeStringField("value", object.getValue());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
