/*
 * Receives a list of user details responses for the profile screen.
 */
package com.elvevio.view.iview;

import com.elvevio.model.dto.response.UserDetailsResponse;

import java.util.ArrayList;

public interface IMyProfileView extends IView {
    void customerAddressDetails(ArrayList<UserDetailsResponse> userDetailsDataArrayList);
}
