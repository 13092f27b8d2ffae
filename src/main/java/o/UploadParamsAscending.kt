package o

import java.util.Comparator
import kotlin.comparisons.compareValues

/**
 * A comparator for [UploadParams],
 * sorting them ascending by their [UploadParams.sortKey].
 */
class UploadParamsAscending<T> : Comparator<T> {
  /**
   * Both items must be UploadParams or the cast throws; null sort keys order first.
   */
  override fun compare(o1: T, o2: T): Int = compareValues(
    (o1 as UploadParams).sortKey() as Comparable<*>?,
    (o2 as UploadParams).sortKey() as Comparable<*>?
  )
}
