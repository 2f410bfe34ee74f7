/*
 * Return item callbacks: two setAdapter overloads chosen by adapter type for measurements and
 * customisations, and one order item to show.
 */
package com.elvevio.view.iview;

import com.elvevio.adapter.ReturnItemCustomMeasurementAdapter;
import com.elvevio.adapter.ReturnItemCustomisationsMadeAdapter;
import com.elvevio.model.dto.response.MyOrderItemsListPojo;

public interface IReturnItemActivityView extends IView {
    void setAdapter(ReturnItemCustomMeasurementAdapter adapter);

    void setAdapter(ReturnItemCustomisationsMadeAdapter adapter);

    void productData(MyOrderItemsListPojo item);
}
