package app

/**
 * A [MutableSet] view of the keys in a backing map.
 *
 * Adding elements is not supported; removing a key removes its entry from the map.
 */
class KeySetView<K, V>(
  private val map: BackingMap<K, V>
) : AbstractMutableSet<K>() {

  /**
   * Always throws, because a key alone has no value to store.
   */
  override fun add(element: K): Boolean = throw UnsupportedOperationException()

  override fun clear() {
    map.clear()
  }

  override val size: Int
    get() = map.size

  override fun iterator(): MutableIterator<K> = KeyIterator(map)

  /**
   * Returns false, leaving the map untouched, when the key is absent.
   */
  override fun remove(element: K): Boolean {
    if (map.containsKey(element)) {
      map.remove(element)
      return true
    }
    return false
  }

  override fun contains(element: K): Boolean = map.containsKey(element)
}
