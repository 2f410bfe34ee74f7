package com.elvevio.presenter.ipresenter;

/**
 * Order filtering takes its start and end values as strings.
 */
public interface IMyOrdersActivityPresenter extends IPresenter {

    void myFilteredOrdersList(String startFilter, String endFilter);

    void updateValue(boolean cancelReason);
}
