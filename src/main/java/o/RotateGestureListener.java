/*
 * Turns touch drags into an accumulated rotation point for a listener. Touch events go to a
 * GestureDetector, which calls onDown to record the start point, onScroll to add each rotated drag
 * step, and onSingleTapUp to forward taps. The orientation callback stores the negated roll, which
 * onScroll reads to rotate drag steps so they follow device orientation.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

@Deprecated
public final class RotateGestureListener extends android.view.GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, OrientationTracker.valueOf {
    private final Listener listener;
    private final float sensitivity;
    private final android.view.GestureDetector gestureDetector;
    /**
     * Last touch position; each scroll step is measured from here rather than from the detector's
     * distances.
     */
    private final PointF lastPoint;
    /**
     * Running rotation total, passed as the same object to the listener on every scroll.
     */
    private final PointF rotatedPoint;
    /**
     * Volatile so a roll written by the orientation callback is seen by the next scroll on another
     * thread.
     */
    private volatile float angle;

    public interface Listener {
        boolean onSingleTap(MotionEvent motionEvent);

        void onRotate(PointF pointF);
    }

    public RotateGestureListener(Context context, Listener listener, float sensitivity) {
        this.lastPoint = new PointF();
        this.rotatedPoint = new PointF();
        this.listener = listener;
        this.sensitivity = sensitivity;
        this.gestureDetector = new android.view.GestureDetector(context, this);
        // Starts at pi until the first orientation update arrives.
        this.angle = 3.1415927f;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return this.gestureDetector.onTouchEvent(motionEvent);
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onDown(MotionEvent motionEvent) {
        this.lastPoint.set(motionEvent.getX(), motionEvent.getY());
        return true;
    }

    // Accumulates the drag rotated by the current angle and clamps the vertical part to +-45.
    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        // Deltas are divided by sensitivity, so larger values slow the rotation.
        float x = (motionEvent2.getX() - this.lastPoint.x) / this.sensitivity;
        float y = (motionEvent2.getY() - this.lastPoint.y) / this.sensitivity;
        this.lastPoint.set(motionEvent2.getX(), motionEvent2.getY());
        float currentAngle = this.angle;
        double d = currentAngle;
        float cos = (float) Math.cos(d);
        float sin = (float) Math.sin(d);
        PointF pointF = this.rotatedPoint;
        // At the initial angle pi, cos is -1 and sin about 0, so a 10-unit rightward drag at
        // sensitivity 1 adds 10 to x, and a 10-unit downward drag subtracts 10 from y.
        pointF.x -= (cos * x) - (sin * y);
        pointF.y += (sin * x) + (cos * y);
        pointF.y = Math.max(-45.0f, Math.min(45.0f, pointF.y));
        this.listener.onRotate(this.rotatedPoint);
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return this.listener.onSingleTap(motionEvent);
    }

    @Override // o.OrientationTracker.valueOf
    public void cancel(float[] matrix, float roll) {
        // Roll is negated so drag rotation counters the device's roll.
        this.angle = -roll;
    }
}
