/*
 * Receives one URL String for the size chart screen.
 */
package com.elvevio.view.iview;

public interface ISizeChartActivityView extends IView {
    void sizeChartUrl(String url);
}
