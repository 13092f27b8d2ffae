/*
 * Predicate on positions before the view model's last item.
 */
package o

internal class PositionBeforeLastCheck(
  private val positions: ManageAccountViewModel
) : (Int) -> Boolean {
  override fun invoke(p1: Int): Boolean {
    return isBeforeLast(p1)
  }

  /**
   * With 3 items lastIndex is 2, so 0 and 1 pass; an empty list gives -1, so none pass.
   */
  internal fun isBeforeLast(position: Int) = position < positions.items.lastIndex
}
