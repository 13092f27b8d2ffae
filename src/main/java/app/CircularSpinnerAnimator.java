/*
 * Drives an indeterminate circular spinner with a linear 5400 ms animator that repeats forever and
 * moves animationFraction from 0 to 1. Each change recomputes the arc's start and end in
 * segmentPositions, as fractions of a turn, and its color in segmentColors[0], then invalidates
 * the drawable. Each cycle has four grow-and-shrink sweeps 1350 ms apart, with one color change
 * each. finishAfterCurrentCycle runs a second, eased 333 ms animator that collapses the arc onto
 * its end, then stops the main animator and notifies the callback; startAnimator must run first,
 * because it creates both animators.
 */
package app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.util.Property;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;

final class CircularSpinnerAnimator extends IndeterminateAnimatorBase<ObjectAnimator> {
  /**
   * There are four sweeps per cycle, 1350 ms apart (4 × 1350 = 5400, the cycle length). Each sweep
   * pushes the arc's end from these times and its start 667 ms later, from STARTS_OFFSETS_B, each
   * push lasting 667 ms.
   */
  private static final int STARTS_OFFSETS_A[] = {0, 1350, 2700, 4050};
  private static final int STARTS_OFFSETS_B[] = {667, 2017, 3367, 4717};
  /**
   * Color changes begin 1000 ms into each sweep and last 333 ms.
   */
  private static final int END_OFFSETS[] = {1000, 2350, 3700, 5050};
  /**
   * These Property wrappers let ObjectAnimator drive the private fraction fields through their
   * getters and setters.
   */
  private static final Property<CircularSpinnerAnimator, Float> ANIMATION_FRACTION =
      new Property<CircularSpinnerAnimator, Float>(Float.class, "animationFraction") {
        @Override
        public Float get(CircularSpinnerAnimator object) {
          return object.getAnimationFraction();
        }

        @Override
        public void set(
            CircularSpinnerAnimator object, Float value) {
          object.setAnimationFraction(value);
        }
      };
  private static final Property<CircularSpinnerAnimator, Float> COMPLETE_END_FRACTION =
      new Property<CircularSpinnerAnimator, Float>(Float.class, "completeEndFraction") {
        @Override
        public Float get(CircularSpinnerAnimator object) {
          return object.getCompleteEndFraction();
        }

        @Override
        public void set(
            CircularSpinnerAnimator object,
            Float value) {
          object.setCompleteEndFraction(value);
        }
      };
  private final CircularProgressIndicatorSpec spec;
  private final EaseInterpolator interpolator;
  private ObjectAnimator animator;
  private ObjectAnimator completeEndAnimator;
  private float animationFraction;
  private float completeEndFraction;
  private int nextArcIndex = 0;
  AnimatableDrawable.Callback callback = null;

  public CircularSpinnerAnimator(CircularProgressIndicatorSpec spec) {
    super(1);
    this.spec = spec;
    interpolator = new EaseInterpolator();
  }

  @Override
  void startAnimator() {
    createAnimators();
    resetAnimation();
    animator.start();
  }

  private void createAnimators() {
    if (animator == null) {
      animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0f, 1f);
      animator.setDuration(5400);
      // A null interpolator makes ValueAnimator fall back to linear timing, so elapsed time maps
      // evenly onto the fraction.
      animator.setInterpolator(null);
      animator.setRepeatCount(ObjectAnimator.INFINITE);

      animator.addListener(
          new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
              super.onAnimationRepeat(animation);
              // Each cycle uses four color changes, so the starting color shifts by four; with
              // three colors it goes 0, 1, 2, 0 on successive repeats.
              nextArcIndex = (nextArcIndex + 4) % spec.indicatorColors.length;
            }
          });
    }

    if (completeEndAnimator == null) {
      completeEndAnimator = ObjectAnimator.ofFloat(this, COMPLETE_END_FRACTION, 0f, 1f);
      completeEndAnimator.setDuration(333);
      completeEndAnimator.setInterpolator(interpolator);

      completeEndAnimator.addListener(
          new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
              super.onAnimationEnd(animation);
              // The main animator is stopped before the callback is told, so the callback sees a
              // spinner that has already stopped.
              CircularSpinnerAnimator.this.cancelAnimator();
              callback.onAnimationEnd(drawable);
            }
          });
    }
  }

  @Override
  void cancelAnimator() {
    if (animator != null) {
      animator.cancel();
    }
  }

  @Override
  void finishAfterCurrentCycle() {
    // A second call during the collapse is ignored, so the collapse does not restart.
    if (completeEndAnimator.isRunning()) {
      return;
    }

    // A hidden drawable has no collapse to show, so the animator is only cancelled and the
    // callback is not called.
    if (drawable.isVisible()) {
      completeEndAnimator.start();
    } else {
      cancelAnimator();
    }
  }

  @Override
  public void resetState() {
    resetAnimation();
  }

  private void computeSegments(int elapsedTime) {
    // The base rotation covers 1520 degrees per cycle, and the start trails the end by 20 degrees;
    // for example, at fraction 0 the start is -20 degrees and the end is 0.
    segmentPositions[0] = 1520 * animationFraction - 20;
    segmentPositions[1] = 1520 * animationFraction;

    for (int i = 0; i < 4; i++) {
      float startFraction =
          fractionInRange(elapsedTime, STARTS_OFFSETS_A[i], 667);
      // Sweep i pushes the end up to 250 degrees, beginning 667 ms before its matching push on the
      // start, so the arc grows and then shrinks.
      segmentPositions[1] += interpolator.getInterpolation(startFraction) * 250;

      float endFraction =
          fractionInRange(elapsedTime, STARTS_OFFSETS_B[i], 667);
      segmentPositions[0] += interpolator.getInterpolation(endFraction) * 250;
    }

    // completeEndFraction pulls the start toward the end: at 0.5 the start sits halfway, and at 1
    // the two meet and the arc vanishes.
    segmentPositions[0] +=
        ((segmentPositions[1] - segmentPositions[0]) * completeEndFraction);
    // Dividing by 360 turns degrees into fractions of a full turn.
    segmentPositions[0] = segmentPositions[0] / 360f;
    segmentPositions[1] = segmentPositions[1] / 360f;
  }

  // Blends from the current arc color to the next one while a color transition is in progress.
  private void computeActiveArc(int elapsedTime) {
    for (int i = 0; i < 4; i++) {
      float fraction = fractionInRange(elapsedTime, END_OFFSETS[i], 333);
      if (fraction >= 0f && fraction <= 1f) {
        // Transition i blends color (i + nextArcIndex) into the color after it, and both indices
        // wrap around the color list. If no window contains elapsedTime, the previous color stays.
        int segmentA = (i + nextArcIndex) % spec.indicatorColors.length;
        int segmentB = (segmentA + 1) % spec.indicatorColors.length;
        int colorA =
            ColorMath.applyAlpha(
                spec.indicatorColors[segmentA], drawable.getAlpha());
        int colorB =
            ColorMath.applyAlpha(
                spec.indicatorColors[segmentB], drawable.getAlpha());
        float amount = interpolator.getInterpolation(fraction);
        segmentColors[0] = ArgbBlender.getInstance()
                                       .evaluate(amount, colorA, colorB);
        // Only the first active window is used.
        break;
      }
    }
  }

  void resetAnimation() {
    nextArcIndex = 0;
    // Alpha is taken from the drawable, so a restarted spinner begins with the first color at the
    // current opacity.
    segmentColors[0] =
        ColorMath.applyAlpha(
            spec.indicatorColors[0], drawable.getAlpha());
    completeEndFraction = 0f;
  }

  void setAnimationFraction(float fraction) {
    animationFraction = fraction;

    // Example: fraction 0.25 gives 1350 ms, the start of the second sweep.
    int elapsedTime = (int) (fraction * 5400);
    computeSegments(elapsedTime);
    computeActiveArc(elapsedTime);

    drawable.invalidateSelf();
  }

  @Override
  public void clearCallback() {
    callback = null;
  }

  @Override
  public void setCallback(AnimatableDrawable.Callback callback) {
    this.callback = callback;
  }

  private void setCompleteEndFraction(float fraction) {
    completeEndFraction = fraction;
  }

  private float getCompleteEndFraction() {
    return completeEndFraction;
  }

  private float getAnimationFraction() {
    return animationFraction;
  }
}
