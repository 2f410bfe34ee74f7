/*
 * Stand-in for com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer, which no
 * registry serves. Only what the app's DiscreteScrollView and ScaleTransformer use.
 */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {

    /**
     * @param position the item's distance from the centre in item widths, from -1 to 1
     */
    void transformItem(View item, float position);
}
