/*
 * Adds nothing beyond the lifecycle callbacks of IPresenter.
 */
package com.elvevio.presenter.ipresenter;

public interface IZoomImagePresenter extends IPresenter {
}
