package com.elvevio.utils;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * A flip about the vertical centre line. Half way, fromView is hidden and toView shown; with the
 * same view for both it simply turns once.
 */
public class FlipAnimation extends Animation {

    private Camera mCamera;
    private View fromView;
    private View toView;
    private float centerX;
    private float centerY;
    private boolean isSwapped;

    public FlipAnimation(View fromView, View toView) {
        this.fromView = fromView;
        this.toView = toView;
        setDuration(700);
        setInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2f;
        centerY = height / 2f;
        mCamera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float degrees = 180f * interpolatedTime;
        // The second half turns the other face from edge-on back to flat.
        if (interpolatedTime >= 0.5f) {
            degrees -= 180f;
            if (!isSwapped) {
                isSwapped = true;
                fromView.setVisibility(View.GONE);
                toView.setVisibility(View.VISIBLE);
            }
        }
        Matrix matrix = t.getMatrix();
        mCamera.save();
        mCamera.rotateY(degrees);
        mCamera.getMatrix(matrix);
        mCamera.restore();
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
