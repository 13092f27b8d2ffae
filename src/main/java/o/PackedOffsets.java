/*
 * Builds PackedRect bounds from packed long values, either a corner plus a size or two opposite
 * corners.
 */
package o;

public final class PackedOffsets {

   /**
    * Right and bottom come from adding the size to the offset: offset (2, 3) with size (4, 5)
    * gives (2, 3, 6, 8).
    */
   public static final PackedRect fromPositionAndSize(long offset, long size) {
      float left = PackedValues.getX(offset);
      float top = PackedValues.getY(offset);
      float x = PackedValues.getX(offset);
      float width = PackedSizes.getWidth(size);
      float y = PackedValues.getY(offset);
      float height = PackedSizes.getHeight(size);
      return new PackedRect(left, top, x + width, y + height);
   }

   /**
    * Both corners are used as given, with no reordering.
    */
   public static final PackedRect fromCorners(long topLeft, long bottomRight) {
      float left = PackedValues.getX(topLeft);
      float top = PackedValues.getY(topLeft);
      float right = PackedValues.getX(bottomRight);
      float bottom = PackedValues.getY(bottomRight);
      return new PackedRect(left, top, right, bottom);
   }
}
