/*
 * Binds a saved customer address to a row showing name, building and street lines, city with
 * postcode, and phone. Depending on whether it is the default shipping address, the row shows
 * either a primary badge or a delete icon. Tapping the address layout reports onClickItem and
 * disables the layout for one second so repeated taps are ignored. The delete icon reports
 * onClickDeleteItem through onClick.
 */
package com.elvevio.adapter.viewholder;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elvevio.R;
import com.elvevio.adapter.listner.IChangeDeliveryAddressAdapterListner;
import com.elvevio.model.dto.response.CustomerAddress;

public class ChangeDeliveryAddressViewHolder extends BaseViewHolder<CustomerAddress> implements View.OnClickListener {

    private IChangeDeliveryAddressAdapterListner<CustomerAddress> listner;
    private TextView tvAddressType, tvName, tvBuildingName, tvPhone, tvAddress, tvStreet;
    private RadioButton rbPrimaryAddress;
    private ImageView ivDelete;

    public ChangeDeliveryAddressViewHolder(View itemView, IChangeDeliveryAddressAdapterListner<CustomerAddress> listener) {
        super(itemView);
        this.listner = listener;
        bindHolder();
    }

    private void bindHolder() {
        rbPrimaryAddress = itemView.findViewById(R.id.rbPrimaryAddress);
        // Hidden until populateData finds the bound address is the default shipping one.
        rbPrimaryAddress.setVisibility(View.GONE);
        tvAddressType = itemView.findViewById(R.id.tvAddressType);
        tvName = itemView.findViewById(R.id.tvName);
        tvBuildingName = itemView.findViewById(R.id.tvBuildingName);
        tvAddress = itemView.findViewById(R.id.tvAddress);
        tvStreet = itemView.findViewById(R.id.tvStreet);
        tvPhone = itemView.findViewById(R.id.tvPhone);
        ivDelete = itemView.findViewById(R.id.ivDelete);

        LinearLayout layAddressType = itemView.findViewById(R.id.address_layout);

        // re-enables the layout after the click debounce delay
        final Runnable r = () -> {
            layAddressType.setEnabled(true);
        };

        // The layout is disabled before the callback, so any tap within the next 1000 ms is
        // dropped. The Handler is created on the thread running the click and later runs r there
        // to re-enable the layout.
        layAddressType.setOnClickListener(v -> {
            layAddressType.setEnabled(false);
            listner.onClickItem(data, getAdapterPosition());
            new Handler().postDelayed(r, 1000);

        });

        ivDelete.setOnClickListener(this);

    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void populateData(CustomerAddress data) {
        if (data != null) {
            tvAddressType.setVisibility(View.GONE);
            tvName.setText(String.format("%s %s", data.getFirstname(), data.getLastname()));

            // When the street list is null or empty, both street lines keep the text and
            // visibility from the previous bind.
            if (data.getStreet() != null && !data.getStreet().isEmpty()) {
                // Street entry 0 fills the building-name line and entry 1 the street line; an
                // empty entry hides its view.
                if (!TextUtils.isEmpty(data.getStreet().get(0))) {
                    tvBuildingName.setVisibility(View.VISIBLE);
                    tvBuildingName.setText(data.getStreet().get(0));
                } else
                    tvBuildingName.setVisibility(View.GONE);
                // The size check guards get(1) when only one street line is stored.
                if (data.getStreet().size() > 1 && !TextUtils.isEmpty(data.getStreet().get(1))) {
                    tvStreet.setVisibility(View.VISIBLE);
                    tvStreet.setText(data.getStreet().get(1));
                } else {
                    tvStreet.setVisibility(View.GONE);
                }
            }

            String str = "";
            // Only the country id "ch", in any letter case, appends a country name after the
            // postcode. For example, city "Bern" with postcode "3000" shows "Bern", then a new
            // line with the zipcode label, " : 3000" and the name; other countries get nothing
            // after the postcode.
            if (data.getCountry_id().equalsIgnoreCase("ch")) {
                str = "Swizerland";
            }

            tvAddress.setText(data.getCity() + "\n" + itemView.getContext().getResources().getString(R.string.zipcode) + " : " + data.getPostcode() + "  " + str);

            // A null phone is shown as empty text, so a recycled row doesn't keep an older number.
            if (data.getTelephone() != null)
                tvPhone.setText(data.getTelephone());
            else
                tvPhone.setText("");

            // The default shipping address shows the primary radio with a tick icon and hides
            // delete, so it cannot be deleted from this row. Other addresses show delete and clear
            // the radio's button drawable.
            if (data.isDefault_shipping()) {
                rbPrimaryAddress.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.GONE);
                rbPrimaryAddress.setText(itemView.getResources().getString(R.string.primary));
                rbPrimaryAddress.setButtonDrawable(R.drawable.ic_tick_yellow);
            } else {
                rbPrimaryAddress.setVisibility(View.GONE);
                ivDelete.setVisibility(View.VISIBLE);
                rbPrimaryAddress.setButtonDrawable(null);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDelete:
                listner.onClickDeleteItem(data, getAdapterPosition());
                break;
            default:
                break;
        }
    }
}
