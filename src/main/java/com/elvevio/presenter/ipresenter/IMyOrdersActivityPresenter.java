package com.elvevio.presenter.ipresenter;

/**
 * Order filtering takes its end and start dates as strings, the end first.
 */
public interface IMyOrdersActivityPresenter extends IPresenter {

    void myFilteredOrdersList(String endDate, String startDate);

    void updateValue(boolean cancelReason);
}
