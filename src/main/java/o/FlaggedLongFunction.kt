/*
 * Adapts a stored function over two PackedLong values to PackedLongSpecProvider, reporting a fixed
 * constructor flag through isFlagged.
 */
package o

import kotlin.jvm.functions.Function2

internal class FlaggedLongFunction(
  private val flag: Boolean,
  val function: Function2<PackedLong, PackedLong, ValueSpec<PackedLong>>
) : PackedLongSpecProvider {

  override fun compare(first: Long, second: Long): ValueSpec<PackedLong> {
    // Both raw longs are wrapped with PackedLong.fromLong before the stored function runs.
    return function(PackedLong.fromLong(first), PackedLong.fromLong(second))
  }

  override fun isFlagged(): Boolean {
    return this.flag
  }
}
