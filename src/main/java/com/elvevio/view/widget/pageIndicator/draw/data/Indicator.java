/*
 * Holds the values the page indicator's drawers read: dot radius and stroke, the two dot colors,
 * whether animation follows the swipe, three selection positions and the orientation. Each value
 * is read through a getter and no method here changes one.
 */
package com.elvevio.view.widget.pageIndicator.draw.data;

/**
 * Holds the data the drawers need to draw the indicator dots.
 */
public class Indicator {

    private int radius;
    private int stroke;
    private int unselectedColor;
    private int selectedColor;
    private boolean interactiveAnimation;
    private int selectedPosition;
    private int selectingPosition;
    private int lastSelectedPosition;
    /**
     * A reference field with no initializer, so it is null until assigned, and a drawer reading it
     * must cope with that.
     */
    private Orientation orientation;

    public int getRadius() {
        return radius;
    }

    public int getStroke() {
        return stroke;
    }

    public int getUnselectedColor() {
        return unselectedColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public boolean isInteractiveAnimation() {
        return interactiveAnimation;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public int getSelectingPosition() {
        return selectingPosition;
    }

    public int getLastSelectedPosition() {
        return lastSelectedPosition;
    }

    public Orientation getOrientation() {
        return orientation;
    }
}
