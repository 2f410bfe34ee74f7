/*
 * Extends the presenter lifecycle with one argument-less cancelOrderRequest call.
 */
package com.elvevio.presenter.ipresenter;

public interface ICancelOrderActivityPresenter extends IPresenter {
    void cancelOrderRequest();

}
