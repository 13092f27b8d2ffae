/*
 * Walks a tree of MapNode buffers depth-first, keeping one NodeIterator per depth level in
 * iterators, with current marking the level now yielding. The constructor seeds level 0 from the
 * root and calls advance, which either parks current at the first level holding a key or clears
 * hasMore. Each next takes the element from that level and then advances again. Subclasses build T
 * through iteratorArray, setCurrent and currentKey.
 */
package o

import java.util.NoSuchElementException

internal abstract class CompositeIterator<K, V, T>(
  node: MapNode<K, V>,
  private val iterators: Array<NodeIterator<K, V, T>>,
) : Iterator<T> {
  private var current: Int = 0
  private var hasMore: Boolean = true

  protected val iteratorArray: Array<NodeIterator<K, V, T>>
    get() = iterators

  init {
    // The root limit is twice entryCount, so a root with 3 entries gives level 0 a limit of 6.
    iterators[0].reset(node.buffer(), node.entryCount() * 2)
    current = 0
    advance()
  }

  /** Returns the first level from [i] on, descending into child nodes, whose iterator has a key; -1 if none. */
  private tailrec fun findNextIndex(i: Int): Int {
    return if (iterators[i].hasNextKey()) {
      i
    } else if (iterators[i].hasNextNode()) {
      val child = iterators[i].currentNode()
      // A child met at level 6 is read over its whole buffer rather than entryCount * 2. Each step
      // down writes iterators[i + 1], so the array needs a slot one past the deepest level
      // reached.
      if (i == 6) {
        iterators[i + 1].reset(
          child.buffer(),
          child.buffer().size
        )
      } else {
        iterators[i + 1].reset(child.buffer(), child.entryCount() * 2)
      }
      findNextIndex(i + 1)
    } else {
      -1
    }
  }

  private fun advance() {
    if (iterators[current].hasNextKey()) return
    // Deeper levels are retried first. A level is abandoned only when neither it nor anything
    // under it has a key left.
    for (i in current downTo 0) {
      var g = findNextIndex(i)
      if (g == -1 && iterators[i].hasNextNode()) {
        iterators[i].moveToNextNode()
        g = findNextIndex(i)
      }
      if (g != -1) {
        current = g
        return
      } else {
        // nothing left at this level: move the parent on and reset this one
        if (i > 0) iterators[i - 1].moveToNextNode()
        iterators[i].reset(MapNode.empty().buffer(), 0)
      }
    }
    hasMore = false
  }

  protected fun setCurrent(i: Int) {
    current = i
  }

  protected fun currentKey(): K {
    checkHasNext()
    return iterators[current].currentKey()
  }

  override fun next(): T {
    checkHasNext()
    val x = iterators[current].next()
    advance()
    return x
  }

  private fun checkHasNext() {
    if (!hasNext()) throw NoSuchElementException()
  }

  override fun hasNext(): Boolean = hasMore
}
