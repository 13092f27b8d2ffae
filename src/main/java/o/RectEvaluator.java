/*
 * Animates a Rect by interpolating each of its four edges linearly between a start and an end
 * rectangle, for use as an Android TypeEvaluator.
 */
package o;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectEvaluator implements TypeEvaluator {
   private Rect cachedRect;

   @Override
   public Object evaluate(float fraction, Object startValue, Object endValue) {
      return this.interpolate(fraction, (Rect)startValue, (Rect)endValue);
   }

   public Rect interpolate(float fraction, Rect start, Rect end) {
      // Each edge is start plus the scaled difference, truncated toward zero: a left edge from 0
      // to 10 at fraction 0.35 gives 0 + (int)3.5 = 3.
      int left = start.left + (int)((float)(end.left - start.left) * fraction);
      int top = start.top + (int)((float)(end.top - start.top) * fraction);
      int right = start.right + (int)((float)(end.right - start.right) * fraction);
      int bottom = start.bottom + (int)((float)(end.bottom - start.bottom) * fraction);
      // With a cached Rect set, that one object is overwritten and returned on every call, so
      // callers receive a shared mutable Rect instead of a new one.
      Rect rect = this.cachedRect;
      if (rect == null) {
         return new Rect(left, top, right, bottom);
      }
      rect.set(left, top, right, bottom);

      return this.cachedRect;
   }
}
