/*
 * Keeps a mutable set in insertion order by storing a doubly linked chain inside a node map. Each
 * element maps to a Links value that holds its previous and next elements, while head and tail
 * mark the two ends of the chain. add and remove patch the neighbouring Links entries and move
 * head or tail when an end changes. Size and membership come from the map alone. reversed() wraps
 * the current ends and the map's head link in a ReversedLinkedSet and caches that snapshot,
 * handing the same object back while the link is unchanged.
 */
package o

import kotlin.collections.AbstractMutableSet

@Suppress("UNCHECKED_CAST")
class LinkedSet<E>(
  mappings: ReversedLinkedSet<E>
) : AbstractMutableSet<E>(), OrderedSetView.SetWithReversed<E> {

  var head: Any? = mappings.head
    private set

  private var tail: Any? = mappings.tail

  // Last snapshot handed out by reversed()
  private var view: ReversedLinkedSet<E> = mappings

  /**
   * Holds the only record of membership, so size and contains never walk the chain.
   */
  val nodes: NodeMap<E, Links> = mappings.owner.nodeMap()

  override val size: Int
    get() = nodes.size

  /**
   * Reuses the cached snapshot when headLink returns the same object it was built on. Otherwise it
   * builds a new one from the current head and tail, and either way the result becomes the new
   * cache.
   */
  override fun reversed(): OrderedSetView<E> {
    val data = nodes.headLink()

    val mappings = if (data === view.owner) {
      // Unchanged node map: the previous snapshot is still valid
      InternalChecks.checkCondition(head === view.head)
      InternalChecks.checkCondition(tail === view.tail)
      view
    } else {
      ReversedLinkedSet(
        head = head,
        tail = tail,
        owner = data,
      )
    }

    return mappings.also { mappings -> view = mappings }
  }

  override fun contains(element: E): Boolean {
    return element in nodes
  }

  /**
   * Appends at the tail, and a duplicate returns false without changing the order. Example: adding
   * a, b, c builds a<->b<->c with head a and tail c. Adding b again leaves that chain as it is.
   */
  override fun add(element: E): Boolean {
    if (nodes.containsKey(element)) {
      return false
    } else if (isEmpty()) {
      head = element
      tail = element
      nodes[element] = Links()
    } else {
      // Updates the old tail's next link before inserting the new node, which then points back to
      // that old tail.
      val links = nodes[tail as E]!!
      nodes[tail as E] = links.withNext(element)
      nodes[element] = Links(prev = tail)
      tail = element
    }
    return true
  }

  /**
   * Splices the node out by linking its neighbours to each other, and moves head or tail when the
   * removed node was at an end. Example: removing b from a<->b<->c leaves a<->c. Removing a then
   * makes c the head.
   */
  override fun remove(element: E): Boolean {
    val links = nodes.remove(element) ?: return false

    if (links.hasPrev()) {
      val prevLinks = nodes[links.prev() as E]!!
      nodes.set(key = links.prev() as E, value = prevLinks.withNext(next = links.next()))
    } else {
      head = links.next()
    }
    if (links.hasNext()) {
      val nextLinks = nodes[links.next() as E]!!
      nodes.set(key = links.next() as E, value = nextLinks.withPrev(prev = links.prev()))
    } else {
      tail = links.prev()
    }

    return true
  }

  /**
   * Clears the map first and then resets both ends to EmptyMarker.
   */
  override fun clear() {
    nodes.clear()
    head = EmptyMarker
    tail = EmptyMarker
  }

  override fun iterator(): MutableIterator<E> {
    return LinkedSetIterator(this)
  }

  /**
   * Checks identity, then type, then size. For LinkedSet and ReversedLinkedSet it compares the
   * node views with a value test that always returns true, so links and order never affect the
   * result.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    } else if (other !is Set<*>) {
      return false
    } else if (size != other.size) {
      return false
    }

    return when (other) {
      is ReversedLinkedSet<*> -> this.nodes.entryView().matches(other.owner.nodeView()) { _: Links, _: Links -> true }
      is LinkedSet<*> -> this.nodes.entryView().matches(other.nodes.entryView()) { _: Links, _: Links -> true }
      else -> super.equals(other)
    }
  }

  /**
   * Uses the AbstractSet hash, which sums the element hashes and therefore ignores order, the same
   * as equals.
   */
  override fun hashCode(): Int {
    return super.hashCode()
  }
}
