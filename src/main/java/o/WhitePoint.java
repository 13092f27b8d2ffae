/*
 * Stores a chromaticity point as x and y. The three-value constructor divides each value by the
 * sum: (2, 3, 5) sums to 10 and gives x = 0.2, y = 0.3. A sum of 0 yields NaN or infinite
 * coordinates.
 */
package o;

public final class WhitePoint {
   private final float x;
   private final float y;

   public WhitePoint(float x, float y) {
      this.x = x;
      this.y = y;
   }

   public WhitePoint(float x, float y, float z) {
      this(x, y, z, x + y + z);
   }

   private WhitePoint(float x, float y, float z, float sum) {
      this(x / sum, y / sum);
   }

   /**
    * Rebuilds a tristimulus triple scaled so the middle value is 1. For (0.2, 0.3) it gives
    * [0.667, 1, (1 − 0.2 − 0.3) / 0.3 ≈ 1.667]; a y of 0 gives infinite or NaN entries.
    */
   public final float[] toXyz() {
      float x = this.x;
      float y = this.y;
      return new float[]{x / y, 1.0F, (1.0F - x - y) / y};
   }

   @Override
   public String toString() {
      return "WhitePoint(x=" + this.x + ", y=" + this.y + ")";
   }

   @Override
   public int hashCode() {
      return Float.floatToIntBits(this.x) * 31 + Float.floatToIntBits(this.y);
   }

   public final float getY() {
      return this.y;
   }

   public final float getX() {
      return this.x;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WhitePoint)) {
         return false;
      } else {
         WhitePoint point = (WhitePoint) other;
         if (Float.compare(this.x, point.x) != 0) {
            return false;
         } else {
            return Float.compare(this.y, point.y) == 0;
         }
      }
   }
}
