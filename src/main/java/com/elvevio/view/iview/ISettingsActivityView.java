package com.elvevio.view.iview;

import com.elvevio.model.dto.response.UserDetailsResponse;

import java.util.ArrayList;

public interface ISettingsActivityView extends IView  {

    /**
     * Four positional Strings: first name, last name, email, then phone. A swap compiles silently.
     */
    void setUserData(String firstName, String lastName, String email, String phone);

    void navigateToProfileActivity();

    void onReloadView(ArrayList<UserDetailsResponse> userDetailsResponseArrayList);
}
