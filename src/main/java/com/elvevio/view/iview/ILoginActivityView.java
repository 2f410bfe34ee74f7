package com.elvevio.view.iview;

import android.os.Bundle;

public interface ILoginActivityView extends IView {

    void navigateToSignUpActivity(Bundle bundle);

    void navigateToLaunchActivity(Bundle bundle);

    /**
     * The Facebook profile: full name, first and last name, e-mail and Facebook id.
     */
    void getEmailFromUserDialaog(String fullName, String firstName, String lastName, String email, String facebookId);

    void setUserId(String id);
}
