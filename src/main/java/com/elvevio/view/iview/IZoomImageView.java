/*
 * Receives one image URL String for the zoom view.
 */
package com.elvevio.view.iview;

public interface IZoomImageView extends IView {

    void setImageUrl(String imageUrl);
}
