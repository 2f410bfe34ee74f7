/*
 * Product of the week callbacks: the list adapter, a double price range, a title, and two routes
 * to details.
 */
package com.elvevio.view.iview;

import com.elvevio.adapter.ProductOfTheWeekActivityAdapter;
import com.elvevio.model.dto.response.CategoryData;
import com.elvevio.model.dto.response.ProductOfTheWeekResponse;
import com.elvevio.model.dto.response.ProductOfWeekItemList;

public interface IProductOfTheWeekView extends IView {

    void navigateToProductDetails(ProductOfTheWeekResponse filterResponse, int pos);

    void setAdapter(ProductOfTheWeekActivityAdapter adapter);

    /**
     * Overloads the earlier navigateToProductDetails: that one takes a response and an index, this
     * one an item and its category.
     */
    void navigateToProductDetails(ProductOfWeekItemList productOfWeekItemList,CategoryData categoryData);

    void setMinPrice(double min_price, double max_price);

    void updateTitle(String titles);
}
