/*
 * Receives customisations and custom messages as two Strings to display.
 */
package com.elvevio.view.iview;

public interface ICustomisationDetailsFragmentView extends IView {
    void setCustomisedData(String customisations, String customMessages);
}
