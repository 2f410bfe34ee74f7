/*
 * Payment step callbacks: address display, the payment-mode adapter, totals and discounts, and
 * results such as a redirect URL, cash-on-delivery choice and a success dialog.
 */
package com.elvevio.view.iview;

import com.elvevio.adapter.CartPaymentModeAdapter;
import com.elvevio.model.dto.response.CustomerAddress;

public interface ICartPayFragmentView extends IView {
    /**
     * Five positional Strings follow the boolean and int, so a swap among name, building, street,
     * address and phone still compiles.
     */
    void setAddressData(boolean isShipping,int addressType,String name,String building,String street,String address,String phone);

    void setCartPaymentAdapter(CartPaymentModeAdapter cartPaymentAdapter);
    void setInitialPrice(String totalAmount);
    /**
     * All four totals, item count included, arrive as Strings, unlike setDiscountedData.
     */
    void setTotals(String totalPrice,String taxPrice,String grandTotal,String itemCount);
    /**
     * All three amounts are ints, so no fractional part reaches here. The order is grand total,
     * subtotal, then discount.
     */
    void setDiscountedData(int grandTotal, int subTotal, int discountAmount);
    void navigateToSaferPay(String url);
    void paymentSelected();
    void getOrderStatusForCod();
    void codIsSelected();
    void setSuccessDialog(String title, String message);
    void setBillingAddress(CustomerAddress CustomerDetailsBillingAddress);
    void setShippingAddress(CustomerAddress CustomerDetailsShippingAddress);
}
