/*
 * Holds an instant, a date-time, a zone and an optional offset behind getters, with equality and
 * hashing over all four.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

class ZonedTimeValue(
  private var instantValue: Instant,
  private var dateTimeValue: TimeValue,
  private var zoneValue: ZoneData,
  private var offsetValue: ZoneOffset?
) : ZonedTimeSource {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ZonedTimeValue) return false

    if (dateTimeValue != other.dateTimeValue) return false
    if (instant() != other.instant()) return false
    if (offset() != other.offset()) return false
    if (zone() != other.zone()) return false

    return true
  }

  /**
   * Combines the same four values that equals compares, so equal objects give equal hashes.
   */
  override fun hashCode(): Int {
    var result = dateTimeValue.hashCode()
    result = 31 * result + instant().hashCode()
    // A null offset contributes 0.
    result = 31 * result + (offset()?.hashCode() ?: 0)
    result = 31 * result + zone().hashCode()
    return result
  }

  override fun offset() = offsetValue

  override fun instant() = instantValue

  fun dateTime() = dateTimeValue

  override fun zone() = zoneValue
}
