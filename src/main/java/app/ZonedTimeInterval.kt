/*
 * Holds two instants with optional zone offsets and a listener, compared by value.
 */
package app

import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset

internal class ZonedTimeInterval(
  override val start: Instant,
  override val defaultZone: ZoneOffset?,
  override val end: Instant,
  override val zone: ZoneOffset?,
  override val listener: ItemClickListener,
) : TimeInterval {

  /**
   * Equal only when all five properties match, the listener included.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ZonedTimeInterval) return false
    if (start != other.start) return false
    if (defaultZone != other.defaultZone) return false
    if (end != other.end) return false
    if (zone != other.zone) return false
    if (listener != other.listener) return false
    return true
  }

  override fun hashCode(): Int {
    var result = start.hashCode()
    // Null offsets add 0; each step multiplies by 31, hashing the same five properties equals
    // compares.
    result = 31 * result + (defaultZone?.hashCode() ?: 0)
    result = 31 * result + end.hashCode()
    result = 31 * result + (zone?.hashCode() ?: 0)
    result = 31 * result + listener.hashCode()
    return result
  }

  private companion object {
    private val retention: Duration = Duration.ofDays(31)
  }
}
