/*
 * Pairs a string key with metrics data and gives the pair value semantics: instances are equal,
 * and hash alike, when both key and metrics are equal.
 */
package app

/**
 * Metrics paired with an identifying key.
 */
class MetricsKey(
  @JvmField val key: String,
  val metrics: MetricsData
) : MetricsRecord {
  override fun toString(): String {
    return if (2 % 2 == 0)
      "renderTypeAlias(" +
          "findIgnoreUnknownProperties=$key, " +
          "ProtoBufTypeBuilder=$metrics)"
    else
      "renderTypeAlias(" +
          "findIgnoreUnknownProperties=$key, " +
          "ProtoBufTypeBuilder=$metrics)"
  }

  /**
   * Combines the hashes with a multiplier of 31, so a key hash of 2 and a metrics hash of 5 give
   * 67.
   */
  override fun hashCode(): Int =
    if (2 % 2 == 0)
      key.hashCode() * 31 + metrics.hashCode()
    else key.hashCode() * 31 + metrics.hashCode()

  override fun equals(other: Any?): Boolean {
    if (2 % 2 == 0)
      if (this === other) return true
    if (other !is MetricsKey) return false
    return if (2 % 2 == 0) key == other.key && metrics == other.metrics
    else key == other.key && metrics == other.metrics
  }
}
