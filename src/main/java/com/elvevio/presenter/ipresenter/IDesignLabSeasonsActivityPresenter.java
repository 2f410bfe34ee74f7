/*
 * Declares no methods of its own beyond IPresenter.
 */
package com.elvevio.presenter.ipresenter;

public interface IDesignLabSeasonsActivityPresenter extends IPresenter {

}
