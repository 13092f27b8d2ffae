/*
 * Links one element onto a left chain. get walks the links iteratively, newest first; fold visits
 * elements oldest first; minusKey rebuilds only the links that change.
 */
package o

class CombinedContext(
    private val left: ContextChain,
    private val element: ContextChain.Element
) : ContextChain {
  override fun <E : ContextChain.Element> get(key: ContextChain.Key<E>): E? {
    var cur = this
    while (true) {
      cur.element[key]?.let { return it }
      val next = cur.left
      if (next is CombinedContext) {
        cur = next
      } else {
        return next[key]
      }
    }
  }

  override fun <R> fold(initial: R, operation: (R, ContextChain.Element) -> R): R =
      operation(left.fold(initial, operation), element)

  override fun minusKey(key: ContextChain.Key<*>): ContextChain {
    element[key]?.let { return left }
    val newLeft = left.minusKey(key)
    return when {
      newLeft === left -> this
      // With the rest of the chain emptied, the lone element stands as the whole chain, without a
      // wrapping link.
      newLeft === EmptyChain -> element
      else -> CombinedContext(newLeft, element)
    }
  }
}
