package com.elvevio.presenter.ipresenter;

public interface ISettingsActivityPresenter extends IPresenter {
    /**
     * The phone number and the selected language are passed as separate arguments.
     */
    void updateUserData(String firstName, String lastName, String email, String phoneNumber, String selectedLanguage);
}
