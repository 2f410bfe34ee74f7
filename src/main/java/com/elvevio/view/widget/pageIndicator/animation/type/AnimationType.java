package com.elvevio.view.widget.pageIndicator.animation.type;

/**
 * Animation styles of the page indicator.
 */
public enum AnimationType {

    /**
     * The selection stretches towards the next dot and then contracts onto it.
     */
    WORM
}
