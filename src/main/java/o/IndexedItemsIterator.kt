/*
 * Walks positions from the start index up to count, maps each through indexAt into items, and
 * returns null once exhausted.
 */
package o

public class IndexedItemsIterator(
  index: Int,
  private val count: Int,
  private val api: IndexedItems
) : Iterator<Any?> {
  private var index: Int = index

  public override fun next(): Any? {
    if (hasNext()) {
      return api.items.get(api.indexAt(index++))
    } else {
      return null
    }
  }

  public override fun hasNext(): Boolean = index < count
}
