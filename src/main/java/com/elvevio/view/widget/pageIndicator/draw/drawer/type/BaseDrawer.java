package com.elvevio.view.widget.pageIndicator.draw.drawer.type;

import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.elvevio.view.widget.pageIndicator.draw.data.Indicator;

/**
 * Common part of the drawers: the shared paint and the indicator data they draw from.
 */
public class BaseDrawer {

    Paint paint;
    Indicator indicator;

    BaseDrawer(@NonNull Paint paint, @NonNull Indicator indicator) {
        this.paint = paint;
        this.indicator = indicator;
    }
}
