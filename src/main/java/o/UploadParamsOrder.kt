package o

import java.util.Comparator
import kotlin.comparisons.compareValues

/** A comparator for [UploadParams] sorting them by their [UploadParams.sortKey]. */
class UploadParamsOrder<T> : Comparator<T> {
  /**
   * Items must be UploadParams; null sort keys order before non-null keys.
   */
  override fun compare(o1: T, o2: T): Int = compareValues(
    (o1 as UploadParams).sortKey() as Comparable<*>?,
    (o2 as UploadParams).sortKey() as Comparable<*>?
  )
}
