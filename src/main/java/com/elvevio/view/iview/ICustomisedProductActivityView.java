/*
 * Callbacks for the customised product screen: lining, zip and snap adapters with selected
 * positions and flags, a jacket data adapter, a size change, cart update and add-to-cart result,
 * and sending measurements or the whole jacket view.
 */
package com.elvevio.view.iview;

import android.os.Bundle;

import com.elvevio.adapter.JackteDataAdapter;
import com.elvevio.adapter.LiningAdapter;
import com.elvevio.adapter.SnapsAdapter;
import com.elvevio.adapter.ZipAdapter;
import com.elvevio.model.LiningZip;
import com.elvevio.model.SelectedVariationsModel;
import com.elvevio.model.dto.common.CustomMeasurement;
import com.elvevio.model.dto.common.Infography;

import java.util.ArrayList;
import java.util.List;

public interface ICustomisedProductActivityView extends IView {

    void selectedLining(int pos);

    void selectedZip(int pos);

    void setSnapAdapter(SnapsAdapter selectableData);

    void setZipSelected(boolean b);

    void isLiningSelected(boolean isSelected);

    void setLiningAdapter(LiningAdapter selectableData);

    void setJacketDataAdapter(JackteDataAdapter infographyAdapter);

    void onChangeSizeView();

    void updateCart();

    /**
     * Measurements travel in a Bundle here, while sendJacketView takes them as a typed list.
     */
    void sendCustomisedMeasurement(Bundle args);

    /**
     * Eighteen positional arguments, nine of them Strings, so a swap among those compiles
     * silently; listExtras and list_zipper also share the type ArrayList<LiningZip>.
     */
    void sendJacketView(ArrayList<String> productImage, ArrayList<String> productThumbnails, String proText, String proDescription, String proPrice, String currencyCode, String category, boolean bool, String shipTime, String selectableData, String infographyData, List<String> dataList, String shippingDelivery, ArrayList<SelectedVariationsModel> selectedVariations, ArrayList<LiningZip> listExtras, ArrayList<LiningZip> list_zipper, ArrayList<Infography> list_infography, ArrayList<CustomMeasurement> list_measurement);

    void productAddedSuccessfullyFlag(boolean addProductToCartFlagSuccess);

    void setZipAdapter(ZipAdapter zipAdapter);
}
