/*
 * Adds one argument-less getAdminTokenApi call to the lifecycle.
 */
package com.elvevio.presenter.ipresenter;

public interface ISelectLanguageDialogActivityPresenter extends IPresenter {

    void getAdminTokenApi();
}
