/*
 * Animates a PointF by combining two float properties, one per axis. Setting the progress forwards
 * it to both properties, caches their values as the current point and then notifies each
 * registered listener. Reading the value goes through computePoint, which replaces an axis with
 * its animator's output only when that axis has both an animator and a current keyframe.
 */
package o;

import android.graphics.PointF;

import java.util.Collections;

public class DualAnimatedPoint extends FastScroller$AnimatorListener<PointF, PointF> {
    private final FastScroller$AnimatorListener<Float, Float> xProperty;
    private final FastScroller$AnimatorListener<Float, Float> yProperty;
    protected interpolateOutOfBoundsScroll<Float> xAnimator;
    protected interpolateOutOfBoundsScroll<Float> yAnimator;
    private final PointF currentPoint = new PointF();
    /**
     * Scratch point reused by every computePoint call, so callers get the same instance each time
     * and must copy it to keep a value.
     */
    private final PointF tempPoint = new PointF();

    public DualAnimatedPoint(FastScroller$AnimatorListener<Float, Float> xProperty, FastScroller$AnimatorListener<Float, Float> yProperty) {
        super(Collections.emptyList());
        this.xProperty = xProperty;
        this.yProperty = yProperty;
        // Runs only after both properties are stored, because the overridden progress setter
        // forwards the progress to them.
        INotificationSideChannel(INotificationSideChannel());
    }

    /**
     * Detaches the previous animator by giving it a null listener before registering this object
     * on the new one; passing null simply clears the x animator.
     */
    public void setXAnimator(interpolateOutOfBoundsScroll<Float> xAnimator) {
        if (this.xAnimator != null) {
            this.xAnimator.cancelAll((FastScroller$AnimatorListener) null);
        }
        this.xAnimator = xAnimator;
        if (this.xAnimator != null) {
            this.xAnimator.cancelAll(this);
        }
    }

    public void setYAnimator(interpolateOutOfBoundsScroll<Float> yAnimator) {
        if (this.yAnimator != null) {
            this.yAnimator.cancelAll((FastScroller$AnimatorListener) null);
        }
        this.yAnimator = yAnimator;
        if (this.yAnimator != null) {
            this.yAnimator.cancelAll(this);
        }
    }

    @Override
    public void INotificationSideChannel(float setProgress) {
        xProperty.INotificationSideChannel(setProgress);
        yProperty.INotificationSideChannel(setProgress);
        currentPoint.set(xProperty.INotificationSideChannel$Default().floatValue(), yProperty.INotificationSideChannel$Default().floatValue());
        // Each entry of the inherited cancelAll list has values() called only after currentPoint
        // holds both new axis values.
        for (int i = 0; i < cancelAll.size(); i++) {
            cancelAll.get(i).values();
        }
    }

    public PointF getCurrentPoint() {
        return computePoint(null, 0.0f);
    }

    @Override
    public PointF INotificationSideChannel$Default() {
        return getCurrentPoint();
    }

    @Override
    PointF cancel(getSwipeEscapeVelocity<PointF> value, float frame) {
        return computePoint(value, frame);
    }

    PointF computePoint(getSwipeEscapeVelocity<PointF> rawValue, float frame) {
        Float x = null;
        Float y = null;
        if (xAnimator != null) {
            getSwipeEscapeVelocity<Float> rawX = xProperty.values();
            if (rawX != null) {
                float progress = xProperty.cancelAll();
                Float f = rawX.INotificationSideChannel;
                // When the keyframe's INotificationSideChannel value is null, asInterface is
                // passed in its place, so the animator receives asInterface twice.
                if (f == null) {
                    f = rawX.asInterface;
                }
                x = xAnimator.cancel(rawX.asInterface, f.floatValue(), rawX.INotificationSideChannel$Stub, rawX.cancelAll, frame, frame, progress);
            }
        }
        if (yAnimator != null) {
            getSwipeEscapeVelocity<Float> rawY = yProperty.values();
            if (rawY != null) {
                float progress = yProperty.cancelAll();
                Float f = rawY.INotificationSideChannel;
                if (f == null) {
                    f = rawY.asInterface;
                }
                y = yAnimator.cancel(rawY.asInterface, f.floatValue(), rawY.INotificationSideChannel$Stub, rawY.cancelAll, frame, frame, progress);
            }
        }
        // An axis without an animator or keyframe keeps its cached value; e.g. with currentPoint
        // (3, 4), an x result of 10 and no y animator, the result is (10, 4).
        if (x == null) {
            tempPoint.set(currentPoint.x, 0.0f);
        } else {
            tempPoint.set(x.floatValue(), 0.0f);
        }
        if (y == null) {
            tempPoint.set(tempPoint.x, currentPoint.y);
        } else {
            tempPoint.set(tempPoint.x, y.floatValue());
        }
        return tempPoint;
    }
}
