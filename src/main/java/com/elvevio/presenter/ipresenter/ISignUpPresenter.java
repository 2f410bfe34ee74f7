/*
 * Adds one sign-up call that takes a filled SignupRequest.
 */
package com.elvevio.presenter.ipresenter;

import com.elvevio.model.dto.request.SignupRequest;

public interface ISignUpPresenter extends IPresenter {
    void onClickSignUp(SignupRequest signupRequest);
}
