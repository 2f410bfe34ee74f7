/*
 * Adds a language update that takes the language string, and an admin-token request.
 */
package com.elvevio.presenter.ipresenter;

public interface ISelectLanguagePresenter extends IPresenter {

    void updateUserLanguageRequest(String language);
    void getAdminTokenRequest();
}
