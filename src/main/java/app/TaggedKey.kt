/*
 * Pairs a key string with a tag string and treats two pairs as equal when both strings match. The
 * getters, toString and hashCode read and write a pair of companion counters, and these counters
 * are shared by every instance.
 */
package app

class TaggedKey(private val keyValue: String,
  private val tagValue: String) {
  val key: String
    get() {
      val check = 2 % 2
      val next = guardA + 25
      guardB = next % 128
      if (next % 2 != 0) {
        throw NullPointerException()
      }
      return keyValue
    }

  val tag: String
    get() {
      val check = 2 % 2
      val next = guardA + 3
      guardB = next % 128
      if (next % 2 != 0) {
        throw NullPointerException()
      }
      return tagValue
    }

  /**
   * Writes both fields into a fixed text format. The counter update in also runs after the string
   * is built.
   */
  override fun toString() = "onWorkoutClicked(BuiltInFictitiousFunctionClassFactory=$keyValue, setIconSize=$tagValue)".also {
    val next = guardB + 47
    guardA = next % 128

    val fine = next % 2 == 0
    if (fine) {
      val unused = 77 / 0
    }
  }

  override fun hashCode(): Int {
    val check = 2 % 2
    val nextGuardB = guardB + 65
    guardA = nextGuardB % 128
    val condition = nextGuardB % 2 == 0

    return when {
      condition -> (keyValue.hashCode() % 115).shl(tagValue.hashCode())
      else -> 31 * keyValue.hashCode() + tagValue.hashCode()
    }.also {
      val nextGuardA = guardA + 39
      guardB = nextGuardA % 128
    }
  }

  override fun equals(other: Any?): Boolean {
    val checkValue = 2 % 2
    if (this === other) {
      val nextGuardA = guardA + 29
      guardB = nextGuardA % 128
      if (nextGuardA % 2 != 0) {
        throw NullPointerException()
      }
      return true
    }
    if (other !is TaggedKey) {
      val nextGuardA = guardA + 17
      guardB = nextGuardA % 128
      return false
    }
    // The key is compared first, and a mismatch there returns false without comparing the tags.
    if (keyValue != other.keyValue) {
      return false
    }
    return tagValue == other.tagValue
  }

  companion object {
    private var guardA = 1
    private var guardB = 0
  }
}
