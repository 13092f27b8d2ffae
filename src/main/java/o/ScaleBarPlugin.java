/*
 * Turns touch drags into a pan offset and forwards single taps to a Listener. onTouch feeds each
 * MotionEvent to a GestureDetector, which calls back onDown, onScroll and onSingleTapUp on this
 * object. onDown records the touch point; each scroll turns the movement since the last point into
 * a scaled delta, rotates it by the latest rotation from onRotationChanged, adds it to the running
 * offset, clamps the vertical part and reports the offset.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class ScaleBarPlugin extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, OrientationTracker.RotationListener {
    private final GestureDetector detector;
    private final Listener listener;
    /**
     * Reset on every down and scroll, so each scroll adds only the movement since the previous
     * event.
     */
    private final PointF lastTouch = new PointF();
    /**
     * The listener receives this same instance on every pan, not a copy, and it keeps changing
     * afterward.
     */
    private final PointF offset = new PointF();
    /**
     * Divides pixel deltas; a zero scale would make the deltas infinite or NaN.
     */
    private final float scale;
    /**
     * Volatile so a value written by onRotationChanged on another thread is seen by onScroll.
     */
    private volatile float rotation;

    public interface Listener {
        void onPan(PointF offset);

        boolean onTap(MotionEvent event);
    }

    public ScaleBarPlugin(Context context, Listener listener, float scale) {
        this.listener = listener;
        this.scale = scale;
        this.detector = new GestureDetector(context, this);
        // Until the first rotation update, a drag 10 px to the right with scale 2 gives x = 5;
        // with cos = -1 and sin near 0, offset.x grows by 5.
        this.rotation = 3.1415927f;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return this.detector.onTouchEvent(motionEvent);
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        this.lastTouch.set(motionEvent.getX(), motionEvent.getY());
        // Returning true claims the gesture so the detector goes on to deliver scroll events.
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent start, MotionEvent current, float distanceX, float distanceY) {
        float x = (current.getX() - this.lastTouch.x) / this.scale;
        float y = (current.getY() - this.lastTouch.y) / this.scale;
        this.lastTouch.set(current.getX(), current.getY());
        // Rotate the touch delta by the current rotation, read once.
        double angle = this.rotation;
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        this.offset.x -= (cos * x) - (sin * y);
        this.offset.y += (sin * x) + (cos * y);
        // Keeps the vertical offset within -45..45; an accumulated 50 becomes 45.
        this.offset.y = Math.max(-45.0f, Math.min(45.0f, this.offset.y));
        this.listener.onPan(this.offset);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return this.listener.onTap(motionEvent);
    }

    @Override
    public void onRotationChanged(float[] matrix, float rotation) {
        // Only the angle is used, stored negated; the matrix is ignored.
        this.rotation = -rotation;
    }
}
