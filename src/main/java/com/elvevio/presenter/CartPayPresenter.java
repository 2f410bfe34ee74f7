/*
 * Runs the checkout payment step of the cart, calling a backend in a fixed sequence. When state is
 * restored, the saved shipping and billing addresses go to the cart pay API. The payment methods
 * it returns fill an adapter. A tap on a method posts that choice and then fetches discounted
 * totals. getRedirectLink then places the order and either sends the view to the payment redirect
 * or, for cash on delivery, asks the view for the order status. A successful activity result calls
 * checkStatus, which looks up the stored order id and shows the result dialog. The fields
 * selectedPaymentMode, codSelected, selectedBillingAddress and orderId carry state from one step
 * to the next, so each step depends on the one before it having succeeded.
 */
package com.elvevio.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elvevio.R;
import com.elvevio.adapter.CartPaymentModeAdapter;
import com.elvevio.adapter.listner.ICartPaymentModeAdapterListner;
import com.elvevio.common.Constants;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.library.Log;
import com.elvevio.model.CartFinalTotalResponseModel;
import com.elvevio.model.CartPayApiModel;
import com.elvevio.model.CartPaymentModeApi;
import com.elvevio.model.CartSaferPayApiModel;
import com.elvevio.model.CheckPaymentStatusApiModel;
import com.elvevio.model.dto.request.CartFinalTotalRequest;
import com.elvevio.model.dto.request.CartOrderDetailsRequest;
import com.elvevio.model.dto.request.CartPayAddressInformation;
import com.elvevio.model.dto.request.CartPayBillingAddress;
import com.elvevio.model.dto.request.CartPayRequest;
import com.elvevio.model.dto.request.CartPayShippingAddress;
import com.elvevio.model.dto.request.CartPaymentModeRequest;
import com.elvevio.model.dto.request.CartSaferPayRequest;
import com.elvevio.model.dto.request.CheckPaymentStatus;
import com.elvevio.model.dto.request.PaymentMethod;
import com.elvevio.model.dto.response.CartFinalTotalResponse;
import com.elvevio.model.dto.response.CartPayResponse;
import com.elvevio.model.dto.response.CheckPaymentStatusResponse;
import com.elvevio.model.dto.response.CustomerAddress;
import com.elvevio.model.dto.response.CustomerCustomAttribute;
import com.elvevio.model.dto.response.PaymentMethods;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.presenter.ipresenter.ICartPayPresenter;
import com.elvevio.view.iview.ICartPayFragmentView;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CartPayPresenter extends BasePresenter implements ICartPayPresenter {

    /**
     * Kept as the cart pay view type so the callbacks below can call its screen-specific methods
     * as well as the base presenter ones.
     */
    private ICartPayFragmentView iView;
    /**
     * Display pieces for the address cards. The two address strings start empty and grow by
     * appending city, postcode and country. The building and phone fields stay null unless the
     * address supplies a company or telephone.
     */
    private String buildingNameShipping = null, buildingNameBilling = null, addressShipping = "", addressBilling = "", phoneNumberShipping = null, phoneNumberBilling = null;
    /**
     * totalPrice and noOfItems come from the saved bundle. selectedPaymentMode is set on each
     * payment tap. orderId is filled from the order placement response and later forms the last
     * path segment of the status URL.
     */
    private String totalPrice = null, noOfItems = null, selectedPaymentMode = null, orderId = null;
    /**
     * Created only when the payment list is non-empty; the payment click listener calls into it to
     * move the highlighted row.
     */
    private CartPaymentModeAdapter cartPaymentModeAdapter;
    /**
     * Recomputed on every payment tap. It decides whether the order response is read for a
     * redirect URL and whether the view navigates or asks for the cash-on-delivery status.
     */
    private boolean codSelected = false;
    /**
     * selectedBillingAddress stays -1 until getCartData parses the billing address id, and
     * getRedirectLink sends whatever value it holds at that moment.
     */
    private int addressTypeBilling, selectedBillingAddress = -1;

    /**
     * Receives the recalculated cart totals after a payment method is chosen. Success passes grand
     * total, subtotal and discount to the view; both failure paths only close the progress
     * indicator.
     */
    private IBaseModelListener<CartFinalTotalResponse> finalTotalListener = new IBaseModelListener<CartFinalTotalResponse>() {
        @Override
        public void onSuccessfulApi(long taskCode, CartFinalTotalResponse object) {
            iView.dismissProgressbar();
            iView.setDiscountedData(object.getGrandTotal(), object.getSubTotal(), object.getDiscountAmmount());
        }

        @Override
        public void onFailureApi(long taskCode, CustomException exception) {
            iView.dismissProgressbar();
        }

        @Override
        public void onFailureApi(long taskCode, CartFinalTotalResponse object) {
            iView.dismissProgressbar();
        }
    };

    /**
     * Handles the reply to posting the chosen payment method. The body is only read and printed,
     * and the final-total request is sent even when reading the body fails, because the
     * IOException is caught and not returned from.
     */
    private IBaseModelListener<ResponseBody> selectedPaymentListener = new IBaseModelListener<ResponseBody>() {
        @Override
        public void onSuccessfulApi(long taskCode, ResponseBody object) {
            iView.dismissProgressbar();
            String response = null;
            try {
                response = object.string();
                System.out.println("selectedPaymentListener====" + response);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The indicator was closed a few lines above, so it is shown again for the chained
            // final-total request that finalTotalListener will close.
            iView.showProgressbar();
            String languageUrl = IndeCultureApplication.getInstance().getLanguageUrl();
            CartFinalTotalRequest finalTotalRequest = new CartFinalTotalRequest();
            finalTotalRequest.setAuthToken(IndeCultureApplication.getInstance().getCustomerToken());
            CartFinalTotalResponseModel finalTotalResponseModel = new CartFinalTotalResponseModel(finalTotalListener);
            finalTotalResponseModel.cartApiSync(Constants.ApiKeys.CART_FINAL_REQUEST, languageUrl, finalTotalRequest);
        }

        @Override
        public void onFailureApi(long taskCode, CustomException exception) {
            iView.dismissProgressbar();
        }

        @Override
        public void onFailureApi(long taskCode, ResponseBody object) {
            iView.dismissProgressbar();
        }
    };

    /**
     * Receives the order lookup made by checkStatus and shows the success dialog with the order's
     * grand total and payment status.
     */
    private IBaseModelListener<CheckPaymentStatusResponse> paymentStatusListener = new IBaseModelListener<CheckPaymentStatusResponse>() {
        @Override
        public void onSuccessfulApi(long taskCode, CheckPaymentStatusResponse object) {
            iView.dismissProgressbar();
            // A null response only closes the progress indicator; no dialog is shown.
            if (object != null) {
                iView.setSuccessDialog(object.getGrandTotal(), object.getPaymentStatus());
            }
        }

        @Override
        public void onFailureApi(long taskCode, CustomException exception) {
            iView.dismissProgressbar();
        }

        @Override
        public void onFailureApi(long taskCode, CheckPaymentStatusResponse object) {
            iView.dismissProgressbar();
        }
    };

    /**
     * Reacts to a tap on a payment method row by updating local selection state first and then
     * posting the choice to the backend.
     */
    private ICartPaymentModeAdapterListner<PaymentMethods> iPaymentModelListener = new ICartPaymentModeAdapterListner<PaymentMethods>() {
        @Override
        public void onClickListner(PaymentMethods modelItem, int pos) {
            iView.paymentSelected();
            // Only the exact code cashondelivery, compared ignoring case, counts as cash on
            // delivery; every other code clears the flag, so switching away from it resets
            // codSelected.
            if (modelItem.getCode().equalsIgnoreCase("cashondelivery")) {
                codSelected = true;
                iView.codIsSelected();
            } else {
                codSelected = false;
            }
            // The new position is stored before notifyDataSetChanged so the redraw shows the
            // tapped row as selected.
            cartPaymentModeAdapter.setNewPos(pos);
            cartPaymentModeAdapter.notifyDataSetChanged();
            // Remembered for getRedirectLink, which sends it as the order's payment method.
            selectedPaymentMode = modelItem.getCode();
            iView.showProgressbar();
            CartPaymentModeRequest cartPaymentModeRequest = new CartPaymentModeRequest();
            PaymentMethod paymentMethod = new PaymentMethod();
            paymentMethod.setMethod(modelItem.getCode());
            cartPaymentModeRequest.setPaymentMethod(paymentMethod);
            cartPaymentModeRequest.setAuthToken(IndeCultureApplication.getInstance().getCustomerToken());
            String languageUrl = IndeCultureApplication.getInstance().getLanguageUrl();
            CartPaymentModeApi paymentModeApi = new CartPaymentModeApi(selectedPaymentListener);
            paymentModeApi.getCartPaymentSync(Constants.ApiKeys.CART_SELECT_PAYMENT, languageUrl, cartPaymentModeRequest);
        }

        // Taps routed through this callback do nothing; all selection work happens in
        // onClickListner.
        @Override
        public void onClickItem(PaymentMethods modelItem) {

        }
    };

    /**
     * Handles the cart pay reply that follows sending the addresses. It builds the payment method
     * list and shows provisional totals until finalTotalListener replaces them.
     */
    private IBaseModelListener<CartPayResponse> iCartPayModelListener = new IBaseModelListener<CartPayResponse>() {
        @Override
        public void onSuccessfulApi(long taskCode, CartPayResponse object) {
            iView.dismissProgressbar();
            if (object != null) {
                ArrayList<PaymentMethods> paymentMethodsArrayList = object.getPaymentMethods();
                setPaymentModeList(paymentMethodsArrayList);
                // Provisional totals use the saved price for both grand total and subtotal with a
                // discount of "0". With totalPrice "120.00" and noOfItems "3", the view receives
                // 120.00, 120.00, 0 and 3.
                iView.setTotals(totalPrice, totalPrice, "0", noOfItems);
            }
        }


        @Override
        public void onFailureApi(long taskCode, CustomException exception) {
            iView.dismissProgressbar();
        }

        @Override
        public void onFailureApi(long taskCode, CartPayResponse object) {
            iView.dismissProgressbar();
        }
    };

    /**
     * The view goes to the base presenter and is also kept in this class's own field.
     */
    public CartPayPresenter(ICartPayFragmentView iView) {
        super(iView);
        this.iView = iView;
    }

    /**
     * Acts only when a saved bundle exists; with a null bundle nothing is loaded and no request is
     * made.
     */
    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The list is read with shipping at index 0 and billing at index 1, the same order
            // getCartData uses.
            ArrayList<CustomerAddress> customerAddress = savedInstanceState.getParcelableArrayList("customerShippingData");
            totalPrice = savedInstanceState.getString("totalPrice");
            iView.setInitialPrice(totalPrice);
            if (customerAddress != null && !customerAddress.isEmpty()) {
                // The cart request is started before the address cards are filled, so the progress
                // indicator is already showing while the view updates.
                getCartData(customerAddress);
                iView.setShippingAddress(customerAddress.get(0));
                iView.setBillingAddress(customerAddress.get(1));
            }
            totalPrice = savedInstanceState.getString("totalPrice");
            noOfItems = savedInstanceState.getString("noOfItems");
        }
    }

    /**
     * Builds the billing card text and hands it to the view with false as the first argument,
     * which marks the billing side. Street lines are joined with ", ", so ["Main St 1", "Apt 2"]
     * becomes "Main St 1, Apt 2". The address line is appended as city, postcode and country,
     * giving "Zurich, 8001, " plus the Switzerland label for a "ch" address. Any other country
     * leaves the line ending in ", ".
     */
    private void setBillingData(CustomerAddress billingAddress) {
        String billingName = billingAddress.getFirstname() + " " + billingAddress.getLastname();
        // The first custom attribute's value is taken as the address type. When there are none,
        // the earlier value of addressTypeBilling is kept and only a debug line is logged.
        if (billingAddress.getCustom_attributes() != null && billingAddress.getCustom_attributes().size() > 0) {
            addressTypeBilling = billingAddress.getCustom_attributes().get(0).getValue();
        } else {
            Log.d(TAG, "billingAddress.getCustom_attributes() is null");
        }
        if (billingAddress.getCompany() != null) {
            buildingNameBilling = billingAddress.getCompany();
        }
        String currentState = "";
        for (int j = 0; j < billingAddress.getStreet().size(); j++) {
            if (j == 0) {
                currentState = currentState + billingAddress.getStreet().get(j);
            } else {
                currentState = currentState + ", " + billingAddress.getStreet().get(j);
            }
        }
        addressBilling = addressBilling + billingAddress.getCity() + ", ";
        String country = "";
        if (billingAddress.getCountry_id().equalsIgnoreCase("ch")) {
            country = iView.getActivity().getResources().getString(R.string.label_switzerland);
        }
        addressBilling = addressBilling + billingAddress.getPostcode() + ", " + country;
        if (billingAddress.getTelephone() != null) {
            phoneNumberBilling = String.valueOf(billingAddress.getTelephone());
        }
        iView.setAddressData(false, addressTypeBilling, billingName, buildingNameBilling, currentState, addressBilling, phoneNumberBilling);
    }

    /**
     * Same construction as setBillingData for the shipping card, passed with true as the first
     * argument. The address type here is a local that defaults to 0 when custom attributes are
     * null.
     */
    private void setShippingData(CustomerAddress shippingAddress) {
        String shippingName = shippingAddress.getFirstname() + " " + shippingAddress.getLastname();
        int shippingAddressType = 0;
        if (shippingAddress.getCustom_attributes() != null) {
            shippingAddressType = shippingAddress.getCustom_attributes().get(0).getValue();
        }
        if (shippingAddress.getCompany() != null) {
            buildingNameShipping = shippingAddress.getCompany();
        }

        String currentState = "";
        for (int j = 0; j < shippingAddress.getStreet().size(); j++) {
            if (j == 0) {
                currentState = currentState + shippingAddress.getStreet().get(j);
            } else {
                currentState = currentState + ", " + shippingAddress.getStreet().get(j);
            }
        }
        addressShipping = addressShipping + shippingAddress.getCity() + ", ";
        String country = "";
        if (shippingAddress.getCountry_id().equalsIgnoreCase("ch")) {
            country = iView.getActivity().getResources().getString(R.string.label_switzerland);
        }
        addressShipping = addressShipping + shippingAddress.getPostcode() + ", " + country;
        if (shippingAddress.getTelephone() != null) {
            phoneNumberShipping = String.valueOf(shippingAddress.getTelephone());
        }
        iView.setAddressData(true, shippingAddressType, shippingName, buildingNameShipping, currentState, addressShipping, phoneNumberShipping);
    }

    /**
     * Sends both addresses to the cart with free shipping. It does nothing without a network
     * connection or with a null or empty list. Address ids are parsed with Integer.parseInt, so a
     * non-numeric id throws NumberFormatException before any request is sent.
     */
    private void getCartData(ArrayList<CustomerAddress> customerAddress) {
        if (iView.getCodeSnippet().hasNetworkConnection() && customerAddress != null && !customerAddress.isEmpty()) {
            iView.showProgressbar();
            CustomerAddress customerShippingAddress = customerAddress.get(0);
            CustomerAddress customerBillingAddress = customerAddress.get(1);
            CartPayRequest cartPayRequest = new CartPayRequest();
            CartPayAddressInformation cartPayAddressInformation = new CartPayAddressInformation();
            // Carrier code and method code are both fixed to freeshipping; no other shipping
            // option is sent from here.
            cartPayAddressInformation.setShippingCarrierCode("freeshipping");
            cartPayAddressInformation.setShippingMethodCode("freeshipping");
            //here updating the shipping address detail
            CartPayShippingAddress cartPayShippingAddress = new CartPayShippingAddress();
            cartPayShippingAddress.setCustomerAddressId(Integer.parseInt(customerShippingAddress.getId()));
            cartPayShippingAddress.setCountryId(customerShippingAddress.getCountry_id());
            cartPayShippingAddress.setRegionId(customerShippingAddress.getRegion_id());
            cartPayShippingAddress.setRegionCode(customerShippingAddress.getCustomerRegion().getRegion_code());
            cartPayShippingAddress.setRegion(customerShippingAddress.getCustomerRegion().getRegion());
            cartPayShippingAddress.setCustomerId(customerShippingAddress.getCustomer_id());
            cartPayShippingAddress.setStreet(customerShippingAddress.getStreet());
            cartPayShippingAddress.setTelephone(customerShippingAddress.getTelephone());
            cartPayShippingAddress.setPostcode(customerShippingAddress.getPostcode());
            cartPayShippingAddress.setCity(customerShippingAddress.getCity());
            cartPayShippingAddress.setFirstname(customerShippingAddress.getFirstname());
            cartPayShippingAddress.setLastname(customerShippingAddress.getLastname());
            cartPayAddressInformation.setCartPayShippingAddress(cartPayShippingAddress);
            //here updating the billing address detail
            CartPayBillingAddress cartPayBillingAddress = new CartPayBillingAddress();
            cartPayBillingAddress.setCustomerAddressId(Integer.parseInt(customerBillingAddress.getId()));
            // The billing id is kept in a field because getRedirectLink builds its order request
            // separately and needs it later.
            selectedBillingAddress = Integer.parseInt(customerBillingAddress.getId());
            cartPayBillingAddress.setCountryId(customerBillingAddress.getCountry_id());
            cartPayBillingAddress.setRegionId(customerBillingAddress.getRegion_id());
            cartPayBillingAddress.setRegionCode(customerBillingAddress.getCustomerRegion().getRegion_code());
            cartPayBillingAddress.setRegion(customerBillingAddress.getCustomerRegion().getRegion());
            cartPayBillingAddress.setCustomerId(customerBillingAddress.getCustomer_id());
            cartPayBillingAddress.setStreet(customerBillingAddress.getStreet());
            cartPayBillingAddress.setTelephone(customerBillingAddress.getTelephone());
            cartPayBillingAddress.setPostcode(customerBillingAddress.getPostcode());
            cartPayBillingAddress.setCity(customerBillingAddress.getCity());
            cartPayBillingAddress.setFirstname(customerBillingAddress.getFirstname());
            cartPayBillingAddress.setLastname(customerBillingAddress.getLastname());

            cartPayAddressInformation.setCartPayBillingAddress(cartPayBillingAddress);
            cartPayRequest.setAuthToken(IndeCultureApplication.getInstance().getCustomerToken());
            cartPayRequest.setCartPayAddressInformation(cartPayAddressInformation);
            String languageUrl = IndeCultureApplication.getInstance().getLanguageUrl();
            CartPayApiModel cartPayModelApi = new CartPayApiModel(iCartPayModelListener);
            // The reply goes to iCartPayModelListener, which builds the payment list and shows the
            // provisional totals.
            cartPayModelApi.cartApiSync(Constants.ApiKeys.CART_PAY_REQUEST, languageUrl, cartPayRequest);
        }
    }


    /*RECYCLER VIEW ADAPTER SETTINGS*/
    private void setPaymentModeList(ArrayList<PaymentMethods> paymentMethodsArrayList) {
        // With a null or empty list no adapter is created, the view keeps whatever it showed
        // before, and cartPaymentModeAdapter keeps its previous value.
        if (paymentMethodsArrayList != null && paymentMethodsArrayList.size() > 0) {
            cartPaymentModeAdapter = new CartPaymentModeAdapter(paymentMethodsArrayList, iPaymentModelListener);
            iView.setCartPaymentAdapter(cartPaymentModeAdapter);
        }
    }

    /**
     * Places the order with the cart id, billing id, chosen payment method, store code and
     * customer id. It only runs with a network connection.
     */
    @Override
    public void getRedirectLink() {
        if (iView.getCodeSnippet().hasNetworkConnection()) {
            iView.showProgressbar();
            CartSaferPayRequest cartSaferPayRequest = new CartSaferPayRequest();
            CartOrderDetailsRequest cartOrderDetailsRequest = new CartOrderDetailsRequest();
            // Cart id and customer id are stored as strings in the application and parsed here, so
            // a non-numeric value throws before the request is sent.
            cartOrderDetailsRequest.setCartId(Integer.parseInt(IndeCultureApplication.getInstance().getCartId()));
            cartOrderDetailsRequest.setBillingAddressId(selectedBillingAddress);
            cartOrderDetailsRequest.setPaymentMethod(selectedPaymentMode);
            cartOrderDetailsRequest.setStoreCode(IndeCultureApplication.getInstance().getLanguageUrl());
            cartOrderDetailsRequest.setCustomerId(Integer.parseInt(IndeCultureApplication.getInstance().getCustomerId()));
            // The token is sent without its scheme prefix: "Bearer abc123" becomes "abc123" after
            // the replace and trim.
            cartOrderDetailsRequest.setCustomerToken(IndeCultureApplication.getInstance().getCustomerToken().replace("Bearer", "").trim());
            cartSaferPayRequest.setCartOrderDetailsRequest(cartOrderDetailsRequest);
            // The reply listener is created inline per call, so it reads codSelected as it is when
            // the reply arrives, not when the request was sent.
            CartSaferPayApiModel saferPayApiModel = new CartSaferPayApiModel(new IBaseModelListener<ResponseBody>() {
                @Override
                public void onSuccessfulApi(long taskCode, ResponseBody object) {
                    iView.dismissProgressbar();
                    String responseData = null;
                    try {
                        // If reading the body fails, the method returns after the indicator is
                        // closed; no navigation happens and orderId is not updated.
                        responseData = object.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                    String saferPayRedirectUrl = null;
                    if (responseData != null) {
                        try {
                            // The reply is expected as a JSON array whose first element holds
                            // order_id and, for non-cash orders, redirect_url. A parse failure or
                            // a missing key ends the callback without navigating.
                            JSONArray jsonArray = new JSONArray(responseData);
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            // redirect_url is requested only for non-cash orders, so a
                            // cash-on-delivery reply may omit it without raising JSONException.
                            if (!codSelected) {
                                saferPayRedirectUrl = jsonObject.getString("redirect_url");
                            }
                            // Stored for checkStatus, which appends it to the order lookup path.
                            orderId = jsonObject.getString("order_id");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return;
                        }
                    }

                    // The same flag chooses the branch again: non-cash orders open the payment
                    // page, and cash orders hand control back to the view to request the order
                    // status.
                    if (!codSelected) {
                        iView.navigateToSaferPay(saferPayRedirectUrl);
                    } else {
                        iView.getOrderStatusForCod();
                    }
                }

                @Override
                public void onFailureApi(long taskCode, CustomException exception) {
                    iView.dismissProgressbar();
                }

                @Override
                public void onFailureApi(long taskCode, ResponseBody object) {
                    iView.dismissProgressbar();
                }
            });
            // No language URL is passed to this call, unlike the other requests; the store code
            // travels in the request body through setStoreCode instead.
            saferPayApiModel.getCartSaferPayRedirectSync(Constants.ApiKeys.CART_SAFER_PAY, cartSaferPayRequest);
        }
    }

    /**
     * Looks up the placed order. It uses the admin token rather than the customer token, and
     * builds the URL from orderId, so it depends on getRedirectLink having stored an id first.
     */
    @Override
    public void checkStatus() {
        if (iView.getCodeSnippet().hasNetworkConnection()) {
            iView.showProgressbar();

            CheckPaymentStatus checkPaymentStatus = new CheckPaymentStatus();
            checkPaymentStatus.setAuthToken(IndeCultureApplication.getInstance().getAdminToken());

            // The {lang} placeholder is replaced by the language URL after the order id is
            // appended; with language de and order id 42 the path ends in rest/de/V1/orders/42.
            String finalUrl = ("https://www.shop.example/rest/{lang}/V1/orders/" + orderId).replace("{lang}", IndeCultureApplication.getInstance().getLanguageUrl());

            CheckPaymentStatusApiModel checkPaymentStatusApiModel = new CheckPaymentStatusApiModel(paymentStatusListener);
            checkPaymentStatusApiModel.getPaymentStatus(Constants.ApiKeys.CHECK_PAYMENT_STATUS, checkPaymentStatus, finalUrl);
        }
    }

    /**
     * The base handling runs first. A status check follows only for request code 37 with
     * RESULT_OK; any other code, or a cancelled result, triggers nothing here.
     */
    @Override
    public void onActivityResultPresenter(int requestCode, int resultCode, Intent data) {
        super.onActivityResultPresenter(requestCode, resultCode, data);
        if (requestCode == 37 && resultCode == Activity.RESULT_OK) {
            checkStatus();
        }
    }
}
