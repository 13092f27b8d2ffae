/*
 * Holds two Int values, and toString prints them under fixed labels.
 */
package o

data class IntPair(
  val first: Int,
  val second: Int,
) {
  override fun toString(): String = "getFrameCount(setIconSize=$first, findIgnoreUnknownProperties=$second)"
}
