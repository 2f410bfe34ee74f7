/*
 * Loads the design-lab product list and shows it. onCreatePresenter requests products only when
 * the network is up; designLabProductsRequest picks a category from the gender and season stored
 * in the application singleton and fetches active products of that category. The listener wraps
 * the returned items in a DesignLabAdapter, and tapping an item opens the main design screen with
 * its id and sku. The swipeToRefresh field links a request to its callbacks: when it is true, the
 * progress bar is neither shown nor dismissed.
 */
package com.elvevio.presenter;

import android.os.Bundle;

import com.elvevio.R;
import com.elvevio.adapter.DesignLabAdapter;
import com.elvevio.adapter.listner.IDesignLabAdapterListner;
import com.elvevio.common.Constants;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.model.DesignLabProductsModel;
import com.elvevio.model.dto.request.DesignLabProductsRequest;
import com.elvevio.model.dto.response.DesignLabItems;
import com.elvevio.model.dto.response.DesignLabProductsResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.presenter.ipresenter.IDesignLabSelectActivityPresenter;
import com.elvevio.view.iview.IDesignLabSelectActivityView;

import java.util.ArrayList;

public class DesignLabSelectActivityPresenter extends BasePresenter implements IDesignLabSelectActivityPresenter {
    private IDesignLabSelectActivityView iDesignLabSelectActivityView;

    /**
     * Item taps pass only the item's id and sku to the navigation call; the overload without a
     * position does nothing.
     */
    private IDesignLabAdapterListner<DesignLabItems> adapterListener = new IDesignLabAdapterListner<DesignLabItems>() {
        @Override
        public void onClickItem(DesignLabItems object, int position) {
            iDesignLabSelectActivityView.navigate_to_designLabMainActivity(object.getId(), object.getSku());

        }

        @Override
        public void onClickItem(DesignLabItems object) {

        }
    };
    /**
     * Written by each request and read by its callbacks, so a later request's value governs an
     * earlier pending response.
     */
    private boolean swipeToRefresh = false;
    private IBaseModelListener<DesignLabProductsResponse> iBaseModelListener = new IBaseModelListener<DesignLabProductsResponse>() {
        @Override
        public void onSuccessfulApi(long id, DesignLabProductsResponse response) {
            if (!swipeToRefresh)
                iDesignLabSelectActivityView.dismissProgressbar();
            // A null response leaves the current adapter in place; a non-null one replaces it even
            // when the list is empty.
            if (response != null) {
                addList(response.getDesignLabItems());

            }

        }

        @Override
        public void onFailureApi(long id, CustomException customException) {
            if (!swipeToRefresh)
                iDesignLabSelectActivityView.dismissProgressbar();
        }

        @Override
        public void onFailureApi(long id, DesignLabProductsResponse designLabProductsResponse) {
            if (!swipeToRefresh)
                iDesignLabSelectActivityView.dismissProgressbar();
        }
    };

    public DesignLabSelectActivityPresenter(IDesignLabSelectActivityView iDesignLabSelectActivityView) {
        super(iDesignLabSelectActivityView);
        this.iDesignLabSelectActivityView = iDesignLabSelectActivityView;
    }

    @Override
    public void onCreatePresenter(Bundle arguments) {

        // With no network, the first load shows a snackbar and never calls
        // designLabProductsRequest.
        if (iDesignLabSelectActivityView.getCodeSnippet().hasNetworkConnection()) {
            designLabProductsRequest(false);
        } else {
            iDesignLabSelectActivityView.showSnackBar(iDesignLabSelectActivityView.getActivity().getString(R.string.no_internet));
        }

    }

    @Override
    public void designLabProductsRequest(boolean swipeToRefresh) {
        this.swipeToRefresh = swipeToRefresh;
        int categoryId;
        String gender = IndeCultureApplication.getInstance().getGender();
        String season = IndeCultureApplication.getInstance().getSeason();
        // category id depends on the selected gender and season
        if (gender.equals(iDesignLabSelectActivityView.getActivity().getResources().getString(R.string.men))) {
            if (season.equals(iDesignLabSelectActivityView.getActivity().getResources().getString(R.string.spring)))
                categoryId = 10;
            else
                categoryId = 12;
        } else {
            if (season.equals(iDesignLabSelectActivityView.getActivity().getResources().getString(R.string.spring)))
                categoryId = 11;
            else
                categoryId = 13;
        }

        if (!swipeToRefresh)
            iDesignLabSelectActivityView.showProgressbar();
        // Filters on category_id equal to the chosen id and on status equal to 1; the path is
        // relative, with no host.
        String url = "rest/{lang}/V1/custom_products_list?searchCriteria[filterGroups][0][filters][0][field]=category_id&searchCriteria[filterGroups][0][filters][0][value]=" + categoryId + "&searchCriteria[filterGroups][0][filters][0][conditionType]=eq&searchCriteria[filterGroups][1][filters][0][field]=status&searchCriteria[filterGroups][1][filters][0][value]=1&searchCriteria[filterGroups][1][filters][0][conditionType]=eq";
        url = url.replace("{lang}", IndeCultureApplication.getInstance().getLanguageUrl());


        DesignLabProductsRequest designLabProductsRequest = new DesignLabProductsRequest();
        designLabProductsRequest.setAuthToken(IndeCultureApplication.getInstance().getAdminToken());

        DesignLabProductsModel designLabProductsModel = new DesignLabProductsModel(iBaseModelListener);
        // DESIGNLAB_PRODUCT_LIST is the id handed back to iBaseModelListener.
        designLabProductsModel.getDesignLabProductSync(Constants.ApiKeys.DESIGNLAB_PRODUCT_LIST, designLabProductsRequest, url);
    }

    /**
     * Replaces the whole adapter on each load instead of adding to the old list.
     */
    private void addList(ArrayList<DesignLabItems> arrayList) {
        iDesignLabSelectActivityView.setAdapter(new DesignLabAdapter(arrayList, adapterListener));
    }
}
