/*
 * Marker type with no methods beyond IPresenter.
 */
package com.elvevio.presenter.ipresenter;

public interface IResetPasswordPresenter extends IPresenter {

}
