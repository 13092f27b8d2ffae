/*
 * Holds either no label (Empty) or a Labeled pair of text and StateKind, with value-style
 * equality, hashing and accessors for both parts.
 */
package o

sealed class TimedLabelState {
  object Empty : TimedLabelState()

  class Labeled(
    private val label: String,
    private val seconds: StateKind
  ) : TimedLabelState() {

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Labeled) {
        return false
      }
      val state = other
      if (label != state.label) {
        return false
      }
      // Reference check: two Labeled values are equal only when they hold the same StateKind
      // instance, not merely an equal one.
      if (seconds !== state.seconds) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = label.hashCode()
      result = 31 * result + seconds.hashCode()
      return result
    }

    override fun toString(): String {
      return "accessgetALLcp(accessgetALLcp=" + label + ", ProtoBufTypeBuilder=" + seconds + ")"
    }

    fun getSeconds() = seconds

    fun labelValue() = label
  }
}
