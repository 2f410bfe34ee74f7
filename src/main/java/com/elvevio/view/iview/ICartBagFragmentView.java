/*
 * Cart bag callbacks: the item adapter, refresh, empty-cart state, a double total with a currency
 * String, confirming a delete by position, and item details.
 */
package com.elvevio.view.iview;

import com.elvevio.adapter.CartBuyAdapter;
import com.elvevio.model.CartItems;

public interface ICartBagFragmentView extends IView {
    void refreshCartItems(boolean refresh);

    void noItemsInCart();

    void setAdapter(CartBuyAdapter cartItemAdapter);

    void cartData(double totalPrice, String currency);

    void confirmDelete(int pos);

    void showSelectedItemData(CartItems cartItems, String infoData, String data);

    void navigate_to_productDetails();
}
