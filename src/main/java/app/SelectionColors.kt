/*
 * Pairs a selection handle color with a background color and gives them value equality: two
 * instances are equal when both colors are equal.
 */
package app

class SelectionColors(
  val handleColor: ColorValue,
  val backgroundColor: ColorValue
) {

  override fun toString(): String = "SelectionColors(selectionHandleColor=$handleColor, selectionBackgroundColor=$backgroundColor)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SelectionColors) return false

    if (handleColor != other.handleColor) return false
    if (backgroundColor != other.backgroundColor) return false

    return true
  }

  override fun hashCode(): Int {
    var result = handleColor.hashCode()
    // Combines the two hashes as 31 × handle + background. For example, hashes 2 and 5 give 67.
    result = 31 * result + backgroundColor.hashCode()
    return result
  }
}
