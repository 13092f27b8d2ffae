/*
 * A closed set of segment kinds: four singletons, plus Entry, which holds two strings and compares
 * by value.
 */
package o

sealed class StringSegment {
  object Plain : StringSegment()
  object Wrapped : StringSegment()
  object Empty : StringSegment()

  class Entry(val first: String, val second: String) : StringSegment() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Entry) return false
      return first == other.first && second == other.second
    }

    /**
     * Uses the same two fields as equals, so equal entries hash alike; hashes 1 and 2 give 33.
     */
    override fun hashCode(): Int = first.hashCode() * 31 + second.hashCode()

    override fun toString(): String = "cancel(values=$first, valueOf=$second)"
  }

  object Other : StringSegment()
}
