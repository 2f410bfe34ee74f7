/*
 * Declares no methods beyond those inherited from IView.
 */
package com.elvevio.view.iview;

public interface IDesignLabSeasonsActivityView extends IView {
}
