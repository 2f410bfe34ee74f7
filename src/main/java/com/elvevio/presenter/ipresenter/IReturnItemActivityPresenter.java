/*
 * Adds one argument-less returnOrderRequest call to the lifecycle.
 */
package com.elvevio.presenter.ipresenter;

public interface IReturnItemActivityPresenter extends IPresenter {
    void returnOrderRequest();
}
