/*
 * Progress-indicator drawable that hands all painting to a linear or circular DrawingDelegate. The
 * drawn fraction (0 to 1) follows the drawable level (0 to 10000). When animation is enabled it
 * moves there by spring, and when the system animation duration scale is zero it jumps there
 * directly. setVisible re-reads that scale and adjusts the spring, so level changes after it use
 * the new setting.
 */
package app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

public final class IndicatorDrawable<S extends IndicatorSpec> extends BaseDrawable {
    /**
     * Lets the spring animator read and write the fraction in level units. A fraction of 0.25
     * reads as 2500, and a written 5000 becomes 0.5.
     */
    private static final FloatProperty<IndicatorDrawable> LEVEL = new FloatProperty("indicatorLevel") {
        @Override
        public void setValue(Object object, float f) {
            writeLevel((IndicatorDrawable) object, f);
        }

        @Override
        public float getValue(Object object) {
            return readLevel((IndicatorDrawable) object);
        }

        public float readLevel(IndicatorDrawable indicatorDrawable) {
            return indicatorDrawable.getFraction() * 10000.0F;
        }

        public void writeLevel(IndicatorDrawable indicatorDrawable, float f) {
            indicatorDrawable.setFraction(f / 10000.0F);
        }
    };
    /**
     * Set in setVisible when the duration scale is zero. It makes onLevelChange snap to the new
     * level instead of animating.
     */
    private boolean animationDisabled;
    private DrawingDelegate<S> drawer;
    /**
     * The fraction currently drawn. It lags behind the level while the spring runs.
     */
    private float fraction;
    private final SpringForce spring;
    private final SpringAnimator springAnimator;

    public static IndicatorDrawable<LinearProgressIndicatorSpec> createLinear(Context context, LinearProgressIndicatorSpec linearProgressIndicatorSpec) {
        return new IndicatorDrawable<>(context, linearProgressIndicatorSpec, new LinearDrawingDelegate(linearProgressIndicatorSpec));
    }

    public static IndicatorDrawable<CircularProgressIndicatorSpec> createCircular(Context context, CircularProgressIndicatorSpec circularProgressIndicatorSpec) {
        return new IndicatorDrawable<>(context, circularProgressIndicatorSpec, new CircularDrawingDelegate(circularProgressIndicatorSpec));
    }

    /**
     * Damping ratio 1 and stiffness 50 are the starting spring settings. setVisible later rescales
     * only the stiffness.
     */
    IndicatorDrawable(Context context, IndicatorSpec spec, DrawingDelegate<S> drawingDelegate) {
        super(context, spec);
        this.animationDisabled = false;
        setDrawer(drawingDelegate);
        this.spring = new SpringForce();
        this.spring.setDampingRatio(1.0F);
        this.spring.setStiffness(50.0F);
        this.springAnimator = new SpringAnimator(this, LEVEL);
        this.springAnimator.setSpring(this.spring);
        setGrowFraction(1.0F);
    }

    @Override
    boolean setVisible(boolean visible, boolean restart, boolean animate) {
        boolean result = super.setVisible(visible, restart, animate);
        // The scale is read on every visibility change, so a changed system setting takes effect
        // the next time the drawable is shown or hidden.
        float durationScale = AnimationScale.getDurationScale(this.context.getContentResolver());
        if (durationScale == 0.0F) {
            this.animationDisabled = true;
        } else {
            this.animationDisabled = false;
            // Dividing by the scale slows the spring as the scale grows. A scale of 2 gives
            // stiffness 25, and 0.5 gives 100.
            this.spring.setStiffness(50.0F / durationScale);
        }
        return result;
    }

    @Override // android.graphics.drawable.Drawable
    public void jumpToCurrentState() {
        // Cancels any running spring and snaps the drawn fraction to the current level.
        this.springAnimator.cancel();
        setFraction(((float) getLevel()) / 10000.0F);
    }

    @Override // android.graphics.drawable.Drawable
    protected boolean onLevelChange(int i) {
        // With animation off, the fraction jumps to i/10000. Otherwise the spring starts from the
        // position currently drawn, so an interrupted animation continues smoothly instead of
        // restarting.
        if (this.animationDisabled) {
            this.springAnimator.cancel();
            setFraction(((float) i) / 10000.0F);
        } else {
            this.springAnimator.setStartValue(getFraction() * 10000.0F);
            this.springAnimator.animateToFinalPosition(i);
        }
        return true;
    }

    /**
     * Intrinsic size comes entirely from the delegate, so it changes when setDrawer swaps
     * delegates.
     */
    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicWidth() {
        return this.drawer.getWidth();
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicHeight() {
        return this.drawer.getHeight();
    }

    public void setLevelFraction(float f) {
        // The cast truncates, so 0.33333 becomes level 3333.
        setLevel((int) (10000.0f * f));
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        Rect rect = new Rect();
        // Nothing is drawn when the bounds are empty, the drawable is hidden, or the canvas clip
        // is empty.
        if (!getBounds().isEmpty() && isVisible() && canvas.getClipBounds(rect)) {
            canvas.save();
            this.drawer.drawBackground(canvas, getThickness());
            this.drawer.drawOverlay(canvas, this.paint);
            // The shape is drawn from 0 to the current fraction, using a colour whose alpha is
            // combined with the drawable's own alpha.
            this.drawer.drawShape(canvas, this.paint, 0.0F, getFraction(), ColorHelper.modulateAlpha(DrawConstants.ALPHA_STEPS[0], getAlpha()));
            canvas.restore();
        }
    }

    /**
     * invalidateSelf makes each spring step cause a redraw.
     */
    private void setFraction(float f) {
        this.fraction = f;
        invalidateSelf();
    }

    /**
     * The new delegate is also attached to this drawable, which is why the constructor goes
     * through here.
     */
    void setDrawer(DrawingDelegate<S> drawingDelegate) {
        this.drawer = drawingDelegate;
        drawingDelegate.attachTo(this);
    }

    public DrawingDelegate<S> getDrawer() {
        return this.drawer;
    }

    private float getFraction() {
        return this.fraction;
    }
}
