/*
 * Requests the product-of-the-week categories for a store and passes either the list Retrofit
 * converted from the response or a CustomException to the listener given at construction.
 * getProductOfTheWeekCategories stores the task id and enqueues the call, and the callback later
 * reports with that stored id.
 */
package com.elvevio.model;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.model.dto.response.CategoryData;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Model class implementation for retrieving Product's category
 */
public class ProductCategoryModel {

    /**
     * One field shared by all requests, so overlapping requests both report the id stored most
     * recently.
     */
    private long mCurrentTaskId = -1;

    private IBaseModelListener<List<CategoryData>> listener;

    public ProductCategoryModel(IBaseModelListener<List<CategoryData>> listener) {
        this.listener = listener;
    }

    public void getProductOfTheWeekCategories(long currentTaskId, String authToken, String storeCode) {
        mCurrentTaskId = currentTaskId;
        ApiClient.getClient().create(ApiInterface.class).getProductOfTheWeekCategories(authToken, storeCode).enqueue(baseModelCallBackListener);
    }

    private Callback<List<CategoryData>> baseModelCallBackListener = new Callback<List<CategoryData>>() {

        @Override
        public void onResponse(Call<List<CategoryData>> call, Response<List<CategoryData>> response) {
            // Only status 200 counts as success, and the converted body is passed on unchanged.
            // Every other status is reported with code 201 and a message read from the app's
            // string resources at that moment.
            if (response.code() == 200) {
                listener.onSuccessfulApi(mCurrentTaskId, response.body());
            } else {
                listener.onFailureApi(mCurrentTaskId, new CustomException(201, IndeCultureApplication.getInstance().getStringFromRes(R.string.internal_server_error)));
            }

        }

        @Override
        public void onFailure(Call<List<CategoryData>> call, Throwable t) {
            // Transport or conversion failures with no usable response are reported with code 500.
            listener.onFailureApi(mCurrentTaskId, new CustomException(500, IndeCultureApplication.getInstance().getStringFromRes(R.string.internal_server_error)));
        }
    };
}
