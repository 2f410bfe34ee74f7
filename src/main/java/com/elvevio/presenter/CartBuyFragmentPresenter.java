/*
 * Backs the cart screen. When restoring from a saved bundle, it rebuilds the item list, attaches
 * an adapter, sums the total cost and pushes it to the view. The adapter listener checks quantity
 * edits and deletions and requires a network connection before acting. Updates and deletes go to
 * REST item endpoints that depend on whether the user is logged in. Both response listeners
 * dismiss the progress bar, and successful calls make the view reload the list. isModifying reads
 * per-item flags that the adapter callbacks set by position.
 */
package com.elvevio.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.elvevio.R;
import com.elvevio.adapter.CartBuyAdapter;
import com.elvevio.adapter.listner.ICartBuyAdapterListner;
import com.elvevio.common.Constants;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.model.CartItems;
import com.elvevio.model.DeleteCartItemsModel;
import com.elvevio.model.UpdateCartModel;
import com.elvevio.model.dto.request.CartItemsRequest;
import com.elvevio.model.dto.request.DeleteCartRequest;
import com.elvevio.model.dto.request.UpdateCart;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.presenter.ipresenter.ICartBuyFragmentPresenter;
import com.elvevio.view.iview.ICartBagFragmentView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

public class CartBuyFragmentPresenter extends BasePresenter implements ICartBuyFragmentPresenter {

    /**
     * Receives all UI feedback: progress, messages, snackbars, adapter and totals.
     */
    private ICartBagFragmentView iCartBagFragmentView;

    /**
     * Restored from the bundle. The modifying callbacks index into it by position, and isModifying
     * scans it.
     */
    private ArrayList<CartItems> cartItems;

    /**
     * Stays -1 until a saved bundle supplies it; it is only used to build the logged-in user's
     * cart URLs.
     */
    private int cartId = -1;

    /*************************************************************************
     *
     * ###########################  CONSTRUCTOR ###########################
     */
    public CartBuyFragmentPresenter(ICartBagFragmentView iCartBagFragmentView) {
        super(iCartBagFragmentView);
        this.iCartBagFragmentView = iCartBagFragmentView;
    }

    /*******************************************************************************
     *
     * #########################      Activity Life cycle           #############
     */


    @Override
    public void onCreatePresenter(Bundle mSavedInstanceState) {
        // Runs only on restore; a fresh creation leaves the list and cartId unset.
        if (mSavedInstanceState != null) {

            cartItems = mSavedInstanceState.getParcelableArrayList("cartitems");
            // An empty list still gets an adapter, after the view is told the cart is empty.
            if (cartItems != null && cartItems.size() == 0) iCartBagFragmentView.noItemsInCart();

            iCartBagFragmentView.setAdapter(new CartBuyAdapter(cartItems, adapterListner));
            // The bundle stores cartId as a string, so it is parsed back to an int.
            cartId = Integer.parseInt(mSavedInstanceState.getString("cartId"));

            // Prices are strings parsed per item, e.g. qty 2 at "15.50" plus qty 1 at "4" gives
            // 31.0 + 4.0 = 35.0.
            double totalCost = 0;

            for (int i = 0; i < cartItems.size(); i++) {

                double qty = cartItems.get(i).getQty();
                double pricePerUnit = Double.parseDouble(cartItems.get(i).getPrice());

                totalCost = totalCost + (qty * pricePerUnit);
            }

            // The item count is passed to the view as the saved string, unchanged.
            String itemqty = mSavedInstanceState.getString("itemqty");

            iCartBagFragmentView.cartData(totalCost, itemqty);


        }
    }

    /*******************************************************************************
     *
     * ######################### COMMON LISTENER VARIABLES ##################
     */


    private IBaseModelListener<ResponseBody> updateCartListner = new IBaseModelListener<ResponseBody>() {
        // A successful update reloads the cart so quantities and totals come from the server.
        @Override
        public void onSuccessfulApi(long id, ResponseBody response) {

            iCartBagFragmentView.refreshCartItems(false);
            iCartBagFragmentView.dismissProgressbar();
        }

        @Override
        public void onFailureApi(long id, CustomException ex) {
            // Failures hide the progress bar, show the error and reload the list from the server.
            iCartBagFragmentView.dismissProgressbar();
            iCartBagFragmentView.showMessage(ex.getMessage());
            iCartBagFragmentView.refreshCartItems(false);

        }

        // A failure that carries a response body only hides the progress bar, with no message or
        // reload.
        @Override
        public void onFailureApi(long id, ResponseBody response) {
            iCartBagFragmentView.dismissProgressbar();

        }
    };

    private ICartBuyAdapterListner<CartItems> adapterListner = new ICartBuyAdapterListner<CartItems>() {


        @Override
        public void onClickItem(CartItems cartItems) {

        }

        @Override
        public void onClickItem(CartItems cartItems, int id) {

        }


        // Quantities above ten and exactly zero are rejected with a message, e.g. 11 or 0. Any
        // other value, e.g. 3, goes on to the network check.
        @Override
        public void onClickModify(CartItems cartItems, int quantity) {

            if (quantity > 10) {
                iCartBagFragmentView.showMessage(iCartBagFragmentView.getActivity().getString(R.string.quantity_less_than_ten));
            } else if (quantity == 0) {
                iCartBagFragmentView.showMessage(iCartBagFragmentView.getActivity().getString(R.string.invalid_quantity));
            } else {
                // The update is sent only when a connection exists; otherwise a snackbar reports
                // it.
                if (iCartBagFragmentView.getCodeSnippet().hasNetworkConnection()) {
                    updateCartRequest(cartItems.getItem_id(), quantity);
                } else {
                    iCartBagFragmentView.showSnackBar(iCartBagFragmentView.getActivity().getResources().getString(R.string.no_internet));
                }
            }
        }

        @Override
        public void onClickDelete(CartItems cartItems, int position) {

            // Nothing is deleted here: the view is asked to confirm with the item id, which
            // deleteCartRequest takes.
            if (iCartBagFragmentView.getCodeSnippet().hasNetworkConnection()) {
                    iCartBagFragmentView.confirmDelete(cartItems.getItem_id());
            } else {
                iCartBagFragmentView.showSnackBar(iCartBagFragmentView.getActivity().getResources().getString(R.string.no_internet));
            }
        }

        @Override
        public void onClickItemData(CartItems cartItems, int position, String imageUrl, String name) {
            iCartBagFragmentView.showSelectedItemData(cartItems, imageUrl, name);
        }

        @Override
        public void onItemModifying(CartItems cartItems, int position) {
            // The flag is set on the presenter's own list entry at that position, not on the
            // passed item.
            CartItems cartItems1 = CartBuyFragmentPresenter.this.cartItems.get(position);
            cartItems1.setModifying(true);
        }

        @Override
        public void onItemModified(CartItems cartItems, int position) {
            CartItems cartItems1 = CartBuyFragmentPresenter.this.cartItems.get(position);
            cartItems1.setModifying(false);
        }
    };
    /**
     * Unlike the update listener, an exception failure here shows the message but does not reload
     * the list.
     */
    private IBaseModelListener<ResponseBody> deleteCartItemsListner = new IBaseModelListener<ResponseBody>() {
        @Override
        public void onSuccessfulApi(long id, ResponseBody response) {

            iCartBagFragmentView.dismissProgressbar();
            iCartBagFragmentView.refreshCartItems(false);

        }

        @Override
        public void onFailureApi(long id, CustomException ex) {
            iCartBagFragmentView.dismissProgressbar();
            iCartBagFragmentView.showMessage(ex.getMessage());
        }

        @Override
        public void onFailureApi(long id, ResponseBody response) {
            iCartBagFragmentView.dismissProgressbar();
        }
    };

    /*******************************************************************************
     *
     * ######################### COMMON API CALLS ###########################
     */


    private void updateCartRequest(int id, int qty) {

        // The progress bar is shown before the request, and every path of updateCartListner
        // dismisses it.
        iCartBagFragmentView.showProgressbar();
        UpdateCart updateCart = new UpdateCart();
        updateCart.setAuthToken(IndeCultureApplication.getInstance().getAdminToken());
        CartItemsRequest cartItemsRequest = new CartItemsRequest();

        // A session logged in as "User" uses the restored cartId as the quote; any other or empty
        // login state uses the guest cart id.
        if(!TextUtils.isEmpty(IndeCultureApplication.getInstance().getLoggedInAs()) &&IndeCultureApplication.getInstance().getLoggedInAs().equals("User")) {
            cartItemsRequest.setQuote_id(String.valueOf(cartId));

        } else{
            cartItemsRequest.setQuote_id(IndeCultureApplication.getInstance().getGuestCartId());

        }

        cartItemsRequest.setItem_id(id);
        cartItemsRequest.setQty(qty);
        updateCart.setCartItemsRequest(cartItemsRequest);

        String strUrlThree = null;
        if(!TextUtils.isEmpty(IndeCultureApplication.getInstance().getLoggedInAs()) &&IndeCultureApplication.getInstance().getLoggedInAs().equals("User")) {
            // For example, cartId 42 and item 7 give the path carts/42/items/7; guests get
            // guest-carts/<guestCartId>/items/7.
            strUrlThree = "https://www.shop.example/rest/{lang}/V1/carts/" + cartId + "/items/" + id;
        } else{
            strUrlThree = "https://www.shop.example/rest/{lang}/V1/guest-carts/"
                    + IndeCultureApplication.getInstance().getGuestCartId() + "/items/" + id;
        }
        // The {lang} placeholder is replaced with the application's language URL segment after the
        // path is chosen.
        String finalString = strUrlThree.replace("{lang}",
                IndeCultureApplication.getInstance().getLanguageUrl());
        // The outcome arrives in updateCartListner under the UPDATE_CART key.
        new UpdateCartModel(updateCartListner).updateCartSync(Constants.ApiKeys.UPDATE_CART, updateCart,finalString);
    }


    @Override
    public boolean isModifying() {
        // Returns false for a missing list; otherwise the loop stops at the first item still
        // flagged as modifying.
        boolean isModified = false;
        if (cartItems != null) {
            for (int i = 0; i < cartItems.size(); i++) {
                if (cartItems.get(i).isModifying()) {
                    isModified = true;
                    break;
                }
            }
        }

        return isModified;
    }

    @Override
    public void deleteCartRequest(int id) {

        // Uses the same logged-in versus guest URL choice as updateCartRequest, but the request
        // carries only the auth token.
        iCartBagFragmentView.showProgressbar();
        DeleteCartRequest deleteCart = new DeleteCartRequest();
        deleteCart.setAuthToken(IndeCultureApplication.getInstance().getAdminToken());

        String strUrlThree = null;
        if(!TextUtils.isEmpty(IndeCultureApplication.getInstance().getLoggedInAs()) &&IndeCultureApplication.getInstance().getLoggedInAs().equals("User")) {
            strUrlThree = "https://www.shop.example/rest/{lang}/V1/carts/" + cartId + "/items/" + id;
        } else{
            strUrlThree = "https://www.shop.example/rest/{lang}/V1/guest-carts/"
                    + IndeCultureApplication.getInstance().getGuestCartId() + "/items/" + id;
        }

        String finalString = strUrlThree.replace("{lang}",
                IndeCultureApplication.getInstance().getLanguageUrl());
        // The outcome arrives in deleteCartItemsListner, which reloads the cart on success.
        new DeleteCartItemsModel(deleteCartItemsListner).deleteCartSync(Constants.ApiKeys.DELETE_CART_ITEM, deleteCart, finalString);
    }
}
