/*
 * Converts between JSON objects and MyOrdersProductDetailsPojo via the Jackson streaming API under
 * LoganSquare's JsonMapper contract. parse places the parser on an object and loops over its keys,
 * passing each value to parseField. parseField either sets the matching string property or builds
 * a list from a JSON array of strings. serialize writes the same keys back, leaving out null
 * strings and null lists. The customised flag has no key on either path, so parsed instances keep
 * it false.
 */
package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The type My orders product details pojo json object mapper.
 */
public final class MyOrdersProductDetailsPojo$$JsonObjectMapper extends JsonMapper<MyOrdersProductDetailsPojo> {
    // ======================================================================================
    // # Parse method
    // ======================================================================================

    @Override
    public MyOrdersProductDetailsPojo parse(JsonParser jsonParser) throws IOException {
        com.elvevio.model.dto.response.MyOrdersProductDetailsPojo instance = new com.elvevio.model.dto.response.MyOrdersProductDetailsPojo();
        // A new parser has no current token, so it is advanced once to its first token; a parser
        // already placed by an enclosing mapper keeps its position.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Input that is not an object, such as an array, is skipped entirely and yields null, so
        // the caller's stream stays aligned.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass starts on a FIELD_NAME; after capturing the name, the parser steps to the
        // value that parseField reads.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();

            parseField(instance, fieldName, jsonParser);
            // After a list branch the parser already sits on END_ARRAY, so this does nothing
            // there. For an unknown key holding an object or array, it skips the whole value so
            // that the next token is the following key.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(MyOrdersProductDetailsPojo instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Keys that match no branch are ignored, and a repeated key overwrites the earlier value.
        if ("color".equals(fieldName)) {
            // getValueAsString(null) turns numbers and booleans into text and gives null for JSON
            // null.
            instance.setColor(jsonParser.getValueAsString(null));
        } else if ("customMesurementlist".equals(fieldName)) {
            // Only a real array produces a list; null or a scalar stores null instead, so
            // "customMesurementlist": null clears any earlier value.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                List<String> collection1;
                collection1 = new ArrayList<String>();
                // Reads elements until the matching END_ARRAY. An empty array [] yields an empty
                // list, not null, and a JSON null element is stored as a null entry.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    String item1;
                    item1 = jsonParser.getValueAsString(null);
                    collection1.add(item1);
                }
                // The list is fully built before it is set, so an exception partway through the
                // array leaves the property as it was.
                instance.setCustomMesurementlist(collection1);
            } else {
                instance.setCustomMesurementlist(null);
            }
        } else if ("customizationsMadeList".equals(fieldName)) {
            // Same array handling as customMesurementlist, with the result held as an ArrayList.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<String> collection;
                collection = new ArrayList<String>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    String item;
                    item = jsonParser.getValueAsString(null);
                    collection.add(item);
                }
                instance.setCustomizationsMadeList(collection);
            } else {
                instance.setCustomizationsMadeList(null);
            }
        } else if ("entity_id".equals(fieldName)) {
            instance.setEntity_id(jsonParser.getValueAsString(null));
        } else if ("itemId".equals(fieldName)) {
            instance.setItemId(jsonParser.getValueAsString(null));
        } else if ("lining".equals(fieldName)) {
            instance.setLining(jsonParser.getValueAsString(null));
        } else if ("productDescription".equals(fieldName)) {
            instance.setProductDescription(jsonParser.getValueAsString(null));
        } else if ("productImageUrl".equals(fieldName)) {
            instance.setProductImageUrl(jsonParser.getValueAsString(null));
        } else if ("productName".equals(fieldName)) {
            instance.setProductName(jsonParser.getValueAsString(null));
        } else if ("productPrice".equals(fieldName)) {
            instance.setProductPrice(jsonParser.getValueAsString(null));
        } else if ("productQty".equals(fieldName)) {
            // Quantities and prices are kept as strings, so a numeric value such as 2 is stored as
            // "2".
            instance.setProductQty(jsonParser.getValueAsString(null));
        } else if ("quantityCancelled".equals(fieldName)) {
            instance.setQuantityCancelled(jsonParser.getValueAsString(null));
        } else if ("quantityInvoiced".equals(fieldName)) {
            instance.setQuantityInvoiced(jsonParser.getValueAsString(null));
        } else if ("quantityOrdered".equals(fieldName)) {
            instance.setQuantityOrdered(jsonParser.getValueAsString(null));
        } else if ("quantityRefunded".equals(fieldName)) {
            instance.setQuantityRefunded(jsonParser.getValueAsString(null));
        } else if ("quantityShipped".equals(fieldName)) {
            instance.setQuantityShipped(jsonParser.getValueAsString(null));
        } else if ("size".equals(fieldName)) {
            instance.setSize(jsonParser.getValueAsString(null));
        } else if ("sku".equals(fieldName)) {
            instance.setSku(jsonParser.getValueAsString(null));
        } else if ("width".equals(fieldName)) {
            instance.setWidth(jsonParser.getValueAsString(null));
        } else if ("zipType".equals(fieldName)) {
            instance.setZipType(jsonParser.getValueAsString(null));
        }
    }

    // ======================================================================================
    // # Serialize method
    // ======================================================================================

    @Override
    public void serialize(MyOrdersProductDetailsPojo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With false, the caller has already opened the enclosing object, and only the fields are
        // appended.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        // Null strings are left out rather than written as JSON null; parsing that output leaves
        // them null again.
        if (object.getColor() != null) {
            jsonGenerator.writeStringField("color", object.getColor());
        }
        // The list is fetched once into a local, so the null check and the loop read the same
        // reference.
        java.util.List<String> lcustomMesurementlist = object.getCustomMesurementlist();
        // A null list writes no key at all, while an empty list writes "customMesurementlist":[].
        if (lcustomMesurementlist != null) {
            jsonGenerator.writeFieldName("customMesurementlist");
            jsonGenerator.writeStartArray();
            for (String element1 : lcustomMesurementlist) {
                // Null elements are dropped, so ["a", null, "b"] is written as ["a","b"] and comes
                // back from parse with two entries instead of three.
                if (element1 != null) {
                    jsonGenerator.writeString(element1);
                }
            }
            jsonGenerator.writeEndArray();
        }
        // Same rules as the list above: the key is absent when the list is null, and null elements
        // are skipped.
        java.util.List<String> lcollection = object.getCustomizationsMadeList();
        if (lcollection != null) {
            jsonGenerator.writeFieldName("customizationsMadeList");
            jsonGenerator.writeStartArray();
            for (String element : lcollection) {
                if (element != null) {
                    jsonGenerator.writeString(element);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.getEntity_id() != null) {
            jsonGenerator.writeStringField("entity_id", object.getEntity_id());
        }
        if (object.getItemId() != null) {
            jsonGenerator.writeStringField("itemId", object.getItemId());
        }
        if (object.getLining() != null) {
            jsonGenerator.writeStringField("lining", object.getLining());
        }
        if (object.getProductDescription() != null) {
            jsonGenerator.writeStringField("productDescription", object.getProductDescription());
        }
        if (object.getProductImageUrl() != null) {
            jsonGenerator.writeStringField("productImageUrl", object.getProductImageUrl());
        }
        if (object.getProductName() != null) {
            jsonGenerator.writeStringField("productName", object.getProductName());
        }
        if (object.getProductPrice() != null) {
            jsonGenerator.writeStringField("productPrice", object.getProductPrice());
        }
        if (object.getProductQty() != null) {
            jsonGenerator.writeStringField("productQty", object.getProductQty());
        }
        if (object.getQuantityCancelled() != null) {
            jsonGenerator.writeStringField("quantityCancelled", object.getQuantityCancelled());
        }
        if (object.getQuantityInvoiced() != null) {
            jsonGenerator.writeStringField("quantityInvoiced", object.getQuantityInvoiced());
        }
        if (object.getQuantityOrdered() != null) {
            jsonGenerator.writeStringField("quantityOrdered", object.getQuantityOrdered());
        }
        if (object.getQuantityRefunded() != null) {
            jsonGenerator.writeStringField("quantityRefunded", object.getQuantityRefunded());
        }
        if (object.getQuantityShipped() != null) {
            jsonGenerator.writeStringField("quantityShipped", object.getQuantityShipped());
        }
        if (object.getSize() != null) {
            jsonGenerator.writeStringField("size", object.getSize());
        }
        if (object.getSku() != null) {
            jsonGenerator.writeStringField("sku", object.getSku());
        }
        if (object.getWidth() != null) {
            jsonGenerator.writeStringField("width", object.getWidth());
        }
        if (object.getZipType() != null) {
            jsonGenerator.writeStringField("zipType", object.getZipType());
        }
        // Pairs with the writeStartObject above; both are controlled by the same flag, so the
        // object is either fully opened and closed here or left to the caller.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
