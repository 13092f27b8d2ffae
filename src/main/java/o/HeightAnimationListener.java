/*
 * Forwards every ValueAnimator frame, together with the held host, to
 * HeightAnimationHost.onHeightAnimationUpdate.
 */
package o;

import android.animation.ValueAnimator;

public final class HeightAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  public final HeightAnimationHost deps;

  public HeightAnimationListener(HeightAnimationHost deps) {
    this.deps = deps;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    HeightAnimationHost.onHeightAnimationUpdate(deps, valueAnimator);
  }
}
