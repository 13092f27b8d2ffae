/*
 * Exposes an index, start and end positions, scale, and target for an item.
 */
package o;

public interface BoundsInfo {
   int getIndex();

   float getStart();

   TargetPosition getTarget();

   float getEnd();

   float getScale();
}
