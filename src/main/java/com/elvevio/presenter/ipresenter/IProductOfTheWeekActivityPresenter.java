package com.elvevio.presenter.ipresenter;

/**
 * Products are loaded either by a price cap, the maximum price and a sort, or by the default
 * request.
 */
public interface IProductOfTheWeekActivityPresenter extends IPresenter {
    void onLayoutChangedListener(boolean gridOrList);

    void powRequest(String priceCap, String maxPrice, String sortField, String sortOrder);

    void powRequestDefault(boolean showProgrssbar);
}
