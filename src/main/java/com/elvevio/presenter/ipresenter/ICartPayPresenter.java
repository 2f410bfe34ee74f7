/*
 * Adds two argument-less calls, getRedirectLink and checkStatus, to the lifecycle.
 */
package com.elvevio.presenter.ipresenter;

public interface ICartPayPresenter extends IPresenter {
    void getRedirectLink();

    void checkStatus();
}
