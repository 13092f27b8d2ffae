/*
 * A progress-indicator Drawable that pairs a painter, which sizes and draws, with an animator that
 * holds per-segment fractions and colors. The factory methods choose the painter and animator for
 * a linear or circular spec, and indeterminateAnimationType picks the linear animator. Each setter
 * attaches the new delegate back to this drawable. On a visibility change, the animator is reset
 * when not running and started when the first and third flags are both true. draw has the painter
 * render the background, then the overlay, then one shape per segment.
 */
package o;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

public final class IndicatorDrawable<S extends IndicatorSpec> extends AnimatedVisibilityDrawable {
    private IndicatorPainter<S> drawingDelegate;
    private IndicatorAnimator<ObjectAnimator> indicatorState;

    /**
     * Both delegates are installed through their setters, painter first, so each is attached to
     * this drawable.
     */
    IndicatorDrawable(Context context, IndicatorSpec indicatorSpec, IndicatorPainter<S> indicatorPainter, IndicatorAnimator<ObjectAnimator> indicatorAnimator) {
        super(context, indicatorSpec);
        setDrawingDelegate(indicatorPainter);
        setIndicatorState(indicatorAnimator);
    }

    public static IndicatorDrawable<LinearProgressIndicatorSpec> createLinearDrawable(Context context, LinearProgressIndicatorSpec linearProgressIndicatorSpec) {
        LinearIndicatorPainter get = new LinearIndicatorPainter(linearProgressIndicatorSpec);
        // Type 0 selects DefaultLinearAnimator; any other value selects AlternateLinearAnimator,
        // the only one given the context.
        return new IndicatorDrawable<>(context, linearProgressIndicatorSpec, get, (linearProgressIndicatorSpec.indeterminateAnimationType == 0 ? new DefaultLinearAnimator(linearProgressIndicatorSpec) : new AlternateLinearAnimator(context, linearProgressIndicatorSpec)));
    }

    public static IndicatorDrawable<CircularProgressIndicatorSpec> createCircularDrawable(Context context, CircularProgressIndicatorSpec circularProgressIndicatorSpec) {
        return new IndicatorDrawable<>(context, circularProgressIndicatorSpec, new CircularIndicatorPainter(circularProgressIndicatorSpec), new CircularIndicatorAnimator(circularProgressIndicatorSpec));
    }

    @Override
    boolean setVisible(boolean z, boolean z2, boolean z3) {
        // The superclass result is returned unchanged; the remaining steps only bring the animator
        // in line.
        boolean visible = super.setVisible(z, z2, z3);
        // The reset is skipped while running, so an animation in progress keeps its state.
        if (!isRunning()) {
            this.indicatorState.reset();
        }
        // Animator settings are re-read from the content resolver on every visibility change,
        // before any start.
        this.animatorSettings.refresh(this.context.getContentResolver());
        if (z && z3) {
            this.indicatorState.startAnimation();
        }
        return visible;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.drawingDelegate.getPreferredWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.drawingDelegate.getPreferredHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect rect = new Rect();
        // Draws nothing when bounds are empty, the drawable is hidden, or the canvas clip is
        // empty, for which getClipBounds returns false.
        if (!getBounds().isEmpty() && isVisible() && canvas.getClipBounds(rect)) {
            // save and restore bracket the painter calls so any canvas changes they make do not
            // carry into later drawing.
            canvas.save();
            this.drawingDelegate.drawBackground(canvas, getVisibilityProgress());
            this.drawingDelegate.drawOverlay(canvas, this.paint);
            // each segment has a start and an end fraction stored side by side
            for (int i = 0; i < this.indicatorState.segmentColors.length; i++) {
                IndicatorPainter<S> indicatorPainter = this.drawingDelegate;
                Paint paint = this.paint;
                float[] fArr = this.indicatorState.segmentFractions;
                // Segment i reads fractions 2i and 2i+1, so segment 1 uses entries 2 and 3.
                int i2 = i * 2;
                indicatorPainter.drawShape(canvas, paint, fArr[i2], this.indicatorState.segmentFractions[i2 + 1], this.indicatorState.segmentColors[i]);
            }
            canvas.restore();
        }
    }

    public void setIndicatorState(IndicatorAnimator<ObjectAnimator> indicatorAnimator) {
        this.indicatorState = indicatorAnimator;
        indicatorAnimator.attachDrawable(this);
    }

    void setDrawingDelegate(IndicatorPainter<S> indicatorPainter) {
        this.drawingDelegate = indicatorPainter;
        indicatorPainter.attachDrawable(this);
    }

    public IndicatorPainter<S> getDrawingDelegate() {
        return this.drawingDelegate;
    }

    public IndicatorAnimator<ObjectAnimator> getIndicatorState() {
        return this.indicatorState;
    }
}
