package o

import java.util.Comparator

/**
 * Breaks ties of the inner comparator by the priority mapped to each entry's key;
 * entries without a priority come first.
 */
class MapKeyComparator<T>(
    private val inner: Comparator<T>,
    private val priorities: Map<String, Int>
) : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    var comparison = inner.compare(o1, o2)
    if (comparison == 0) {
      // compareValues puts a null before any number, so unmapped keys come first; otherwise lower
      // priorities sort earlier, e.g. 1 before 5.
      comparison =
          kotlin.comparisons.compareValues(
              priorities[(o1 as TierEntry).priorityKey()],
              priorities[(o2 as TierEntry).priorityKey()]
          )
    }

    return comparison
  }
}
