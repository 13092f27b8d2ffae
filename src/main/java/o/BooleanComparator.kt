/*
 * Orders entries by whether their status, looked up through TierEntry.dispatch, is Pending, so
 * pending entries sort first.
 */
package o

import java.util.Comparator

/**
 * Orders entries with a pending status before all others.
 */
class BooleanComparator<T> : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    // Non-TierEntry items throw ClassCastException.
    val isFirst = o1 as TierEntry
    val isSecond = o2 as TierEntry
    val firstNotPending =
        (TierEntry.dispatch(
            arrayOf<Any>(isFirst),
            1071696938,
            -1071696938,
            System.identityHashCode(isFirst)
        ) as TierStatus?) !is TierStatus.Pending
    val secondNotPending =
        (TierEntry.dispatch(
            arrayOf<Any>(isSecond),
            1071696938,
            -1071696938,
            System.identityHashCode(isSecond)
        ) as TierStatus?) !is TierStatus.Pending
    // Pending versus not gives compareValues(false, true) = -1; a null status counts as not
    // pending.
    return kotlin.comparisons.compareValues(firstNotPending, secondNotPending)
  }
}
