/*
 * Fetches a list of categories as soon as the presenter is created and shows them through an
 * adapter whose item taps open the product-of-the-week screen. onCreatePresenter calls
 * getCategories, which hands productCategoryResponseListener to a new ProductCategoryModel. On
 * success the listener builds a NewTitleActivityAdapter from a copy of the response, wired to the
 * click listener. Both failure callbacks pass a CustomException to the view's showMessage.
 */
package com.elvevio.presenter;

import android.os.Bundle;

import com.elvevio.adapter.NewTitleActivityAdapter;
import com.elvevio.adapter.listner.ICategoryClickAdapterListener;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.model.ProductCategoryModel;
import com.elvevio.model.dto.response.CategoryData;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.presenter.ipresenter.INewTitleActivityPresenter;
import com.elvevio.view.iview.INewTitleView;

import java.util.ArrayList;
import java.util.List;

public class NewTitlePresenter extends BasePresenter implements INewTitleActivityPresenter {

    private INewTitleView iNewTitleView;

    /**
     * Default Constructor which is used for injected with View
     * All callbacks or important interactivities need to setup here
     *
     * @param iNewTitleView the new title view
     */
    public NewTitlePresenter(INewTitleView iNewTitleView) {
        super(iNewTitleView);
        this.iNewTitleView = iNewTitleView;
    }

    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        getCategories();
    }

    /**
     * Will action Item adapter listener which used for handle adapter item on click event
     */
    private ICategoryClickAdapterListener<CategoryData> iProductOfTheWeekActivityAdapterListner = new ICategoryClickAdapterListener<CategoryData>() {
        // Only the two-argument variant reacts; it navigates with the tapped category and ignores
        // the position.
        @Override
        public void onClickItem(CategoryData data, int position) {
            iNewTitleView.navigateToProductOfTheWeek(data);
        }

        // The single-argument variant does nothing.
        @Override
        public void onClickItem(CategoryData data) {

        }
    };

    private void getCategories() {

        // Passes 0 as the first argument, together with the admin token and language URL read from
        // the application singleton.
        new ProductCategoryModel(productCategoryResponseListener)
                .getProductOfTheWeekCategories(0, IndeCultureApplication.getInstance().getAdminToken(), IndeCultureApplication.getInstance().getLanguageUrl());

    }

    /**
     * Will action while successful response get from sever
     */
    private IBaseModelListener<List<CategoryData>> productCategoryResponseListener = new IBaseModelListener<List<CategoryData>>() {
        @Override
        public void onSuccessfulApi(long l, List<CategoryData> response) {
            // The adapter gets a new ArrayList copy of the response, so it does not share the
            // model's list; an empty response gives an empty adapter.
            iNewTitleView.setAdapter(new NewTitleActivityAdapter(response.size() > 0 ? new ArrayList<>(response) : new ArrayList<>(), iProductOfTheWeekActivityAdapterListner));
        }

        @Override
        public void onFailureApi(long l, CustomException exception) {
            iNewTitleView.showMessage(exception);
        }

        @Override
        public void onFailureApi(long l, List<CategoryData> categoryData) {
            // No exception is available in this variant, so a new, empty CustomException is handed
            // to the view.
            iNewTitleView.showMessage(new CustomException());
        }
    };
}
