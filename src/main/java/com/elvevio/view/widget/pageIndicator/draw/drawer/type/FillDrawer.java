package com.elvevio.view.widget.pageIndicator.draw.drawer.type;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.elvevio.view.widget.pageIndicator.animation.data.Value;
import com.elvevio.view.widget.pageIndicator.animation.data.type.FillAnimationValue;
import com.elvevio.view.widget.pageIndicator.draw.data.Indicator;

/**
 * A FillDrawer class is implementation about {@link BaseDrawer} methods.
 * It's responsible to draw indicator shape animation in FILL style. For this drawer type will be useful
 * {@link com.elvevio.view.widget.pageIndicator.animation.data.type.FillAnimationValue}.
 */
public class FillDrawer extends BaseDrawer {

    /**
     * This paint is kept in STROKE style and owned by this drawer, so drawing rings never changes
     * the style of the shared paint.
     */
    private Paint strokePaint;

    /**
     * This constructor generates FillDrawer object.
     *
     * @param paint     Paint object for drawing shapes.
     * @param indicator Indicator object, which holds data for drawing shapes.
     */
    public FillDrawer(@NonNull Paint paint, @NonNull Indicator indicator) {
        super(paint, indicator);
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
    }

    /**
     * Draws the indicator circle at the given position, using the animated color, radius and
     * stroke from the given {@link FillAnimationValue} for the positions taking part in the animation.
     */
    public void draw(
            @NonNull Canvas canvas,
            @NonNull Value value,
            int position,
            int coordinateX,
            int coordinateY) {

        // Any other value type draws nothing for this position.
        if (!(value instanceof FillAnimationValue)) {
            return;
        }

        FillAnimationValue v = (FillAnimationValue) value;
        int unselectedColor = indicator.getUnselectedColor();
        float radius = indicator.getRadius();
        int stroke = indicator.getStroke();
        int selectedPosition = indicator.getSelectedPosition();
        int selectingPosition = indicator.getSelectingPosition();
        int lastSelectedPosition = indicator.getLastSelectedPosition();

        // While interactive, the position being swiped to takes the forward values and the
        // still-selected one takes the reverse values. Otherwise the new selection takes the
        // forward values and the previous one the reverse. Every other position keeps the
        // indicator's base color, radius and stroke.
        if (indicator.isInteractiveAnimation()) {
            if (position == selectingPosition) {
                unselectedColor = v.getColor();
                radius = v.getRadius();
                stroke = v.getStroke();
            } else if (position == selectedPosition) {
                unselectedColor = v.getColorReverse();
                radius = v.getRadiusReverse();
                stroke = v.getStrokeReverse();
            }
        } else {
            if (position == selectedPosition) {
                unselectedColor = v.getColor();
                radius = v.getRadius();
                stroke = v.getStroke();
            } else if (position == lastSelectedPosition) {
                unselectedColor = v.getColorReverse();
                radius = v.getRadiusReverse();
                stroke = v.getStrokeReverse();
            }
        }

        // Despite its name, unselectedColor now holds the animated color for animated positions.
        // Two rings share one center: the first uses the base stroke and radius, the second the
        // animated ones. For a non-animated position both rings come out the same.
        strokePaint.setColor(unselectedColor);
        strokePaint.setStrokeWidth(indicator.getStroke());
        canvas.drawCircle(coordinateX, coordinateY, indicator.getRadius(), strokePaint);
        strokePaint.setStrokeWidth(stroke);
        canvas.drawCircle(coordinateX, coordinateY,radius,strokePaint);
        
    }
}
