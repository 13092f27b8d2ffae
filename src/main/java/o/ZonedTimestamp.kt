/*
 * Implements TimestampInfo by storing an instant, an optional zone offset, a ZoneSource flag and a
 * DataSource, all given at construction. Its equals and hashCode cover all four values, so two
 * instances match only when the source, instant, offset and flag all agree.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

internal class ZonedTimestamp(
  dataSource: DataSource,
  timestamp: Instant,
  zoneId: ZoneOffset?,
  private var zoneSource: ZoneSource
) : TimestampInfo {

  private var timezone: ZoneOffset? = zoneId
  private var instant: Instant = timestamp

  override fun instant(): Instant = instant

  /**
   * Returns null when no offset was supplied, so callers must handle that case.
   */
  override fun zone(): ZoneOffset? = timezone

  override fun flag(): ZoneSource = zoneSource

  private var source: DataSource = dataSource

  fun source(): DataSource = source

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ZonedTimestamp) return false

    if (source != other.source) return false
    if (instant() != other.instant()) return false
    if (zone() != other.zone()) return false
    if (flag() != other.flag()) return false

    return true
  }

  override fun hashCode(): Int {
    var result = source.hashCode()
    result = 31 * result + instant().hashCode()
    // A null zone contributes 0 to the hash, so hashing never fails on a missing offset.
    result = 31 * result + (zone()?.hashCode() ?: 0)
    result = 31 * result + flag().hashCode()
    return result
  }

  private companion object {
    private val defaultSource: DataSource = DataSourceFactory.create(1000)
  }
}
