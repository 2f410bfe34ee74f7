/*
 * Single callback for the password-change view, with no arguments.
 */
package com.elvevio.view.iview;

public interface IChangePasswordView extends IView {
    void passwordChanged();
}
