/*
 * Sets the infographic adapter and opens a zoom view with a Bundle.
 */
package com.elvevio.view.iview;

import android.os.Bundle;

import com.elvevio.adapter.InfoGraphicAdapter;

public interface IInfoGraphicView extends IView {
    void setInfoGraphicAdapter(InfoGraphicAdapter infoGraphicAdapter);

    void navigateToZoomImageActivity(Bundle bundle);
}
