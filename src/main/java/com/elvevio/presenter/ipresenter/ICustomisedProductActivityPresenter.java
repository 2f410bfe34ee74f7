/*
 * Adds a selection-flag setter, a cart view request, and an add-to-cart call that takes the
 * request plus a selection flag.
 */
package com.elvevio.presenter.ipresenter;

import com.elvevio.model.dto.request.AddToCartPowRequest;

public interface ICustomisedProductActivityPresenter extends IPresenter {
    void setSelectionFlag(boolean selectionFlag);

    void viewCartRequest();

    void addToCartRequest(AddToCartPowRequest addToCartRequest, boolean selectionFlag);
}
