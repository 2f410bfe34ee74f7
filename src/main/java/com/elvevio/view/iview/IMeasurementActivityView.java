/*
 * Adds nothing to IView; it declares no methods.
 */
package com.elvevio.view.iview;

public interface IMeasurementActivityView extends IView {
}
