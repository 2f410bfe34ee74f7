/*
 * Sign-up outcome callbacks: success carries a Bundle, failure carries nothing.
 */
package com.elvevio.view.iview;

import android.os.Bundle;

public interface ISignUpView extends IView {

    void onSignupSuccess(Bundle bundle);

    void onSignupFailure();
}
