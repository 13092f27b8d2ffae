/*
 * Drives a looping three-segment animation for a linear progress indicator. An ObjectAnimator
 * repeatedly animates a fraction from 0 to 1 over 333 ms. On each step the fraction becomes a play
 * time, six keyframe positions are recomputed, and the colours may shift one slot along before the
 * drawable is invalidated. Each animator repeat advances segmentIndex through the spec's indicator
 * colours and marks a colour shift as pending, and updateSegments applies that shift once
 * keyframes[3] is below 1.
 */
package app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.util.Property;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.Arrays;

public final class SegmentedProgressAnimator extends IndicatorAnimatorDelegate<ObjectAnimator> {
    /**
     * Lets the ObjectAnimator write the fraction through setFraction, so every animation frame
     * recomputes the keyframes and colours.
     */
    private static final Property<SegmentedProgressAnimator, Float> FRACTION_PROPERTY = new Property<SegmentedProgressAnimator, Float>(Float.class, "animationFraction") {
        @Override
        public void set(SegmentedProgressAnimator progressAnimator, Float f) {
            progressAnimator.setFraction(f.floatValue());
        }

        @Override
        public Float get(SegmentedProgressAnimator progressAnimator) {
            return Float.valueOf(progressAnimator.getFraction());
        }
    };
    private ObjectAnimator animator;
    private float fraction;
    /**
     * Index into spec.indicatorColors for the next colour to enter slot 0; it starts at 1 because
     * resetSegments fills every slot with colour 0.
     */
    private int segmentIndex = 1;
    private final LinearProgressIndicatorSpec spec;
    private EasingInterpolator interpolator;
    /**
     * Set on reset and on every repeat, and cleared once updateSegments has applied the colour
     * shift.
     */
    private boolean pendingSegmentUpdate;

    public SegmentedProgressAnimator(LinearProgressIndicatorSpec linearProgressIndicatorSpec) {
        super(3);
        this.spec = linearProgressIndicatorSpec;
        this.interpolator = new EasingInterpolator();
    }

    @Override
    public void refreshSpecValues() {
    }

    @Override
    public void stopAfterCurrentCycle() {
    }

    @Override
    public void registerCompletionCallback(IndicatorAnimatable.CompletionCallback callback) {
    }

    @Override
    public void startAnimator() {
        // The animator must exist before it is started, and resetSegments runs before start so the
        // first frame sees freshly filled colours.
        ensureAnimator();
        resetSegments();
        this.animator.start();
    }

    @Override
    public void cancelAnimator() {
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    @Override
    public void resetForNewStart() {
        resetSegments();
    }

    void resetSegments() {
        this.pendingSegmentUpdate = true;
        this.segmentIndex = 1;
        // Every slot takes the first indicator colour at the drawable's current alpha, so the bar
        // starts out in a single colour.
        Arrays.fill(this.colors, ColorMath.withAlpha(this.spec.indicatorColors[0], this.drawable.getAlpha()));
    }

    private void ensureAnimator() {
        if (this.animator == null) {
            this.animator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, new float[]{0.0f, 1.0f});
            this.animator.setDuration(333);
            this.animator.setInterpolator(null);
            // A repeat count of -1 loops the animation until cancelAnimator is called.
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animator) {
                    super.onAnimationRepeat(animator);
                    // Wraps modulo the colour count; with three colours the index runs 1, 2, 0, 1
                    // and so on.
                    SegmentedProgressAnimator.this.segmentIndex = (SegmentedProgressAnimator.this.segmentIndex + 1) % SegmentedProgressAnimator.this.spec.indicatorColors.length;
                    SegmentedProgressAnimator.this.pendingSegmentUpdate = true;
                }
            });
        }
    }

    void setFraction(float f) {
        this.fraction = f;
        // Maps the 0..1 fraction to milliseconds of the 333 ms cycle; for example, 0.5 gives
        // 166.5, which the int cast truncates to 166.
        updateKeyframes((int) (333.0f * f));
        updateSegments();
        this.drawable.invalidateSelf();
    }

    private void updateKeyframes(int playTime) {
        this.keyframes[0] = 0.0f;
        float cycleFraction = fractionInRange(playTime, 0, 667);
        this.keyframes[1] = this.interpolator.getInterpolation(cycleFraction);
        this.keyframes[2] = this.keyframes[1];
        // Offset of 333 ms within the 667 ms range.
        this.keyframes[3] = this.interpolator.getInterpolation(cycleFraction + 0.49925038f);
        this.keyframes[4] = this.keyframes[3];
        this.keyframes[5] = 1.0f;
    }

    private void updateSegments() {
        // The shift waits until keyframes[3] is below 1, so a pending update takes effect on the
        // first frame that meets this condition rather than at the repeat itself.
        if (this.pendingSegmentUpdate && this.keyframes[3] < 1.0f) {
            // Slot 1 moves to slot 2 and slot 0 moves to slot 1 before the new colour is written
            // into slot 0, so the oldest colour drops out.
            this.colors[2] = this.colors[1];
            this.colors[1] = this.colors[0];
            this.colors[0] = ColorMath.withAlpha(this.spec.indicatorColors[this.segmentIndex], this.drawable.getAlpha());
            this.pendingSegmentUpdate = false;
        }
    }

    private float getFraction() {
        return this.fraction;
    }
}
