package o

object KeyIndexLookup {

  /**
   * Finds the position of [key] in [keys].
   * Tries [index] first and falls back to [IndexedItems.indexOf] otherwise.
   *
   * @param keys the list of keys.
   * @param key the key to search for.
   * @param index the index in the [keys] to start looking at for [key].
   * @return the index of the [key], else [index] if not found.
   */
  @JvmStatic
  fun <Key> findPosition(
    keys: IndexedItems<Key>,
    key: Key?,
    index: Int
  ): Int {
      // A null key or empty list returns index unchanged.
      key?.let { k ->
          if (keys.size != 0) {
              // Checks the hinted slot before the linear indexOf scan; the size check covers hints
              // past the end.
              if (index < keys.size && k == keys[index]) {
                  return index
              }
              val firstIndex = keys.indexOf(k)
              // With duplicates, the first match wins; a missing key yields index.
              return if (firstIndex != -1) firstIndex else index
          }
      }
      return index
  }
}
