/*
 * Provides a mutable map over a persistent hash trie that can be frozen back into an immutable
 * TrieMap. The node operations are handed this builder, and they report back through setPrevious,
 * updateSize and the owner token. After a write, size, modCount and operationResult only reflect
 * the change if the nodes made those callbacks.
 */
package o

class TrieMapBuilder<K, V>(map: TrieMap<K, V>) : AbstractMutableMap<K, V>(), StableMap.Builder<K, V> {

    override var size: Int = map.size
        private set
    private var owner: OwnerToken = OwnerToken()
    private var root: HashTrieNode<K, V> = map.rootNode()
    private var modCount: Int = 0
    private var operationResult: V? = null
    private var backingMap = map

    override fun build(): StableMap<K, V> = snapshot()

    /**
     * Returns the original map unchanged when no write has replaced the root. Otherwise it issues
     * a fresh owner token before the current nodes become shared with the new map.
     */
    fun snapshot(): TrieMap<K, V> =
        if (root === backingMap.rootNode()) {
            backingMap
        } else {
            owner = OwnerToken()
            TrieMap(root, size)
        }.also { backingMap = it }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = BuilderEntries(this)

    override val keys: MutableSet<K>
        get() = BuilderKeys(this)

    override val values: MutableCollection<V>
        get() = BuilderValues(this)

    override fun containsKey(key: K): Boolean = root.containsKey(key.hashCode(), key, 0)

    override fun get(key: K): V? = root.get(key.hashCode(), key, 0)

    override fun put(key: K, value: V): V? {
        // The result is reset here because the node only calls setPrevious when an old value
        // existed, so a new key returns null.
        operationResult = null
        root = root.put(key.hashCode(), key, value, 0, this)
        return operationResult
    }

    override fun putAll(from: Map<out K, V>) {
        val newMap: TrieMap<K, V>? = from as? TrieMap<K, V>
        val newBuilder: TrieMapBuilder<K, V>? = from as? TrieMapBuilder<K, V>
        // Snapshotting another builder also renews that builder's owner token.
        val newInternalMap = newMap ?: newBuilder?.snapshot()
        if (newInternalMap == null) {
            super.putAll(from)
            return
        }

        // Merge the other trie directly; the counter tracks keys present in both maps.
        val intersectionCounter = MatchCounter()

        val oldSize = size
        root = root.putAll(newInternalMap.rootNode(), 0, intersectionCounter, this)
        // Keys found in both maps are counted once. For example, 3 keys plus 4 keys with 2 in
        // common gives 3 + 4 - 2 = 5.
        val newSize = oldSize + newInternalMap.size - intersectionCounter.count()

        if (oldSize != newSize) {
            updateSize(newSize)
        }
    }

    override fun remove(key: K): V? {
        operationResult = null
        // A null node means the trie became empty, and it is replaced with the shared empty node.
        root = root.remove(key.hashCode(), key, 0, this) ?: HashTrieNode.Companion.empty() as HashTrieNode<K, V>
        return operationResult
    }

    override fun remove(key: K, value: V): Boolean {
        val oldSize = size
        root = root.removeEntry(key.hashCode(), key, value, 0, this) ?: HashTrieNode.Companion.empty() as HashTrieNode<K, V>
        // Removal is detected only through the size change that the node triggers via updateSize.
        return oldSize != size
    }

    override fun clear() {
        root = HashTrieNode.Companion.empty() as HashTrieNode<K, V>
        updateSize(0)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Map<*, *>) {
            return false
        }
        if (size != other.size) {
            return false
        }
        // Linked maps store wrapped values, so their entries are compared through value().
        return when (other) {
            is TrieMap<*, *> -> root.equalsNode(other.rootNode()) { a, b -> a == b }
            is TrieMapBuilder<*, *> -> root.equalsNode(other.root) { a, b -> a == b }
            is LinkedTrieMap<*, *> -> root.equalsNode(other.hashMap().rootNode()) { a, b -> a == b.value() }
            is LinkedTrieMapBuilder<*, *> -> root.equalsNode(other.hashMapBuilder().root) { a, b -> a == b.value() }
            else -> MapEqualityHelper.mapEquals(this, other)
        }
    }

    override fun hashCode(): Int = MapEqualityHelper.mapHashCode(this)

    fun updateSize(newSize: Int) {
        size = newSize
        // Every size change bumps modCount, which is the counter exposed by modCount().
        modCount++
    }

    fun setPrevious(value: V?) {
        operationResult = value
    }

    fun setModCount(newCount: Int) {
        modCount = newCount
    }

    fun owner() = owner

    fun root() = root

    fun modCount() = modCount
}
