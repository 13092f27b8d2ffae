/*
 * Blends two lt values by a fraction and clamps the blended integer into 1..1000 before wrapping
 * it in a new lt.
 */
package o;

import kotlin.ranges.RangesKt;

public final class Interpolations {
   public static final lt interpolate(lt start, lt stop, float fraction) {
      int value = getFillExtrusionFloodLightGroundAttenuation.BuiltInFictitiousFunctionClassFactory(start.OverwritingInputMerger(), stop.OverwritingInputMerger(), fraction);
      // coerceIn bounds the result, so a blended 1500 becomes 1000 and a blended 0 becomes 1.
      return new lt(RangesKt.coerceIn(value, 1, 1000));
   }
}
