/*
 * Binds a customer address to a row in an address-selection list. At creation it hides the delete
 * icon and the primary-address radio and registers the whole address layout for clicks, which go
 * to the listener with the item and its position. Each bind fills in the name, the optional
 * company, the joined street lines, the city, postcode and country line, and the phone. It shows
 * the radio, labelled as primary with a tick, only for the default shipping address.
 */
package com.elvevio.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elvevio.R;
import com.elvevio.adapter.listner.ISelectAddressAdapterListner;
import com.elvevio.model.dto.response.CustomerAddress;

/**
 * This view holder class for an address in an address selection list
 */

public class SelectAddressViewHolder extends BaseViewHolder<CustomerAddress> implements View.OnClickListener {

    private TextView tvAddressType;
    private TextView tvBuildingName;
    private TextView tvName;
    private TextView tvAddress;
    private TextView tvStreet;
    private TextView tvPhone;
    private RadioButton rbPrimaryAddress;
    private ISelectAddressAdapterListner<CustomerAddress> listner;

    public SelectAddressViewHolder(View itemView, ISelectAddressAdapterListner<CustomerAddress> listner) {
        super(itemView);
        this.listner = listner;
        bindHolder();
    }

    /**
     * Looks up all the views once per holder. The delete icon is only hidden, so it needs no
     * field.
     */
    private void bindHolder() {
        ImageView ivDelete = itemView.findViewById(R.id.ivDelete);
        rbPrimaryAddress = itemView.findViewById(R.id.rbPrimaryAddress);
        rbPrimaryAddress.setVisibility(View.GONE);
        ivDelete.setVisibility(View.GONE);
        tvAddressType = itemView.findViewById(R.id.tvAddressType);
        tvName = itemView.findViewById(R.id.tvName);
        tvBuildingName = itemView.findViewById(R.id.tvBuildingName);
        tvAddress = itemView.findViewById(R.id.tvAddress);
        tvStreet = itemView.findViewById(R.id.tvStreet);
        tvPhone = itemView.findViewById(R.id.tvPhone);
        LinearLayout address_layout = itemView.findViewById(R.id.address_layout);
        address_layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_layout:
                listner.onClickItem(data, getAdapterPosition());
                break;
        }

    }

    @Override
    protected void populateData(CustomerAddress data) {
        // A null address leaves every view as it was from the previous bind.
        if (data != null) {
            tvAddressType.setVisibility(View.GONE);
            tvName.setText(String.format("%s %s", data.getFirstname(), data.getLastname()));
            // A null company hides the line. An empty string still shows it, with no text.
            if (data.getCompany() != null) {
                tvBuildingName.setVisibility(View.VISIBLE);
                tvBuildingName.setText(data.getCompany());
            } else {
                tvBuildingName.setVisibility(View.GONE);
            }

            String street = "";
            // Joins the street lines with ", ", so ["Main St 1", "Apt 4"] becomes "Main St 1, Apt
            // 4". A null or empty list gives "".
            if ((data.getStreet() != null) && !data.getStreet().isEmpty()) {
                for (int i = 0; i < data.getStreet().size(); i++) {
                    if (i > 0) {
                        street = String.format("%s%s", street, ", " + data.getStreet().get(i));
                    } else {
                        street = street + data.getStreet().get(i);
                    }
                }
            }

            tvStreet.setText(street);

            String countryName = "";
            // Only "CH" maps to a localised country label. Any other code leaves the name empty.
            if (data.getCountry_id().equals("CH")) {
                countryName = itemView.getContext().getResources().getString(R.string.label_switzerland);
            }

            // Example: city "Zurich", postcode "8001" and a code other than CH give "Zurich, 8001,
            // " with a trailing separator.
            tvAddress.setText(data.getCity() + ", " + data.getPostcode() + ", " + countryName);
            tvPhone.setText(data.getTelephone());
            // The else branch hides the radio and removes its tick drawable, so a recycled row
            // does not keep the primary mark.
            if (data.isDefault_shipping()) {
                rbPrimaryAddress.setVisibility(View.VISIBLE);
                rbPrimaryAddress.setText(itemView.getResources().getString(R.string.type_primary));
                rbPrimaryAddress.setButtonDrawable(R.drawable.ic_round_tick);
            } else {
                rbPrimaryAddress.setVisibility(View.GONE);
                rbPrimaryAddress.setButtonDrawable(null);
            }
        }
    }
}
