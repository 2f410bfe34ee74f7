package com.elvevio.view.iview;

import android.os.Bundle;

import com.elvevio.adapter.CancelOrderCustomMeasurementAdapter;
import com.elvevio.adapter.CancelOrderCustomisationsMadeAdapter;
import com.elvevio.model.dto.response.MyOrdersShippingAddressDetails;

public interface ICancelOrderActivityView extends IView {

    /**
     * There are two setAdapter overloads. Java picks one by the argument's static type, so a bare
     * null may need a cast.
     */
    void setAdapter(CancelOrderCustomMeasurementAdapter adapter);

    void setAdapter(CancelOrderCustomisationsMadeAdapter adapter);

    /**
     * This takes eighteen positional arguments, mostly Strings, so a swap compiles silently. tax
     * is an int.
     */
    void productData(String prdt_id, String pro_name, String desc, String price, String currency, String size, String color, String orderId, String order_date,
                     MyOrdersShippingAddressDetails shipping_address, String qty, String transId, String discount, String note, String status, int tax, boolean isDisplayCustomMeasurement, String orderStatus);

    void navigateToOpenOrders();

    void navigateToCancelOrderReason(Bundle bundle);
}
