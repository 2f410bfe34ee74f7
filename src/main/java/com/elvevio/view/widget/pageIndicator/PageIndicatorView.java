package com.elvevio.view.widget.pageIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.elvevio.R;
import com.elvevio.view.widget.pageIndicator.animation.type.AnimationType;

/**
 * A row of dots, one per page, with the selected page's dot in the highlight color.
 */
public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int count;
    private int selectedPosition;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 4 * getResources().getDisplayMetrics().density;
        spacing = 8 * getResources().getDisplayMetrics().density;
    }

    public void setCount(int count) {
        this.count = count;
        setSelected(selectedPosition);
        requestLayout();
    }

    /**
     * Moves the highlight to the given page, kept within the dots that exist.
     */
    public void setSelected(int position) {
        selectedPosition = Math.max(0, Math.min(position, count - 1));
        invalidate();
    }

    /**
     * The dots are redrawn without animation, so the interactive flag changes nothing.
     */
    public void setInteractiveAnimation(boolean isInteractive) {
    }

    /**
     * The dots are redrawn without animation, so the animation type changes nothing.
     */
    public void setAnimationType(AnimationType type) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + (count > 0 ? (int) (count * 2 * radius + (count - 1) * spacing) : 0);
        int height = getPaddingTop() + getPaddingBottom() + (int) (2 * radius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            paint.setColor(ContextCompat.getColor(getContext(), i == selectedPosition ? R.color.yellow : R.color.grey));
            canvas.drawCircle(getPaddingLeft() + radius + i * (2 * radius + spacing), getPaddingTop() + radius, radius, paint);
        }
    }
}
