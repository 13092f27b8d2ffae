/*
 * A persistent map from local keys to local values, built on a hash trie. Each put returns a new
 * map that shares the unchanged nodes, and a builder collects edits and then turns them into a
 * map.
 */
package app

class PersistentLocalValueMap(rate: TrieMapNode<LocalKey<Any?>, LocalValue<Any?>>, offset: Int) :
    TrieHashMap<LocalKey<Any?>, LocalValue<Any?>>(rate, offset), LocalValueMap {

    override fun <T> lookup(key: LocalKey<T>): T {
        return readValue(key)
    }

    override fun putValue(
        key: LocalKey<Any?>,
        value: LocalValue<Any?>
    ): LocalValueMap {
        // A null result means the trie did not change, so this same instance is returned;
        // otherwise the new map's size is adjusted by the reported delta.
        val newNode = node.putEntry(key.hashCode(), key, value, 0)
            ?: return this
        return PersistentLocalValueMap(
            newNode.node,
            size + newNode.sizeDelta
        )
    }

    override fun builder(): Builder {
        return Builder(this)
    }

    class Builder(private var owner: PersistentLocalValueMap) :
        TrieHashMapBuilder<LocalKey<Any?>, LocalValue<Any?>>(owner), LocalValueMap.Builder {

        override fun build(): PersistentLocalValueMap {
            // With no edits the builder still points at the owner's node, so the existing map is
            // returned rather than copied.
            owner = if (currentNode === owner.node) {
                owner
            } else {
                // A fresh token keeps later edits from mutating the nodes now shared with the built map
                ownership = OwnershipToken()
                PersistentLocalValueMap(currentNode, size)
            }
            // Storing the result lets a later build() with no further edits return this same
            // instance.
            return owner
        }
    }

    companion object {
        /**
         * A shared empty map with size zero, made from the untyped empty trie node.
         */
        val emptyInstance = PersistentLocalValueMap(
            TrieMapNode.EMPTY as TrieMapNode<LocalKey<Any?>, LocalValue<Any?>>,
            0
        )
    }

}
