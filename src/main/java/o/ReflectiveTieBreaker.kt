package o

import java.util.Comparator

/**
 * Breaks ties of the inner comparator: entries whose pending status is not
 * requested come before those whose status is.
 */
class ReflectiveTieBreaker<T>(private val inner: Comparator<T>) : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    var comparison = inner.compare(o1, o2)
    if (comparison == 0) {
      // Throws ClassCastException for anything that is not a TierEntry.
      var hasReq = hasRequested(o1 as TierEntry)
      val hasReq2 = hasRequested(o2 as TierEntry)
      comparison = kotlin.comparisons.compareValues(hasReq, hasReq2)
    }

    return comparison
  }

  /**
   * Only a Pending status reporting isRequested counts; a null or any other status counts as not
   * requested.
   */
  private fun hasRequested(key: TierEntry): Boolean {
    // Looks up the status of the entry
    val entities =
        TierEntry.dispatch(
            arrayOf<Any>(key),
            1071696938,
            -1071696938,
            System.identityHashCode(key)
        ) as TierStatus?
    if (entities is TierStatus.Pending) {
      val entity = entities
      if (entity.isRequested()) {
        return true
      }
    }

    return false
  }
}
