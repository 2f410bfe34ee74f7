package com.elvevio.view.widget.pageIndicator.animation.data;

/**
 * Animated values handed to a drawer. Each drawer draws only the value type it knows.
 */
public interface Value {
}
