/*
 * Adds a cart view request that takes a needProgress flag.
 */
package com.elvevio.presenter.ipresenter;

public interface ICartActivityPresenter extends IPresenter {
    void viewCartRequest(boolean needProgress);
}
