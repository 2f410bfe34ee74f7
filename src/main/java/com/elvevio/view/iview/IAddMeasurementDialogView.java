package com.elvevio.view.iview;

import com.elvevio.model.dto.common.CustomMeasurement;

import java.util.ArrayList;

public interface IAddMeasurementDialogView extends IView {

    /**
     * Receives a list of Strings, the custom measurements to show and a size chart URL.
     */
    void setData(ArrayList<String> singleList);
    void updateCustomMeasurement(ArrayList<CustomMeasurement> customMeasurement);
    void setSizeCharUrl(String sizeCharUrl);
}
