package com.elvevio.view.iview;

import android.os.Bundle;

public interface ILoginActivityView extends IView {

    void navigateToSignUpActivity(Bundle bundle);

    void navigateToLaunchActivity(Bundle bundle);

    /**
     * Five positional Strings, with email first and token last.
     */
    void getEmailFromUserDialaog(String email, String password, String name, String type, String token);

    void setUserId(String id);
}
