/*
 * Holds one immutable row of numbers, labels and flags, with three optional fields.
 */
package o

internal data class OffsetEntry(
  val code: Int,
  val title: String,
  val subtitle: String,
  val count: Int,
  val size: Int,
  val durationMs: Long,
  val enabled: Boolean,
  val first: Int?,
  val second: Int?,
  val tag: String?
)
