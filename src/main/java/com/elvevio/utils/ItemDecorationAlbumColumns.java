package com.elvevio.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Equal gutters between the columns of a grid and around it, with one above the first row.
 */
public class ItemDecorationAlbumColumns extends RecyclerView.ItemDecoration {

    private int mGutterPx;
    private int mColumns;

    public ItemDecorationAlbumColumns(int gutterPx, int columns) {
        mGutterPx = gutterPx;
        mColumns = columns;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % mColumns;
        // Each column takes its share of the gutters so that all cells keep the same width.
        outRect.left = mGutterPx - column * mGutterPx / mColumns;
        outRect.right = (column + 1) * mGutterPx / mColumns;
        if (position < mColumns) {
            outRect.top = mGutterPx;
        }
        outRect.bottom = mGutterPx;
    }
}
