/*
 * Stand-in for com.github.aakira.expandablelayout.ExpandableRelativeLayout, which no registry
 * serves. Only the members the app calls: a RelativeLayout that starts collapsed and opens or
 * closes on toggle(). As in the library, the expanded flag changes when the change is done (here
 * on the next frame), so isExpanded() right after toggle() still gives the earlier state, and a
 * toggle before the first layout changes nothing.
 */
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ExpandableRelativeLayout extends RelativeLayout {

    private boolean isExpanded;

    public ExpandableRelativeLayout(Context context) {
        super(context);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void toggle() {
        if (!isLaidOut()) {
            return;
        }
        post(() -> {
            isExpanded = !isExpanded;
            requestLayout();
        });
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!isExpanded) {
            setMeasuredDimension(getMeasuredWidth(), 0);
        }
    }
}
