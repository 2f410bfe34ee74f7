/*
 * Adds one argument-less userData call to the lifecycle contract.
 */
package com.elvevio.presenter.ipresenter;

public interface IMyProfilePresenter extends IPresenter {

    void userData();
}
