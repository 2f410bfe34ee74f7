/*
 * Adds deletion of a cart entry by adapter position and a modifying-state query.
 */
package com.elvevio.presenter.ipresenter;

public interface ICartBuyFragmentPresenter extends IPresenter {
    void deleteCartRequest(int adapterPosition);

    boolean isModifying();
}
