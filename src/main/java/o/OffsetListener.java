/*
 * Responds to an AppBarLayout's offset changes by forwarding the offset, together with a stored
 * OffsetTarget and ValueAnimator, to the static OffsetTarget.dispatch. Both collaborators are set
 * at construction and are public and final. Beyond them, the listener keeps only two static
 * counters, which it updates on each callback.
 */
package o;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.AppBarLayout;

public final class OffsetListener implements AppBarLayout.OnOffsetChangedListener {
  private static int predicateCounter = 0;

  private static int predicateState = 1;

  public final ValueAnimator animator;

  public final OffsetTarget target;

  public OffsetListener(OffsetTarget target, ValueAnimator valueAnimator) {
    this.target = target;
    this.animator = valueAnimator;
  }

  @Override
  public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
    int i2 = 2 % 2;
    int i3 = predicateCounter + 61;
    predicateState = i3 % 128;
    int i4 = i3 % 2;
    OffsetTarget currentTarget = this.target;
    // Hands the target, its animator, the layout and the offset to the target's dispatcher.
    OffsetTarget.dispatch(
        new Object[]{currentTarget, this.animator, appBarLayout, Integer.valueOf(i)}, 2134512736,
        -2134512733, i);
    int i5 = predicateCounter + 91;
    predicateState = i5 % 128;
    if (i5 % 2 == 0) {
      int i6 = 3 / 0;
    }
  }
}
