/*
 * Adds a products request that takes a flag for showing the progress bar.
 */
package com.elvevio.presenter.ipresenter;

public interface IDesignLabSelectActivityPresenter extends IPresenter {
    void designLabProductsRequest(boolean showProgressbar);
}
