package com.elvevio.presenter.ipresenter;

/**
 * Products are loaded either by four filter strings or by the default request.
 */
public interface IProductOfTheWeekActivityPresenter extends IPresenter {
    void onLayoutChangedListener(boolean gridOrList);

    void powRequest(String kind, String category, String season, String gender);

    void powRequestDefault(boolean showProgrssbar);
}
