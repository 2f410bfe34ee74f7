package com.elvevio.view.iview;

import com.elvevio.model.dto.response.UserDetailsResponse;

import java.util.ArrayList;

public interface ISettingsActivityView extends IView  {

    /**
     * Four positional Strings: name, email, password, then surl. A swap compiles silently.
     */
    void setUserData(String name, String email, String password, String surl);

    void navigateToProfileActivity();

    void onReloadView(ArrayList<UserDetailsResponse> userDetailsResponseArrayList);
}
