/*
 * Time interval value made of an instant, an optional zone offset, a period, an editor commit and
 * a count. Two intervals are equal only when all five fields match.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

/** Implementation of the [TimeInterval] interface.  */
class SnackbarContentLayout(
  override val instant: Instant,
  val commit: EditorCommit,
  override val offset: ZoneOffset?,
  override val period: Period,
  val count: Int
) : TimeInterval {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SnackbarContentLayout) return false
    if (commit != other.commit) return false
    if (count != other.count) return false
    if (instant != other.instant) return false
    if (offset != other.offset) return false
    if (period != other.period) return false
    return true
  }

  /**
   * Uses the same five fields as equals, so equal intervals always get equal hashes.
   */
  override fun hashCode(): Int {
    var result = commit.hashCode()
    result = 31 * result + count
    result = 31 * result + instant.hashCode()
    // A null offset adds 0, matching equals, which treats two null offsets as equal.
    result = 31 * result + (offset?.hashCode() ?: 0)
    result = 31 * result + period.hashCode()
    return result
  }


  private companion object {
    private val commitZero: EditorCommit = EditorCommits.of(0)
    private val commitHundred: EditorCommit = EditorCommits.of(100)
  }
}
