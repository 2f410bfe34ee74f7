/*
 * Adds one call that takes the old password first, then the new one.
 */
package com.elvevio.presenter.ipresenter;

public interface IChangePasswordPresenter extends IPresenter {
    void changePasswordRequest(String oldPassword, String newPassword);
}
