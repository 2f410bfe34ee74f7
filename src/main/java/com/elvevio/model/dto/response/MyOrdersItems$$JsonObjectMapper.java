/*
 * Converts MyOrdersItems to and from JSON for LoganSquare, using Jackson's streaming parser and
 * generator. parse walks the tokens of one JSON object and hands each key with its value to
 * parseField, which matches the snake_case key to a setter. Every scalar field is read with
 * getValueAsString(null), so numbers and booleans arrive as their text. The nested "items" array
 * and "shipping_details" object are handed to two mappers that are looked up once and shared by
 * all calls. serialize works the other way, writing each non-null property in a fixed order and
 * delegating the nested parts to the same two mappers.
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

public final class MyOrdersItems$$JsonObjectMapper extends JsonMapper<MyOrdersItems> {
  /**
   * Resolved once, when the class is initialised, through LoganSquare.mapperFor, and reused by
   * both parse and serialize for the "shipping_details" object.
   */
  private static final JsonMapper<MyOrdersShippingAddressDetails> COM_ELVEVIO_MODEL_DTO_RESPONSE_MYORDERSSHIPPINGADDRESSDETAILS__JSONOBJECTMAPPER = LoganSquare.mapperFor(MyOrdersShippingAddressDetails.class);
  /**
   * Resolved the same way and used for each element of the "items" array, in both directions.
   */
  private static final JsonMapper<MyOrdersInduvidualItems> COM_ELVEVIO_MODEL_DTO_RESPONSE_MYORDERSINDUVIDUALITEMS__JSONOBJECTMAPPER = LoganSquare.mapperFor(MyOrdersInduvidualItems.class);

  /**
   * Accepts a parser that is either before its first token or already on the object's
   * START_OBJECT, the state it is in when called for a nested element. Returns a fully populated
   * MyOrdersItems, or null when the value is not an object at all.
   */
  public MyOrdersItems parse(JsonParser jsonParser) throws IOException {
    MyOrdersItems instance = new MyOrdersItems();
    // A fresh parser has no current token yet, so it is advanced once onto the first token. When
    // called from an enclosing mapper, the parser is already on START_OBJECT and is not moved
    // here.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // For a JSON null or a scalar, skipChildren does nothing and null is returned. For an array it
    // consumes the whole array, so the caller's stream stays aligned on the array's END_ARRAY.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass lands on a FIELD_NAME token, reads the key, steps onto its value and lets
    // parseField consume it. The loop ends at the object's own END_OBJECT.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unknown keys with object or array values are skipped here as a whole, so the next pass
      // starts at the next key. For example, {"state":"new","extra":{"a":1}} sets only state, and
      // the {"a":1} block is passed over. After a known nested value the parser already sits on
      // that value's end token, where skipChildren does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Requires the parser to be on the value token of fieldName. A key with no matching branch is
   * ignored, leaving the field at its default. If a key appears twice, the setter runs twice and
   * the later value wins. getValueAsString(null) turns 25.5 into "25.5" and true into "true", but
   * yields null for a JSON null, an object or an array.
   */
  public void parseField(MyOrdersItems instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("base_currency_code".equals(fieldName)) {
      instance.setBase_currency_code(jsonParser.getValueAsString(null));
    } else if ("base_grand_total".equals(fieldName)) {
      instance.setBase_grand_total(jsonParser.getValueAsString(null));
    } else if ("base_shipping_amount".equals(fieldName)) {
      instance.setBase_shipping_amount(jsonParser.getValueAsString(null));
    } else if ("base_shipping_canceled".equals(fieldName)) {
      instance.setBase_shipping_canceled(jsonParser.getValueAsString(null));
    } else if ("base_shipping_discount_amount".equals(fieldName)) {
      instance.setBase_shipping_discount_amount(jsonParser.getValueAsString(null));
    } else if ("base_shipping_incl_tax".equals(fieldName)) {
      instance.setBase_shipping_incl_tax(jsonParser.getValueAsString(null));
    } else if ("base_shipping_invoiced".equals(fieldName)) {
      instance.setBase_shipping_invoiced(jsonParser.getValueAsString(null));
    } else if ("base_shipping_refunded".equals(fieldName)) {
      instance.setBase_shipping_refunded(jsonParser.getValueAsString(null));
    } else if ("base_shipping_tax_amount".equals(fieldName)) {
      instance.setBase_shipping_tax_amount(jsonParser.getValueAsString(null));
    } else if ("base_shipping_tax_refunded".equals(fieldName)) {
      instance.setBase_shipping_tax_refunded(jsonParser.getValueAsString(null));
    } else if ("base_subtotal".equals(fieldName)) {
      instance.setBase_subtotal(jsonParser.getValueAsString(null));
    } else if ("base_subtotal_canceled".equals(fieldName)) {
      instance.setBase_subtotal_canceled(jsonParser.getValueAsString(null));
    } else if ("base_subtotal_incl_tax".equals(fieldName)) {
      instance.setBase_subtotal_incl_tax(jsonParser.getValueAsString(null));
    } else if ("base_subtotal_invoiced".equals(fieldName)) {
      instance.setBase_subtotal_invoiced(jsonParser.getValueAsString(null));
    } else if ("base_subtotal_refunded".equals(fieldName)) {
      instance.setBase_subtotal_refunded(jsonParser.getValueAsString(null));
    } else if ("base_tax_amount".equals(fieldName)) {
      instance.setBase_tax_amount(jsonParser.getValueAsString(null));
    } else if ("base_tax_canceled".equals(fieldName)) {
      instance.setBase_tax_canceled(jsonParser.getValueAsString(null));
    } else if ("base_tax_invoiced".equals(fieldName)) {
      instance.setBase_tax_invoiced(jsonParser.getValueAsString(null));
    } else if ("base_tax_refunded".equals(fieldName)) {
      instance.setBase_tax_refunded(jsonParser.getValueAsString(null));
    } else if ("base_to_global_rate".equals(fieldName)) {
      instance.setBase_to_global_rate(jsonParser.getValueAsString(null));
    } else if ("base_to_order_rate".equals(fieldName)) {
      instance.setBase_to_order_rate(jsonParser.getValueAsString(null));
    } else if ("base_total_canceled".equals(fieldName)) {
      instance.setBase_total_canceled(jsonParser.getValueAsString(null));
    } else if ("base_total_due".equals(fieldName)) {
      instance.setBase_total_due(jsonParser.getValueAsString(null));
    } else if ("base_total_invoiced".equals(fieldName)) {
      instance.setBase_total_invoiced(jsonParser.getValueAsString(null));
    } else if ("base_total_invoiced_cost".equals(fieldName)) {
      instance.setBase_total_invoiced_cost(jsonParser.getValueAsString(null));
    } else if ("base_total_offline_refunded".equals(fieldName)) {
      instance.setBase_total_offline_refunded(jsonParser.getValueAsString(null));
    } else if ("base_total_online_refunded".equals(fieldName)) {
      instance.setBase_total_online_refunded(jsonParser.getValueAsString(null));
    } else if ("base_total_paid".equals(fieldName)) {
      instance.setBase_total_paid(jsonParser.getValueAsString(null));
    } else if ("base_total_qty_ordered".equals(fieldName)) {
      instance.setBase_total_qty_ordered(jsonParser.getValueAsString(null));
    } else if ("base_total_refunded".equals(fieldName)) {
      instance.setBase_total_refunded(jsonParser.getValueAsString(null));
    } else if ("created_at".equals(fieldName)) {
      instance.setCreated_at(jsonParser.getValueAsString(null));
    } else if ("customer_email".equals(fieldName)) {
      instance.setCustomer_email(jsonParser.getValueAsString(null));
    } else if ("customer_firstname".equals(fieldName)) {
      instance.setCustomer_firstname(jsonParser.getValueAsString(null));
    } else if ("customer_id".equals(fieldName)) {
      instance.setCustomer_id(jsonParser.getValueAsString(null));
    } else if ("customer_lastname".equals(fieldName)) {
      instance.setCustomer_lastname(jsonParser.getValueAsString(null));
    } else if ("entity_id".equals(fieldName)) {
      instance.setEntity_id(jsonParser.getValueAsString(null));
    } else if ("global_currency_code".equals(fieldName)) {
      instance.setGlobal_currency_code(jsonParser.getValueAsString(null));
    } else if ("grand_total".equals(fieldName)) {
      instance.setGrand_total(jsonParser.getValueAsString(null));
    } else if ("increment_id".equals(fieldName)) {
      instance.setIncrement_id(jsonParser.getValueAsString(null));
    } else if ("items".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MyOrdersInduvidualItems> collection1 = new ArrayList<MyOrdersInduvidualItems>();
        // Each element is parsed with the parser already on that element's first token. A
        // non-object element such as null makes the nested parse return null, and that null is
        // added to the list as it is. The loop stops at this array's END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          MyOrdersInduvidualItems item1;
          item1 = COM_ELVEVIO_MODEL_DTO_RESPONSE_MYORDERSINDUVIDUALITEMS__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setMyOrdersInduvidualItems(collection1);
      } else {
        instance.setMyOrdersInduvidualItems(null);
      }
    } else if ("shipping_details".equals(fieldName)) {
      // The nested parse returns null for anything that is not an object, so "shipping_details":
      // null clears the field instead of failing.
      instance.setMyOrdersShippingAddressDetails(COM_ELVEVIO_MODEL_DTO_RESPONSE_MYORDERSSHIPPINGADDRESSDETAILS__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("order_currency_code".equals(fieldName)) {
      instance.setOrder_currency_code(jsonParser.getValueAsString(null));
    } else if ("payment_authorization_amount".equals(fieldName)) {
      instance.setPayment_authorization_amount(jsonParser.getValueAsString(null));
    } else if ("quote_id".equals(fieldName)) {
      instance.setQuote_id(jsonParser.getValueAsString(null));
    } else if ("shipping_address_id".equals(fieldName)) {
      instance.setShipping_address_id(jsonParser.getValueAsString(null));
    } else if ("shipping_amount".equals(fieldName)) {
      instance.setShipping_amount(jsonParser.getValueAsString(null));
    } else if ("shipping_description".equals(fieldName)) {
      instance.setShipping_description(jsonParser.getValueAsString(null));
    } else if ("shipping_incl_tax".equals(fieldName)) {
      instance.setShipping_incl_tax(jsonParser.getValueAsString(null));
    } else if ("shipping_invoiced".equals(fieldName)) {
      instance.setShipping_invoiced(jsonParser.getValueAsString(null));
    } else if ("shipping_method".equals(fieldName)) {
      instance.setShipping_method(jsonParser.getValueAsString(null));
    } else if ("shipping_refunded".equals(fieldName)) {
      instance.setShipping_refunded(jsonParser.getValueAsString(null));
    } else if ("state".equals(fieldName)) {
      instance.setState(jsonParser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsString(null));
    } else if ("store_currency_code".equals(fieldName)) {
      instance.setStore_currency_code(jsonParser.getValueAsString(null));
    } else if ("store_id".equals(fieldName)) {
      instance.setStore_id(jsonParser.getValueAsString(null));
    } else if ("store_name".equals(fieldName)) {
      instance.setStore_name(jsonParser.getValueAsString(null));
    } else if ("subtotal".equals(fieldName)) {
      instance.setSubtotal(jsonParser.getValueAsString(null));
    } else if ("subtotal_canceled".equals(fieldName)) {
      instance.setSubtotal_canceled(jsonParser.getValueAsString(null));
    } else if ("subtotal_incl_tax".equals(fieldName)) {
      instance.setSubtotal_incl_tax(jsonParser.getValueAsString(null));
    } else if ("subtotal_invoiced".equals(fieldName)) {
      instance.setSubtotal_invoiced(jsonParser.getValueAsString(null));
    } else if ("subtotal_refunded".equals(fieldName)) {
      instance.setSubtotal_refunded(jsonParser.getValueAsString(null));
    } else if ("total_due".equals(fieldName)) {
      instance.setTotal_due(jsonParser.getValueAsString(null));
    } else if ("total_paid".equals(fieldName)) {
      instance.setTotal_paid(jsonParser.getValueAsString(null));
    } else if ("total_qty_ordered".equals(fieldName)) {
      instance.setTotal_qty_ordered(jsonParser.getValueAsString(null));
    } else if ("total_refunded".equals(fieldName)) {
      instance.setTotal_refunded(jsonParser.getValueAsString(null));
    } else if ("updated_at".equals(fieldName)) {
      instance.setUpdated_at(jsonParser.getValueAsString(null));
    }
  }

  /**
   * With writeStartAndEnd false, only the key/value pairs are written, so a caller that has
   * already opened an object can add these fields to it. Null properties are left out rather than
   * written as JSON null, so after a round trip a missing key and a null value look the same.
   * Every scalar is written as a JSON string, so a value parsed from the number 25.5 comes back
   * out as "25.5".
   */
  public void serialize(MyOrdersItems object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The keys written here and below are the same strings parseField matches on. Renaming one
    // side alone would make that property disappear on the round trip.
    if (object.getBase_currency_code() != null) {
      jsonGenerator.writeStringField("base_currency_code", object.getBase_currency_code());
    }
    if (object.getBase_grand_total() != null) {
      jsonGenerator.writeStringField("base_grand_total", object.getBase_grand_total());
    }
    if (object.getBase_shipping_amount() != null) {
      jsonGenerator.writeStringField("base_shipping_amount", object.getBase_shipping_amount());
    }
    if (object.getBase_shipping_canceled() != null) {
      jsonGenerator.writeStringField("base_shipping_canceled", object.getBase_shipping_canceled());
    }
    if (object.getBase_shipping_discount_amount() != null) {
      jsonGenerator.writeStringField("base_shipping_discount_amount", object.getBase_shipping_discount_amount());
    }
    if (object.getBase_shipping_incl_tax() != null) {
      jsonGenerator.writeStringField("base_shipping_incl_tax", object.getBase_shipping_incl_tax());
    }
    if (object.getBase_shipping_invoiced() != null) {
      jsonGenerator.writeStringField("base_shipping_invoiced", object.getBase_shipping_invoiced());
    }
    if (object.getBase_shipping_refunded() != null) {
      jsonGenerator.writeStringField("base_shipping_refunded", object.getBase_shipping_refunded());
    }
    if (object.getBase_shipping_tax_amount() != null) {
      jsonGenerator.writeStringField("base_shipping_tax_amount", object.getBase_shipping_tax_amount());
    }
    if (object.getBase_shipping_tax_refunded() != null) {
      jsonGenerator.writeStringField("base_shipping_tax_refunded", object.getBase_shipping_tax_refunded());
    }
    if (object.getBase_subtotal() != null) {
      jsonGenerator.writeStringField("base_subtotal", object.getBase_subtotal());
    }
    if (object.getBase_subtotal_canceled() != null) {
      jsonGenerator.writeStringField("base_subtotal_canceled", object.getBase_subtotal_canceled());
    }
    if (object.getBase_subtotal_incl_tax() != null) {
      jsonGenerator.writeStringField("base_subtotal_incl_tax", object.getBase_subtotal_incl_tax());
    }
    if (object.getBase_subtotal_invoiced() != null) {
      jsonGenerator.writeStringField("base_subtotal_invoiced", object.getBase_subtotal_invoiced());
    }
    if (object.getBase_subtotal_refunded() != null) {
      jsonGenerator.writeStringField("base_subtotal_refunded", object.getBase_subtotal_refunded());
    }
    if (object.getBase_tax_amount() != null) {
      jsonGenerator.writeStringField("base_tax_amount", object.getBase_tax_amount());
    }
    if (object.getBase_tax_canceled() != null) {
      jsonGenerator.writeStringField("base_tax_canceled", object.getBase_tax_canceled());
    }
    if (object.getBase_tax_invoiced() != null) {
      jsonGenerator.writeStringField("base_tax_invoiced", object.getBase_tax_invoiced());
    }
    if (object.getBase_tax_refunded() != null) {
      jsonGenerator.writeStringField("base_tax_refunded", object.getBase_tax_refunded());
    }
    if (object.getBase_to_global_rate() != null) {
      jsonGenerator.writeStringField("base_to_global_rate", object.getBase_to_global_rate());
    }
    if (object.getBase_to_order_rate() != null) {
      jsonGenerator.writeStringField("base_to_order_rate", object.getBase_to_order_rate());
    }
    if (object.getBase_total_canceled() != null) {
      jsonGenerator.writeStringField("base_total_canceled", object.getBase_total_canceled());
    }
    if (object.getBase_total_due() != null) {
      jsonGenerator.writeStringField("base_total_due", object.getBase_total_due());
    }
    if (object.getBase_total_invoiced() != null) {
      jsonGenerator.writeStringField("base_total_invoiced", object.getBase_total_invoiced());
    }
    if (object.getBase_total_invoiced_cost() != null) {
      jsonGenerator.writeStringField("base_total_invoiced_cost", object.getBase_total_invoiced_cost());
    }
    if (object.getBase_total_offline_refunded() != null) {
      jsonGenerator.writeStringField("base_total_offline_refunded", object.getBase_total_offline_refunded());
    }
    if (object.getBase_total_online_refunded() != null) {
      jsonGenerator.writeStringField("base_total_online_refunded", object.getBase_total_online_refunded());
    }
    if (object.getBase_total_paid() != null) {
      jsonGenerator.writeStringField("base_total_paid", object.getBase_total_paid());
    }
    if (object.getBase_total_qty_ordered() != null) {
      jsonGenerator.writeStringField("base_total_qty_ordered", object.getBase_total_qty_ordered());
    }
    if (object.getBase_total_refunded() != null) {
      jsonGenerator.writeStringField("base_total_refunded", object.getBase_total_refunded());
    }
    if (object.getCreated_at() != null) {
      jsonGenerator.writeStringField("created_at", object.getCreated_at());
    }
    if (object.getCustomer_email() != null) {
      jsonGenerator.writeStringField("customer_email", object.getCustomer_email());
    }
    if (object.getCustomer_firstname() != null) {
      jsonGenerator.writeStringField("customer_firstname", object.getCustomer_firstname());
    }
    if (object.getCustomer_id() != null) {
      jsonGenerator.writeStringField("customer_id", object.getCustomer_id());
    }
    if (object.getCustomer_lastname() != null) {
      jsonGenerator.writeStringField("customer_lastname", object.getCustomer_lastname());
    }
    if (object.getEntity_id() != null) {
      jsonGenerator.writeStringField("entity_id", object.getEntity_id());
    }
    if (object.getGlobal_currency_code() != null) {
      jsonGenerator.writeStringField("global_currency_code", object.getGlobal_currency_code());
    }
    if (object.getGrand_total() != null) {
      jsonGenerator.writeStringField("grand_total", object.getGrand_total());
    }
    if (object.getIncrement_id() != null) {
      jsonGenerator.writeStringField("increment_id", object.getIncrement_id());
    }

    // A null list omits the "items" key, while an empty list writes "items": []. The list is typed
    // raw and cast back to MyOrdersInduvidualItems elements in the loop below.
    List llist1 = object.getMyOrdersInduvidualItems();
    if (llist1 != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      // Null elements are skipped, so a list [a, null, b] is written as a two-element array. Each
      // element is written with true so that it gets its own braces.
      for (MyOrdersInduvidualItems lobject1 : (List<MyOrdersInduvidualItems>) llist1) {
        if (lobject1 != null) {
          COM_ELVEVIO_MODEL_DTO_RESPONSE_MYORDERSINDUVIDUALITEMS__JSONOBJECTMAPPER.serialize(lobject1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Only the field name is written here. The nested mapper is called with true, so it opens and
    // closes the object that follows the name.
    if (object.getMyOrdersShippingAddressDetails() != null) {
      jsonGenerator.writeFieldName("shipping_details");
      COM_ELVEVIO_MODEL_DTO_RESPONSE_MYORDERSSHIPPINGADDRESSDETAILS__JSONOBJECTMAPPER.serialize(object.getMyOrdersShippingAddressDetails(), jsonGenerator, true);
    }

    // These keys come after "items" and "shipping_details" in the output. Key order makes no
    // difference to parse, which matches by name.
    if (object.getOrder_currency_code() != null) {
      jsonGenerator.writeStringField("order_currency_code", object.getOrder_currency_code());
    }
    if (object.getPayment_authorization_amount() != null) {
      jsonGenerator.writeStringField("payment_authorization_amount", object.getPayment_authorization_amount());
    }
    if (object.getQuote_id() != null) {
      jsonGenerator.writeStringField("quote_id", object.getQuote_id());
    }
    if (object.getShipping_address_id() != null) {
      jsonGenerator.writeStringField("shipping_address_id", object.getShipping_address_id());
    }
    if (object.getShipping_amount() != null) {
      jsonGenerator.writeStringField("shipping_amount", object.getShipping_amount());
    }
    if (object.getShipping_description() != null) {
      jsonGenerator.writeStringField("shipping_description", object.getShipping_description());
    }
    if (object.getShipping_incl_tax() != null) {
      jsonGenerator.writeStringField("shipping_incl_tax", object.getShipping_incl_tax());
    }
    if (object.getShipping_invoiced() != null) {
      jsonGenerator.writeStringField("shipping_invoiced", object.getShipping_invoiced());
    }
    if (object.getShipping_method() != null) {
      jsonGenerator.writeStringField("shipping_method", object.getShipping_method());
    }
    if (object.getShipping_refunded() != null) {
      jsonGenerator.writeStringField("shipping_refunded", object.getShipping_refunded());
    }
    if (object.getState() != null) {
      jsonGenerator.writeStringField("state", object.getState());
    }
    if (object.getStatus() != null) {
      jsonGenerator.writeStringField("status", object.getStatus());
    }
    if (object.getStore_currency_code() != null) {
      jsonGenerator.writeStringField("store_currency_code", object.getStore_currency_code());
    }
    if (object.getStore_id() != null) {
      jsonGenerator.writeStringField("store_id", object.getStore_id());
    }
    if (object.getStore_name() != null) {
      jsonGenerator.writeStringField("store_name", object.getStore_name());
    }
    if (object.getSubtotal() != null) {
      jsonGenerator.writeStringField("subtotal", object.getSubtotal());
    }
    if (object.getSubtotal_canceled() != null) {
      jsonGenerator.writeStringField("subtotal_canceled", object.getSubtotal_canceled());
    }
    if (object.getSubtotal_incl_tax() != null) {
      jsonGenerator.writeStringField("subtotal_incl_tax", object.getSubtotal_incl_tax());
    }
    if (object.getSubtotal_invoiced() != null) {
      jsonGenerator.writeStringField("subtotal_invoiced", object.getSubtotal_invoiced());
    }
    if (object.getSubtotal_refunded() != null) {
      jsonGenerator.writeStringField("subtotal_refunded", object.getSubtotal_refunded());
    }
    if (object.getTotal_due() != null) {
      jsonGenerator.writeStringField("total_due", object.getTotal_due());
    }
    if (object.getTotal_paid() != null) {
      jsonGenerator.writeStringField("total_paid", object.getTotal_paid());
    }
    if (object.getTotal_qty_ordered() != null) {
      jsonGenerator.writeStringField("total_qty_ordered", object.getTotal_qty_ordered());
    }
    if (object.getTotal_refunded() != null) {
      jsonGenerator.writeStringField("total_refunded", object.getTotal_refunded());
    }
    if (object.getUpdated_at() != null) {
      jsonGenerator.writeStringField("updated_at", object.getUpdated_at());
    }
    // Closes the object only when this call opened it, mirroring the check at the start, so
    // embedded use leaves the caller's object open.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
