/*
 * Stand-in for com.yarolegovich.discretescrollview.DiscreteScrollView, which no registry serves.
 * Only the members the app calls: a horizontal RecyclerView that snaps the nearest item to its
 * centre, scales the items through an item transformer and reports scrolls and item changes.
 */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

@SuppressWarnings("unchecked")
public class DiscreteScrollView extends RecyclerView {

    private ScrollStateChangeListener scrollStateChangeListener;
    private OnItemChangedListener onItemChangedListener;
    private DiscreteScrollItemTransformer itemTransformer;
    private int currentPosition;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setScrollStateChangeListener(ScrollStateChangeListener<?> scrollStateChangeListener) {
        this.scrollStateChangeListener = scrollStateChangeListener;
    }

    public void setOnItemChangedListener(OnItemChangedListener<?> onItemChangedListener) {
        this.onItemChangedListener = onItemChangedListener;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    /**
     * The snap helper settles the items with its own timing, so this changes nothing here.
     */
    public void setItemTransitionTimeMillis(int millis) {
    }

    /**
     * A screen may attach its own snap helper before this runs; a second one would throw.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getOnFlingListener() == null) {
            new PagerSnapHelper().attachToRecyclerView(this);
        }
    }

    /**
     * Also called with 0, 0 after a layout, so new items are transformed too.
     */
    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        for (int i = 0; itemTransformer != null && i < getChildCount(); i++) {
            View child = getChildAt(i);
            itemTransformer.transformItem(child, getItemPosition(child));
        }
        ViewHolder current = findViewHolderForAdapterPosition(currentPosition);
        ViewHolder newCurrent = findViewHolderForAdapterPosition(currentPosition + (dx > 0 ? 1 : -1));
        if (dx != 0 && scrollStateChangeListener != null && current != null && newCurrent != null) {
            scrollStateChangeListener.onScroll(-getItemPosition(current.itemView), current, newCurrent);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (scrollStateChangeListener == null && onItemChangedListener == null) {
            return;
        }
        if (state == SCROLL_STATE_DRAGGING) {
            ViewHolder current = findViewHolderForAdapterPosition(currentPosition);
            if (current != null && scrollStateChangeListener != null) {
                scrollStateChangeListener.onScrollStart(current, currentPosition);
            }
        } else if (state == SCROLL_STATE_IDLE) {
            View centreView = findCentreView();
            int position = centreView == null ? NO_POSITION : getChildAdapterPosition(centreView);
            if (position == NO_POSITION) {
                return;
            }
            ViewHolder holder = getChildViewHolder(centreView);
            if (position != currentPosition) {
                currentPosition = position;
                if (onItemChangedListener != null) {
                    onItemChangedListener.onCurrentItemChanged(holder, position);
                }
            }
            if (scrollStateChangeListener != null) {
                scrollStateChangeListener.onScrollEnd(holder, position);
            }
        }
    }

    private View findCentreView() {
        View centreView = null;
        for (int i = 0; i < getChildCount(); i++) {
            if (centreView == null || Math.abs(getCentreOffset(getChildAt(i))) < Math.abs(getCentreOffset(centreView))) {
                centreView = getChildAt(i);
            }
        }
        return centreView;
    }

    /**
     * Distance from the view's centre to this list's centre in item widths, from -1 to 1.
     */
    private float getItemPosition(View child) {
        return Math.max(-1f, Math.min(1f, getCentreOffset(child) / Math.max(1, child.getWidth())));
    }

    /**
     * Distance in pixels from the view's centre to this list's centre; negative when left of it.
     */
    private float getCentreOffset(View child) {
        return (child.getLeft() + child.getRight()) / 2f - getWidth() / 2f;
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {

        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, @NonNull T currentHolder, @NonNull T newCurrent);
    }

    public interface OnItemChangedListener<T extends ViewHolder> {

        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }
}
