/*
 * Presenter that sends a password change for the signed-in customer. It checks connectivity, shows
 * a progress bar and builds a request from the customer token and both passwords.
 * ChangePasswordModel then reports back through a listener that hides the progress bar and, on
 * success, tells the view the password changed.
 */
package com.elvevio.presenter;

import android.os.Bundle;

import com.elvevio.R;
import com.elvevio.common.Constants;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.model.ChangePasswordModel;
import com.elvevio.model.dto.request.ChangepasswordRequest;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.presenter.ipresenter.IChangePasswordPresenter;
import com.elvevio.view.iview.IChangePasswordView;

public class ChangePasswordPresenter extends BasePresenter implements IChangePasswordPresenter {

    private IChangePasswordView iChangePasswordView;

    public ChangePasswordPresenter(IChangePasswordView iView) {
        super(iView);
        iChangePasswordView = iView;
    }

    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {

    }

    @Override
    public void changePasswordRequest(String currentPassword, String newPassword) {
        // Without a network nothing is sent and only a no-internet snackbar is shown.
        if (iChangePasswordView.getCodeSnippet().hasNetworkConnection()) {
            iChangePasswordView.showProgressbar();
            ChangepasswordRequest changepasswordRequest = new ChangepasswordRequest();
            changepasswordRequest.setAuthToken(IndeCultureApplication.getInstance().getCustomerToken());
            changepasswordRequest.setCurrentPassword(currentPassword);
            changepasswordRequest.setNewPassword(newPassword);
            // A new model and listener are created for each request, so each call reports only to
            // its own callbacks.
            final ChangePasswordModel changePasswordModel = new ChangePasswordModel(new IBaseModelListener<String>() {
                @Override
                public void onSuccessfulApi(long uniqueKey, String data) {
                    iChangePasswordView.dismissProgressbar();
                    iChangePasswordView.passwordChanged();
                }

                @Override
                public void onFailureApi(long uniqueKey, CustomException customException) {
                    // The exception's message is shown before the progress bar is hidden. A
                    // failure that carries a String body only hides the bar and shows nothing.
                    iChangePasswordView.showMessage(customException.getException());
                    iChangePasswordView.dismissProgressbar();
                }

                @Override
                public void onFailureApi(long uniqueKey, String data) {
                    iChangePasswordView.dismissProgressbar();
                }
            });
            changePasswordModel.passChangeSync(Constants.ApiKeys.CHANGE_PASSWORD, changepasswordRequest);
        } else {
            iChangePasswordView.showSnackBar(iChangePasswordView.getActivity().getString(R.string.no_internet));
        }
    }
}
