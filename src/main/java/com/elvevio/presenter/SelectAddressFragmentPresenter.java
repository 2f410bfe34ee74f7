/*
 * Shows a titled list of customer addresses from the bundle and reports the numeric id of the one
 * the user picks to the view.
 */
package com.elvevio.presenter;

import android.os.Bundle;

import com.elvevio.adapter.SelectAddressAdapter;
import com.elvevio.adapter.listner.ISelectAddressAdapterListner;
import com.elvevio.model.dto.response.CustomerAddress;
import com.elvevio.presenter.ipresenter.ISelectAddressFragmentPresenter;
import com.elvevio.view.iview.ISelectAddressFragmentView;

import java.util.ArrayList;

public class SelectAddressFragmentPresenter extends BasePresenter implements ISelectAddressFragmentPresenter {


    private ISelectAddressFragmentView iSelectAddressFragmentView;

    public SelectAddressFragmentPresenter(ISelectAddressFragmentView iSelectAddressFragmentView) {
        super(iSelectAddressFragmentView);
        this.iSelectAddressFragmentView = iSelectAddressFragmentView;
    }

    @Override
    public void onCreatePresenter(Bundle bundle) {
        // Nothing is shown unless the bundle holds the address list; the title may still be null.
        if(bundle != null && bundle.getParcelableArrayList("customerAddress") != null){
            String title = bundle.getString("title");

            iSelectAddressFragmentView.setTitle(title);

            ArrayList<CustomerAddress> customerAddresses = bundle.getParcelableArrayList("customerAddress");

             SelectAddressAdapter selectAddressAdapter = new SelectAddressAdapter(customerAddresses,selectAddressListner);
             iSelectAddressFragmentView.setAddressAdapter(selectAddressAdapter);
        }
    }

    private ISelectAddressAdapterListner<CustomerAddress> selectAddressListner = new ISelectAddressAdapterListner<CustomerAddress>() {
        @Override
        public void onClickItem(CustomerAddress customerAddress, int position) {
            // Integer.parseInt throws NumberFormatException if the address id is not a plain
            // integer.
            iSelectAddressFragmentView.sendAddressId(Integer.parseInt(customerAddress.getId()));
        }

        // The single-argument overload is required by the listener type but does nothing.
        @Override
        public void onClickItem(CustomerAddress customerAddress) {

        }
    };
}
