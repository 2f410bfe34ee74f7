package com.elvevio.view.widget.pageIndicator.draw.data;

/**
 * Enum represents orientation of view object.
 */
public enum Orientation {

    /**
     * Horizontal orientation.
     */
    HORIZONTAL,

    /**
     * Vertical orientation.
     */
    VERTICAL

}
