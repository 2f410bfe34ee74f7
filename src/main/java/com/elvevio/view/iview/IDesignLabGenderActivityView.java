/*
 * Declares no methods; an implementation needs only what IView requires.
 */
package com.elvevio.view.iview;

public interface IDesignLabGenderActivityView extends IView {
}
