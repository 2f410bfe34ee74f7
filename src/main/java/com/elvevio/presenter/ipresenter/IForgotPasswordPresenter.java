/*
 * Adds one call that takes an email for a forgot-password request.
 */
package com.elvevio.presenter.ipresenter;

public interface IForgotPasswordPresenter extends IPresenter {
    void forgotPassRequest(String email);
}
