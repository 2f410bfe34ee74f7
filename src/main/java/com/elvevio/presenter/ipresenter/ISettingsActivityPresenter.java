package com.elvevio.presenter.ipresenter;

public interface ISettingsActivityPresenter extends IPresenter {
    /**
     * The password and its confirmation are passed as separate arguments.
     */
    void updateUserData(String firstName, String lastName, String email, String password, String confirmPass);
}
