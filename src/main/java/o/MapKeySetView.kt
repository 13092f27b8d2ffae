/*
 * A mutable key-set view over a BackingMap: adding throws through unsupported(), while removal and
 * membership checks go straight to the map. Iteration walks the entries of the map's readable
 * record through EntryIterator. retainAll filters a builder made from a snapshot and commits it
 * optimistically, retrying whenever the record's modification count changed after the snapshot was
 * read.
 */
package o

internal class MapKeySetView<K, V>(
    map: BackingMap<K, V>
) : AbstractMapView<K, V, K>(map) {

    override fun add(element: K): Boolean = unsupported()

    override fun addAll(elements: Collection<K>): Boolean = unsupported()

    override fun iterator(): MutableIterator<K> {
        return EntryIterator(backingMap, backingMap.readableRecord.contents.entries.iterator())
    }

    override fun remove(element: K): Boolean = backingMap.remove(element) != null

    override fun removeAll(elements: Collection<K>): Boolean {
        var modified = false
        elements.forEach {
            // Once any present key is removed, modified stays true; later misses never reset it.
            if (backingMap.remove(it) != null || modified) {
                modified = true
            }
        }
        return modified
    }

    override fun retainAll(elements: Collection<K>): Boolean {
        // A set keeps each membership check constant time on average.
        val toRetain = elements.toSet()
        var updated = false
        do {
            // Contents and modification count are read together under the lock so they describe
            // the same state.
            val (snapshot, version) = synchronized(lock) {
                val node = backingMap.snapshotNode() as BackingMap.Record<K, V>
                val readOnlyNode = NodeStore.readable(node)
                with(readOnlyNode) {
                    contents to modification
                }
            }
            snapshot!!
            val builder = snapshot.newBuilder()
            val mapInstance = builder as MutableMap<K, V>
            // Keys come from the live map's entries and are removed from the builder, not the
            // snapshot.
            val iterator = backingMap.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (!toRetain.contains(entry.key)) {
                    mapInstance.remove(entry.key)
                    updated = true
                }
            }

            val snapshotInstance = builder.build()
            // An unchanged build means nothing was removed, so no write is attempted.
            if (snapshotInstance == snapshot)
                break

            val writable = backingMap.snapshotNode() as BackingMap.Record<K, V>
            NodeStore.prepareWrite()
            val owner: Owner
            // The write only lands if nobody modified the map since it was read; otherwise retry.
            val written = synchronized(NodeStore.writeLock()) {
                owner = Owner.current()
                val result = NodeStore.writableRecord(writable, backingMap, owner)
                synchronized(lock) {
                    if (result.modification == version) {
                        result.contents = snapshotInstance
                        // Bumping the count makes any other writer holding the old version fail
                        // its check and retry.
                        result.modification = result.modification + 1
                        true
                    } else {
                        false
                    }
                }
            }
            // Notification runs whether or not the write landed, before the loop decides to retry.
            NodeStore.notifyWrite(owner, backingMap)
        } while (!written)

        return updated
    }

    override fun contains(element: K): Boolean = backingMap.containsKey(element)

    override fun containsAll(elements: Collection<K>): Boolean {
        return elements.all { backingMap.containsKey(it) }
    }
}
