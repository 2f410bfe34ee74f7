/*
 * Declares no methods; only what IView requires applies.
 */
package com.elvevio.view.iview;

public interface IResetPasswordView extends IView {
}
