/*
 * Extends the lifecycle contract with a submit handler that takes the reason as text.
 */
package com.elvevio.presenter.ipresenter;

public interface ICancelOrderReasonActivityPresenter extends IPresenter {
    void onClickSubmit(String reason);
}
