/*
 * Product detail callbacks: image slider and colour adapters, size, belt size and width lists,
 * name and description, full item data, cart flags and moves, infographic visibility and the
 * chosen image.
 */
package com.elvevio.view.iview;

import com.elvevio.adapter.ProductDetailsActivityImageSliderAdapter;
import com.elvevio.adapter.ProductDetailsActivitykColorAdapter;
import com.elvevio.model.dto.response.ProductOfWeekItemList;

import java.util.ArrayList;

public interface IProductDetailsActivityView extends IView {
    /**
     * setAdapter is overloaded; only the image slider variant takes a position int.
     */
    void setAdapter(ProductDetailsActivityImageSliderAdapter imageSliderAdapter, int pos);

    void updateSizeList(ArrayList<String> selected_sizes);

    void updateBeltSizeList(ArrayList<String> belt_size);

    void updateBeltWidthList(ArrayList<String> width_size);

    void setProductDetails(String product_name, String desc_product);

    void setData(ProductOfWeekItemList filterResponse);

    void setAdapter(ProductDetailsActivitykColorAdapter productDetailsActivitykColorAdapter);

    void flagGoToCart(boolean goToCart);

    void navigateToCart();

    void updateCart();

    void showInfographic(boolean showInfographic);

    void selectedProductImage(String image);
}
