/*
 * Iterates a mutable persistent hash map builder through per-level trie iterators, and allows
 * removing the last returned entry or updating values mid-iteration. Either change may reshape the
 * trie, so both re-locate the cursor key from the root and re-record the builder's modCount.
 */
package o

/**
 * An iterator over a mutable persistent hash map builder.
 */
open class PersistentHashMapBuilderIterator<K, V, out T>(
  private val builder: PersistentHashMapBuilder<K, V>,
  path: Array<TrieIterator<K, V, T>>
) : TrieIteratorBase<K, V, T>(builder.root, path), MutableIterator<T> {

  private var lastKey: K? = null
  private var canRemove: Boolean = false
  /**
   * next throws ConcurrentModificationException if builder.modCount no longer matches this
   * snapshot; remove and put refresh it.
   */
  private var expectedModCount: Int = builder.modCount

  override fun next(): T {
    checkModCount()
    lastKey = currentKey
    canRemove = true
    return super.next()
  }

  override fun remove() {
    checkCanRemove()

    // The cursor key is saved before removal so the path to it can be rebuilt.
    if (hasNext()) {
      val cursorKey = currentKey
      builder.remove(lastKey)
      buildPath(cursorKey.hashCode(), builder.root, cursorKey, 0)
    } else {
      builder.remove(lastKey)
    }

    lastKey = null
    canRemove = false
    expectedModCount = builder.modCount
  }

  fun put(key: K, value: V) {
    // Absent keys are ignored, so put never adds entries.
    if (!builder.containsKey(key)) return

    if (hasNext()) {
      val cursorKey = currentKey
      builder.put(key, value)
      buildPath(cursorKey.hashCode(), builder.root, cursorKey, 0)
    } else {
      builder.put(key, value)
    }

    expectedModCount = builder.modCount
  }

  private fun buildPath(hash: Int, node: TrieNode<*, *>, key: K, index: Int) {
    val shift = index * 5
    // Past shift 30 every hash bit is used, so this node holds equal-hash keys and is scanned
    // linearly.
    if (shift > 30) {
      // find keys that map to the same hash and build the path to the key
      path[index].reset(node.buffer, node.buffer.size, 0)
      while (path[index].key() != key) path[index].moveNext()
      moveToIndex(index)
      return
    }

    // build path by visiting the nodes that correspond to the hash
    val bitPolarity = 1 shl TrieUtils.indexSegment(hash, shift)

    if (node.hasEntry(bitPolarity)) {
      // found the key entry at the node
      val entryIndex = node.entryIndex(bitPolarity)
      path[index].reset(node.buffer, node.entryCount * 2, entryIndex)
      moveToIndex(index)
      return
    }

    val nodeIndex = node.nodeIndex(bitPolarity)
    val child = node.nodeAt(nodeIndex)
    path[index].reset(node.buffer, node.entryCount * 2, nodeIndex)
    buildPath(hash, child, key, index + 1)
  }

  private inline fun checkCanRemove() {
    if (!canRemove) throw IllegalStateException()
  }

  private inline fun checkModCount() {
    if (builder.modCount != expectedModCount) throw ConcurrentModificationException()
  }
}
