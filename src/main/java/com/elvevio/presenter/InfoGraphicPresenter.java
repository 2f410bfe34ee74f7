/*
 * Shows a list of infographics passed in through the bundle and opens a zoomed image when an item
 * is tapped. onCreatePresenter reads the parcelable list under the key "infoGraphic".
 * setInfoGraphyAdapter then builds the adapter on first use and hands it to the view, or refreshes
 * the existing one on later calls. Tapping an item with its position sends that item's image URL
 * to the view under "imageUrl".
 */
package com.elvevio.presenter;

import android.os.Bundle;

import com.elvevio.adapter.InfoGraphicAdapter;
import com.elvevio.adapter.listner.IInfoGraphicAdapterListener;
import com.elvevio.model.dto.common.Infography;
import com.elvevio.presenter.ipresenter.IInfoGraphicPresenter;
import com.elvevio.view.iview.IInfoGraphicView;

import java.util.ArrayList;

public class InfoGraphicPresenter extends BasePresenter implements IInfoGraphicPresenter {

    private IInfoGraphicView iView;

    private InfoGraphicAdapter infoGraphicAdapter;

    private ArrayList<Infography> infoGraphicDataList;

    public InfoGraphicPresenter(IInfoGraphicView iView) {
        super(iView);
        this.iView = iView;
    }

    @Override
    public void onCreatePresenter(Bundle mBundle) {
        if(mBundle != null && mBundle.containsKey("infoGraphic")) {
            infoGraphicDataList = mBundle.<Infography>getParcelableArrayList("infoGraphic");
            setInfoGraphyAdapter();
        }
    }

    private void setInfoGraphyAdapter() {
        // A null or empty list leaves the view without any adapter; no empty state is set.
        if (infoGraphicDataList != null && !infoGraphicDataList.isEmpty()) {
            System.out.println("infoGraphicDataList -> "+infoGraphicDataList.toString());

            // The adapter is created once per presenter; on repeat calls only a change notice is
            // sent, since the view already holds it.
            if (infoGraphicAdapter == null) {
                infoGraphicAdapter = new InfoGraphicAdapter(infoGraphicDataList, iListener);
                iView.setInfoGraphicAdapter(infoGraphicAdapter);
            } else {
                infoGraphicAdapter.notifyDataSetChanged();
            }
        }
    }

    private IInfoGraphicAdapterListener<Infography> iListener = new IInfoGraphicAdapterListener<Infography>() {
        @Override
        public void onClickItem(Infography infography, int position) {
            navigateToZoomImageActivity(infography);
        }

        @Override
        public void onClickItem(Infography item) {

        }
    };

    private void navigateToZoomImageActivity(Infography infography) {
        Bundle bundle = new Bundle();
        bundle.putString("imageUrl", infography.getImageUrl());
        iView.navigateToZoomImageActivity(bundle);
    }
}
