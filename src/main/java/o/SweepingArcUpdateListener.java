/*
 * Passes the held arc and the animator to the static ProgressSweepingArc.applyAnimatedValue on
 * every animation update, letting one listener instance drive a single arc from whichever
 * ValueAnimator it is registered on.
 */
package o;

import android.animation.ValueAnimator;

import com.calmevan.ui.common.ProgressSweepingArc;

public final class SweepingArcUpdateListener
  implements ValueAnimator.AnimatorUpdateListener
{
  private static int counter;
  private static int state = 1;
  /**
   * The arc updated on each frame, fixed at construction.
   */
  public final ProgressSweepingArc arc;

  public SweepingArcUpdateListener(ProgressSweepingArc paramProgressSweepingArc)
  {
    this.arc = paramProgressSweepingArc;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator paramValueAnimator)
  {
    int i = counter + 107;
    state = i % 128;

    if (i % 2 == 0)
    {
      ProgressSweepingArc.applyAnimatedValue(this.arc, paramValueAnimator);
      int j = 82 / 0;
    }
    else
    {
      ProgressSweepingArc.applyAnimatedValue(this.arc, paramValueAnimator);
    }

    int k = counter + 3;
    state = k % 128;
    if (k % 2 == 0)
    {
      int length = ((Object[])null).length;
    }
  }
}
