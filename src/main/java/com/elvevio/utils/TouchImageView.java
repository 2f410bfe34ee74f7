package com.elvevio.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * ImageView with pinch zoom (1x to 4x) and, while zoomed, a one-finger pan. A new bitmap shows
 * unzoomed.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private Matrix mMatrix = new Matrix();
    private ScaleGestureDetector mScaleDetector;
    /**
     * The layout's scale type, used while not zoomed; null until the first zoom.
     */
    private ScaleType mDefaultScaleType;
    private float mScale = 1f;
    private float mLastX = Float.NaN;
    private float mLastY = Float.NaN;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (mDefaultScaleType == null || getScaleType() != ScaleType.MATRIX) {
                    // Zooming starts from the picture as the layout shows it.
                    mDefaultScaleType = getScaleType();
                    mMatrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                float scale = Math.max(1f, Math.min(MAX_SCALE, mScale * detector.getScaleFactor()));
                float factor = scale / mScale;
                mScale = scale;
                if (mScale == 1f) {
                    // Back at 1x the picture shows as the layout lays it out.
                    setScaleType(mDefaultScaleType);
                    return true;
                }
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(mMatrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1
                && mScale > 1f && !Float.isNaN(mLastX)) {
            mMatrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
            setImageMatrix(mMatrix);
        }
        // After a finger lifts the remaining one may be another pointer, so the next move only
        // records its position.
        boolean isPointerUp = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP;
        mLastX = isPointerUp ? Float.NaN : event.getX();
        mLastY = isPointerUp ? Float.NaN : event.getY();
        return true;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        mScale = 1f;
        if (mDefaultScaleType != null) {
            setScaleType(mDefaultScaleType);
        }
    }
}
