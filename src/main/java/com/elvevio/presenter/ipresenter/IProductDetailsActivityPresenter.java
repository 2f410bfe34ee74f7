/*
 * Adds product-details calls: disabling selection, storing the quantity with size, belt size and
 * belt width as position-and-label pairs, returning infography entries, and updating the cart.
 */
package com.elvevio.presenter.ipresenter;

import com.elvevio.model.dto.common.Infography;

import java.util.List;

public interface IProductDetailsActivityPresenter extends IPresenter {

    void setSelectionDisable();

    void updateSelectedData(String quantity, int selectedSizePos, String selectedSizeOption, int selectedBeltSizePos, String selectedBeltSizeOption, int selectedBeltWidthPos, String selectedBeltWidthOption);

    List<Infography> getInfoGraphy();

    void updateCartRequest();
}
