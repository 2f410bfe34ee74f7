package com.elvevio.view.widget.pageIndicator.animation.data.type;

import com.elvevio.view.widget.pageIndicator.animation.data.Value;

/**
 * Values of the DROP animation: the centre (width along the indicator, height across it) and the
 * radius of the moving drop.
 */
public class DropAnimationValue implements Value {

    private int width;
    private int height;
    private int radius;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRadius() {
        return radius;
    }
}
