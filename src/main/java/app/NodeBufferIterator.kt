/*
 * Walks a flat node buffer in two phases, with the end marker separating them. Slots before the
 * end marker are read as key/value pairs through key and skipKey. Slots from the end marker onward
 * are read as nested MapNode entries through entry and advance. Subclasses supply next() and load
 * a buffer with reset or setState.
 */
package app

@Suppress("UNCHECKED_CAST")
public abstract class NodeBufferIterator<K, V, T> : Iterator<T> {
  private var items: Array<Any?> = MapNode.Companion.emptyNode().buffer()
  private var end = 0
  private var pos = 0

  protected val position: Int
    get() = pos

  protected fun setPosition(index: Int) {
    pos = index
  }

  protected fun items(): Array<Any?> = items

  /**
   * pos can be set to any slot, so a subclass can resume partway through a buffer.
   */
  public fun setState(items: Array<Any?>, end: Int, pos: Int) {
    this.items = items
    this.end = end
    this.pos = pos
  }

  public fun reset(items: Array<Any?>, size: Int) {
    setState(items, size, 0)
  }

  public fun key(): K {
    Asserts.assertTrue(hasRemaining())
    return items[pos] as K
  }

  // Keys and values are stored in pairs, so the next key is two slots ahead
  public fun skipKey() {
    Asserts.assertTrue(hasRemaining())
    pos += 2
  }

  /**
   * This may only be called once the key/value region has been used up; it then reports whether
   * any entry slots are left after the end marker.
   */
  public fun hasEntry(): Boolean {
    Asserts.assertTrue(pos >= end)
    return pos < items.size
  }

  public fun entry(): MapNode<out K, out V> {
    Asserts.assertTrue(hasEntry())
    return items[pos] as MapNode<out K, out V>
  }

  public fun advance() {
    Asserts.assertTrue(hasEntry())
    // Entries take up one slot each, unlike keys, which take two.
    pos++
  }

  public fun hasRemaining(): Boolean = pos < end

  /**
   * This only checks the key/value region, so the entries after the end marker are never counted.
   */
  override fun hasNext(): Boolean = hasRemaining()
}
