/*
 * Receives the selected variations list to show as customisation details.
 */
package com.elvevio.view.iview;

import com.elvevio.model.SelectedVariationsModel;

import java.util.ArrayList;

public interface ICustomizationsInfoFragmentView extends IView {
    void setCustomisedData(ArrayList<SelectedVariationsModel> listExtras);
}
