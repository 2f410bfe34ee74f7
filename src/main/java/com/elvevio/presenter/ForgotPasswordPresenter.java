/*
 * Sends a password-reset request for an entered email and reports the outcome in a dialog.
 * forgotPassRequest stores the email and checks connectivity. It then shows a progress bar and
 * hands the request to ForgotPasswordModel, with the listener field as callback. Every callback
 * path ends in showDialog, which hides the progress bar and shows a reset message built from the
 * stored email. Only a successful reply makes the dialog's OK button go to the login screen.
 */
package com.elvevio.presenter;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.elvevio.R;
import com.elvevio.common.Constants;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.model.ForgotPasswordModel;
import com.elvevio.model.dto.request.ForgotPasswordRequest;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.presenter.ipresenter.IForgotPasswordPresenter;
import com.elvevio.view.iview.IForgotPasswordView;

import okhttp3.ResponseBody;

public class ForgotPasswordPresenter extends BasePresenter implements IForgotPasswordPresenter {

    private IForgotPasswordView iForgotPasswordView;

    /**
     * Kept so the dialog, shown later from the async callback, can put the address in its message;
     * it is overwritten on every call, even when there is no network.
     */
    private String forgotEmail;

    public ForgotPasswordPresenter(IForgotPasswordView iView) {
        super(iView);
        this.iForgotPasswordView = iView;
    }

    @Override
    public void onCreatePresenter(Bundle mBundle) {

    }

    @Override
    public void forgotPassRequest(String email) {

        forgotEmail = email;

        if (iForgotPasswordView.getCodeSnippet().hasNetworkConnection()) {
            iForgotPasswordView.showProgressbar();
            ForgotPasswordRequest request = new ForgotPasswordRequest();
            request.setEmail(email);
            request.setTemplate("email_reset");
            request.setWebsiteId("1");
            new ForgotPasswordModel(listener).performFpassSync(Constants.ApiKeys.FORGOT_PASSWORD, IndeCultureApplication.getInstance().getAdminToken(), IndeCultureApplication.getInstance().getLanguageUrl(), request);
        } else {
            iForgotPasswordView.showSnackBar(iForgotPasswordView.getActivity().getString(R.string.no_internet));
        }
    }

    /**
     * Both failure overloads, one for a thrown error and one for an error body, lead to the same
     * failure dialog, so the user sees no difference between them.
     */
    IBaseModelListener<ResponseBody> listener = new IBaseModelListener<ResponseBody>() {
        @Override
        public void onSuccessfulApi(long requestId, ResponseBody response) {
            forgotPassMessage(true);
        }

        @Override
        public void onFailureApi(long requestId, CustomException customException) {
            forgotPassMessage(false);
        }

        @Override
        public void onFailureApi(long requestId, ResponseBody responseBody) {
            forgotPassMessage(false);
        }
    };

    private void forgotPassMessage(boolean isSuccess) {
        showDialog(isSuccess);
    }

    private void showDialog(boolean isSuccess) {
        iForgotPasswordView.dismissProgressbar();

        AlertDialog.Builder builder = new AlertDialog.Builder(iForgotPasswordView.getActivity());
        builder.setMessage(iForgotPasswordView.getActivity().getString(R.string.reset_password_description, forgotEmail));
        builder.setPositiveButton(getStr(R.string.okay), (dialog, which) -> {
            dialog.dismiss();
            // The message text is the same for both outcomes; success only changes what OK does
            // after closing the dialog.
            if (isSuccess) {
                iForgotPasswordView.navigateToLogin();
            }
        });
        builder.create().show();
    }


}
