/*
 * Takes an image either as a downloaded Bitmap or as a URL String.
 */
package com.elvevio.view.iview;

import android.graphics.Bitmap;

public interface IImageDialogView extends IView{

    void imageArrayData(Bitmap mDownloadBitmap);

    void imageUrlData(String imageUrlString);
}
