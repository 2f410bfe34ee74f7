/*
 * Stand-in for com.yarolegovich.discretescrollview.transform.ScaleTransformer, which no registry
 * serves. Only the members the app calls: the centred item takes maxScale, items one width or more
 * away take minScale.
 */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * Scales each item by linear interpolation about the chosen pivot, from maxScale at the centre to
 * minScale at distance 1, for example 0.9 at 0.5 with the defaults.
 */
public class ScaleTransformer implements DiscreteScrollItemTransformer {

    private Pivot.X pivotX = Pivot.X.CENTER;
    private Pivot.Y pivotY = Pivot.Y.CENTER;
    private float minScale = 0.8f;
    private float maxScale = 1f;

    @Override
    public void transformItem(View item, float position) {
        item.setPivotX(item.getWidth() * pivotX.fraction);
        item.setPivotY(item.getHeight() * pivotY.fraction);
        float scale = minScale + (maxScale - minScale) * (1 - Math.abs(position));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {

        private ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public Builder setMaxScale(float scale) {
            transformer.maxScale = scale;
            return this;
        }

        public Builder setPivotX(Pivot.X pivotX) {
            transformer.pivotX = pivotX;
            return this;
        }

        public Builder setPivotY(Pivot.Y pivotY) {
            transformer.pivotY = pivotY;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
