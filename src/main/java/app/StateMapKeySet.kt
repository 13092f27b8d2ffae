/*
 * Presents the keys of a StateMap as a mutable set. Lookups and removals go to the map, and adding
 * is refused. Iteration walks the entries of the map's current readable state. retainAll reads the
 * current record under mapLock and builds a persistent map without the unretained keys. It then
 * writes that map only if the record's modification count is unchanged, and retries otherwise.
 */
package app

internal class StateMapKeySet<K, V>(
    map: StateMap<K, V>
) : StateMapSet<K, V, K>(map) {
    /**
     * A bare key carries no value to store, so both add methods end in unsupported() and never
     * return normally.
     */
    override fun add(element: K): Nothing = unsupported()

    override fun addAll(elements: Collection<K>): Nothing = unsupported()

    override fun iterator(): MapKeysIterator<K, V> =
        MapKeysIterator(map, map.readable.map.entries.iterator())

    override fun remove(element: K): Boolean = map.remove(element) != null

    override fun removeAll(elements: Collection<K>): Boolean {
        var modified = false
        // The result is true when any single remove call returned a value.
        for (element in elements) if (map.remove(element) != null) modified = true
        return modified
    }

    @Suppress("UNCHECKED_CAST")
    override fun retainAll(elements: Collection<K>): Boolean {
        // The elements are copied to a set once, so each retry loop does membership checks against
        // the same fixed set.
        val set = elements.toSet()
        val stateMap = map
        var removed = false
        var committed: Boolean
        // Rebuilds the map and retries until it is written against an unchanged record.
        do {
            var oldMap: PersistentMapData<K, V>?
            var currentModification: Int
            synchronized(mapLock) {
                val current = currentRecord(stateMap.firstStateRecord!! as StateMap.Record<K, V>)
                oldMap = current.map
                currentModification = current.modification
            }
            val builder = oldMap!!.builder()
            committed = true
            for (entry in stateMap.entries) {
                if (!set.contains(entry.key)) {
                    builder.remove(entry.key)
                    removed = true
                }
            }
            val newMap = builder.build()
            // An unchanged map means no key was dropped, so the method returns without writing or
            // notifying.
            if (newMap == oldMap) {
                return removed
            }
            val record = stateMap.firstStateRecord!! as StateMap.Record<K, V>
            var snapshot: StateSnapshot = snapshotInitializer
            synchronized(snapshotLock) {
                snapshot = StateSnapshot.current
                val writable = writableRecord(record, stateMap, snapshot)
                synchronized(mapLock) {
                    // The write commits only if no other write happened since the read above. For
                    // example, if modification was 5 when read but a concurrent write made it 6,
                    // committed becomes false and the loop rebuilds from the new record.
                    if (writable.modification == currentModification) {
                        writable.map = newMap
                        writable.modification = writable.modification + 1
                    } else {
                        committed = false
                    }
                }
            }
            notifyWrite(snapshot, stateMap)
        } while (!committed)
        return removed
    }

    override fun contains(element: K): Boolean = map.containsKey(element)

    override fun containsAll(elements: Collection<K>): Boolean =
        elements.all { map.containsKey(it) }
}
