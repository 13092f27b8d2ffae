/*
 * Declares a ValueContainer that offers long values by int index and a withIconSize variant.
 */
package o;

public interface IndexedLongValues extends ValueContainer {
  long slotValue(int index);

  IndexedLongValues withIconSize(int iconSize);
}
