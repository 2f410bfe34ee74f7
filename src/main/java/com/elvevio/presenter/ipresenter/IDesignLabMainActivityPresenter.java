/*
 * Adds an argument-less clearAll and a grid-or-list toggle that takes a boolean.
 */
package com.elvevio.presenter.ipresenter;

public interface IDesignLabMainActivityPresenter extends IPresenter {

    void clearAll();

    void gridOrList(boolean gridList);
}
