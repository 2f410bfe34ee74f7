/*
 * Sets the address adapter and a title, and receives a chosen address id as an int.
 */
package com.elvevio.view.iview;

import com.elvevio.adapter.SelectAddressAdapter;

public interface ISelectAddressFragmentView extends IView {
    void setAddressAdapter(SelectAddressAdapter change_address);

    void setTitle(String title);

    void sendAddressId(int addressId);
}
