/*
 * Sorts invalidations by ascending location; non-Invalidation elements fail the cast.
 */
package app

public class InvalidationLocationComparator<T> : Comparator<T> {
   override fun compare(a: T, b: T): Int {
      return compareValues((a as Invalidation).getLocation(), (b as Invalidation).getLocation());
   }
}
