package o

class JoinedKey(
  private val left: Any?,
  private val right: Any?
) {

  override fun hashCode(): Int {
    // Left hash 2 and right hash 5 give 2*31+5 = 67.
    return hashOf(left) * 31 + hashOf(right)
  }

  /**
   * Enums hash by ordinal rather than by identity hash, so their hash is the same on every run;
   * null hashes to 0.
   */
  private fun hashOf(it: Any?) = when (it) {
      is Enum<*> -> it.ordinal
      else -> it?.hashCode() ?: 0
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is JoinedKey) return false

    // Equality compares the values themselves, while enum hashing uses ordinals, and the two
    // agree.
    if (left != other.left) return false
    if (right != other.right) return false

    return true
  }

  override fun toString(): String {
    return "JoinedKey(left=$left, right=$right)"
  }

}
