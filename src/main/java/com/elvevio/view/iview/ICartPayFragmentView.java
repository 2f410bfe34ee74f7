package com.elvevio.view.iview;

import com.elvevio.adapter.CartPaymentModeAdapter;
import com.elvevio.model.dto.response.CustomerAddress;

public interface ICartPayFragmentView extends IView {
    void setAddressData(boolean billingAddress,int id,String address1,String address2,String city,String state,String zipCode);

    void setCartPaymentAdapter(CartPaymentModeAdapter cartPaymentAdapter);
    /**
     * Here the price is a String, unlike the int amounts in setDiscountedData.
     */
    void setInitialPrice(String totalAmount);
    void setCustomerAddressData(String firstName,String lastname,String email,String phone);
    /**
     * All three amounts are ints, so no fractional part reaches here. The order is cart total,
     * coupon, then discounted total.
     */
    void setDiscountedData(int totalCartAmount, int couponCode, int totalDiscountedPrice);
    void navigateToSaferPay(String url);
    void paymentSelected();
    void getOrderStatusForCod();
    void codIsSelected();
    void setSuccessDialog(String title, String message);
    void setBillingAddress(CustomerAddress CustomerDetailsBillingAddress);
    void setShippingAddress(CustomerAddress CustomerDetailsShippingAddress);
}
