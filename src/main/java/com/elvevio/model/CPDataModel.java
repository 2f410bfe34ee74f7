package com.elvevio.model;

/**
 * Row data of a size chip: its name and the selected position.
 */
public class CPDataModel {
    private String name;
    private int selectedPosition;

    public String getName() {
        return name;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
