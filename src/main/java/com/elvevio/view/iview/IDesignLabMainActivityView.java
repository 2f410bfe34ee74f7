/*
 * Design lab main screen callbacks: a variant adapter and a variant item adapter, the full jacket
 * data, and a scroll position for a bottom bar.
 */
package com.elvevio.view.iview;

import com.elvevio.adapter.VariantAdapter;
import com.elvevio.adapter.VariantItemAdapter;
import com.elvevio.model.LiningZip;
import com.elvevio.model.SelectedVariationsModel;
import com.elvevio.model.SnapSize;
import com.elvevio.model.dto.common.CustomMeasurement;
import com.elvevio.model.dto.common.Infography;

import java.util.ArrayList;

public interface IDesignLabMainActivityView extends IView {


    void setAdapter(VariantAdapter variantAdapter);

    /**
     * Second setAdapter overload; the argument's static type decides which one runs.
     */
    void setAdapter(VariantItemAdapter variantItemAdapter);

    /**
     * Nineteen positional arguments; list_lining and list_zipper share a type, as do
     * list_snap_selected_size and list_snap_size, so swaps between them compile.
     */
    void jacketData(ArrayList<String> gallery, ArrayList<String> productThumbnails, ArrayList<SelectedVariationsModel> listExtras, String proText, String proPrice, String currencyCode, String category, String shipTime, boolean bool, String productText, String productDescription, String shippingDelivery
                    , ArrayList<LiningZip> list_lining,ArrayList<LiningZip> list_zipper, ArrayList<SnapSize> list_snap_selected_size ,ArrayList<SnapSize> list_snap_size, String jacketPrice, ArrayList<Infography> list_infography, ArrayList<CustomMeasurement> list_measurement);

    void setBottomBarSmoothScroll(int position);
}
