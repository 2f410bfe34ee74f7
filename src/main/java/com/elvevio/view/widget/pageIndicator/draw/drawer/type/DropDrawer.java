package com.elvevio.view.widget.pageIndicator.draw.drawer.type;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.elvevio.view.widget.pageIndicator.animation.data.Value;
import com.elvevio.view.widget.pageIndicator.animation.data.type.DropAnimationValue;
import com.elvevio.view.widget.pageIndicator.draw.data.Indicator;
import com.elvevio.view.widget.pageIndicator.draw.data.Orientation;

/**
 * A DropDrawer class is implementation about {@link BaseDrawer} methods.
 * It's responsible to draw indicator shape animation in DROP style. For this drawer type will be useful
 * {@link com.elvevio.view.widget.pageIndicator.animation.data.type.DropAnimationValue}.
 */
public class DropDrawer extends BaseDrawer {

    /**
     * This constructor generates DropDrawer object.
     *
     * @param paint     Paint object for drawing shapes.
     * @param indicator Indicator object, which holds data for drawing shapes.
     */
    public DropDrawer(@NonNull Paint paint, @NonNull Indicator indicator) {
        super(paint, indicator);
    }

    /**
     * Draws the unselected circle at the given coordinates and the moving selected drop
     * described by the given {@link DropAnimationValue}.
     */
    public void draw(
            @NonNull Canvas canvas,
            @NonNull Value value,
            int coordinateX,
            int coordinateY) {

        // Any other value type draws nothing, not even the unselected circle, so callers must pass
        // a DropAnimationValue.
        if (!(value instanceof DropAnimationValue)) {
            return;
        }

        DropAnimationValue v = (DropAnimationValue) value;
        int unselectedColor = indicator.getUnselectedColor();
        int selectedColor = indicator.getSelectedColor();
        float radius = indicator.getRadius();

        // The unselected circle is drawn first so the selected drop, drawn next with the same
        // paint, lands on top of it.
        paint.setColor(unselectedColor);
        canvas.drawCircle(coordinateX, coordinateY, radius, paint);

        paint.setColor(selectedColor);
        // In horizontal orientation width is the x coordinate and height the y coordinate. In
        // vertical orientation the two are swapped, so the same value moves the drop along the
        // other axis.
        if (indicator.getOrientation() == Orientation.HORIZONTAL) {
            canvas.drawCircle(v.getWidth(), v.getHeight(), v.getRadius(), paint);
        } else {
            canvas.drawCircle(v.getHeight(), v.getWidth(), v.getRadius(), paint);
        }
    }
}
