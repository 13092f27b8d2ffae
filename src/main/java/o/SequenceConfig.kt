/*
 * Data holder with generated equality; count is a public Java field.
 */
package o

data class SequenceConfig(
  val index: Int,
  val names: List<String>,
  @JvmField val count: Int,
  val offset: Int,
  val codes: List<Int>,
  val stubId: Int,
  val positions: List<Int>,
  val size: Int,
  val notes: List<String>
)
