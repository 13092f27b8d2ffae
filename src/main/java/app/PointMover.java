/*
 * Both public routes end in the deprecated three-argument moveTo, which does nothing unless
 * overridden. moveToRect first turns the rectangle into a number with AreaMeasure, and the
 * four-argument moveTo then drops f2.
 */
package app;

import android.graphics.RectF;

public class PointMover {
    public void moveTo(MoveTarget target, float value, float f, float f2) {
        moveTo(value, f, target);
    }

    public void moveToRect(MoveTarget target, float value, float f, RectF rectF, AreaMeasure measure) {
        moveTo(target, value, f, measure.measureArea(rectF));
    }

    // Does nothing by default.
    @Deprecated
    public void moveTo(float value, float f, MoveTarget target) {
    }
}
