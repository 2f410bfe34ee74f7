/*
 * Adds login from a LoginRequest, login from Facebook profile fields (full, first and last name,
 * email, id, in that order), and a sign-up click.
 */
package com.elvevio.presenter.ipresenter;

import com.elvevio.model.dto.request.LoginRequest;

public interface ILoginActivityPresenter extends IPresenter {
    void onClickLogin(LoginRequest loginRequest);

    void loginWithFacebookData(String fullName, String firstName, String lastName, String email, String id);

    void onClickSignUp();
}
