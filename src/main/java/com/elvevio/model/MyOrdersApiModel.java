/*
 * Fetches the user's order items from a caller-supplied URL, turns the JSON array in the response
 * body into MyOrderItemsListPojo objects, and reports either a MyOrdersResponse or a
 * CustomException to the IBaseModelListener given at construction. getMyOrdersSync stores the task
 * id and enqueues a Retrofit call. baseModelCallBackListener then reads the raw body as text,
 * passes the parsed array to setOrdersData, and wraps the instance's order lists in a
 * MyOrdersResponse. mCurrentTaskId is a single field shared by all requests, so each callback
 * reports whichever id the latest getMyOrdersSync call stored.
 */
package com.elvevio.model;

import android.text.TextUtils;

import com.elvevio.library.CustomException;
import com.elvevio.library.Log;
import com.elvevio.model.dto.request.MyOrdersRequest;
import com.elvevio.model.dto.response.MyOrderItemsListPojo;
import com.elvevio.model.dto.response.MyOrdersOrderDetailsPojo;
import com.elvevio.model.dto.response.MyOrdersProductDetailsPojo;
import com.elvevio.model.dto.response.MyOrdersResponse;
import com.elvevio.model.dto.response.MyOrdersShippingAddressDetails;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyOrdersApiModel {
    /**
     * Holds -1 until the first request; the callbacks read it rather than receiving an id, so it
     * must be set before the call is enqueued.
     */
    private long mCurrentTaskId = -1;

    private IBaseModelListener<MyOrdersResponse> iBaseModelListener;

    /**
     * Instance-level lists that setOrdersData appends to; after each successful parse they are
     * handed to the MyOrdersResponse.
     */
    private ArrayList<MyOrderItemsListPojo> myOpenOrders = new ArrayList<>();
    private ArrayList<MyOrderItemsListPojo> myClosedOrders = new ArrayList<>();

    public MyOrdersApiModel(IBaseModelListener<MyOrdersResponse> iBaseModelListener) {
        this.iBaseModelListener = iBaseModelListener;
    }

    /**
     * Only the auth token is taken from the request object; the URL is passed separately. The
     * result arrives later through baseModelCallBackListener.
     */
    public void getMyOrdersSync(long currentTaskId, MyOrdersRequest myOrdersRequest, String url) {

        this.mCurrentTaskId = currentTaskId;
        String authToken = myOrdersRequest.getAuthToken();
        // enqueue runs the request asynchronously and returns at once; the outcome comes later on
        // baseModelCallBackListener.
        ApiClient.getClient().create(ApiInterface.class).myOrderDetails(authToken, url).enqueue(baseModelCallBackListener);
    }


    private Callback<ResponseBody> baseModelCallBackListener = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // isSuccessful alone accepts any 2xx status, so the extra check narrows success to
            // exactly 200; a 201 or 204 goes to the failure branch with code 201.
            if (response.isSuccessful() && response.code() == 200) {


                JSONArray jsonArray;
                String responsewData = null;
                try {
                    // The body text can be read only once. If the read throws, the listener gets a
                    // 500 failure and responsewData stays null, so the parse branch below is
                    // skipped and the listener is notified only once.
                    responsewData = response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                    iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(500,
                            "Internal server error"));
                }

                if (responsewData != null) {
                    try {
                        // The body must be a top-level JSON array. A JSON object or malformed text
                        // throws JSONException and is reported with code 201.
                        jsonArray = new JSONArray(responsewData);
                        // Passing true sends every parsed item into myOpenOrders.
                        setOrdersData(jsonArray, true);
                        MyOrdersResponse myOrdersResponse = new MyOrdersResponse();
                        myOrdersResponse.setMyOpenOrdersItems(myOpenOrders);
                        myOrdersResponse.setMyClosedOrdersItems(myOpenOrders);
                        iBaseModelListener.onSuccessfulApi(mCurrentTaskId, myOrdersResponse);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(201,
                                "Internal server error"));
                    }

                }
            } else {
                // Any status other than 200 is reported with code 201 and no body is read.
                iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(201,
                        "Internal server error"));
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Reached when no HTTP response arrives at all, for example on a network error, and
            // reported with code 500.
            iBaseModelListener.onFailureApi(mCurrentTaskId, new CustomException(500,
                    "Internal server error"));
        }
    };

    /**
     * Builds one MyOrderItemsListPojo per array element and appends it to myOpenOrders when isOpenOrders
     * is true, or to myClosedOrders otherwise. It is synchronized because it appends to the shared
     * lists. Order, product and shipping sections are attached only after every field has been
     * parsed. An item whose parsing throws JSONException is still appended, but with none of the
     * three sections.
     */
    private synchronized void setOrdersData(JSONArray ordersArray, boolean isOpenOrders) {
        // Logs the whole array before it is parsed.
        Log.d("TAG", "ordersArray = [" + ordersArray.toString() + "], isOpenOrders = [" + isOpenOrders + "]");
        if (ordersArray != null) {
            for (int i = 0; i < ordersArray.length(); i++) {
                JSONObject jsonNext = null;
                // All four objects are created fresh for each element, so fields from one order
                // can never leak into the next.
                MyOrderItemsListPojo myOrderItemsListPojo = new MyOrderItemsListPojo();
                MyOrdersShippingAddressDetails myOrdersShippingAddressDetails = new MyOrdersShippingAddressDetails();
                MyOrdersProductDetailsPojo myOrdersProductDetailsPojo = new MyOrdersProductDetailsPojo();
                MyOrdersOrderDetailsPojo myOrdersOrderDetailsPojo = new MyOrdersOrderDetailsPojo();

                try {
                    // Reading the element with getString and parsing it again accepts an element
                    // that is either a JSON object or a string holding JSON object text.
                    jsonNext = new JSONObject(ordersArray.getString(i));
                    // optString returns "" for a missing key, so these fields are never null. Only
                    // the getString and getJSONObject calls further down can abort the item.
                    String item_id = jsonNext.optString("item_id");
                    String order_id = jsonNext.optString("order_id");
                    String quote_item_id = jsonNext.optString("quote_item_id");

                    String qty_delivered;
                    String delivered_at;
                    String canceled_at;
                    String prod_created_at = jsonNext.optString("created_at");
                    qty_delivered = jsonNext.optString("qty_delivered");
                    delivered_at = jsonNext.optString("delivered_at");
                    canceled_at = jsonNext.optString("canceled_at");
                    String increment_id = jsonNext.optString("increment_id");
                    String cancel_request_sent = jsonNext.optString("cancel_request_sent");

                    // optInt gives 0 when the key is absent or its value is not numeric.
                    int return_request_sent = jsonNext.optInt("return_request_sent");
                    String status = jsonNext.optString("status");

                    myOrdersOrderDetailsPojo.setItemId(item_id);
                    int cancelRequest = 0;
                    // optString renders a JSON null as the text "null", so both the empty check
                    // and the "null" check are needed. For example, "1" gives 1, while "" or null
                    // gives 0.
                    if (!TextUtils.isEmpty(cancel_request_sent)) {
                        if (!cancel_request_sent.equalsIgnoreCase("null")) {
                            cancelRequest = Integer.parseInt(cancel_request_sent);
                        }
                    }
                    myOrdersOrderDetailsPojo.setCancel_request_sent(cancelRequest);
                    myOrdersOrderDetailsPojo.setReturn_request_sent(return_request_sent);
                    myOrdersOrderDetailsPojo.setOrderId(order_id);
                    myOrdersOrderDetailsPojo.setQuoteItemId(quote_item_id);
                    myOrdersOrderDetailsPojo.setOrderPlacedOn(prod_created_at);
                    myOrdersOrderDetailsPojo.setOrderDeleveredOn(delivered_at);
                    myOrdersOrderDetailsPojo.setOrderCancelledOn(canceled_at);
                    myOrdersOrderDetailsPojo.setIncrementId(increment_id);
                    myOrdersOrderDetailsPojo.setQuantityDelivered(qty_delivered);
                    myOrdersOrderDetailsPojo.setOrderStatus(status);


                    //Product Details

                    JSONObject jsonObjectProductDetails = new JSONObject(jsonNext.getString("product_details"));
                    // The getString above makes product_details mandatory. When it is missing,
                    // control jumps to the catch, and the item is appended with no sections.
                    String entity_id = jsonObjectProductDetails.optString("entity_id");
                    String sku = jsonObjectProductDetails.optString("sku");
                    // quantity_and_stock_status is also mandatory. The stock qty is read from this
                    // nested object, not from the order item.
                    JSONObject jsonObjectQuantityAndStock = new JSONObject(jsonObjectProductDetails.getString("quantity_and_stock_status"));
                    String qty = jsonObjectQuantityAndStock.optString("qty");

                    // The price comes from the order item itself, not from product_details.
                    String price = jsonNext.optString("price");
                    String name = jsonObjectProductDetails.optString("name");
                    String description = jsonObjectProductDetails.optString("description");
                    String is_custom = jsonObjectProductDetails.optString("is_custom");
                    boolean isCustomised = false;

                    // is_custom "1" marks a customised product; "0" or any other number leaves it
                    // false, and a missing key leaves it false.
                    if (!TextUtils.isEmpty(is_custom)) {
                        isCustomised = Integer.parseInt(is_custom) == 1;
                    }
                    // optJSONObject returns null when product_options is absent or is not an
                    // object, and both branches below check for that null.
                    JSONObject jsonObjectProductOptions = jsonNext.optJSONObject("product_options");
                    // These defaults stay null whenever the chosen branch does not set them, and
                    // they are stored as null in the product details.
                    String lining = null;
                    String zipType = null;
                    String size = null;
                    String color = null;
                    String width = null;
                    String imageUrl = null;
                    List<String> measureList = null;
                    List<String> customizationsList = null;

                    // info_buyRequest is parsed for every item that has product_options, including
                    // non-customised ones, so a missing key throws JSONException here.
                    JSONObject jsonObjectInfoBuyRequestCustomised = jsonObjectProductOptions != null
                            ? new JSONObject(jsonObjectProductOptions.getString("info_buyRequest")) : null;

                    // The customised path takes its image, size, lining and zip type from
                    // info_buyRequest. A customised product with no product_options falls through
                    // to the standard path.
                    if (isCustomised && jsonObjectInfoBuyRequestCustomised != null) {
                        imageUrl = jsonObjectInfoBuyRequestCustomised.optString("customImagepath");
                        size = jsonObjectInfoBuyRequestCustomised.optString("size");
                        lining = jsonObjectInfoBuyRequestCustomised.optString("lining");
                        zipType = jsonObjectInfoBuyRequestCustomised.optString("zips-type1");
                        // jsonNameVal is mandatory in the customised path; if it is missing, the
                        // catch drops all sections for this item.
                        String customizationJson = jsonObjectInfoBuyRequestCustomised.getString("jsonNameVal");
                        // A size of "0" or an empty size means no standard size was chosen, and
                        // only then is customMeasure read, which is mandatory in that case.
                        if (size.equalsIgnoreCase("0") || size.equalsIgnoreCase("") || size.isEmpty()) {
                            String measure = jsonObjectInfoBuyRequestCustomised.getString("customMeasure");
                            // No standard size: use custom measurements instead
                            size = "";
                            // Removing braces, backslashes and quotes flattens a JSON map into
                            // key:value pairs. For example, {"chest":"40","waist":"32"} becomes
                            // chest:40,waist:32, which splits into ["chest:40", "waist:32"].
                            measure = measure.replace("{", "");
                            measure = measure.replace("}", "");
                            measure = measure.replace("\\", "");
                            measure = measure.replace("\"", "");
                            if (measure != null) {
                                // Arrays.asList returns a fixed-size list backed by the split
                                // array, so callers cannot add to it or remove from it.
                                measureList = Arrays.asList(measure.split(","));
                            }
                        }
                        // jsonNameVal is flattened the same way; for example,
                        // {"Color":"Red","Collar":"Band"} becomes the entries "Color:Red" and
                        // "Collar:Band".
                        customizationJson = customizationJson.replace("{", "");
                        customizationJson = customizationJson.replace("}", "");
                        customizationJson = customizationJson.replace("\\", "");
                        customizationJson = customizationJson.replace("\"", "");

                        if (customizationJson != null) {
                            customizationsList = Arrays.asList(customizationJson.split(","));
                        }

                        // split always yields at least one element, so color comes from the first
                        // customization entry with its colon turned into a space: "Color:Red"
                        // becomes "Color Red".
                        if (customizationsList != null && customizationsList.size() > 0) {
                            color = customizationsList.get(0).trim();
                            color = color.replace(":", " ");
                        }
                    } else {

                        // Non-customised items use the product's own image field rather than a
                        // custom image path.
                        imageUrl = jsonObjectProductDetails.optString("image");

                        if (jsonObjectProductOptions != null) {

                            // attributes_info is expected to be an array of objects, each with a
                            // label and a value.
                            JSONArray jsonArrayInfoBuyRequest = jsonObjectProductOptions.optJSONArray("attributes_info");

                            if (jsonArrayInfoBuyRequest != null && jsonArrayInfoBuyRequest.length() > 0) {
                                int arrayLength = jsonArrayInfoBuyRequest.length();
                                Log.d("ContentValues", "arrayLength:" + arrayLength);
                                for (int j = 0; j < arrayLength; j++) {
                                    Object object = jsonArrayInfoBuyRequest.get(j);
                                    // Entries that are not JSON objects, or that are empty
                                    // objects, are skipped without error.
                                    if (object != null && object instanceof JSONObject) {
                                        JSONObject innerObject = jsonArrayInfoBuyRequest.getJSONObject(j);
                                        if (innerObject.length() > 0) {
                                            JSONObject obj = jsonArrayInfoBuyRequest.optJSONObject(j);
                                            String type = obj.optString("label");
                                            String valueType = obj.optString("value");


                                            // Labels are matched case-insensitively. If a label
                                            // appears more than once, the last entry wins. Labels
                                            // other than color, size and width are ignored.
                                            if (type.equalsIgnoreCase("color")) {
                                                color = valueType.trim();
                                            }

                                            if (type.equalsIgnoreCase("size")) {
                                                size = valueType.trim();
                                            }

                                            if (type.equalsIgnoreCase("width")) {
                                                width = valueType.trim();
                                            }
                                        }
                                    }
                                }
                            }

                        } else {
                            Log.d("ContentValues", "productOptionsJson is null");
                        }

                    }

                    // The quantities stay as strings and are "" when absent; they are not parsed
                    // or validated here.
                    String qtyOrdered = jsonNext.optString("qty_ordered");
                    String qtyCanceled = jsonNext.optString("qty_canceled");
                    String qtyRefunded = jsonNext.optString("qty_refunded");
                    String qtyShipped = jsonNext.optString("qty_shipped");
                    String qtyInvoiced = jsonNext.optString("qty_invoiced");


                    myOrdersProductDetailsPojo.setEntity_id(entity_id);
                    myOrdersProductDetailsPojo.setSku(sku);
                    myOrdersProductDetailsPojo.setItemId(item_id);
                    myOrdersProductDetailsPojo.setProductName(name);
                    myOrdersProductDetailsPojo.setProductDescription(description);
                    myOrdersProductDetailsPojo.setProductPrice(price);
                    myOrdersProductDetailsPojo.setProductQty(qty);
                    myOrdersProductDetailsPojo.setProductImageUrl(imageUrl);
                    myOrdersProductDetailsPojo.setCustomised(isCustomised);
                    myOrdersProductDetailsPojo.setLining(lining);
                    myOrdersProductDetailsPojo.setZipType(zipType);
                    myOrdersProductDetailsPojo.setSize(size);
                    myOrdersProductDetailsPojo.setColor(color);
                    myOrdersProductDetailsPojo.setWidth(width);
                    myOrdersProductDetailsPojo.setQuantityOrdered(qtyOrdered);
                    myOrdersProductDetailsPojo.setQuantityShipped(qtyShipped);
                    myOrdersProductDetailsPojo.setQuantityCancelled(qtyCanceled);
                    myOrdersProductDetailsPojo.setQuantityRefunded(qtyRefunded);
                    myOrdersProductDetailsPojo.setQuantityInvoiced(qtyInvoiced);
                    myOrdersProductDetailsPojo.setCustomizationsMadeList(customizationsList);
                    myOrdersProductDetailsPojo.setCustomMesurementlist(measureList);

                    //Shipping Address Details

                    JSONObject jObjectShippingDetails = null;
                    // shipping_details is optional: a missing key yields "" and the address
                    // section is skipped. A value that is present but is not an object makes
                    // getJSONObject throw, which drops every section of this item.
                    if (!TextUtils.isEmpty(jsonNext.optString("shipping_details"))) {
                        jObjectShippingDetails = jsonNext.getJSONObject("shipping_details");


                        if (jObjectShippingDetails != null) {
                            String customer_id = jObjectShippingDetails.optString("customer_id");
                            String customer_address_id = jObjectShippingDetails.optString("customer_address_id");
                            String region_id = jObjectShippingDetails.optString("region_id");
                            String region = jObjectShippingDetails.optString("region");
                            String postcode = jObjectShippingDetails.optString("postcode");
                            String lastname = jObjectShippingDetails.optString("lastname");
                            String street = jObjectShippingDetails.optString("street");
                            String city = jObjectShippingDetails.optString("city");
                            String email = jObjectShippingDetails.optString("email");
                            String telephone = jObjectShippingDetails.optString("telephone");
                            String country_id = jObjectShippingDetails.optString("country_id");
                            String firstname = jObjectShippingDetails.optString("firstname");
                            String company = jObjectShippingDetails.optString("company");


                            myOrdersShippingAddressDetails.setCustomer_id(customer_id);
                            myOrdersShippingAddressDetails.setCustomer_address_id(customer_address_id);
                            myOrdersShippingAddressDetails.setFirstname(firstname);
                            myOrdersShippingAddressDetails.setLastname(lastname);
                            myOrdersShippingAddressDetails.setEmail(email);
                            myOrdersShippingAddressDetails.setTelephone(telephone);
                            myOrdersShippingAddressDetails.setStreet(street);
                            myOrdersShippingAddressDetails.setCountry_id(country_id);
                            myOrdersShippingAddressDetails.setRegion_id(region_id);
                            myOrdersShippingAddressDetails.setRegion(region);
                            myOrdersShippingAddressDetails.setCity(city);
                            myOrdersShippingAddressDetails.setCompany(company);
                            myOrdersShippingAddressDetails.setPostcode(postcode);

                            // The address is attached only when its getter returns a non-null
                            // customer address id.
                            if (myOrdersShippingAddressDetails.getCustomer_address_id() != null) {
                                myOrderItemsListPojo.setMyOrdersCustomerDetails(myOrdersShippingAddressDetails);
                            }
                        }
                    }

                    // The product and order sections are likewise attached only when their key
                    // getters return non-null values.
                    if (myOrdersProductDetailsPojo.getProductName() != null) {
                        myOrderItemsListPojo.setMyOrdersProductDetails(myOrdersProductDetailsPojo);
                    }
                    if (myOrdersOrderDetailsPojo.getOrderId() != null) {
                        myOrderItemsListPojo.setMyOrdersOrderDetails(myOrdersOrderDetailsPojo);

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The item is appended whether or not parsing succeeded, so each call grows the
                // target list by exactly ordersArray.length() entries.
                if (isOpenOrders) {
                    myOpenOrders.add(myOrderItemsListPojo);
                } else {
                    myClosedOrders.add(myOrderItemsListPojo);
                }
            }
        }
    }
}
