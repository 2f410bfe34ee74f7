/*
 * Sends a sign-up request and routes the reply: a success body with a non-empty message is shown
 * as text, while an empty message counts as success and passes the bundle kept by
 * onCreatePresenter to the view. onCreatePresenter is expected to run before onClickSignUp, or
 * mBundle is still null when handed to onSignupSuccess.
 */
package com.elvevio.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.elvevio.common.Constants;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.model.SignupModel;
import com.elvevio.model.dto.request.SignupRequest;
import com.elvevio.model.dto.response.SignupResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.presenter.ipresenter.ISignUpPresenter;
import com.elvevio.view.iview.ISignUpView;

public class SignUpPresenter extends BasePresenter implements ISignUpPresenter
{
    private ISignUpView iView;

    public SignUpPresenter(ISignUpView iView)
    {
        super(iView);
        this.iView = iView;
    }

    /**
     * Kept only to be passed back through onSignupSuccess; null until onCreatePresenter runs.
     */
    private Bundle mBundle = null;

    @Override
    public void onCreatePresenter(Bundle bundle)
    {
        mBundle = bundle;
    }

    /**
     * The field has the same name as the listener interface it implements.
     */
    private IBaseModelListener<SignupResponse> IBaseModelListener = new IBaseModelListener<SignupResponse>() {
        @Override
        public void onSuccessfulApi(long requestCode, SignupResponse signupResponse)
        {
            if (signupResponse != null)
            {
                iView.dismissProgressbar();
                // A message such as an existing-account notice is shown and the screen stays; an
                // empty or null message means success.
                if(!TextUtils.isEmpty(signupResponse.getMessage()))
                {
                    //Show message
                    iView.showMessage(signupResponse.getMessage());
                }
                else
                {
                    iView.onSignupSuccess(mBundle);
                }
            }
        }

        @Override
        public void onFailureApi(long requestCode, CustomException error)
        {
            iView.dismissProgressbar();
            // The error text is shown only when non-empty; otherwise the progress bar simply
            // disappears.
            if(!TextUtils.isEmpty(error.getException())) {
                iView.showMessage(error.getException());
            }
        }

        @Override
        public void onFailureApi(long requestCode, SignupResponse errorResponse) {
            iView.dismissProgressbar();
            if(!TextUtils.isEmpty(errorResponse.getMessage())) {
                iView.showMessage(errorResponse.getMessage());
            }
        }

    };

    @Override
    public void onClickSignUp(SignupRequest signupRequest) {
        iView.showProgressbar();

        // The current language URL value is passed with the request to the sign-up model.
        String url = IndeCultureApplication.getInstance().getLanguageUrl();
        new SignupModel(IBaseModelListener).doSignup(Constants.ApiKeys.SIGNUP, signupRequest, url);
    }
}
