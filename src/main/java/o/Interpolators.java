/*
 * Gives callers three static accessors for interpolators, named ease-in, ease-out and ease-in-out,
 * each returning an Interpolator from OutputDecorator.
 */
package o;

import android.view.animation.Interpolator;
import o.OutputDecorator;

public final class Interpolators {
  public static Interpolator easeInInterpolator() {
    return OutputDecorator.bEE_();
  }

  public static Interpolator easeOutInterpolator() {
    return OutputDecorator.bEF_();
  }

  public static Interpolator easeInOutInterpolator() {
    return OutputDecorator.bEG_();
  }
}
