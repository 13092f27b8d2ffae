/*
 * Computes scale factors between two sizes packed into longs, reading each axis through
 * PackedSize. Each ratio is target over source on one axis. min and max pick the smaller or the
 * larger of the width and height ratios.
 */
package o;

public final class ScaleFactors {
   public static final float heightRatio(long source, long target) {
      return ratioOfHeights(source, target);
   }

   public static final float widthRatio(long source, long target) {
      return ratioOfWidths(source, target);
   }

   /**
    * For a source of 200 by 100 and a target of 100 by 100, the width ratio is 0.5 and the height
    * ratio is 1, so min gives 0.5 and max gives 1.
    */
   public static final float min(long source, long target) {
      return minOfRatios(source, target);
   }

   public static final float max(long source, long target) {
      return maxOfRatios(source, target);
   }

   private static final float maxOfRatios(long source, long target) {
      return Math.max(ratioOfWidths(source, target), ratioOfHeights(source, target));
   }

   private static final float minOfRatios(long source, long target) {
      return Math.min(ratioOfWidths(source, target), ratioOfHeights(source, target));
   }

   private static final float ratioOfWidths(long source, long target) {
      return PackedSize.width(target) / PackedSize.width(source);
   }

   private static final float ratioOfHeights(long source, long target) {
      return PackedSize.height(target) / PackedSize.height(source);
   }
}
