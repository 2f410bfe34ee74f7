/*
 * Loads the cart from the server through Retrofit and hands the outcome to the IBaseModelListener
 * given at construction. viewCartSync records the caller's task id and enqueues the call, and the
 * shared callback answers asynchronously. On an HTTP 200 reply, each item's custom option JSON
 * strings are parsed into CartCustomOptions objects before onSuccessfulApi is called. A 404
 * reports a no-cart CustomException, any other status reports code 201, and a transport failure
 * reports code 500. The task id is read when the reply arrives, so every callback reports the id
 * passed to the latest call.
 */
package com.elvevio.model;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.model.dto.request.ViewCartRequest;
import com.elvevio.model.dto.response.ViewCartResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.utils.CodeSnippet;
import com.elvevio.webservice.ApiClient;
import com.elvevio.webservice.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewCartApiModel {

    private IBaseModelListener<ViewCartResponse> listener;
    /**
     * Stays -1 until viewCartSync is first called; both listener callbacks pass whatever value it
     * holds at reply time.
     */
    private long mCurrentTaskId = -1;

    public ViewCartApiModel(IBaseModelListener<ViewCartResponse> listener) {
        this.listener = listener;
    }

    /**
     * Only the request's auth token and the url reach the service call. The method returns at
     * once; the result comes later through baseModelCallBackListener.
     */
    public void viewCartSync(long currentTaskId, ViewCartRequest request, String url) {
        this.mCurrentTaskId = currentTaskId;
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ViewCartResponse> call = apiService.performViewCartSync(request.getAuthToken(), url);
        call.enqueue(baseModelCallBackListener);
    }

    private retrofit2.Callback<ViewCartResponse> baseModelCallBackListener = new retrofit2.Callback<ViewCartResponse>() {
        @Override
        public void onResponse(Call<ViewCartResponse> call, Response<ViewCartResponse> response) {
            // isSuccessful accepts any 2xx, so the extra check limits this branch to exactly 200;
            // a 204, for example, falls through to the code-201 error below.
            if (response.isSuccessful() && response.code() == 200) {

                // Parse each item's custom option JSON strings into CartCustomOptions objects
                List cartSyncArrayList = Stream.of(response.body().getItems()).map(viewCartItemsResponse -> {

                    // Each string becomes one CartCustomOptions in the same order; an item with
                    // three option strings gets three objects.
                    List<CartCustomOptions> cartCustomOptions = Stream.of(viewCartItemsResponse.getCustomOptionString()).map(s ->
                            (CartCustomOptions) new CodeSnippet().getObjectFromJsonString(s, CartCustomOptions.class)
                    ).collect(Collectors.toList());

                    viewCartItemsResponse.setCustom_options(new ArrayList<>(cartCustomOptions));

                    return viewCartItemsResponse;

                }).collect(Collectors.toList());

                // map returns the same item objects after updating them, so the body's items are
                // replaced by a list of those updated items.
                response.body().setItems(new ArrayList<>(cartSyncArrayList));

                listener.onSuccessfulApi(mCurrentTaskId, response.body());

            } else if (response.code() == 404)
                listener.onFailureApi(mCurrentTaskId, new CustomException(404, IndeCultureApplication.getInstance().getStringFromRes(R.string.no_cart_found)));
            else
                listener.onFailureApi(mCurrentTaskId, new CustomException(201, IndeCultureApplication.getInstance().getStringFromRes(R.string.internal_server_error)));
        }

        @Override
        public void onFailure(Call<ViewCartResponse> call, Throwable t) {
            // Reached when no HTTP reply could be read, for example a network error; the listener
            // sees code 500.
            listener.onFailureApi(mCurrentTaskId, new CustomException(500, IndeCultureApplication.getInstance().getStringFromRes(R.string.internal_server_error)));
        }
    };

}
