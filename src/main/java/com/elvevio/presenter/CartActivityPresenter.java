/*
 * Loads the cart contents for the cart screen. onCreatePresenter calls viewCartRequest with the
 * progress flag on. viewCartRequest sends the admin token to a customer cart endpoint keyed by
 * customer id when logged in as "User", and otherwise to a guest cart items endpoint keyed by
 * guest cart id. In both cases the language placeholder is filled in first. listener caches the
 * item quantity in the application and hands the response to the view, while the swipeRefresh
 * field decides whether it dismisses the progress bar.
 */
package com.elvevio.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.elvevio.R;
import com.elvevio.common.Constants;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.library.Log;
import com.elvevio.model.ViewCartApiModel;
import com.elvevio.model.dto.request.ViewCartRequest;
import com.elvevio.model.dto.response.ViewCartResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.presenter.ipresenter.ICartActivityPresenter;
import com.elvevio.view.iview.ICartActivityView;

public class CartActivityPresenter extends BasePresenter implements ICartActivityPresenter {

    private ICartActivityView iCartActivityView;
    /**
     * The listener checks this field, not the viewCartRequest parameter of the same name; nothing
     * in this class reassigns it, so it stays true.
     */
    private boolean swipeRefresh = true;

    public CartActivityPresenter(ICartActivityView iCartActivityView) {
        super(iCartActivityView);
        this.iCartActivityView = iCartActivityView;
    }

    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        viewCartRequest(swipeRefresh);
    }

    IBaseModelListener<ViewCartResponse> listener = new IBaseModelListener<ViewCartResponse>() {

        @Override
        public void onSuccessfulApi(long arg0, ViewCartResponse viewCartResponse) {

            // The quantity is cached as a string in the application before the view is updated.
            IndeCultureApplication.getInstance().setCartQty(String.valueOf(viewCartResponse.getItems_qty()));
            Log.d(TAG, "ViewCartResponse" + viewCartResponse.getStatus());

            iCartActivityView.viewCartDetails(viewCartResponse);
            if(swipeRefresh){
                iCartActivityView.dismissProgressbar();
            }

        }

        @Override
        public void onFailureApi(long arg0, CustomException arg1) {
            // Failures only dismiss the progress bar; no message is shown.
            if(swipeRefresh) {
                iCartActivityView.dismissProgressbar();
            }
        }

        @Override
        public void onFailureApi(long requestId, ViewCartResponse viewCartResponse) {
            if(swipeRefresh) {
                iCartActivityView.dismissProgressbar();
            }
        }
    };

    @Override
    public void viewCartRequest(boolean swipeRefresh) {
        // When offline, no request is made and a snackbar reports it.
        if (iCartActivityView.getCodeSnippet().hasNetworkConnection()) {
            if (swipeRefresh) {
                iCartActivityView.showProgressbar();
            }
            ViewCartRequest viewCartRequest = new ViewCartRequest();
            viewCartRequest.setAuthToken(IndeCultureApplication.getInstance().getAdminToken());
            ViewCartApiModel viewCartApiModel = new ViewCartApiModel(listener);

            // The isEmpty check runs before equals so an unset login value goes to the guest
            // branch; any value other than "User" does too.
            if(!TextUtils.isEmpty(IndeCultureApplication.getInstance().getLoggedInAs()) && IndeCultureApplication.getInstance().getLoggedInAs().equals("User")) {
                // "{lang}" is replaced by the language path segment; the customer path ends at the
                // customer id, while the guest path appends "/items".
                viewCartApiModel.viewCartSync(Constants.ApiKeys.VIEW_CART, viewCartRequest, ("https://www.shop.example/rest/{lang}/V1/custom_carts/" + IndeCultureApplication.getInstance().getCustomerId()).replace("{lang}", IndeCultureApplication.getInstance().getLanguageUrl()));
            }else{
                viewCartApiModel.viewCartSync(Constants.ApiKeys.VIEW_CART, viewCartRequest, ("https://www.shop.example/rest/{lang}/V1/guest_custom_carts/" + IndeCultureApplication.getInstance().getGuestCartId() + "/items").replace("{lang}", IndeCultureApplication.getInstance().getLanguageUrl()));
            }
        } else {
            iCartActivityView.showSnackBar(iCartActivityView.getActivity().getResources().getString(R.string.no_internet));
        }
    }
}
