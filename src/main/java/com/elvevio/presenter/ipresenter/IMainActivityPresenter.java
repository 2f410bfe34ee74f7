/*
 * Adds argument-less getUserData and refreshPage calls to the lifecycle.
 */
package com.elvevio.presenter.ipresenter;

public interface IMainActivityPresenter extends IPresenter {
    void getUserData();

    void refreshPage();
}
