package com.elvevio.view.widget.pageIndicator.animation.data.type;

import com.elvevio.view.widget.pageIndicator.animation.data.Value;

/**
 * Values of the FILL animation. The plain values belong to the position being selected and the
 * reverse values to the position being left.
 */
public class FillAnimationValue implements Value {

    private int color;
    private int colorReverse;
    private int radius;
    private int radiusReverse;
    private int stroke;
    private int strokeReverse;

    public int getColor() {
        return color;
    }

    public int getColorReverse() {
        return colorReverse;
    }

    public int getRadius() {
        return radius;
    }

    public int getRadiusReverse() {
        return radiusReverse;
    }

    public int getStroke() {
        return stroke;
    }

    public int getStrokeReverse() {
        return strokeReverse;
    }
}
