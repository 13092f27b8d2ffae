/*
 * Walks a list whose leading items come from an ArrayCursor over nodes and whose later items sit
 * in elements, while the inherited index tracks the overall position.
 */
package o

/** A [ListIterator] that reads from [delegate] first and then from [elements]. */
class ArrayBackedListIterator<T>(
  nodes: Array<Any?>,
  private val elements: Array<T>,
  index: Int,
  size: Int,
  base: Int
) : IndexedListIterator<T>(index, size) {
  private val delegate: ArrayCursor<T>

  init {
    val actualSize = sizeOf(size)
    var start = index.coerceAtMost(actualSize)
    // The cursor starts at index capped at sizeOf(size), so an index past the cursor's part starts
    // it at its end.
    delegate = ArrayCursor(nodes, start, actualSize, base)
  }

  override fun next(): T {
    checkNext()
    return if (delegate.hasNext()) {
      setIndex(index() + 1)
      delegate.next()
    } else {
      val i = index()
      setIndex(i + 1)
      // Once the cursor is exhausted, the position maps into elements by subtracting the cursor's
      // offset.
      return elements[i - delegate.offset()]
    }
  }

  override fun previous(): T {
    checkPrevious()
    return if (index() > delegate.offset()) {
      setIndex(index() - 1)
      elements[index() - delegate.offset()]
    } else {
      setIndex(index() - 1)
      delegate.previous()
    }
  }
}
