/*
 * Defines what the cancel-order screen accepts: two adapters for measurements and customisations,
 * one set of order fields, and moves to open orders or to the reason step.
 */
package com.elvevio.view.iview;

import android.os.Bundle;

import com.elvevio.adapter.CancelOrderCustomMeasurementAdapter;
import com.elvevio.adapter.CancelOrderCustomisationsMadeAdapter;
import com.elvevio.model.dto.response.MyOrdersShippingAddressDetails;

public interface ICancelOrderActivityView extends IView {

    void setAdapter(CancelOrderCustomMeasurementAdapter adapter);

    /**
     * setAdapter is overloaded by adapter type, so the static type of the argument picks which
     * overload runs.
     */
    void setAdapter(CancelOrderCustomisationsMadeAdapter adapter);

    /**
     * This takes eighteen positional arguments, mostly Strings, so a swap compiles silently.
     * cancelRequestSent is an int.
     */
    void productData(String imageUrl, String productName, String productPrice, String productSize, String width, String productQuantity, String productDescription, String orderId, String orderDate,
                     MyOrdersShippingAddressDetails shippingAddress, String subTotal, String shippingAmount, String taxAmount, String discount, String orderStatus, int cancelRequestSent, boolean isCustomOrders, String color);

    void navigateToOpenOrders();

    void navigateToCancelOrderReason(Bundle bundle);
}
