/*
 * Single callback that moves the forgot-password screen to login.
 */
package com.elvevio.view.iview;

public interface IForgotPasswordView extends IView {

    void navigateToLogin();
}
