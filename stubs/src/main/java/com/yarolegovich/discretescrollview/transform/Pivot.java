/*
 * Stand-in for com.yarolegovich.discretescrollview.transform.Pivot, which no registry serves.
 * Only the pivots the app calls.
 */
package com.yarolegovich.discretescrollview.transform;

public class Pivot {

    public enum X {
        CENTER(0.5f);

        final float fraction;

        X(float fraction) {
            this.fraction = fraction;
        }
    }

    public enum Y {
        CENTER(0.5f), BOTTOM(1f);

        final float fraction;

        Y(float fraction) {
            this.fraction = fraction;
        }
    }
}
