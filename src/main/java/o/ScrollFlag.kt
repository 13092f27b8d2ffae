package o

/**
 * Holds a single optional boolean flag.
 */
internal object ScrollFlag : MouseWheelScrollElement {

  private var flag: Boolean? = null

  override fun valueOf(): Boolean {
    // Reading before any value is set, or after clear, throws IllegalStateException.
    return flag ?: throw IllegalStateException("Required value was null.")
  }

  override fun valueOf(p0: Boolean) {
      flag = p0
  }

  /**
   * returns true if a value has been set
   */
  fun hasValue() = flag != null

  /**
   * Clears the stored value
   */
  fun clear() {
    flag = null
  }
}
