/*
 * Declares no methods of its own beyond IView.
 */
package com.elvevio.view.iview;

public interface IReturnPageActivityView extends IView {
}
