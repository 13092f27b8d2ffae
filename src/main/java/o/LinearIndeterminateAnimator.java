/*
 * Drives a two-colour linear indeterminate progress bar from a single ObjectAnimator that runs a
 * float from 0 to 1 over 1800 ms and repeats without end. On each frame, FRACTION_PROPERTY calls
 * setAnimationFraction. It turns the fraction into milliseconds and computes four segment
 * positions, each from its own offset window and interpolator. It then refreshes the segment
 * colours when a cycle has just repeated and invalidates the drawable. Each repeat advances
 * headIndex to the next indicator colour. requestCancelAnimatorAfterCurrentCycle ends at a cycle
 * boundary by dropping the repeat count to zero; onAnimationEnd then restores infinite repeats and
 * tells the callback.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Property;
import android.view.animation.Interpolator;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.Arrays;

public final class LinearIndeterminateAnimator extends IndeterminateAnimator<ObjectAnimator> {
    private static final int[] LINE_START_OFFSETS = {1267, 1000, 333, 0};
    /**
     * Paired by index with LINE_START_OFFSETS and passed to getFractionInRange, which maps the
     * cycle time into the input for that index's interpolator.
     */
    private static final int[] LINE_END_OFFSETS = {533, 567, 850, 750};
    /**
     * Lets the ObjectAnimator read and write animationFraction through the accessors, so each
     * animated value passes through setAnimationFraction.
     */
    private static final Property<LinearIndeterminateAnimator, Float> FRACTION_PROPERTY =
            new Property<LinearIndeterminateAnimator, Float>(Float.class, "animationFraction") {
                @Override
                public Float get(LinearIndeterminateAnimator object) {
                    return Float.valueOf(object.getAnimationFraction());
                }

                @Override
                public void set(LinearIndeterminateAnimator object, Float value) {
                    object.setAnimationFraction(value.floatValue());
                }
            };

    private ObjectAnimator animator;
    private final LinearProgressIndicatorSpec spec;
    /**
     * Set on each repeat so the colour fill runs once per cycle instead of on every frame.
     */
    private boolean updateRequired;
    private final Interpolator[] interpolators;

    private float animationFraction;
    private boolean restartPending;

    /**
     * Index into spec.indicatorColors, advanced modulo its length on each repeat; with three
     * colours it goes 0, 1, 2, 0.
     */
    private int headIndex = 0;

    /**
     * Receives onAnimationEnd only when a cycle-end cancel was requested.
     */
    AnimatableCompat.ProtoBufTypeBuilder callback = null;

    public LinearIndeterminateAnimator(Context context, LinearProgressIndicatorSpec spec) {
        super(2);
        this.spec = spec;
        // Order must match the offset arrays, because updateInterpolatedValues uses the same index
        // i for both.
        this.interpolators = new Interpolator[]{InterpolatorLoader.loadInterpolator(context, KotshiTargetMetricsRangeJsonAdapter.interpolator.linear_indeterminate_line1_head_interpolator), InterpolatorLoader.loadInterpolator(context, KotshiTargetMetricsRangeJsonAdapter.interpolator.linear_indeterminate_line1_tail_interpolator), InterpolatorLoader.loadInterpolator(context, KotshiTargetMetricsRangeJsonAdapter.interpolator.linear_indeterminate_line2_head_interpolator), InterpolatorLoader.loadInterpolator(context, KotshiTargetMetricsRangeJsonAdapter.interpolator.linear_indeterminate_line2_tail_interpolator)};
    }

    @Override
    public void startAnimator() {
        // The animator is set up before reset, so the first cycle always starts with colour 0.
        initAnimator();
        resetIndicator();
        this.animator.start();
    }

    private void initAnimator() {
        if (this.animator == null) {
            // Created once and reused; later starts skip this block and keep the same listener.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, new float[]{0.0f, 1.0f});
            this.animator = objectAnimator;
            objectAnimator.setDuration(1800);
            // A null interpolator makes ValueAnimator use linear timing, so the fraction tracks
            // elapsed time and all easing comes from the four segment interpolators.
            this.animator.setInterpolator(null);
            // -1 is ValueAnimator.INFINITE.
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                    super.onAnimationRepeat(animation);
                    // Wraps around so the index stays within the colour array.
                    LinearIndeterminateAnimator.this.headIndex = (LinearIndeterminateAnimator.this.headIndex + 1) % LinearIndeterminateAnimator.this.spec.indicatorColors.length;
                    LinearIndeterminateAnimator.this.updateRequired = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Set by requestCancelAnimatorAfterCurrentCycle. This restores infinite
                    // repeats and reports the end to the callback.
                    if (LinearIndeterminateAnimator.this.restartPending) {
                        // Restores the repeat count so the next start loops again instead of
                        // stopping after one cycle.
                        LinearIndeterminateAnimator.this.animator.setRepeatCount(-1);
                        LinearIndeterminateAnimator.this.callback.onAnimationEnd(LinearIndeterminateAnimator.this.drawable);
                        LinearIndeterminateAnimator.this.restartPending = false;
                    }
                }
            });
        }
    }

    @Override
    public void cancelAnimatorImmediately() {
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    @Override
    public void requestCancelAnimatorAfterCurrentCycle() {
        // A hidden drawable is cancelled at once instead of finishing its cycle.
        if (this.drawable.isVisible()) {
            this.restartPending = true;
            // A repeat count of 0 makes the running cycle the last one, and onAnimationEnd then
            // sees restartPending.
            this.animator.setRepeatCount(0);
            return;
        }
        cancelAnimatorImmediately();
    }

    @Override
    public void resetForNewStart() {
        resetIndicator();
    }

    private void updateInterpolatedValues(int animatedFraction) {
        for (int i = 0; i < 4; i++) {
            float linearFraction = getFractionInRange(animatedFraction, LINE_START_OFFSETS[i], LINE_END_OFFSETS[i]);
            // Clamped to [0, 1], so an interpolator that overshoots cannot push a segment past the
            // track ends.
            this.segmentPositions[i] = Math.max(0.0f, Math.min(1.0f, this.interpolators[i].getInterpolation(linearFraction)));
        }
    }

    private void updateColor() {
        if (this.updateRequired) {
            // Every segment gets the current head colour with the drawable's alpha applied.
            Arrays.fill(this.segmentColors, ScheduleDigitalModule_ContributeDateTimePickerModalschedule_platform_digital_common_release.compositeWithAlpha(this.spec.indicatorColors[this.headIndex], this.drawable.getAlpha()));
            this.updateRequired = false;
        }
    }

    /**
     * Only segments 0 and 1 get a colour here; the rest are filled on the next cycle repeat.
     */
    void resetIndicator() {
        this.headIndex = 0;
        int color = ScheduleDigitalModule_ContributeDateTimePickerModalschedule_platform_digital_common_release.compositeWithAlpha(this.spec.indicatorColors[0], this.drawable.getAlpha());
        this.segmentColors[0] = color;
        this.segmentColors[1] = color;
    }

    void setAnimationFraction(float fraction) {
        this.animationFraction = fraction;
        updateInterpolatedValues((int) (1800.0f * fraction));
        updateColor();
        // Triggers a redraw so the new positions and colours appear on this frame.
        this.drawable.invalidateSelf();
    }

    @Override
    public void clearAnimationCallback() {
        this.callback = null;
    }

    @Override
    public void setAnimationCallback(AnimatableCompat.ProtoBufTypeBuilder callback) {
        this.callback = callback;
    }

    private float getAnimationFraction() {
        return this.animationFraction;
    }
}
